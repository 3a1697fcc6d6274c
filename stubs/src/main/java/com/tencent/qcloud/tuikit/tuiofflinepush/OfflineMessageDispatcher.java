// Stands in for TUIKit's offline push (com.tencent.qcloud.tuikit.tuiofflinepush), written from the
// project's calls. The push channel puts the IM message's description, a JSON text, under the
// intent extra "ext" ({"entity":{"sender","nickname","chatType","action"}}); this reads it back.
package com.tencent.qcloud.tuikit.tuiofflinepush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineMessageDispatcher {
    private OfflineMessageDispatcher() {
    }

    /** The message the intent was opened for, or null when it carries none. */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        if (intent == null) return null;
        Bundle extras = intent.getExtras();
        if (extras == null) return null;
        String ext = extras.getString("ext");
        if (TextUtils.isEmpty(ext)) return null;
        try {
            JSONObject root = new JSONObject(ext);
            JSONObject entity = root.optJSONObject("entity");
            if (entity == null) return null;
            OfflineMessageBean bean = new OfflineMessageBean();
            bean.sender = entity.optString("sender", "");
            bean.nickname = entity.optString("nickname", "");
            bean.chatType = entity.optInt("chatType", OfflineMessageBean.CHAT_TYPE_C2C);
            bean.action = entity.optInt("action", OfflineMessageBean.REDIRECT_ACTION_CHAT);
            return bean;
        } catch (JSONException e) {
            return null;
        }
    }
}
