/*
 * Stand-in: androidx.core NotificationManagerCompat under its shrunk name, over the framework's
 * NotificationManager (b); a(id, notification) posts it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class pv1 {
    public final NotificationManager b;

    public pv1(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void a(int id, Notification notification) {
        b.notify(null, id, notification);
    }
}
