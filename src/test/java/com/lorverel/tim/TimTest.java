/*
 * Drives the IM chat page through the main screen: each test signs in, puts a fresh ChatFragment
 * into the main frame and checks its views and its "+" menu. IM state is shared between tests
 * through V2TIMManager and the static TUICore fields. For that reason the @Before hook logs out
 * and clears the last launched activity name before every test. tapMenu reaches the popup through
 * two private fields by reflection, so renaming mMenu in ChatFragment or popup in Menu breaks it.
 */
package com.lorverel.tim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import com.calvovan.lib_base_uniapp.HostsBase;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.tim.manager.TimManager;
import com.lorverel.tim.page.ChatFragment;
import com.lorverel.tim.page.ContactActivity;
import com.lorverel.tim.view.Menu;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.wellebex.lib_base_tools.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** IM: the chat page (圈子) with its conversation list and menu, re-login, and logout from Mine. */
public class TimTest extends HostsBase {

    @Before
    public void imLoggedOut() {
        // Logging out first means every test starts with no IM session, so isLogin reflects only
        // what the test itself does.
        V2TIMManager.getInstance().logout(null);
        // TUICore records the name of the last activity it was asked to open; clearing it stops a
        // name from an earlier test from passing the menu assertions.
        TUICore.lastActivityName = null;
    }

    @Test
    public void chatPageListsConversationsAndItsMenuStartsChats() throws Exception {
        ChatFragment chat = chatPage(signIn("teacher", "123456"));
        assertEquals(View.GONE, chat.getV().llNotLogin.getVisibility());
        assertEquals("圈子", chat.getV().chatToolbar.toolbarTitle.getText().toString());
        // The 暂无会话 text shows that the conversation list has loaded with no conversations.
        assertNotNull(find(chat.requireView(), "暂无会话"));

        tapMenu(chat, "发起会话");
        assertEquals("StartC2CChatActivity", TUICore.lastActivityName);
        tapMenu(chat, "创建群聊");
        assertEquals("StartGroupChatActivity", TUICore.lastActivityName);
        // The group-chat entry passes its type as an int extra, and this entry is expected to send
        // 1.
        assertEquals(1, TUICore.lastActivityParam.getInt("type"));
        tapMenu(chat, "会话管理");
        // 会话管理 opens a plain activity rather than going through TUICore, so that activity is built
        // from the intent the tap started.
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, started()).setup().get();
        assertEquals("会话管理", contacts.getV().contactToolbar.toolbarTitle.getText().toString());
    }

    @Test
    public void chatPageOffersReLoginWhenImIsLoggedOut() {
        MainNetActivity main = signIn("teacher", "123456");
        // IM is logged out after sign-in but before the page is built, so the page opens in its
        // not-logged-in state.
        TimManager.getInstance().timLogout();
        ChatFragment chat = chatPage(main);
        assertEquals(View.VISIBLE, chat.getV().llNotLogin.getVisibility());
        // While IM is logged out, the "+" button shows the 请重新登录 toast instead of the menu.
        chat.getV().chatToolbar.toolbarRightImg.performClick();
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());

        // The re-login button must restore the IM session and hide the banner before the next line
        // runs.
        chat.getV().btReLogin.performClick();
        assertTrue(TimManager.getInstance().isLogin());
        assertEquals(View.GONE, chat.getV().llNotLogin.getVisibility());
    }

    @Test
    @Config(qualifiers = "h2000dp") // a tall screen shows Mine's whole list
    public void logoutFromMineLogsOutOfIm() {
        MainNetActivity main = signIn("teacher", "123456");
        assertTrue(TimManager.getInstance().isLogin());
        onMine(main, "退出登录").performClick();
        assertFalse(TimManager.getInstance().isLogin());
        // Logging out also clears the saved token, leaving the empty default.
        assertEquals("", SPUtils.get(app, "token", ""));
        assertEquals("com.wellebex.lib_common_login.login.LoginActivity", startedClass());
    }

    /** The chat page shown in the main screen's page frame. */
    private ChatFragment chatPage(MainNetActivity main) {
        ChatFragment chat = new ChatFragment();
        // commitNow performs the replace at once, and idle follows so that work posted while the
        // fragment starts is done before the views are read.
        main.getSupportFragmentManager().beginTransaction().replace(com.calvovan.yunpingtai.R.id.main_frame, chat).commitNow();
        idle();
        return chat;
    }

    /** Opens the toolbar's "+" menu and taps an entry. */
    private void tapMenu(ChatFragment chat, String name) throws Exception {
        chat.getV().chatToolbar.toolbarRightImg.performClick();
        // mMenu and popup are private, so reflection is the only way to reach the PopupWindow that
        // the first click must have built and shown.
        Field m = ChatFragment.class.getDeclaredField("mMenu"), p = Menu.class.getDeclaredField("popup");
        m.setAccessible(true);
        p.setAccessible(true);
        PopupWindow popup = (PopupWindow) p.get(m.get(chat));
        assertTrue(popup.isShowing());
        find(popup.getContentView(), name).performClick();
        // A tapped entry closes the popup, so every call to tapMenu starts from a closed menu.
        assertFalse(popup.isShowing());
    }
}
