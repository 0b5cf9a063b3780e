/*
 * Stand-in for Compose's currentComposer: the composer running a composable lambda that takes no
 * composer of its own (the Compose compiler would pass it); withComposer sets it for a block.
 */
package androidx.compose.runtime

private val current = ThreadLocal<ComposerImpl?>()

val currentComposer: ComposerImpl
    get() = current.get() ?: throw IllegalStateException("no composition is running")

fun <T> withComposer(composer: ComposerImpl, block: () -> T): T {
    val previous = current.get()
    current.set(composer)
    try {
        return block()
    } finally {
        current.set(previous)
    }
}
