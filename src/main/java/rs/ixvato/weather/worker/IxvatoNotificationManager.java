/*
 * Builds and posts weather notifications on three channels: morning forecast, sudden rain and
 * severe alert, plus a test notification. Every public post method checks permission first, then
 * recreates the channels with texts from TextProviders for the given spec, then goes through
 * postInternal. postInternal builds a tap intent to MainActivity and posts the notification. A
 * post returns true only when it reached the system without an exception. Missing permission or
 * any failure gives false rather than throwing.
 */
package rs.ixvato.weather.worker;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import rs.ixvato.weather.MainActivity;

import unnamed.Failure;
import unnamed.MorningForecastMessage;
import unnamed.NotificationChannelSpec;
import unnamed.NotificationCompatBuilder;
import unnamed.NotificationCompatStyle;
import unnamed.NotificationManagerCompat;
import unnamed.SevereAlertMessage;
import unnamed.SuddenRainMessage;
import unnamed.TextProvider;
import unnamed.TextProviders;

public final class IxvatoNotificationManager {
    public static final int $stable = 8;

    public static final String CHANNEL_MORNING_FORECAST = "ixvato_morning_forecast";

    public static final String CHANNEL_SUDDEN_RAIN = "ixvato_sudden_rain";

    public static final String CHANNEL_SEVERE_ALERT = "ixvato_severe_alert";

    /**
     * Fixed ids mean each new morning or sudden-rain notification replaces the last one of its
     * kind. The test id differs from the morning id, so a test never replaces a forecast even
     * though both use the same channel.
     */
    private static final int NOTIF_ID_MORNING = 3101;
    private static final int NOTIF_ID_SUDDEN_RAIN = 3102;
    private static final int NOTIF_ID_TEST = 3103;
    /**
     * Lowest id of the severe-alert block; ids 3200 through 7295 belong to alerts.
     */
    private static final int NOTIF_ID_SEVERE_BASE = 3200;

    public static final Companion Companion = new Companion(null);

    private final Context context;

    public IxvatoNotificationManager(Context context) {
        this.context = context;
    }

    /**
     * Passes priority 0, the only post that does so; the other three pass 1.
     */
    public final boolean postMorningForecast(
            MorningForecastMessage data,
            String locationId,
            NotificationChannelSpec channelSpec
    ) {
        if (!hasNotificationPermission()) {
            return false;
        }
        ensureChannels(channelSpec);
        return postInternal(
                CHANNEL_MORNING_FORECAST,
                NOTIF_ID_MORNING,
                data.title,
                data.text,
                0,
                locationId
        );
    }

    public final boolean postSuddenRain(
            SuddenRainMessage alert,
            String locationId,
            NotificationChannelSpec channelSpec
    ) {
        if (!hasNotificationPermission()) {
            return false;
        }
        ensureChannels(channelSpec);
        return postInternal(
                CHANNEL_SUDDEN_RAIN,
                NOTIF_ID_SUDDEN_RAIN,
                alert.title,
                alert.text,
                1,
                locationId
        );
    }

    public final boolean postSevereAlert(
            SevereAlertMessage alert,
            String locationId,
            NotificationChannelSpec channelSpec
    ) {
        if (!hasNotificationPermission()) {
            return false;
        }
        ensureChannels(channelSpec);
        // Each alert gets its own id within a block of 4096 ids above the base.
        int notificationId = NOTIF_ID_SEVERE_BASE + (alert.id.hashCode() & 0xfff);
        // For example, an alert id whose hash ends in 0x02A posts as 3242. Two ids that share the
        // low 12 hash bits share one notification, and the later one replaces the earlier.
        return postInternal(
                CHANNEL_SEVERE_ALERT,
                notificationId,
                alert.title,
                alert.text,
                1,
                locationId
        );
    }

    public final boolean postTestNotification(
            String locationId,
            NotificationChannelSpec channelSpec
    ) {
        if (!hasNotificationPermission()) {
            return false;
        }
        ensureChannels(channelSpec);
        TextProvider s = TextProviders.of(channelSpec);
        return postInternal(
                CHANNEL_MORNING_FORECAST,
                NOTIF_ID_TEST,
                s.testNotificationTitle(),
                s.testNotificationText(),
                1,
                locationId
        );
    }

