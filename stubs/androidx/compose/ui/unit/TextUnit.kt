/* Stand-in for Compose ui-unit's sp (TextUnitKt.getSp): n.sp packed as a TextUnit, for an Int and for a Double. */
package androidx.compose.ui.unit

val Int.sp: Long get() = unnamed.TextUnits.sp(toFloat())

val Double.sp: Long get() = unnamed.TextUnits.sp(toFloat())
