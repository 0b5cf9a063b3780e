/*
 * Stand-in: androidx.core NotificationCompat's styles in one class; variant 5, the one the
 * app builds, is BigTextStyle with mBigText its big text, applied as the framework's BigTextStyle.
 */
package unnamed;

import android.app.Notification;

public final class NotificationCompatStyle {
    public final byte variant;
    public CharSequence mBigText;

    public NotificationCompatStyle(byte variant) {
        this.variant = variant;
    }

    void apply(Notification.Builder builder) {
        builder.setStyle(new Notification.BigTextStyle().bigText(mBigText));
    }
}
