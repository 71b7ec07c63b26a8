// Stand-in for compose-ui-graphics (androidx.compose.ui.graphics, not served here): the canvas
// types that DrawChildContainer draws on, and nativeCanvas, the platform canvas behind one.
package androidx.compose.ui.graphics

interface Canvas

class AndroidCanvas : Canvas {
    var internalCanvas: android.graphics.Canvas = EmptyCanvas
}

private val EmptyCanvas = android.graphics.Canvas()

val Canvas.nativeCanvas: android.graphics.Canvas
    get() = (this as AndroidCanvas).internalCanvas
