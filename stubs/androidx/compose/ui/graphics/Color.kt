/* Stand-in for Compose ui-graphics' Color(long) (ColorKt.Color): an ARGB value as the packed colour the stand-ins draw with. */
@file:Suppress("FunctionName")

package androidx.compose.ui.graphics

fun Color(color: Long): Long = unnamed.Colors.fromArgb(color)
