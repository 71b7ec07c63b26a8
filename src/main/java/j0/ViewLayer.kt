package j0

import android.content.Context
import android.view.View

/**
 * A child view of [n_2] that draws one layer; [d] is set while it needs redrawing
 * (compose-ui's ViewLayer.isInvalidated).
 */
internal class ViewLayer(context: Context) : View(context) {
    @JvmField
    var d = false
}
