/*
 * Builds root window insets for a view, or returns null when the platform reports none.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static InsetsCompat getRootInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsCompat insets = InsetsCompat.wrap(rootWindowInsets, null);
        // The wrapper becomes its own root insets and takes the root view's bounds.
        insets.impl.setRootInsets(insets);
        insets.impl.copyRootViewBounds(view.getRootView());
        return insets;
    }
}
