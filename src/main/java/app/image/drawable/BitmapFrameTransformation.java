/*
 * Applies a bitmap transformation to an animated drawable by running it on the drawable's first
 * frame. It then hands both the transformation and the transformed frame to the drawable's frame
 * loader, which keeps them for later frames. The drawable itself comes back as the same resource,
 * so only loader state changes. Cache identity comes entirely from the wrapped transformation:
 * disk cache keys, equality and hash codes all delegate to it.
 */
package app.image.drawable;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.util.Preconditions;

public final class BitmapFrameTransformation implements Transformation<GifDrawable> {

	public final Transformation<Bitmap> wrapped;

	public BitmapFrameTransformation(Transformation<Bitmap> wrapped) {
		Preconditions.checkNotNull(wrapped);
		this.wrapped = wrapped;
	}

	@Override
	public Resource transform(android.content.Context glideContext, Resource resource, int outWidth, int outHeight) {
		GifDrawable gifDrawable = (GifDrawable) resource.get();
		Glide glide = Glide.get(glideContext);
		BitmapPool bitmapPool = glide.getBitmapPool();
		Bitmap newFirstFrame = gifDrawable.state.frameLoader.firstFrame;
		// Wraps the current first frame together with the pool, so the wrapped transformation can
		// work on it as an ordinary bitmap resource.
		BitmapResource nextBitmapResource = new BitmapResource(newFirstFrame, bitmapPool);
		Resource internalTransformedResource = wrapped.transform(glideContext, nextBitmapResource, outWidth, outHeight);
		// Release the intermediate bitmap when the wrapped transformation produced a new one
		if (!nextBitmapResource.equals(internalTransformedResource)) {
			nextBitmapResource.recycle();
		}
		Bitmap internalTransformedFirstFrame = (Bitmap) internalTransformedResource.get();
		// Stores the transformation and the new first frame in the loader. The returned resource
		// is the same drawable, now changed in place.
		gifDrawable.state.frameLoader.setFrameTransformation(wrapped, internalTransformedFirstFrame);
		return resource;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		this.wrapped.updateDiskCacheKey(messageDigest);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof BitmapFrameTransformation) {
			BitmapFrameTransformation other = (BitmapFrameTransformation)o;
			return this.wrapped.equals(other.wrapped);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return this.wrapped.hashCode();
	}
}
