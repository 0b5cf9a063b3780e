/* Stand-in for Compose ui-unit's Constraints (four values of 16 bits, 0xFFFF is Infinity, in a long) and constrainWidth. */
package androidx.compose.ui.unit

class Constraints(@JvmField val value: Long) {
    companion object {
        private const val INF = 0xFFFF
        private fun part(v: Long, i: Int): Int = ((v shr (16 * i)) and 0xFFFF).toInt().let { if (it == INF) Int.MAX_VALUE else it }
        private fun pack(minW: Int, maxW: Int, minH: Int, maxH: Int): Long =
            listOf(minW, maxW, minH, maxH).foldIndexed(0L) { i, acc, x -> acc or ((if (x == Int.MAX_VALUE) INF else x).toLong() shl (16 * i)) }

        @JvmStatic fun getMinWidth(c: Long): Int = part(c, 0)
        @JvmStatic fun getMaxWidth(c: Long): Int = part(c, 1)
        @JvmStatic fun getMinHeight(c: Long): Int = part(c, 2)
        @JvmStatic fun getMaxHeight(c: Long): Int = part(c, 3)

        /** copy$default(minWidth, maxWidth, minHeight, maxHeight, mask): a masked value is kept. */
        @JvmStatic
        fun copy(c: Long, minW: Int, maxW: Int, minH: Int, maxH: Int, mask: Int): Long =
            pack(if (mask and 1 != 0) getMinWidth(c) else minW, if (mask and 2 != 0) getMaxWidth(c) else maxW,
                if (mask and 4 != 0) getMinHeight(c) else minH, if (mask and 8 != 0) getMaxHeight(c) else maxH)
    }
}

object ConstraintsKt {
    @JvmStatic
    fun constrainWidth(c: Long, width: Int): Int = width.coerceIn(Constraints.getMinWidth(c), Constraints.getMaxWidth(c))
}
