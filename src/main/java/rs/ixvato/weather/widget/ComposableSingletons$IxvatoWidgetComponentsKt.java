/*
 * Holds a single shared composable lambda, keyed -1632407515, which is created once in a static
 * field and returned by the getter. Its body only asks the composer whether to run, skips to the
 * group end otherwise, and emits no content.
 */
package rs.ixvato.weather.widget;

import unnamed.UnitValue;
import unnamed.ImageRef;
import unnamed.Function2;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposableLambda;

public final class ComposableSingletons$IxvatoWidgetComponentsKt {

    public static final ComposableSingletons$IxvatoWidgetComponentsKt INSTANCE = new ComposableSingletons$IxvatoWidgetComponentsKt();

    private static Function2 _lambda$_1632407515 = new ComposableLambda(-1632407515, false, new ImageRef((byte) 14));

    /**
     * Calls the body directly, without going through the ComposableLambda wrapper held in the
     * static field.
     */
    public static UnitValue runLambda(Composer composer, int i) {
        return lambda__1632407515$lambda$0(composer, i);
    }

    private static final UnitValue lambda__1632407515$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skip the group when nothing needs to be recomposed.
        if (!composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public final Function2 getLambda$_1632407515$app() {
        return _lambda$_1632407515;
    }
}
