// Stands in for TUIKit's offline push (com.tencent.qcloud.tuikit.tuiofflinepush), written from the
// project's calls.
package com.tencent.qcloud.tuikit.tuiofflinepush;

/** The IM message an offline push notification was sent for. */
public class OfflineMessageBean {
    public static final int REDIRECT_ACTION_CHAT = 1;
    public static final int CHAT_TYPE_C2C = 1;
    public static final int CHAT_TYPE_GROUP = 2;

    public String sender = "";
    public String nickname = "";
    public int chatType = CHAT_TYPE_C2C;
    public int action = REDIRECT_ACTION_CHAT;
}
