// Stands in for TUIKit's TUICore (com.tencent.qcloud.tuicore.TUICore), written from the project's
// calls: the event bus between TUIKit parts, and opening a TUIKit page by name. No TUIKit page is
// in this build, so startActivity only records the request (lastActivityName, lastActivityParam).
package com.tencent.qcloud.tuicore;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final Map<String, List<ITUINotification>> EVENTS = new HashMap<>();
    public static String lastActivityName;
    public static Bundle lastActivityParam;

    private TUICore() {
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || subKey == null || notification == null) return;
        List<ITUINotification> list = EVENTS.get(key + "\n" + subKey);
        if (list == null) {
            list = new ArrayList<>();
            EVENTS.put(key + "\n" + subKey, list);
        }
        if (!list.contains(notification)) list.add(notification);
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = EVENTS.get(key + "\n" + subKey);
        if (list != null) list.remove(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = EVENTS.get(key + "\n" + subKey);
        if (list == null) return;
        for (ITUINotification n : new ArrayList<>(list)) n.onNotifyEvent(key, subKey, param);
    }

    public static void startActivity(String activityName, Bundle param) {
        lastActivityName = activityName;
        lastActivityParam = param;
    }
}
