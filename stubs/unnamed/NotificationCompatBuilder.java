/*
 * Stand-in: androidx.core NotificationCompat.Builder, over the framework's
 * Notification.Builder, with the fields the app fills (mPersonList and mInvisibleActions are
 * kept but not used). setStyle sets the style; build() builds the notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public final class NotificationCompatBuilder {
    public Context mContext;
    public ArrayList<Object> mActions;
    public ArrayList<Object> mPersonList;
    public ArrayList<Object> mInvisibleActions;
    public CharSequence mContentTitle;
    public CharSequence mContentText;
    public PendingIntent mContentIntent;
    public int mPriority;
    public boolean mShowWhen;
    public String mChannelId;
    public boolean mAllowSystemGeneratedContextualActions;
    public Notification mNotification;
    public ArrayList<Object> mPeople;
    private NotificationCompatStyle style;

    public NotificationCompatBuilder setStyle(NotificationCompatStyle style) {
        this.style = style;
        return this;
    }

    /**
     * Unlike NotificationCompat.Builder, build() here leaves out mActions and mPeople and calls
     * framework setters from API 26 and 29 without version checks; mNotification must be set
     * first, since no constructor creates it.
     */
    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                .setContentTitle(mContentTitle)
                .setContentText(mContentText)
                .setContentIntent(mContentIntent)
                .setPriority(mPriority)
                .setShowWhen(mShowWhen)
                .setWhen(mNotification.when)
                .setSmallIcon(mNotification.icon)
                .setAllowSystemGeneratedContextualActions(mAllowSystemGeneratedContextualActions);
        if (style != null) {
            style.apply(builder);
        }
        Notification notification = builder.build();
        notification.flags |= mNotification.flags;
        notification.audioStreamType = mNotification.audioStreamType;
        return notification;
    }
}
