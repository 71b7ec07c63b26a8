/*
 * Static helpers that pass flags, a link URI or an extras bundle straight to a
 * ContentInfo.Builder, and a MIME type array to a view's receive-content registration.
 */
package app.draw;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;

public final class ContentInfoHelper {

    /**
     * Each helper changes the given builder or view in place and returns nothing.
     */
    public static void setBuilderFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setViewMimeTypes(android.view.View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
