/*
 * Handles a tap on a Xiaomi push notification by reading the message's extra map, dropping
 * anything whose channel_id is not "122974", and opening LoadingScreenActivity with the "ext"
 * string under "push_message" when that string is non-empty.
 */
package com.calvovan.yunpingtai.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.wellebex.lib_base_tools.json.GsonTransUtils;
import com.calvovan.yunpingtai.LoadingScreenActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Map;

public class MiPushMessageReceiver extends PushMessageReceiver {
    private static final String TAG = MiPushMessageReceiver.class.getSimpleName();

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.d(TAG, "onNotificationMessageClicked message: " + GsonTransUtils.gsonToString(message));
        Map<String, String> extraMap = message.getExtra();
        String channelId = extraMap.get("channel_id");
        // A missing channel_id gives null, which TextUtils.equals reports as unequal, so it also
        // returns early.
        if (!TextUtils.equals(channelId, "122974")) {
            Log.w(TAG, "onNotificationMessageClicked: not IM message");
            return;
        }
        String extra = extraMap.get("ext");
        // Null and "" both count as empty here.
        if (!TextUtils.isEmpty(extra)) {

            //点击通知后打开启动页，并携带消息数据
            Intent intent = new Intent(context, LoadingScreenActivity.class);
            // The context here is not an Activity, so Android needs a new task to start one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("push_message", extra);
            context.startActivity(intent);
        } else {
            Log.w(TAG, "onNotificationMessageClicked: no extra data found");
        }
    }
}
