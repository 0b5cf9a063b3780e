/*
 * Packs many small one-argument callbacks into one class: each instance holds two captured objects
 * and a kind byte, and invoke switches on that byte to cast the captures and the argument to the
 * types its branch expects. Most branches run a side effect and return Unit.INSTANCE. A few return a new
 * object built from the captures, such as a DisposableEffectResult, gf1, fa or the result of cacheDrawScope.onDrawBehind. The
 * default branch builds a kind-27 instance of this same class, so kind 27 and the default branch
 * work as a pair for drawing an outline.
 */
package unnamed;

import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

import rs.ixvato.weather.domain.model.SavedLocation;

public final class DispatchLambda implements Function1 {
    /**
     * First captured value; its real type depends on kind and is only known inside the matching
     * case.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the switch branch: 0 through 28 each have a case, and any other byte falls to the
     * default branch, so an unknown kind is never rejected.
     */
    public final byte kind;

    /**
     * Callers must pass captures whose types match the casts in the case for id; otherwise invoke
     * throws ClassCastException when it runs.
     */
    public DispatchLambda(Object first, Object second, byte id) {
        this.kind = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to kind 28, storing scaleHolder as first and sizeState as second for the scaled-size
     * branch.
     */
    public DispatchLambda(t03 context, o53 scaleHolder, SnapshotMutableStateImpl sizeState) {
        this.kind = 28;
        this.first = scaleHolder;
        this.second = sizeState;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Object obj = this.first;
        Object second = this.second;
        // Stays null only on the two early returns in case 16; every other path returns its own
        // value.
        Unit result = null;
        switch (kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) obj;
                final v43 target = (v43) second;
                final nn0 event = (nn0) p1;
                final byte variant = 5;
                // Hands BuildersKt.launch the scope from first plus a new f built from the event and target with
                // variant 5; nothing is awaited here.
                BuildersKt.launch(scope, null, null, new f(event, target, null, variant), 3);
                return Unit.INSTANCE;
            case 1:
                v9 image = (v9) obj;
                ft2 dstSize = (ft2) second;
                ContentDrawScope drawScope = (ContentDrawScope) p1;
                // drawContent() is called on the draw scope before drawImage draws the image fixed at
                // construction into dstSize.
                drawScope.drawContent();
                CanvasDrawScope.drawImage(drawScope, image, dstSize, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 2:
                sz1 imageHolder = (sz1) obj;
                ft2 dstSize2 = (ft2) second;
                ContentDrawScope drawScope2 = (ContentDrawScope) p1;
                drawScope2.drawContent();
                // imageHolder.c is read on every invocation, so a replaced image is drawn on the
                // next call, unlike case 1.
                CanvasDrawScope.drawImage(drawScope2, imageHolder.c, dstSize2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 3:
                jl continuationOwner = (jl) obj;
                n10 handle = (n10) second;
                Throwable cause = (Throwable) p1;
                // The Throwable is ignored: the handle goes to continuationOwner.a.k on every
                // completion, normal or failed.
                continuationOwner.a.k(handle);
                return Unit.INSTANCE;
            case 4:
                m5 dragHandler = (m5) obj;
                fe0 dragState = (fe0) second;
                long packed = hw1.f(((id0) p1).a, 1.0f);
                kz1 orientation = dragState.E;
                ce0 defaults = de0.a;
                // Vertical drags use the low 32 bits (y), horizontal ones the high 32 bits (x).
                float position = Float.intBitsToFloat((int) (orientation == kz1.Vertical ? packed & 4294967295L : packed >> 32));
                // Example: packed 0x3F80000040000000 yields 1.0f for a horizontal drag and 2.0f
                // for a vertical one; that value goes through sliderState.e before being passed to
                // k5.a with sliderState.m.
                n5 sliderState = dragHandler.a;
                k5.a(sliderState.m, sliderState.e(position));
                return Unit.INSTANCE;
            case 5:
                bq1 registry = (bq1) obj;
                d41 entry = (d41) second;
                Throwable cause2 = (Throwable) p1;
                // The cause is ignored; registry.b receives the entry whether or not completion
                // failed.
                registry.b(entry);
                return Unit.INSTANCE;
            case 6:
                AtomicBoolean atomicBoolean = (AtomicBoolean) obj;
                en2 channel = (BufferedChannel) second;
                final Unit unit = Unit.INSTANCE;
                // compareAndSet lets only the first invocation sharing this AtomicBoolean send to
                // the channel, even under concurrent calls; every later call is a no-op.
                if (atomicBoolean.compareAndSet(false, true)) {
                    channel.m(unit);
                }
                return Unit.INSTANCE;
            case 7:
                yt0 handlerOwner = (yt0) obj;
                w7 callback = (w7) second;
                Throwable cause3 = (Throwable) p1;
                // Runs on every completion regardless of cause, removing the callback from
                // handlerOwner.g.
                handlerOwner.g.removeCallbacks(callback);
                return Unit.INSTANCE;
            case 8:
                Function1 firstAction = (Function1) obj;
                oe secondAction = (oe) second;
                sx0 target2 = (sx0) p1;
                // getClass() throws NullPointerException on a null target before either action
                // runs; the first action always finishes before the second starts.
                target2.getClass();
                firstAction.invoke(target2);
                secondAction.invoke(target2);
                return Unit.INSTANCE;
            case 9:
                b21 registrar = (b21) obj;
                z11 provider = (z11) second;
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                // Registers the provider with registrar.a and sets registrar.b to TRUE before
                // returning a DisposableEffectResult of kind 3 over the same pair.
                registrar.a.b(provider);
                registrar.b.setValue(Boolean.TRUE);
                return new DisposableEffectResult(registrar, provider, (byte) 3);
            case 10:
                gf1 registryHolder = (gf1) obj;
                Object value = second;
                DisposableEffectScope effectScope2 = (DisposableEffectScope) p1;
                // registryHolder.g.i receives the value now; the returned DisposableEffectResult of kind 4 captures
                // the same holder and value.
                registryHolder.g.i(value);
                return new DisposableEffectResult(registryHolder, value, (byte) 4);
            case 11:
                ji2 saver = (ji2) obj;
                hi2 parent = (hi2) second;
                Map restored = (Map) p1;
                // Builds a fresh gf1 from the saver, the map passed in and the parent.
                return new gf1(saver, restored, parent);
            case 12:
                TextProvider texts = (TextProvider) obj;
                SavedLocation savedLocation = (SavedLocation) second;
                vm2 semantics = (vm2) p1;
                semantics.getClass();
                // The display name goes through locationDescription(), and the result must be a
                // String or the cast throws.
                SemanticsPropertiesKt.setContentDescription(semantics, (String) texts.locationDescription().invoke(SavedLocation.displayName(savedLocation)));
                return Unit.INSTANCE;
            case 13:
                KSerializer keySerializer = (KSerializer) obj;
                KSerializer valueSerializer = (KSerializer) second;
                is descriptorBuilder = (is) p1;
                descriptorBuilder.getClass();
                is.a(descriptorBuilder, "key", keySerializer.getDescriptor());
                is.a(descriptorBuilder, "value", valueSerializer.getDescriptor());
                return Unit.INSTANCE;
            case 14:
                String label = (String) obj;
                Function0 onClick = (Function0) second;
                vm2 semantics2 = (vm2) p1;
                // Applies setTraversalIndex with 1.0f and setContentDescription with the label, then stores an action under
                // dm2.b whose n20 wrapper calls onClick.
                SemanticsPropertiesKt.setTraversalIndex(semantics2, 1.0f);
                SemanticsPropertiesKt.setContentDescription(semantics2, label);
                n20 clickAction = new n20(onClick, (byte) 1);
                um2 actionKey = dm2.b;
                u0 action = new u0(null, clickAction);
                ((fm2) semantics2).f(actionKey, action);
                return Unit.INSTANCE;
            case 15:
                rq2 pullState = (rq2) obj;
                tc progress = (tc) second;
                of2 layer = (of2) p1;
                float offset = pullState.d.i.g();
                // Height is the low 32 bits of layer.s read as a float.
                float height = Float.intBitsToFloat((int) (layer.s & 0xffffffffL));
                // A NaN offset or height, or a zero height, skips all three updates, which also
                // keeps the division below from running with a zero divisor.
                if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0f) {
                    float floatValue = ((Number) progress.d()).floatValue();
                    layer.j(yn1.e(layer, floatValue));
                    layer.k(yn1.f(layer, floatValue));
                    // Example: offset -10 and height 40 give (-10 + 40) / 40 = 0.75, passed to
                    // TransformOriginKt.TransformOrigin with 0.5f; an offset of 0 gives 1.0.
                    layer.p(TransformOriginKt.TransformOrigin(0.5f, (offset + height) / height));
                }
                return Unit.INSTANCE;
            case 16:
                NavDestination destination = (NavDestination) obj;
                NavController controller = ((zs1) second).b;
                jt1 options = (jt1) p1;
                options.getClass();
                p80 animations = options.a;
                // Both fields of options.a are reset to 0 before any pop target is chosen,
                // whatever branch follows.
                animations.f = 0;
                animations.g = 0;
                // Only a NavGraph destination is scanned; any other destination keeps the defaults and
                // returns Unit.INSTANCE.
                if (destination instanceof NavGraph) {
                    int id = NavDestination.i;
                    Iterator it2 = c91.n(destination).iterator();
                    NavDestination candidate;
                    NavDestination current;
                    // Walks c91.n(destination) for an element that Intrinsics.areEqual matches with the g of
                    // controller.f(), or with null when f() is null; a match ends the loop with
                    // options.b and options.c left unchanged.
                    do {
                        if (!it2.hasNext()) {
                            // No match, so the pop target comes from the graph in controller.c
                            // instead.
                            int destId = NavGraph.k;
                            NavGraph graph = controller.c;
                            if (graph != null) {
                                Iterator it3 = jn2.H(new es1((byte) 6), graph).iterator();
                                if (it3.hasNext()) {
                                    // Pop up to the last element of the sequence.
                                    Object next2 = it3.next();
                                    while (it3.hasNext()) {
                                        next2 = it3.next();
                                    }
                                    // Stores the f.a of the last element as options.b and sets
                                    // options.c; the break leaves the do-while, so control reaches
                                    // result = Unit.INSTANCE.
                                    options.b = ((NavDestination) next2).f.a;
                                    options.c = true;
                                    break;
                                }
                                // An empty sequence here, or a null graph below, ends in mt1.n or
                                // ThrowHelpers.error, and invoke returns null instead of Unit.INSTANCE.
                                mt1.n("Sequence is empty.");
                                return result;
                            }
                            ThrowHelpers.error("You must call setGraph() before calling getGraph()");
                            return result;
                        }
                        candidate = (NavDestination) it2.next();
                        current = controller.f();
                    } while (!Intrinsics.areEqual(candidate, current != null ? current.g : null));
                }
                result = Unit.INSTANCE;
                return result;
            case 17:
                State firstState = (State) obj;
                final kx callbackState = (kx) second;
                DisposableEffectScope effectScope3 = (DisposableEffectScope) p1;
                // Nothing runs now; the pair is wrapped in a DisposableEffectResult of kind 5 and returned.
                return new DisposableEffectResult(firstState, callbackState, (byte) 5);
            case 18:
                zs1 navHost = (zs1) obj;
                gg1 owner = (gg1) second;
                DisposableEffectScope effectScope4 = (DisposableEffectScope) p1;
                navHost.getClass();
                owner.getClass();
                NavController controller2 = navHost.b;
                final fm1 observer = controller2.r;
                // The observer moves only when the owner changes: it is removed from the previous
                // owner's lifecycle when both exist and added to the new one, so repeated calls
                // with the same owner never call a() again.
                if (!owner.equals(controller2.n)) {
                    gg1 previousOwner = controller2.n;
                    ag1 lifecycle;
                    if (previousOwner != null && (lifecycle = previousOwner.getLifecycle()) != null) {
                        lifecycle.b(observer);
                    }
                    controller2.n = owner;
                    owner.getLifecycle().a(observer);
                }
                // A fresh fa of kind 2 is returned whether or not the owner changed.
                return new fa((byte) 2);
            case 19:
                Function0 onGranted = (Function0) obj;
                Function0 onDenied = (Function0) second;
                Map grants = (Map) p1;
                grants.getClass();
                // Either location permission mapped to TRUE counts as granted; false, a missing
                // key or any other value for both runs onDenied. Example: fine false and coarse
                // true runs onGranted only.
                if (Intrinsics.areEqual(grants.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE) || Intrinsics.areEqual(grants.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.TRUE)) {
                    onGranted.invoke();
                } else {
                    onDenied.invoke();
                }
                return Unit.INSTANCE;
            case 20:
                List items = (List) obj;
                Function1 itemContent = (Function1) second;
                we1 listScope = (we1) p1;
                listScope.getClass();
                es1 keySelector = new es1((byte) 16);
                // The count passed to U is taken now, while key, contentType and the ix1 content
                // hold a reference to the same list.
                int size = items.size();
                hj key = new hj(keySelector, items, (byte) 5);
                mv0 contentType = new mv0(items, (byte) 2);
                ix1 itemLambda = new ix1(itemContent, items);
                final ComposableLambdaImpl content = new ComposableLambdaImpl(802480018, true, itemLambda);
                ((oe1) listScope).U(size, key, contentType, content);
                return Unit.INSTANCE;
            case 21:
                o02 border = (o02) obj;
                r42 path = (r42) second;
                BorderDrawScope cacheScope = (BorderDrawScope) p1;
                // border.w chooses drawRoundRectBorder over drawRectBorder; both receive the path with border.s and
                // border.t converted through cacheScope.toPx.
                if (border.w) {
                    BorderDrawScope.drawRoundRectBorder(cacheScope, path, cacheScope.toPx(border.s), cacheScope.toPx(border.t));
                } else {
                    BorderDrawScope.drawRectBorder(cacheScope, path, cacheScope.toPx(border.s), cacheScope.toPx(border.t));
                }
                return Unit.INSTANCE;
            case 22:
                SnapshotMutableStateImpl invalidation = (SnapshotMutableStateImpl) obj;
                ArrayList commands = (ArrayList) second;
                BorderDrawScope cacheScope2 = (BorderDrawScope) p1;
                z02 recorder = new z02(commands, (byte) 0);
                // e is true only while the recorder replays the commands into the scope; if the
                // recorder throws, the reset below does not run and e stays true.
                cacheScope2.e = true;
                recorder.invoke(cacheScope2);
                cacheScope2.e = false;
                // The value read is discarded; the read happens after recording on every
                // invocation.
                invalidation.getValue();
                return Unit.INSTANCE;
            case 23:
                State colorState = (State) obj;
                State indicatorState = (State) second;
                CanvasDrawScope drawScope3 = (CanvasDrawScope) p1;
                float strokeWidth = drawScope3.toPx(2.0f);
                long color = ((Color) colorState.getValue()).value;
                // The second numeric argument is toPx(o7.l / 2) minus half the stroke; with toPx
                // returning its input and an o7.l of 24, that gives 12 - 1 = 11.
                CanvasDrawScope.drawCircle(drawScope3, color, drawScope3.toPx(o7.l / 2.0f) - (strokeWidth / 2.0f), 0L, new qv2(strokeWidth, 0.0f, 0, 0, 30), 108);
                // Float.compare ranks NaN above 0, so a NaN e also takes this branch, while 0 and
                // negative values skip it; the color is read again from colorState here.
                if (Float.compare(((Dp) indicatorState.getValue()).value, 0.0f) > 0) {
                    CanvasDrawScope.drawCircle(drawScope3, ((Color) colorState.getValue()).value, drawScope3.toPx(((Dp) indicatorState.getValue()).value) - (strokeWidth / 2.0f), 0L, bk0.a, 108);
                }
                return Unit.INSTANCE;
            case 24:
                wy continuation = (wy) obj;
                vq1 listener = (vq1) second;
                // The continuation is completed first, and the optional listener gets the same
                // value afterwards; a null listener is skipped.
                continuation.z(p1);
                if (listener != null) {
                    listener.a(p1);
                }
                return Unit.INSTANCE;
            case 25:
                qc2 recomposer = (qc2) obj;
                Throwable closeCause = (Throwable) second;
                Throwable failure = (Throwable) p1;
                // The error field and the state change both happen while holding recomposer.c, so
                // code locking the same object never sees one without the other.
                synchronized (recomposer.c) {
                    if (closeCause != null) {
                        // Only a non-cancellation failure is passed to lb2.d with the close cause;
                        // a CancellationException or a null failure leaves closeCause as it is.
                        if (failure != null) {
                            if (failure instanceof CancellationException) {
                                failure = null;
                            }
                            if (failure != null) {
                                lb2.d(closeCause, failure);
                            }
                        }
                    } else {
                        closeCause = null;
                    }
                    recomposer.e = closeCause;
                    ku2 stateFlow = recomposer.u;
                    nc2 shutDown = nc2.ShutDown;
                    stateFlow.getClass();
                    // stateFlow.i receives null and ShutDown on every path, including when the
                    // close cause is null.
                    stateFlow.i(null, shutDown);
                }
                return Unit.INSTANCE;
            case 26:
                wk2 dragScope = (wk2) obj;
                long delta = ((id0) p1).a;
                yk2 sliderState2 = (yk2) second;
                // Only Horizontal passes 1 as the third argument of hw1.a; every other orientation
                // passes 2.
                if (sliderState2.d == kz1.Horizontal) {
                    dragScope.a(hw1.a(delta, 0.0f, 1), 1);
                } else {
                    dragScope.a(hw1.a(delta, 0.0f, 2), 1);
                }
                return Unit.INSTANCE;
            case 27:
                d91 outline = (d91) obj;
                // The color is read from the e03 on each draw, so the outline captured at
                // construction is reused while the color may change.
                e91.C((CanvasDrawScope) p1, outline, ((Color) ((e03) second).a.get()).value);
                return Unit.INSTANCE;
            case 28:
                o53 scaleHolder = (o53) obj;
                SnapshotMutableStateImpl sizeState = (SnapshotMutableStateImpl) second;
                Size layoutSize = (Size) p1;
                float scale = ((Number) scaleHolder.n.getValue()).floatValue();
                // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
                float scaledWidth = Float.intBitsToFloat((int) (layoutSize.packedValue >> 32)) * scale;
                float scaledHeight = Float.intBitsToFloat((int) (layoutSize.packedValue & 0xffffffffL)) * scale;
                // The state is written only when a component differs. Example: 100x50 at scale 1.5
                // becomes 150x75, and nothing is written if the state already holds 150x75. A NaN
                // component never compares equal, so it always writes.
                if (Float.intBitsToFloat((int) (((Size) sizeState.getValue()).packedValue >> 32)) != scaledWidth
                        || Float.intBitsToFloat((int) (((Size) sizeState.getValue()).packedValue & 0xffffffffL)) != scaledHeight) {
                    // The mask clears the sign-extended high bits of the height's int when it is
                    // widened to long, so a negative-signed height cannot overwrite the width
                    // bits.
                    long packedSize = (long) Float.floatToRawIntBits(scaledWidth) << 32 | Float.floatToRawIntBits(scaledHeight) & 0xffffffffL;
                    sizeState.setValue(new Size(packedSize));
                }
                return Unit.INSTANCE;
            default:
                wp2 shape = (wp2) obj;
                e03 colorRef = (e03) second;
                CacheDrawScope cacheDrawScope = (CacheDrawScope) p1;
                // The outline is built once per call from the current size, layout direction and
                // scope, then captured by a kind-27 instance, so each draw only reads the color.
                d91 shapeOutline = shape.a(cacheDrawScope.cacheParams.getSize(), cacheDrawScope.cacheParams.getLayoutDirection(), cacheDrawScope);
                DispatchLambda drawLambda = new DispatchLambda(shapeOutline, colorRef, (byte) 27);
                // The u4 of kind 8 wraps the draw lambda, and whatever cacheDrawScope.onDrawBehind returns is
                // the result of invoke.
                return cacheDrawScope.onDrawBehind(new u4(drawLambda, (byte) 8));
        }
    }
}
