/*
 * Covers the path from a workbench item to an open mini program. The cases are: the first open
 * installs the package the server releases; a second open of an up-to-date package starts no extra
 * screen; a newer server release goes through a confirm dialog before reopening; and an id the
 * server has not released opens without any package. Tests change the server's data mid-run
 * through the backend store. They check the result through the SDK's opened list and version info.
 */
package com.calvovan.lib_base_uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvovan.lib_base_uniapp.activity.UniUpdateActivity;
import com.calvovan.yunpingtai.R;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.wellebex.lib_base_tools.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.DCUniMPSDK.OpenedUniMP;

/** Mini programs: opened from the workbench, their packages installed and updated from the server. */
public class UniAppTest extends HostsBase {
    /**
     * App id of the mini program behind the 学生测评 workbench item.
     */
    private static final String EVAL = "__UNI__34A230F";

    @Test
    public void workbenchItemInstallsThePackageThenOpensTheMiniProgram() {
        MainNetActivity main = start("teacher");
        OpenedUniMP uni = openMiniProgram(main, "学生测评");
        assertEquals(EVAL, uni.appid);
        // The start path carries the token saved at login (read with "" as default) followed by an
        // IP parameter; the failure message shows the actual path.
        assertTrue(uni.redirectPath, uni.redirectPath.startsWith("pages/index/index?token=" + SPUtils.get(app, "token", "") + "&IP="));
        assertEquals("张明", uni.arguments.optString("name"));
        // The installed version is the one the server released.
        assertEquals("1.0.2", DCUniMPSDK.getInstance().getAppVersionInfo(EVAL).optString("name"));

        OpenedUniMP again = openMiniProgram(main, "学生测评"); // up to date: opened at once
        assertEquals(EVAL, again.appid);
        // No activity was started, so no install or update screen ran for a package already
        // current.
        assertNull(started());
    }

    @Test
    public void aNewerReleaseIsDownloadedAndOpenedAfterTheConfirmDialog() {
        MainNetActivity main = start("teacher");
        OpenedUniMP first = openMiniProgram(main, "学生测评");
        // Raising the server's version to 1.1.0 makes the installed 1.0.2 stale for the next open.
        backend.store().find("uniApps", "appId", EVAL).put("version", "1.1.0");
        int before = opened().size();
        openFromWorkbench(main, "学生测评");
        // Instead of opening, the app starts the update screen; the old version stays installed
        // until the dialog is confirmed.
        UniUpdateActivity update = follow(main);
        assertEquals("1.0.2", DCUniMPSDK.getInstance().getAppVersionInfo(EVAL).optString("name"));
        ShadowDialog.getLatestDialog().findViewById(R.id.remind_confirm).performClick();
        assertTrue(update.isFinishing());
        // Advances the looper's clock by 600 ms so delayed work runs, including the reopen after
        // the update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(before + 1, opened().size());
        // The instance opened before the update is closed once the new version opens.
        assertTrue(first.isClosed());
        assertEquals("1.1.0", DCUniMPSDK.getInstance().getAppVersionInfo(EVAL).optString("name"));
    }

    @Test
    public void aMiniProgramTheServerHasNotReleasedOpensAsItIs() {
        // Added before login so the workbench lists it; wrapped in a HashMap because Map.of
        // returns an immutable map.
        backend.store().add("menus", new HashMap<>(Map.of("id", "hosts_m_x", "parentId", "g_office",
                "module", "外部应用", "uniId", "__UNI__0000000", "uniUrl", "pages/a/a")));
        MainNetActivity main = start("teacher");
        OpenedUniMP uni = openMiniProgram(main, "外部应用");
        assertEquals("__UNI__0000000", uni.appid);
        assertTrue(uni.redirectPath.startsWith("pages/a/a?token="));
        // No package directory exists under the SDK's base path for this id, so nothing was
        // installed.
        assertFalse(new File(DCUniMPSDK.getInstance().getAppBasePath(app) + "__UNI__0000000").exists());
    }
}
