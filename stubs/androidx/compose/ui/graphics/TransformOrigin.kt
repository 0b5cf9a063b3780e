/* Stand-in for Compose ui-graphics' TransformOrigin(pivotX, pivotY) (TransformOriginKt), packed into a Long. */
@file:Suppress("FunctionName")

package androidx.compose.ui.graphics

fun TransformOrigin(pivotX: Float, pivotY: Float): Long =
    (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xFFFFFFFFL)
