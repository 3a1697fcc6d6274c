// Stands in for TUIKit's TUICore (com.tencent.qcloud.tuicore), written from the project's calls.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

/** Receives an event that TUICore.notifyEvent sends under a key and sub-key. */
public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
