/*
 * Refreshes viewModel from its selected coordinates and returns at once when q23.c holds for them.
 * If g is set, it receives settings mapped from j(). With forceRefresh, a new state is built from
 * j().a and a z81.f pair made from the same time twice, then sent through c.
 */
package unnamed

class LocationLoader(
    private val viewModel: l13,
    private val forceRefresh: Boolean,
) : suspend (j40) -> Unit {

    override suspend fun invoke(scope: j40) {
        val selectedCoordinates = viewModel.j().b
        if (q23.c(selectedCoordinates)) {
            return
        }

        val mutableLiveData = viewModel.g
        if (mutableLiveData != null) {
            val mappedSettings = lb2.X(l91.A(viewModel.j()))
            (mutableLiveData as d6).a(mappedSettings)
        }

        if (forceRefresh) {
            val currentTime = q23.e(viewModel.j().b)
            val newState = l13.b(
                viewModel.j().a,
                z81.f(currentTime, currentTime),
            )
            viewModel.c.invoke(newState)
            // v_2 keeps the new state's b, and q(wt0.None) follows.
            viewModel.v_2 = q23(newState.b)
            viewModel.q(wt0.None)
        }
    }
}
