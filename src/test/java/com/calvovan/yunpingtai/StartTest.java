package com.calvovan.yunpingtai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_common_login.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Start and consent: the launcher's privacy dialog on first start, the timer on later starts. */
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenOpensLogin() {
        LoadingScreenActivity splash = Robolectric.buildActivity(LoadingScreenActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertEquals("示例学院", ((TextView) splash.findViewById(R.id.loading_app_name)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("隐私协议", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        splash.findViewById(R.id.splash_img).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, SPUtils.get(app, "is_read_service_agreement", 0));
        assertTrue(follow(splash) instanceof LoginActivity);
    }

    @Test
    public void laterStartGoesToLoginAfterTheTimer() {
        SPUtils.put(app, "is_read_service_agreement", 1);
        LoadingScreenActivity splash = Robolectric.buildActivity(LoadingScreenActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertTrue(follow(splash) instanceof LoginActivity);
    }
}