    /**
     * Runs before every post, so channel names and descriptions follow the current spec. Creating
     * a channel whose id already exists updates its name and description instead of adding a
     * duplicate.
     */
    public final void ensureChannels(NotificationChannelSpec channelSpec) {
        TextProvider s = TextProviders.of(channelSpec);
        Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager manager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        // Without the system service no channels are created, and the caller still goes on to
        // post.
        if (manager == null) {
            return;
        }
        NotificationChannel morningChannel = new NotificationChannel(
                CHANNEL_MORNING_FORECAST,
                s.morningForecastChannelName(),
                NotificationManager.IMPORTANCE_DEFAULT
        );
        morningChannel.setDescription(s.morningForecastChannelDescription());

        NotificationChannel suddenRainChannel = new NotificationChannel(
                CHANNEL_SUDDEN_RAIN,
                s.suddenRainChannelName(),
                NotificationManager.IMPORTANCE_HIGH
        );
        suddenRainChannel.setDescription(s.suddenRainChannelDescription());

        NotificationChannel severeAlertChannel = new NotificationChannel(
                CHANNEL_SEVERE_ALERT,
                s.severeAlertChannelName(),
                NotificationManager.IMPORTANCE_HIGH
        );
        severeAlertChannel.setDescription(s.severeAlertChannelDescription());

        manager.createNotificationChannels(CollectionsKt.listOf(new NotificationChannel[]{
                morningChannel,
                suddenRainChannel,
                severeAlertChannel
        }));
    }

    /**
     * On Android 13 and later the runtime POST_NOTIFICATIONS grant is required first. On every
     * version the answer also depends on the notification manager reporting that notifications are enabled.
     */
    public final boolean hasNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return new NotificationManagerCompat(context).mNotificationManager.areNotificationsEnabled();
    }

    /**
     * Fills the builder's fields, builds the notification and posts it under notificationId.
     * Any Throwable from building or posting is wrapped in a Failure and becomes false.
     */
    private final boolean postInternal(
            String channelId,
            int notificationId,
            String title,
            String text,
            int priority,
            String locationId
    ) {
        Intent below = new Intent(context, MainActivity.class);
        // Together these flags bring an existing MainActivity task to the front and reuse the top
        // instance instead of stacking a new one.
        below.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        // The extra is left out when locationId is null or when StringsKt.isBlank accepts it.
        if (locationId != null && !StringsKt.isBlank(locationId)) {
            below.putExtra("rs.ixvato.weather.EXTRA_LOCATION_ID", locationId);
        }
        // The notification id doubles as the request code, so each id gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same id.
        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                notificationId,
                below,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        Context context2 = context;
        NotificationCompatBuilder builder = new NotificationCompatBuilder();
        builder.mActions = new ArrayList<>();
        builder.mPersonList = new ArrayList<>();
        builder.mInvisibleActions = new ArrayList<>();
        builder.mShowWhen = true;
        Notification n = new Notification();
        builder.mNotification = n;
        builder.mContext = context2;
        builder.mChannelId = channelId;
        n.when = System.currentTimeMillis();
        n.audioStreamType = -1;
        builder.mPriority = 0;
        builder.mPeople = new ArrayList<>();
        builder.mAllowSystemGeneratedContextualActions = true;
        n.icon = 2131099697;
        // Texts longer than 5120 characters are cut off.
        builder.mContentTitle = title != null && title.length() > 5120 ? title.subSequence(0, 5120) : title;
        builder.mContentText = text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        NotificationCompatStyle style = new NotificationCompatStyle((byte) 5);
        // The expanded text uses the same 5120-character cap as the collapsed text.
        style.mBigText = text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        builder.setStyle(style);
        // Replaces the 0 set earlier with the caller's priority.
        builder.mPriority = priority;
        n.flags |= 16;
        builder.mContentIntent = contentIntent;
        Object result;
        try {
            Notification notification = builder.build();
            new NotificationManagerCompat(context).notify(notificationId, notification);
            result = Boolean.TRUE;
        } catch (Throwable t) {
            result = new Failure(t);
        }
        // A Failure result means the catch ran, which gives false; otherwise the stored TRUE is
        // returned.
        return result instanceof Failure ? Boolean.FALSE : ((Boolean) result).booleanValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
