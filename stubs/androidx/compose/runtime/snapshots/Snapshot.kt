/* Stand-in for Compose runtime's Snapshot: the one call the app makes; reads here are not observed. */
package androidx.compose.runtime.snapshots

abstract class Snapshot {
    companion object {
        fun <T> withoutReadObservation(block: () -> T): T = block()
    }
}
