package com.lorverel.tim.utils;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;

/** Opens TUIKit's pages by name. */
public class TUIUtils {
    /** Chat type of a one-to-one chat. */
    public static final int CHAT_TYPE_C2C = 1;

    public static void startActivity(String activityName, Bundle param) {
        TUICore.startActivity(activityName, param);
    }

    /** Opens the one-to-one chat with chatId, titled chatName. */
    public static void startChat(String chatId, String chatName) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", CHAT_TYPE_C2C);
        startActivity("TUIC2CChatActivity", bundle);
    }
}
