/*
 * Stand-in: the Glance widget manager's update signal as ToggleAction's kind 0 reaches it. The
 * provider hands its update flow (null until something listens); the flow is a kotlinx-coroutines
 * MutableSharedFlow, and tryEmit sends one signal to its collectors.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface UpdateFlow : SharedFlow<Any?>

interface ConfigFlowHolder : UpdateFlow, MutableSharedFlow<Any?>

interface WidgetConfigProvider {
    val updateFlow: UpdateFlow?
}
