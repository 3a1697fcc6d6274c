package com.lorverel.tim.manager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lorverel.tim.utils.DemoLog;
import com.lorverel.tim.utils.TUIUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiofflinepush.OfflineMessageBean;
import com.tencent.qcloud.tuikit.tuiofflinepush.OfflineMessageDispatcher;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.Utils;

import java.util.Collections;
import java.util.List;

/**
 * The app's side of Tencent IM: the SDK is initialised once, the app's user logs in with the
 * user id and login token the app stored (settings "user_id", "token"), and chats open through
 * TUIKit. A chat asked for by an offline push waits until the IM login succeeds.
 */
public class TimManager {
    private static final String TAG = "TimManager";
    private static TimManager instance;

    private final boolean hasChat;
    /** The sender of an offline push message whose chat is to open after login. */
    private String pendingChat;

    public static synchronized TimManager getInstance() {
        if (instance == null) {
            instance = new TimManager();
        }
        return instance;
    }

    private TimManager() {
        // The school's IM app id is not in the tree; 0 stands for it.
        hasChat = V2TIMManager.getInstance().initSDK(BaseApplication.mContext, 0, null);
    }

    /** Whether IM chat is available in this app (the SDK is initialised). */
    public boolean isHasChat() {
        return hasChat;
    }

    public boolean isLogin() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    /** Logs the app's user in to IM; then opens the chat an offline push asked for, if any. */
    public void timLogin(Activity activity) {
        String userId = String.valueOf(SPUtils.get(BaseApplication.mContext, "user_id", ""));
        String userSig = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                DemoLog.i(TAG, "login success " + userId);
                if (!TextUtils.isEmpty(pendingChat)) {
                    String chat = pendingChat;
                    pendingChat = null;
                    startChatC2C(chat);
                }
            }

            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "login failed, code = " + code + ", desc = " + desc);
                if (activity != null && !activity.isFinishing()) {
                    Utils.getUtils().showToast("聊天登录失败：" + desc);
                }
            }
        });
    }

    public void timLogout() {
        pendingChat = null;
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                DemoLog.i(TAG, "logout success");
            }

            @Override
            public void onError(int code, String desc) {
                DemoLog.i(TAG, "logout: code = " + code + ", desc = " + desc);
            }
        });
    }

    public void getUserInfo(String userId, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), callback);
    }

    public void startChatC2C(String userId) {
        TUIUtils.startChat(userId, userId);
    }

    /**
     * Reads the IM message an offline push opened the app with (the activity's intent): its chat
     * opens now when IM is logged in, else after the next login.
     */
    public void parseOfflineMessage(Activity activity) {
        parseOfflineMessage(activity.getIntent());
    }

    /** As above for an intent that carries the push's "ext"; true when it named a chat. */
    public boolean parseOfflineMessage(Intent intent) {
        OfflineMessageBean bean = OfflineMessageDispatcher.parseOfflineMessage(intent);
        if (bean == null || bean.action != OfflineMessageBean.REDIRECT_ACTION_CHAT
                || bean.chatType != OfflineMessageBean.CHAT_TYPE_C2C || TextUtils.isEmpty(bean.sender)) {
            return false;
        }
        if (isLogin()) {
            startChatC2C(bean.sender);
        } else {
            pendingChat = bean.sender;
        }
        return true;
    }
}
