/*
 * Drives LoginActivity and WXLoginActivity against the backend that AppTest provides. Results are
 * read from SPUtils preferences and from the activity each screen starts. The first test answers
 * the push-consent dialog, after which Agree is 1; other tests that log in set Agree to 2 first.
 * WeChat login is simulated by sending the app's WXEntryActivity an auth response through the
 * SDK's channel. A code bound to no user leads to the bind screen, and once it is bound the same
 * code logs in directly. The logo's hidden popup rewrites ip_address, and the next login uses that
 * address.
 */
package com.wellebex.lib_common_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.calvovan.baotoucaijing.wxapi.WXEntryActivity;
import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_common_login.login.LoginActivity;
import com.wellebex.lib_common_login.login.WXLoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account and WeChat login against the backend stand-in, their checks, and the server-address popup. */
public class LoginTest extends AppTest {

    /**
     * Builds a fresh login screen, fills both fields and taps login. The result arrives later, so
     * callers wait on a dialog or toast.
     */
    private LoginActivity typeAndLogin(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getV().loginUserName.setText(user);
        login.getV().loginUserPassword.setText(password);
        login.getV().loginButton.performClick();
        return login;
    }

    @Test
    public void accountLoginStoresTheSessionAndOpensTheMainScreen() {
        LoginActivity login = typeAndLogin("teacher", "123456");
        // The dialog appears only after the server answers, so the test waits for one that
        // contains remind_confirm.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.remind_confirm) != null);
        Dialog consent = ShadowDialog.getLatestDialog(); // the push-consent question
        consent.findViewById(R.id.remind_confirm).performClick();

        assertTrue(follow(login) instanceof MainNetActivity);
        // Confirming the consent dialog stores Agree as 1.
        assertEquals(1, SPUtils.get(app, "Agree", 0));
        assertEquals(true, SPUtils.get(app, "is_login", false));
        assertEquals("u1001", SPUtils.get(app, "user_id", ""));
        assertEquals("张明", SPUtils.get(app, "user_name", ""));
        assertFalse(((String) SPUtils.get(app, "token", "")).isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = typeAndLogin("teacher", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A null from nextStarted means the screen started no activity.
        assertNull(nextStarted(login));
        assertEquals(false, SPUtils.get(app, "is_login", false));
    }

    @Test
    public void loginButtonStaysOffWhileAFieldIsEmpty() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getV().loginUserName.setText("teacher");
        // Only the user name has text so far, so the button must stay disabled.
        assertFalse(login.getV().loginButton.isEnabled());
        login.getV().loginUserPassword.setText("123456");
        assertTrue(login.getV().loginButton.isEnabled());
    }

    @Test
    public void sixTapsOnTheLogoSetTheServerAddressForTheNextLogin() {
        // This is the backend's real base URL. ip_address is first pointed at an unreachable local
        // port, so the later login can succeed only if the address from the popup is used.
        String address = backend.baseUrl();
        SPUtils.put(app, "ip_address", "http://127.0.0.1:1/jeecg-boot/");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Six taps on the logo in a row open the address popup.
        for (int i = 0; i < 6; i++) login.getV().layoutLoginLogo.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        ((EditText) popup.findViewById(R.id.et_address)).setText(address.replace("jeecg-boot/", ""));
        // The address is typed without its jeecg-boot/ suffix. Once confirmed, it must be stored
        // equal to the backend's full base URL.
        popup.findViewById(R.id.tv_comfirm).performClick();
        assertEquals(address, SPUtils.get(app, "ip_address", ""));

        // Agree is set to 2 before this login, which is then expected to lead straight to
        // MainNetActivity.
        SPUtils.put(app, "Agree", 2);
        login.getV().loginUserName.setText("teacher");
        login.getV().loginUserPassword.setText("123456");
        login.getV().loginButton.performClick();
        assertTrue(follow(login) instanceof MainNetActivity);
    }

    @Test
    public void weChatCodeWithNoUserIsBoundOnceThenLogsInByItself() {
        SPUtils.put(app, "Agree", 2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getV().ivWxLogin.performClick();
        // WeChat answers with a code that no user is bound to yet, so the entry activity leads to
        // the bind screen with the toast below.
        weChatAnswers("wx-code-1");
        WXLoginActivity bind = follow(login);
        assertEquals("微信账号未绑定用户，请先绑定！", ShadowToast.getTextOfLatestToast());
        bind.getV().loginUserName.setText("teacher");
        bind.getV().loginUserPassword.setText("123456");
        bind.getV().loginButton.performClick();
        assertTrue(follow(bind) instanceof MainNetActivity);
        // The backend now stores a binding from the code to the account's user id.
        assertEquals("u1001", backend.store().find("bindings", "code", "wx-code-1").get("userid"));

        // is_login is removed so that the second round starts signed out.
        SPUtils.remove(app, "is_login");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.getV().ivWxLogin.performClick();
        weChatAnswers("wx-code-1");
        assertTrue(follow(again) instanceof MainNetActivity);
        assertEquals("u1001", SPUtils.get(app, "user_id", ""));
    }

    /** Acts as WeChat's app: hands the app's entry activity an accepted login with this code, through the SDK's own channel. */
    private void weChatAnswers(String code) {
        // A SendAuth response that carries only the code, written into the bundle the way the SDK
        // reads it back.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle b = new Bundle();
        resp.toBundle(b);
        // The SDK's channel expects this token key in the bundle.
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args a = new MMessageActV2.Args();
        a.targetPkgName = app.getPackageName();
        a.targetClassName = WXEntryActivity.class.getName();
        a.bundle = b;
        // send must report success. The intent it started is then taken from Robolectric's started
        // activities, and WXEntryActivity is built from it so it handles the response.
        assertTrue(MMessageActV2.send(app, a));
        Robolectric.buildActivity(WXEntryActivity.class, org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()).setup();
    }
}
