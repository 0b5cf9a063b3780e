/*
 * Builds a fixed provider list once, when the class is initialized. It holds a single
 * BuiltInProvider. If building it throws, the error is wrapped in a ServiceConfigurationError, so
 * it shows up as a class initialization failure.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {

    public static final List providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new ModuleProvider[]{new BuiltInProvider()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        // The iterator is turned into a sequence and then collected into the list.
        providers = SequenceUtils.toList(SequenceUtils.asSequence(it));
    }
}
