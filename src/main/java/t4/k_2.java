package t4;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Shrunk name of com.bumptech.glide.load.resource.bitmap.DownsampleStrategy; c is CENTER_OUTSIDE. */
public final class k_2 {
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_OUTSIDE;

    private k_2() {
    }
}
