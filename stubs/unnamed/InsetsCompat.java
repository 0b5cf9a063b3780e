/*
 * Stand-in name for androidx.core's WindowInsetsCompat as InsetsAnimationCallback (toInsetsCompat)
 * and WindowInsetsHelper (wrap) call it: hands on to the real class, which is final; impl's root
 * insets and root view bounds are the real class's own (androidx.core.view.InsetsBridge).
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.InsetsBridge;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsCompat {
    public final WindowInsetsCompat compat;
    public final Impl impl;

    public InsetsCompat(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new Impl(compat);
    }

    /** WindowInsetsCompat.toWindowInsetsCompat(insets, view). */
    public static InsetsCompat wrap(WindowInsets insets, View view) {
        return new InsetsCompat(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public static InsetsCompat toInsetsCompat(WindowInsets insets, View view) {
        return wrap(insets, view);
    }

    public WindowInsets toWindowInsets() {
        return compat.toWindowInsets();
    }

    /** WindowInsetsCompat.Impl: the root window insets and root view bounds it keeps. */
    public static final class Impl {
        private final WindowInsetsCompat compat;

        Impl(WindowInsetsCompat compat) {
            this.compat = compat;
        }

        public void setRootInsets(InsetsCompat root) {
            InsetsBridge.setRootWindowInsets(compat, root == null ? null : root.compat);
        }

        public void copyRootViewBounds(View rootView) {
            InsetsBridge.copyRootViewBounds(compat, rootView);
        }
    }
}
