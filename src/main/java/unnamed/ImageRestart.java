/*
 * Calls rl1.i again with the eight values captured at construction and returns Unit.INSTANCE. changedArg
 * must be a non-null Integer, but its value is ignored.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ImageRestart implements Function2 {
    public final q12 painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final sj alignment;
    public final ne contentScale;
    public final float alpha;
    public final short changedFlags;
    public final byte defaultFlags;

    public ImageRestart(q12 painter, String contentDescription, Modifier modifier, sj alignment, ne contentScale, float alpha, int changedFlags,
            int defaultFlags) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changedFlags = (short) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changedFlags always get bit 0 set before FailureUtils.updateChangedFlags converts them, whatever changedArg held.
        int changed = FailureUtils.updateChangedFlags(changedFlags | 1);
        rl1.i(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
