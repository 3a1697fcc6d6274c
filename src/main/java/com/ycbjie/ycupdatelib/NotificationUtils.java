/*
 * Creating an instance registers the low-importance "update_apk" channel on Android 8 and later,
 * so build it before posting. The intent, custom views, flags and alert-once option are set first
 * and read only when getNotification builds the notification; this class never posts it, and
 * clearNotification cancels id 1.
 */
package com.ycbjie.ycupdatelib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Builds the download notification on its own channel; setters return this for chaining.
 */
public class NotificationUtils extends ContextWrapper {
    public static final String CHANNEL_ID = "update_apk";
    /** Id under which AppUpdateManager shows the notification. */
    private static final int NOTIFICATION_ID = 1;
    private NotificationManager manager;
    private PendingIntent contentIntent;
    private RemoteViews content;
    private int flags;
    private boolean onlyAlertOnce;

    public NotificationUtils(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW lets the notification show without sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW);
            getManager().createNotificationChannel(channel);
        }
    }

    public NotificationManager getManager() {
        // Fetched on first use and cached in manager.
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    public NotificationUtils setContentIntent(PendingIntent intent) {
        contentIntent = intent;
        return this;
    }

    public NotificationUtils setContent(RemoteViews views) {
        content = views;
        return this;
    }

    public NotificationUtils setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public NotificationUtils setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }

    public Notification getNotification(String title, String content, int icon) {
        // Built on CHANNEL_ID, the channel created in the constructor.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setOnlyAlertOnce(onlyAlertOnce);
        // Only what was set beforehand is applied; an unset intent or unset views are left off.
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        if (this.content != null) {
            builder.setContent(this.content);
        }
        Notification notification = builder.build();
        // Extra flags are OR-ed onto those build() set, so this never clears a flag.
        notification.flags |= flags;
        return notification;
    }

    /** Removes the download notification. */
    public void clearNotification() {
        // Cancels only id 1, so it removes a notification only if the caller posted it under that
        // id.
        getManager().cancel(NOTIFICATION_ID);
    }
}
