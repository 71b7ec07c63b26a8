package j0

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import z.b_2

/**
 * View group that only exposes and draws its child [ViewLayer]s while one of them is being drawn.
 */
internal open class n_2 protected constructor(context: Context) : ViewGroup(context) {

    /**
     * Draws [child] onto the native canvas wrapped by [canvas].
     */
    fun a(
        canvas: z.d_2,
        child: View,
        drawingTime: Long
    ) {
        // Value unused; read only for the side effect of loading its holder class
        b_2.a
        // The canvas must be a z.a_2; its field a is the native canvas that is drawn on.
        super.drawChild((canvas as z.a_2).a, child, drawingTime)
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
    var d = false

    /**
     * Skips drawing unless some child ViewLayer has its d flag set.
     */
    override fun dispatchDraw(canvas: Canvas) {
        var anyDrawing = false
        for (i in 0 until super.getChildCount()) {
            if ((getChildAt(i) as ViewLayer).d) {
                anyDrawing = true
                break
            }
        }
        if (anyDrawing) {
            try {
                // Set before the super call so getChildCount reports the real children during
                // drawing; finally clears it even on an exception.
                d = true
                super.dispatchDraw(canvas)
            } finally {
                d = false
            }
        }
    }

    /**
     * Override child count to return 0 if we are not actively drawing any of the child Views.
     */
    override fun getChildCount(): Int = if (d) super.getChildCount() else 0
}
