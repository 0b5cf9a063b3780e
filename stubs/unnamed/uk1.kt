/*
 * Stand-in: Compose's DrawResult as CacheDrawModifierNodeImpl.java names it (f, the draw block), which also holds the state
 * LiveData's value holder starts with (j; most likely WorkManager's Operation.IN_PROGRESS, as xy1).
 */
@file:Suppress("ClassName")

package unnamed

open class uk1(@JvmField val f: Any?) {
    companion object {
        @JvmField val j = xy1()
    }
}

class xy1 {
    override fun toString(): String = "IN_PROGRESS"
}
