/*
 * Glide resource wrapper for the animated drawable; its size and teardown are read from and
 * applied to the drawable's frame loader. Recycling stops the drawable, returns its first frame to
 * the bitmap pool and clears any frame requests that are held. It then clears the decoder and
 * leaves the loader flagged as cleared.
 */
package app.image.drawable;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class GifDrawableResource extends DrawableResource<GifDrawable> {
	
	public GifDrawableResource(GifDrawable gifDrawable) {
		super(gifDrawable);
	}
	
	@Override
	public final Class<GifDrawable> getResourceClass() {
		return GifDrawable.class;
	}
	
	@Override
	public final int getSize() {
		FrameLoader state = ((GifDrawable)this.drawable).state.frameLoader;
		// The reported size is the decoder's byte size plus the first frame's size, for example
		// 40000 + 16384 = 56384 bytes.
		return state.decoder.getByteSize() + state.firstFrameSize;
	}
	
	@Override
	public final void initialize() {
		((GifDrawable)this.drawable).state.frameLoader.firstFrame.prepareToDraw();
	}
	
	@Override
	public final void recycle() {

		GifDrawable gifDrawable = (GifDrawable)this.drawable;
		gifDrawable.stop();
		gifDrawable.isRecycled = true;

		FrameLoader state =  gifDrawable.state.frameLoader;
		state.callbacks.clear();

		Bitmap bitmap = state.firstFrame;
		if (bitmap != null) {
			state.bitmapPool.put(bitmap);
			// Nulled after pooling so the loader no longer holds a bitmap that the pool may hand
			// out again.
			state.firstFrame = null;
		}

		state.isRunning = false;

		FrameLoader.FrameTarget current = state.current;
		RequestManager requestManager = state.requestManager;
		if (current != null) {
			requestManager.clear(current);
			state.current = null;
		}

		FrameLoader.FrameTarget next  = state.next;
		if (next != null) {
			requestManager.clear(next);
			state.next = null;
		}

		FrameLoader.FrameTarget cleared = state.pendingTarget;
		if (cleared != null) {
			requestManager.clear(cleared);
			state.pendingTarget = null;
		}

		state.decoder.clear();
		state.isCleared = true;
	}
}
