/*
 * Stand-in: the holder of the state cq1's value holder starts with (j; most likely WorkManager's
 * Operation.IN_PROGRESS, as xy1). cp.java names uk1 as a type too (Compose's DrawResult): where
 * another stand-in defines uk1, that one keeps j.
 */
@file:Suppress("ClassName")

package unnamed

open class uk1 {
    companion object {
        @JvmField val j = xy1()
    }
}

class xy1 {
    override fun toString(): String = "IN_PROGRESS"
}
