/*
 * Stand-in: androidx.core NotificationCompat's styles under a shrunk name; variant 5, the one the
 * app builds, is BigTextStyle with g its big text, applied as the framework's BigTextStyle.
 */
package unnamed;

import android.app.Notification;

public final class gk3 {
    public final byte variant;
    public CharSequence g;

    public gk3(byte variant) {
        this.variant = variant;
    }

    void apply(Notification.Builder builder) {
        builder.setStyle(new Notification.BigTextStyle().bigText(g));
    }
}
