package app.image.drawable;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame state of a GifDrawable that GifDrawableResource releases and BitmapFrameTransformation
 * replaces: decoder, first frame, the frame targets and the request manager that loads them
 * (Glide's GifFrameLoader keeps it package-private).
 */
public final class FrameLoader {
    public final RequestManager requestManager;
    public final GifDecoder decoder;
    public final BitmapPool bitmapPool;
    public final List<Runnable> callbacks = new ArrayList<>();
    public Bitmap firstFrame;
    public int firstFrameSize;
    public Transformation<Bitmap> transformation;
    public boolean isRunning;
    public boolean isCleared;
    public FrameTarget current;
    public FrameTarget next;
    public FrameTarget pendingTarget;

    public FrameLoader(RequestManager requestManager, GifDecoder decoder, BitmapPool bitmapPool) {
        this.requestManager = requestManager;
        this.decoder = decoder;
        this.bitmapPool = bitmapPool;
    }

    public void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap firstFrame) {
        this.transformation = transformation;
        this.firstFrame = firstFrame;
        this.firstFrameSize = Util.getBitmapByteSize(firstFrame);
    }

    /** The Glide target one frame is loaded into. */
    public abstract static class FrameTarget extends CustomTarget<Bitmap> {
    }
}
