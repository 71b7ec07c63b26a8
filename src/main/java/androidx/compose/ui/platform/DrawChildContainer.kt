package androidx.compose.ui.platform

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.nativeCanvas

/**
 * View group that only exposes and draws its child [ViewLayer]s while one of them is being drawn.
 */
internal open class DrawChildContainer protected constructor(context: Context) : ViewGroup(context) {

    /**
     * Draws [child] onto the native canvas wrapped by [canvas].
     */
    fun drawChild(
        canvas: androidx.compose.ui.graphics.Canvas,
        child: View,
        drawingTime: Long
    ) {
        super.drawChild(canvas.nativeCanvas, child, drawingTime)
    }

    /*
     * Children are never measured or laid out by this container.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always reports a size of 0 by 0.
        setMeasuredDimension(0, 0)
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    /**
     * Flag set during [dispatchDraw] while the children are being drawn.
     */
    @JvmField
    var isDrawing = false

    /**
     * Skips drawing unless some child ViewLayer is invalidated.
     */
    override fun dispatchDraw(canvas: Canvas) {
        var anyDrawing = false
        for (i in 0 until super.getChildCount()) {
            if ((getChildAt(i) as ViewLayer).isInvalidated) {
                anyDrawing = true
                break
            }
        }
        if (anyDrawing) {
            try {
                // Set before the super call so getChildCount reports the real children during
                // drawing; finally clears it even on an exception.
                isDrawing = true
                super.dispatchDraw(canvas)
            } finally {
                isDrawing = false
            }
        }
    }

    /**
     * Override child count to return 0 if we are not actively drawing any of the child Views.
     */
    override fun getChildCount(): Int = if (isDrawing) super.getChildCount() else 0
}
