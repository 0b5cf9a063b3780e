/*
 * kotlinx.coroutines under the shrunk names the boot receiver calls: mw2 is CompletableJob (d91.c()
 * hands out a SupervisorJob as one) and x70.g is Dispatchers.IO.
 */
@file:OptIn(InternalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.SupervisorJob

interface mw2 : CompletableJob

/** SupervisorJob(): every member hands on to the real one, so the contexts built from it hold that job. */
class SupervisorJobOf : mw2, CompletableJob by SupervisorJob()

object x70 {
    @JvmField val g: CoroutineDispatcher = Dispatchers.IO
}
