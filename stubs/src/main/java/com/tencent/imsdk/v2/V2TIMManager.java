// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMManager), written from the project's
// calls. Tencent's IM service can't be reached here, so this keeps the login state in the process:
// login succeeds for a non-empty account id and a signature, and only accounts that have logged in
// through it are known to getUsersInfo. Listeners hear the connect events of each login.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** Error codes the stand-in answers with (the SDK's values). */
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_USER_NOT_FOUND = 70107;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSDKListener> listeners = new ArrayList<>();
    private final Set<String> knownUsers = new LinkedHashSet<>();
    private boolean initialised;
    private String loginUser = "";

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, Object config) {
        initialised = context != null;
        return initialised;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        listeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialised) {
            if (callback != null) callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        for (V2TIMSDKListener l : new ArrayList<>(listeners)) l.onConnecting();
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            for (V2TIMSDKListener l : new ArrayList<>(listeners)) l.onConnectFailed(ERR_INVALID_PARAMETERS, "invalid userID or userSig");
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "invalid userID or userSig");
            return;
        }
        loginUser = userID;
        knownUsers.add(userID);
        for (V2TIMSDKListener l : new ArrayList<>(listeners)) l.onConnectSuccess();
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        boolean was = !loginUser.isEmpty();
        loginUser = "";
        if (callback == null) return;
        if (was) callback.onSuccess();
        else callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
    }

    public int getLoginStatus() {
        return loginUser.isEmpty() ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Profiles of the given accounts: an error when not logged in or when none of them is known. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser.isEmpty()) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                if (knownUsers.contains(id)) result.add(new V2TIMUserFullInfo(id));
            }
        }
        if (result.isEmpty()) callback.onError(ERR_USER_NOT_FOUND, "user not found");
        else callback.onSuccess(result);
    }
}
