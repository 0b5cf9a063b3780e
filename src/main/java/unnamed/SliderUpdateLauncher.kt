/*
 * Packs its five arguments unchanged into a SliderValueSync and passes that block to a70.n.
 */
package unnamed

class SliderUpdateLauncher(
    private val first: Any?,
    private val second: Any?,
    private val sliderState: il2,
    private val animatable: q53,
    private val target: Float,
) : suspend () -> Unit {

    override suspend fun invoke() {
        kotlinx.coroutines.coroutineScope { SliderValueSync(first, second, sliderState, animatable, target).invoke(CoroutineScopeHolder.of(this)) }
    }
}
