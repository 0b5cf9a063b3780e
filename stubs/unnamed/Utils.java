/* Stand-in: kotlinx.serialization's EMPTY_SERIALIZER_ARRAY under another name. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Utils {
    public static final KSerializer[] EMPTY_SERIALIZERS = SerializerUtils.EMPTY;

    /** lifecycle-viewmodel's viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(ScreenModel model) {
        return model.getViewModelScope();
    }
}
