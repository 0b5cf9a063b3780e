/*
 * Stand-in: androidx.core NotificationManagerCompat, over the framework's
 * NotificationManager (mNotificationManager); notify(id, notification) posts it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        // Public here; androidx hides this constructor behind
        // NotificationManagerCompat.from(context).
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(int id, Notification notification) {
        mNotificationManager.notify(null, id, notification);
    }
}
