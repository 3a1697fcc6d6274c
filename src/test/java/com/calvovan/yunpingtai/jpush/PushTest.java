/*
 * Simulates a tap on a push notification through the Xiaomi push receiver and checks where the app
 * goes afterwards. The first test signs in, drains the intents started so far, resets the TUICore
 * and JPush flags, taps an IM push, and then follows the launched intent through the loading and
 * login screens to the main screen, where the chat with the sender must open. The second test
 * checks that a push of another channel, or one whose ext is empty, starts nothing. tap builds a
 * MiPushMessage with channel_id and ext extras and hands it to the receiver marked as clicked.
 */
package com.calvovan.yunpingtai.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvovan.lib_base_uniapp.HostsBase;
import com.calvovan.yunpingtai.LoadingScreenActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.tencent.qcloud.tuicore.TUICore;
import com.wellebex.lib_common_login.login.LoginActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** Push: a tap on an IM message's notification starts the app, which opens that chat. */
public class PushTest extends HostsBase {
    /**
     * The channel id that an IM push carries; any other id, such as the one in the second test,
     * must be ignored.
     */
    private static final String IM_CHANNEL = "122974";

    @Test
    public void tapOnAnImPushOpensItsChatThroughTheStart() {
        signIn("teacher", "123456");
        while (started() != null) ;
        // The loop above has drained the intents left by sign-in, and these resets make the
        // assertions see only what this tap causes.
        TUICore.lastActivityName = null;
        // Cleared so that the check after the start proves the launch from the push initialises
        // JPush again.
        JPushInterface.initialized = false;
        tap(IM_CHANNEL, "{\"entity\":{\"sender\":\"u1002\",\"nickname\":\"李华\",\"chatType\":1,\"action\":1}}");
        Intent launch = started();
        assertEquals(LoadingScreenActivity.class.getName(), launch.getComponent().getClassName());
        // The loading screen built with the push intent leads to login, and following login
        // reaches the main screen, which opens the chat.
        LoginActivity login = follow(Robolectric.buildActivity(LoadingScreenActivity.class, launch).setup().get());
        assertTrue(JPushInterface.initialized);
        assertTrue(follow(login) instanceof MainNetActivity);
        assertEquals("TUIC2CChatActivity", TUICore.lastActivityName);
        // The chat id is the sender field from the ext JSON.
        assertEquals("u1002", TUICore.lastActivityParam.getString("chatId"));
    }

    @Test
    public void aPushOfAnotherChannelOrWithoutMessageOpensNothing() {
        tap("10001", "{\"entity\":{\"sender\":\"u1002\"}}");
        // An empty ext still has to be passed, because Map.of throws on a null value.
        tap(IM_CHANNEL, "");
        assertNull(started());
    }

    /** The push service reports a tap on the notification of a message with these extras. */
    private void tap(String channel, String ext) {
        MiPushMessage m = new MiPushMessage();
        // Both extras go into one map, because the receiver is expected to read the channel and
        // the ext JSON from it.
        m.setExtra(Map.of("channel_id", channel, "ext", ext));
        new MiPushMessageReceiver().onReceive(app, new Intent()
                .putExtra(PushMessageReceiver.KEY_MESSAGE, m).putExtra(PushMessageReceiver.KEY_CLICKED, true));
    }
}
