package app.image.loader;

import android.database.Cursor;
import android.net.Uri;

/**
 * The thumbnail query ImageLoaderConfig carries (Glide's package-private ThumbnailQuery).
 */
public interface ImageRegistry {
    Cursor query(Uri uri);
}
