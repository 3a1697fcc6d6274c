// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), written from this project's calls.
// No push service runs here: the receiver is handed a broadcast whose extras carry the message
// (a MiPushMessage under KEY_MESSAGE) and whether its notification was clicked (KEY_CLICKED),
// and passes a clicked one to onNotificationMessageClicked.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String KEY_MESSAGE = "key_message";
    public static final String KEY_CLICKED = "key_notification_clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra(KEY_MESSAGE);
        if (message instanceof MiPushMessage && intent.getBooleanExtra(KEY_CLICKED, false)) {
            onNotificationMessageClicked(context, (MiPushMessage) message);
        }
    }

    /** The user tapped the message's notification. */
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }
}
