package c5;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Shrunk name of com.bumptech.glide.request.BaseRequestOptions, over the request it configures;
 * t(strategy, transformation) is its transform(DownsampleStrategy, Transformation), i.e.
 * downsample(strategy) then transform(transformation).
 */
public class a_2 {
    protected RequestBuilder<Drawable> builder;

    protected a_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public a_2 t(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        builder = builder.downsample(strategy).transform(transformation);
        return this;
    }
}
