package app.draw;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

/**
 * androidx.core's OnReceiveContentViewBehavior with nothing left abstract: unless overridden, the
 * view takes none of the content and hands the whole payload back, as ViewCompat's no-op does.
 */
public interface ContentReceiver extends OnReceiveContentViewBehavior {
    @Override
    default ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return payload;
    }
}
