/*
 * Checks the scanner without a camera: a system property under CameraPreview.SETTING gives the
 * code the camera reads, the scan screen is built from the intent the calling screen started, and
 * it finishes at once with that code. On the login screen a school code changes the stored server
 * address, school code and school name, while any other code only shows in a toast. The property
 * is cleared after each test so no code carries over.
 */
package com.lorverel.base_scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.lib_base_uniapp.HostsBase;
import com.calvovan.yunpingtai.LoadingScreenActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_common_login.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.CameraPreview;

/** The scanner: the login screen's school code, and the code handed back to the screens that ask. */
public class ScanTest extends HostsBase {

    @After
    public void noCode() {
        System.clearProperty(CameraPreview.SETTING);
    }

    @Test
    public void schoolCodeScannedOnTheLoginScreenSetsServerAndSchool() {
        LoginActivity login = loginScreen();
        // After its prefix the code holds three &-separated parts: the server URL, the school code
        // and the school name, each checked below against the stored preferences.
        scan(login, "hxkr:http://127.0.0.1:" + backend.port() + "/jeecg-boot&S01&示例学院");
        assertEquals(backend.baseUrl(), SPUtils.get(app, "ip_address", ""));
        assertEquals("S01", SPUtils.get(app, "app_school_code", ""));
        assertEquals("示例学院", SPUtils.get(app, "app_school_name", ""));
        assertEquals("S01", ShadowToast.getTextOfLatestToast());
        login.getV().loginUserName.setText("teacher");
        login.getV().loginUserPassword.setText("123456");
        login.getV().loginButton.performClick();
        // Logging in then reaches the main screen, so the scanned address points at the test
        // backend.
        assertTrue(follow(login) instanceof MainNetActivity);
    }

    @Test
    public void aCodeThatIsNoSchoolCodeLeavesTheServerAsItIs() {
        LoginActivity login = loginScreen();
        scan(login, "HELLO-42");
        assertEquals("HELLO-42", ShadowToast.getTextOfLatestToast());
        assertEquals(backend.baseUrl(), SPUtils.get(app, "ip_address", ""));
        // No school code is stored, so the empty default comes back.
        assertEquals("", SPUtils.get(app, "app_school_code", ""));
    }

    @Test
    public void aScreenAskingByTheScanRouteGetsScanResult() {
        MainNetActivity main = signIn("teacher", "123456");
        System.setProperty(CameraPreview.SETTING, "ROOM-301");
        // Request code 1111 and the type extra ask for the scan result to be returned to the
        // caller.
        ARouter.getInstance().build("/app/scan/ScanActivity").withInt("type", 1111).navigation(main, 1111);
        ScanNewActivity scan = Robolectric.buildActivity(ScanNewActivity.class, started()).setup().get();
        idle();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The code comes back under scan_result with RESULT_OK.
        assertEquals("ROOM-301", shadowOf(scan).getResultIntent().getStringExtra("scan_result"));
    }

    private LoginActivity loginScreen() {
        // Both preferences are set before the loading screen starts, so it moves on to the login
        // screen.
        SPUtils.put(app, "is_read_service_agreement", 1);
        SPUtils.put(app, "Agree", 2);
        return follow(Robolectric.buildActivity(LoadingScreenActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
    }

    /** Taps the login screen's scan icon while the camera sees this code. */
    private void scan(LoginActivity login, String code) {
        System.setProperty(CameraPreview.SETTING, code);
        login.getV().ivScan.performClick();
        // The scan icon is hidden once tapped.
        assertEquals(View.GONE, login.getV().ivScan.getVisibility());
        ScanNewActivity scan = Robolectric.buildActivity(ScanNewActivity.class, started()).setup().get();
        idle();
        assertTrue(scan.isFinishing());
    }
}
