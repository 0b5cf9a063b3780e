/*
 * Interface that combines StateFlow and MutableSharedFlow and adds no members of its own.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface MutableStateFlow extends StateFlow, MutableSharedFlow {
}
