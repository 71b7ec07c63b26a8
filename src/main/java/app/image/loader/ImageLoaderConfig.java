/*
 * Holds the collaborators an image loader works with (header parsers, a registry, an array pool
 * and a content resolver), all fixed at construction and exposed as public final fields.
 */
package app.image.loader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import defaults.DefaultService;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageLoaderConfig {
    public final ArrayPool bitmapPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;
    public final ImageRegistry registry;

    // Instantiated once when the class loads; the instance is not kept
    static {
        new DefaultService(4);
    }

    /**
     * Arguments are stored exactly as passed, with no null or emptiness checks, so callers are
     * responsible for their validity.
     */
    public ImageLoaderConfig(List<ImageHeaderParser> parsers, ImageRegistry registry, ArrayPool bitmapPool, ContentResolver contentResolver) {
        this.registry = registry;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
