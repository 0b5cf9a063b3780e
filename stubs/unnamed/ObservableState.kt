/*
 * Stand-in: Compose's MutableState as ContinuationState types a field with it (nothing is read
 * through it there). StateHolderImpl names it too: where another stand-in defines it, that one serves.
 */
package unnamed

interface ObservableState
