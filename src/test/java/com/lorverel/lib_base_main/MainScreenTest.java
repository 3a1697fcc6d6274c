/*
 * Checks the main screen after sign-in: the tab titles and their order, that a push-message intent
 * switches to the first tab, that logout clears the saved login state and opens login, and that a
 * token the backend rejects brings up an expiry dialog that leads back to login. Tabs are switched
 * by tapping the children of the tab strip, and the saved state is read back through SPUtils. The
 * tests run on a screen 2000dp tall.
 */
package com.lorverel.lib_base_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.flyco.tablayout.CommonTabLayout;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_common_mine_net.fragment.MineNetFragment;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_common_login.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen: its tabs, a push message, logout, and a token the server no longer knows. */
@Config(qualifiers = "h2000dp")
public class MainScreenTest extends AppTest {

    @Test
    public void tabsFollowMyTabAndAPushMessageShowsTheMessagesTab() {
        signIn("teacher", "123456");
        // A second MainNetActivity is built through a controller because newIntent can only be
        // delivered through an ActivityController.
        ActivityController<MainNetActivity> c = Robolectric.buildActivity(MainNetActivity.class).setup();
        CommonTabLayout tabs = c.get().getV().mainCommonTab;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTitleView(i).getText().toString());
        assertEquals(Arrays.asList("消息", "工作台", "通讯录", "我的"), titles);

        // Moving to tab 3, 我的, first makes the switch back to tab 0 visible.
        tab(c.get(), 3);
        // A new intent carrying push_message JSON switches the screen to tab 0, 消息.
        c.newIntent(new Intent().putExtra("push_message", "{\"title\":\"通知\"}"));
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        MainNetActivity main = signIn("teacher", "123456");
        tab(main, 3);
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineNetFragment) mine = f.requireView();
        RecyclerView rows = mine.findViewById(R.id.recycler);
        View m = mine;
        // The logout row is at the end of the list, so each poll scrolls there until the row is
        // bound.
        waitFor(() -> { rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); return m.findViewById(R.id.tv_exit_login) != null; });
        mine.findViewById(R.id.tv_exit_login).performClick();
        // Logout resets is_login to false and the token to an empty string.
        assertFalse((Boolean) SPUtils.get(app, "is_login", false));
        assertEquals("", SPUtils.get(app, "token", ""));
        assertTrue(follow(main) instanceof LoginActivity);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLeadsBackToLogin() {
        MainNetActivity main = signIn("teacher", "123456");
        // The saved token is replaced with one the backend does not know; opening tab 2 then sends
        // a request that gets rejected.
        SPUtils.put(app, "token", "0badc0ffee");
        tab(main, 2);
        Dialog[] shown = new Dialog[1]; // the expiry notice, not a loading dialog that may have come after it
        // Only a showing dialog with the newtype_name view counts, because a loading dialog may be
        // showing as well.
        waitFor(() -> { for (Dialog x : ShadowDialog.getShownDialogs()) if (x.isShowing() && x.findViewById(R.id.newtype_name) != null) shown[0] = x; return shown[0] != null; });
        Dialog d = shown[0];
        assertEquals("登录已失效，请重新登录", ((TextView) d.findViewById(R.id.newtype_name)).getText().toString());
        // Confirming the notice opens login and clears is_login.
        d.findViewById(R.id.newtype_ok).performClick();
        assertTrue(follow(main) instanceof LoginActivity);
        assertFalse((Boolean) SPUtils.get(app, "is_login", false));
    }

    /**
     * Taps the i-th child of the tab strip's first child, which follows the same order as the
     * titles.
     */
    private static void tab(MainNetActivity main, int i) {
        ((ViewGroup) main.getV().mainCommonTab.getChildAt(0)).getChildAt(i).performClick();
    }
}
