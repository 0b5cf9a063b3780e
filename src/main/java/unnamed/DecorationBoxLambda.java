/*
 * Forwards ten stored values plus the incoming inner argument to OutlinedTextFieldDefaults.DecorationBox, or tells the composer to
 * skip that step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import kotlin.jvm.functions.Function2;

public final class DecorationBoxLambda implements Function3<Object, Object, Object, Object> {
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final mt1 visualTransformation;
    public final bq1 interactionSource;
    public final ComposableLambdaImpl label;
    public final ComposableLambdaImpl placeholder;
    public final ComposableLambdaImpl leadingIcon;
    public final TextFieldColors colors;
    public final wp2 shape;

    public DecorationBoxLambda(String value, boolean enabled, boolean singleLine, mt1 visualTransformation,
            bq1 interactionSource, ComposableLambdaImpl label, ComposableLambdaImpl placeholder, ComposableLambdaImpl leadingIcon, TextFieldColors colors, wp2 shape) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object innerArg, Object composerArg, Object changedArg) {
        Function2 inner = (Function2) innerArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 1 and 2 are both clear, the state of inner is not yet known, so it is set to 4
        // if composer h(inner) is true and to 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).h(inner) ? 4 : 2;
        }
        // Work is skipped only when O agrees and the masked bits equal 0x12. For example, changed
        // 2 gives 2 and always runs.
        boolean shouldRun = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(skipBit, shouldRun)) {
            OutlinedTextFieldDefaults target = OutlinedTextFieldDefaults.INSTANCE;
            ComposableLambdaImpl container = ComposableLambdas.rememberLambda(-656940872, new zz1(enabled, interactionSource, colors, shape), composerImpl);
            // Shifting by 3 moves inner's bits into the next slot: changed 4 becomes 32.
            target.DecorationBox(value, inner, enabled, singleLine, visualTransformation, interactionSource, label, placeholder, leadingIcon, colors,
                    null, container, composerImpl, changed << 3 & 0x70);
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
