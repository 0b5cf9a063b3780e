/*
 * Three-argument callback whose kind byte picks the behaviour, with target holding the object that
 * kind acts on. The kinds pass a Throwable to a handler, apply a text selection range, hand on a
 * position, reset a MutexImpl, release a semaphore permit, or measure a layout under computed constraints. Kind
 * 1 returns whether it applied a change, and the measuring kinds return scope.layout's result. The
 * rest return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ThreeArgLambda implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final Object target;

    /**
     * Always sets kind 3 and stores the MutexImpl as the target.
     */
    public ThreeArgLambda(MutexImpl target, rr1 success) {
        kind = 3;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        xg0 emptyLines = xg0.e;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Function1 handler = (Function1) target;
                Throwable cause = (Throwable) first;
                handler.invoke(cause);
                return unit;
            }
            case 1: {
                u30 state = (u30) target;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean keepOffsets = (Boolean) third;
                // Unless keepOffsets is true, both offsets are first mapped through state.y.b.
                if (!keepOffsets) {
                    start = state.y.b(start);
                    end = state.y.b(end);
                }
                boolean changed = false;
                // Nothing changes unless state.x is set and the range differs from the current
                // selection. The selection packs start in the high 32 bits and end in the low 32
                // bits. Example: 0x0000000300000007 means start 3 and end 7, so passing 3 and 7
                // returns false.
                if (state.x) {
                    long selection = state.v.b;
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        HandleState none = HandleState.None;
                        // A range within 0 to the text length is sent as a new TextFieldValue through
                        // state.w.v. A non-empty range that was mapped calls z.e(true). Otherwise,
                        // and for any out-of-range input, z gets t(false) and q(None).
                        if (min >= 0 && Math.max(start, end) <= state.v.a.f.length()) {
                            if (!keepOffsets && start != end) {
                                state.z.e(true);
                            } else {
                                TextFieldSelectionManager manager = state.z;
                                manager.t(false);
                                manager.setHandleState(none);
                            }
                            state.w.v.invoke(new TextFieldValue(state.v.a, TextRangeKt.TextRange(start, end), null));
                            changed = true;
                        } else {
                            TextFieldSelectionManager manager = state.z;
                            manager.t(false);
                            manager.setHandleState(none);
                        }
                    }
                }
                return changed;
            }
            case 2: {
                hj1 holder = (hj1) target;
                g62 current = (g62) second;
                long position = current.c;
                holder.f.c(position);
                return unit;
            }
            case 3: {
                MutexImpl mutex = (MutexImpl) target;
                // The owner is set to null for this mutex before unlock(null) is called on it.
                MutexImpl.ownerField.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            case 4: {
                SemaphoreImpl handle = (SemaphoreImpl) target;
                handle.release();
                return unit;
            }
            case 5: {
                Function0 sizeProvider = (Function0) target;
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                float size = ((Dp) sizeProvider.invoke()).value;
                // A NaN size gives 0. Otherwise scope.roundToPx converts the size, and constrainWidth combines it
                // with constraints.value to give the minimum width.
                int minWidth = ConstraintsKt.constrainWidth(constraints.value, !Dp.equals(size, Float.NaN) ? scope.roundToPx(size) : 0);
                r42 placeable = measurable.measure(Constraints.copy(constraints.value, 0, 0, minWidth, 0, 11));
                return scope.layout(placeable.e, placeable.f, emptyLines, new ck0(placeable, (byte) 4));
            }
            default: {
                q13 source = (q13) target;
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                // source.f packs two ints. The high half is combined through coerceIn with the min and
                // max width of the constraints, and the low half with their min and max height.
                long packedSize = source.f;
                long value = constraints.value;
                int minWidth = Constraints.getMinWidth(value);
                long bounds = constraints.value;
                r42 placeable = measurable.measure(Constraints.copy(value, RangesKt.coerceIn((int) (packedSize >> 32), minWidth, Constraints.getMaxWidth(bounds)), 0,
                        RangesKt.coerceIn((int) (packedSize & 0xffffffffL), Constraints.getMinHeight(bounds), Constraints.getMaxHeight(bounds)), 0, 10));
                return scope.layout(placeable.e, placeable.f, emptyLines, new ck0(placeable, (byte) 5));
            }
        }
    }

    public ThreeArgLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
