/*
 * Not a stand-in: a bridge to the real androidx.core WindowInsetsCompat's package-private root-insets
 * members, for unnamed.InsetsCompat (WindowInsetsHelper sets a view's root insets through them).
 */
package androidx.core.view;

import android.view.View;

public final class InsetsBridge {
    private InsetsBridge() {
    }

    public static void setRootWindowInsets(WindowInsetsCompat insets, WindowInsetsCompat root) {
        insets.setRootWindowInsets(root);
    }

    public static void copyRootViewBounds(WindowInsetsCompat insets, View rootView) {
        insets.copyRootViewBounds(rootView);
    }
}
