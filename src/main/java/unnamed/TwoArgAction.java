/*
 * Deferred composable call that renders either WeatherUtils2.optionRow or WeatherUtils2.optionCard
 * with the stored two ints, provider and action, then returns Unit.INSTANCE. The composer arrives as
 * invoke's first argument and is cast to Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoArgAction implements Function2 {

    /**
     * Holds the constructor's kind byte. A value of 0 selects optionRow, and any other value
     * selects optionCard.
     */
    public final byte mode;
    public final int firstArg;
    public final int secondArg;
    public final Function0 provider;
    public final Function2 action;

    public TwoArgAction(int firstArg, int secondArg, Function0 provider, Function2 action, int mode, byte kind) {
        this.mode = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.provider = provider;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.mode;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                Composer composerValue = (Composer) composer;
                int flags = FailureUtils.updateChangedFlags(385);
                WeatherUtils2.optionRow(this.firstArg, this.secondArg, this.provider, this.action, composerValue, flags);
                return unit;
            }
            default: {
                Composer composerValue = (Composer) composer;
                int flags = FailureUtils.updateChangedFlags(385);
                WeatherUtils2.optionCard(this.firstArg, this.secondArg, this.provider, this.action, composerValue, flags);
                return unit;
            }
        }
    }
}
