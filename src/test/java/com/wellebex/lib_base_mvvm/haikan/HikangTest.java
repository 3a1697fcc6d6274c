/*
 * Checks the classroom-video path end to end. A call from the mini program opens
 * HikangVideoPreviewActivity for the camera described in CAMERA. That activity logs in through
 * HCNetSDK, stores the device in DBDevice and starts a live play. The system property
 * HCNetSDK.SETTING decides which account the camera accepts, so each test sets it and the @After
 * hook clears it. Plays are counted before and after, so plays left running by other code do not
 * affect the checks.
 */
package com.wellebex.lib_base_mvvm.haikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import com.calvovan.lib_base_uniapp.HostsBase;
import com.calvovan.yunpingtai.R;
import com.hikvision.netsdk.HCNetSDK;
import com.lorverel.lib_base_main.activity.HikangVideoPreviewActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Classroom video: the mini program's 巡课 opens the camera's live preview; Mine clears the stored cameras. */
public class HikangTest extends HostsBase {
    /**
     * JSON the mini program passes: the camera's connection details under xunkeData, and the class
     * name that the preview shows.
     */
    private static final String CAMERA = "{\"xunkeData\":{\"cameraIp\":\"10.0.8.21\",\"cameraPort\":\"8000\","
            + "\"userName\":\"admin\",\"password\":\"hk12345\"},\"className\":\"计算机1班\"}";

    @After
    public void noCamera() {
        // If the property stayed set, the camera would go on accepting that account in later
        // tests.
        System.clearProperty(HCNetSDK.SETTING);
    }

    @Test
    @Config(qualifiers = "h2000dp") // a tall screen shows Mine's whole list
    public void classroomVideoLogsInPreviewsAndTurnsLandscape() throws Exception {
        System.setProperty(HCNetSDK.SETTING, "10.0.8.21:8000:admin:hk12345");
        MainNetActivity main = start("teacher");
        // Counting the plays already running makes the later checks relative: one more while
        // previewing, and back to this count after destroy.
        int running = HCNetSDK.getInstance().getRealPlays().size();
        ActivityController<HikangVideoPreviewActivity> c = openVideo(main);
        HikangVideoPreviewActivity video = c.get();
        waitFor(() -> HCNetSDK.getInstance().getRealPlays().size() == running + 1);
        assertNotNull(find(video.getWindow().getDecorView(), "计算机1班"));
        // The camera that was just added must be the first stored device.
        assertEquals("10.0.8.21", DBDevice.getInstance(app).getAllDevices().get(0).m_struNetInfo.m_szIp);

        TextView screen = video.findViewById(R.id.screen_button);
        screen.performClick();
        // Each click on screen_button toggles the orientation, and its label then names the other
        // orientation: 竖屏 while in landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        assertEquals("竖屏", screen.getText().toString());
        screen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        // Taking the activity through pause, stop and destroy must end the play it started.
        c.pause().stop().destroy();
        assertEquals(running, HCNetSDK.getInstance().getRealPlays().size());

        ((View) onMine(main, "清除缓存").getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.newtype_ok).performClick();
        assertTrue(DBDevice.getInstance(app).getAllDevices().isEmpty());
    }

    @Test
    public void aCameraRefusingTheAccountIsNotStored() throws Exception {
        // The property names a different password from the one in CAMERA, so the camera refuses
        // the account.
        System.setProperty(HCNetSDK.SETTING, "10.0.8.21:8000:admin:other");
        openVideo(start("teacher"));
        // The login result arrives after the call returns, so the test waits for the failure toast
        // before checking that nothing was stored.
        waitFor(() -> "设备添加失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(DBDevice.getInstance(app).getAllDevices().isEmpty());
    }

    /** The mini program's 巡课 call, and the video screen it opens. */
    private ActivityController<HikangVideoPreviewActivity> openVideo(MainNetActivity main) throws Exception {
        // openVideoXunke is invoked on the 学生测评 mini program, and the activity it started is then
        // built from the intent it sent.
        call(openMiniProgram(main, "学生测评"), "openVideoXunke", CAMERA);
        return Robolectric.buildActivity(HikangVideoPreviewActivity.class, started()).setup();
    }
}
