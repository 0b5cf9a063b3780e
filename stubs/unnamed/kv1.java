/*
 * Stand-in: androidx.core NotificationCompat.Builder under its shrunk name, over the framework's
 * Notification.Builder. Fields as the app fills them: a context, b/c/d the action lists, e title,
 * f text, g content intent, h priority, i show-when, l channel id, m system-generated actions
 * allowed, n the notification whose icon, time, sound stream and flags are kept, o people.
 * b(style) sets the style; a() builds the notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public final class kv1 {
    public Context a;
    public ArrayList<Object> b;
    public ArrayList<Object> c;
    public ArrayList<Object> d;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int h;
    public boolean i;
    public String l;
    public boolean m;
    public Notification n;
    public ArrayList<Object> o;
    private gk3 style;

    public kv1 b(gk3 style) {
        this.style = style;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(a, l)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(h)
                .setShowWhen(i)
                .setWhen(n.when)
                .setSmallIcon(n.icon)
                .setAllowSystemGeneratedContextualActions(m);
        if (style != null) {
            style.apply(builder);
        }
        Notification notification = builder.build();
        notification.flags |= n.flags;
        notification.audioStreamType = n.audioStreamType;
        return notification;
    }
}
