package androidx.compose.ui.platform

import android.content.Context
import android.view.View

/**
 * A child view of [DrawChildContainer] that draws one layer; [isInvalidated] is set while it needs
 * redrawing.
 */
internal class ViewLayer(context: Context) : View(context) {
    @JvmField
    var isInvalidated = false
}
