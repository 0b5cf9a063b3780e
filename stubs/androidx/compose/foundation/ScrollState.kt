/* Stand-in for Compose foundation's ScrollState: the scroll offset in pixels, kept across passes. */
package androidx.compose.foundation

open class ScrollState(initial: Int = 0) {
    @JvmField var value: Int = initial
}
