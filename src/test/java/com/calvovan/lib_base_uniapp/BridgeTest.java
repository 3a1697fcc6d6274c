/*
 * Drives the app's NativeModule through an opened mini program's callModule, as the mini program
 * runtime does. Each test first logs in as teacher and opens the 学生测评 mini program from the
 * workbench. The result of each call is checked through the next activity the app starts, or
 * through the events the mini program receives. Those events always come as two entries: the event
 * name, then its JSON payload. Most calls go through call, which idles the main looper once. The
 * signature test instead waits, because its answer comes only after an upload.
 */
package com.calvovan.lib_base_uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calvovan.yunpingtai.R;
import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.lorverel.base_scan.ScanNewActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import cn.bertsir.zbar.CameraPreview;
import io.dcloud.feature.sdk.DCUniMPSDK.OpenedUniMP;

/** The mini program's bridge into the app (NativeModule), called as the runtime calls it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BridgeTest extends HostsBase {

    @Test
    public void bridgeOpensTheAppsScreens() throws Exception {
        OpenedUniMP uni = openMiniProgram(start("teacher"), "学生测评");
        // The relative path is resolved against the server address, e.g. "doc/a.pdf" becomes the
        // backend base URL followed by doc/a.pdf.
        assertEquals("success", ((Map<?, ?>) call(uni, "openDocument", "{\"path\":\"doc/a.pdf\",\"title\":\"通知\"}")).get("code"));
        // started() takes intents off the application's queue one by one, so each check reads the
        // intent of the call just made.
        Intent doc = started();
        assertEquals("com.lorverel.lib_base_file_read.activity.FileReadActivity", doc.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "doc/a.pdf", doc.getStringExtra("url"));

        call(uni, "studentManager", "{\"op_type\":\"1\",\"title\":\"请假\",\"studentInfo\":\"{}\"}");
        assertEquals("com.example.lib_common_leave.activity.InsLeaveWrittenActivity", startedClass());
        // attInfo is a JSON string inside the JSON options, hence the escaped quotes; its
        // skipPagePath picks the calendar screen, and number arrives as the int extra 2.
        call(uni, "attendanceTab", "{\"title\":\"校历\",\"attInfo\":\"{\\\"skipPagePath\\\":\\\"PATH_SCHOOL_CALENDAR\\\",\\\"number\\\":2}\"}");
        Intent att = started();
        assertEquals("com.lorverel.lib_base_calendar_java.activity.SchoolCalendarJavaComActivity", att.getComponent().getClassName());
        assertEquals(2, att.getIntExtra("number", 0));
        call(uni, "userLogout", "{}");
        Intent out = started();
        assertEquals("com.wellebex.lib_common_login.login.LoginActivity", out.getComponent().getClassName());
        assertTrue(out.getBooleanExtra("isLogout", false));
    }

    @Test
    public void signatureDrawnForTheMiniProgramIsUploadedAndHandedBack() throws Exception {
        MainNetActivity main = start("teacher");
        OpenedUniMP uni = openMiniProgram(main, "学生测评");
        Object[] answer = new Object[1];
        // Called directly rather than through call, because the answer arrives only after the
        // signature is uploaded, which a single idle does not cover.
        uni.callModule("NativeModule", "OpenSignatureVC", "{}", d -> answer[0] = d);
        UserSignatureActivity sign = follow(main);
        // Draws on the pad before confirming, so there is a stroke to save and upload.
        stroke(sign.findViewById(R.id.sign_hand));
        sign.findViewById(R.id.sign_affirm).performClick();
        waitFor(() -> answer[0] != null);
        String url = (String) ((Map<?, ?>) answer[0]).get("filePath");
        assertTrue(url, url.startsWith(backend.baseUrl() + "files/"));
        // events holds the name first and the payload second, and the payload carries the same
        // uploaded address as the callback's answer.
        assertEquals("OpenSignatureVC", uni.events.get(0));
        assertEquals(url, ((JSONObject) uni.events.get(1)).getString("filePath"));
        assertTrue(sign.isFinishing());
    }

    @Test
    public void scanAndAnotherMiniProgramFromTheMiniProgram() throws Exception {
        OpenedUniMP uni = openMiniProgram(start("teacher"), "学生测评");
        // The value under this property is what the assertions below expect back as the scan
        // result; it is cleared in finally so later tests never see it.
        System.setProperty(CameraPreview.SETTING, "ROOM-301");
        try {
            call(uni, "openScan", "{}");
            // Robolectric does not launch started activities by itself, so the scan screen is
            // built from the intent the openScan call started.
            ScanNewActivity scan = Robolectric.buildActivity(ScanNewActivity.class, started()).setup().get();
            idle();
            assertTrue(scan.isFinishing());
        } finally {
            System.clearProperty(CameraPreview.SETTING);
        }
        assertEquals("openScan", uni.events.get(0));
        assertEquals("ROOM-301", ((JSONObject) uni.events.get(1)).getString("result"));

        // The count of open mini programs before the call lets awaitOpened pick out the one this
        // call opens.
        int before = opened().size();
        call(uni, "openUNI", "{\"uniAppID\":\"__UNI__7BC2A0D\",\"openPage\":\"pages/index/index\"}");
        assertEquals("__UNI__7BC2A0D", awaitOpened(before).appid);
        // Opening another mini program closes the current one.
        assertTrue(uni.isClosed());
    }

    /** A finger stroke across the pad. */
    private static void stroke(View view) {
        // A horizontal drag: down at (40,100), ten moves of 20 px each at 1 ms steps, ending at
        // x=240, then up there at t+11.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 100, 0));
        for (int i = 1; i <= 10; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 40 + 20 * i, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 240, 100, 0));
    }
}
