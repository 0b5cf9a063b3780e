/*
 * Adapts the platform's WindowInsetsAnimation callbacks to an InsetsHost, keeping one
 * AnimationState per platform animation in a map. Each callback looks up or creates that state and
 * forwards it to the host, and onEnd then drops it from the map. onProgress reuses a single list,
 * and a read-only view of it, across frames. Insets and bounds are converted between the platform
 * types and the host's types on the way in and out.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final HashMap animationsMap = new HashMap<>();
    public final InsetsHost callbackHolder;
    public ArrayList animationsList;
    public List animationsView;

    public InsetsAnimationCallback(InsetsHost host) {
        // The host's dispatchMode goes to the platform Callback constructor, which decides how
        // insets are dispatched to child views.
        super(host.dispatchMode);
        this.callbackHolder = host;
    }

    public final AnimationState getAnimationState(WindowInsetsAnimation insetsAnimation) {
        HashMap animationsMap = this.animationsMap;
        AnimationState animationState = (AnimationState) animationsMap.get(insetsAnimation);
        // States are created the first time an animation is seen. The platform wrapper is attached
        // only on API level 30 or later.
        if (animationState == null) {
            animationState = new AnimationState(0, null, 0L);
            if (Build.VERSION.SDK_INT >= 30) {
                animationState.impl = new PlatformAnimationImpl(insetsAnimation);
            }

            animationsMap.put(insetsAnimation, animationState);
        }

        return animationState;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        // The state is fetched before removal so the host still receives it. Removing it
        // afterwards means a later lookup of the same animation would create a fresh state.
        this.callbackHolder.onEnd(this.getAnimationState(animation));
        this.animationsMap.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        this.getAnimationState(animation);
        this.callbackHolder.onPrepare();
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        ArrayList animationsList = this.animationsList;
        // The list and its read-only view are created once, then cleared and refilled every frame.
        // A host that keeps the view will see its contents change on later frames.
        if (animationsList == null) {
            this.animationsView = Collections.unmodifiableList(this.animationsList = new ArrayList<>(runningAnimations.size()));
        } else {
            animationsList.clear();
        }

        // Running animations are walked from last to first, so the list handed to the host is in
        // the reverse of the platform's order.
        for (int i = runningAnimations.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation insetsAnimation = (WindowInsetsAnimation) runningAnimations.get(i);
            AnimationState animationState = this.getAnimationState(insetsAnimation);
            float fraction = insetsAnimation.getFraction();
            // Each state's fraction is refreshed from the platform before the host sees it.
            animationState.impl.setFraction(fraction);
            this.animationsList.add(animationState);
        }

        InsetsCompat insets2 = InsetsCompat.toInsetsCompat(insets, null);
        List animations = this.animationsView;
        return this.callbackHolder.onProgress(insets2, animations).toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        AnimationState animationState = this.getAnimationState(animation);
        AnimationBounds animationBounds = new AnimationBounds(bounds);
        animationBounds = this.callbackHolder.onStart(animationState, animationBounds);
        // The getClass call makes a null result from the host fail with NullPointerException
        // before any conversion happens.
        animationBounds.getClass();
        BoundsFactory.prepare();
        // Both bounds are cast to InsetsValue and turned back into platform insets to build the
        // Bounds that is returned.
        return BoundsFactory.createBounds(((InsetsValue) animationBounds.lowerBound).toPlatformInsets(), ((InsetsValue) animationBounds.upperBound).toPlatformInsets());
    }
}
