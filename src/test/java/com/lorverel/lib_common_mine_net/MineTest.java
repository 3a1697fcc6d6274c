/*
 * Tests for the mine tab, the about screen's version check, the update offered by the main screen
 * and the patch update screen. A version is published by uploading a package through the backend's
 * upload endpoint with okhttp and then adding a "versions" record that points at the returned URL.
 * The app reports 5.0.8, so publishing 5.0.9 or 5.1.0 makes it offer a download. installed waits
 * for the installer intent and compares its content URI and the file's bytes with what was
 * published. storageAvailable must run before a download is expected; without the storage grant
 * the download is refused.
 */
package com.lorverel.lib_common_mine_net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.example.lib_base_attr.utils.PatchUtil;
import com.lorverel.lib_base_main.activity.AboutUsActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_base_main.activity.UpdateApkActivity;
import com.lorverel.lib_base_workbench.fragment.WorkbenchNetFragment;
import com.lorverel.lib_common_mine_net.fragment.MineNetFragment;
import com.ycbjie.ycupdatelib.UpdateUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The mine tab, about us with its version check, the main screen's update download, the patch update. */
public class MineTest extends AppTest {

    @Test
    public void mineShowsUserAndRowsClearsCacheAndOpensPrivacyPolicy() throws Exception {
        File junk = new File(app.getCacheDir(), "junk.bin");
        // A 20 KiB file makes the cache size non-zero, so the later "0K" shows that clearing
        // actually happened.
        Files.write(junk.toPath(), new byte[20 * 1024]);
        MainNetActivity main = signIn("teacher", "123456");
        View mine = mineTab(main);
        assertEquals("张明", text(mine, R.id.mine_user_name));
        assertEquals("示例学院", text(mine, R.id.mine_user_major));
        assertEquals(List.of("通知管理", "隐私政策", "清除缓存", "关于我们"), rowNames(mine));
        // The about row shows the app version in its arrow text.
        assertEquals("V5.0.8", text(row(mine, "关于我们"), R.id.mine_arrow));
        assertNotEquals("0K", text(row(mine, "清除缓存"), R.id.mine_arrow));

        row(mine, "清除缓存").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirm dialog's message sits inside its ll container.
        assertEquals("确定清除缓存么？", text(ask.findViewById(R.id.ll), R.id.newtype_name));
        ask.findViewById(R.id.newtype_ok).performClick();
        // Clearing runs after the confirm, and the row's size text is polled until it reads "0K".
        waitFor(() -> "0K".equals(text(row(mine, "清除缓存"), R.id.mine_arrow)));
        assertFalse(junk.exists());

        row(mine, "隐私政策").performClick();
        // The privacy row opens a web page whose text begins with the school name.
        assertTrue(webPage(main, "隐私政策").startsWith("示例学院隐私政策"));
    }

    @Test
    public void aboutShowsAppAndVersionAndSaysWhenItIsTheLatest() throws Exception {
        AboutUsActivity about = openAbout(signIn("teacher", "123456"));
        // The title puts the app name and the version on two lines.
        assertEquals("示例学院\nVersion 5.0.8", text(about.getWindow().getDecorView(), R.id.about_title));
        assertEquals("示例学院", text(about.getWindow().getDecorView(), R.id.main_name));
        about.findViewById(R.id.about_version).performClick();
        // With no newer version published, the version check only shows the "已是最新版本" toast.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        about.findViewById(R.id.about_agreement).performClick();
        assertTrue(webPage(about, "用户协议").startsWith("示例学院用户协议"));
    }

    @Test
    public void aboutDownloadsTheNewerVersionAndHandsItToTheInstaller() throws Exception {
        storageAvailable();
        MainNetActivity main = signIn("teacher", "123456");
        byte[] apk = publish("5.0.9", "新版本说明");
        AboutUsActivity about = openAbout(main);
        about.findViewById(R.id.about_version).performClick();
        // The download is saved under the app's external files directory, in a file whose name
        // carries the installed version 5.0.8.
        assertArrayEquals(apk, installed(about, new File(about.getExternalFilesDir(""), "sxhx5.0.8newYbg.apk")));
    }

    @Test
    public void aboutWithoutStoragePermissionDownloadsNothing() throws Exception {
        MainNetActivity main = signIn("teacher", "123456");
        publish("5.0.9", "");
        AboutUsActivity about = openAbout(main);
        about.findViewById(R.id.about_version).performClick();
        // Storage was not granted in this test, so the check ends with this toast and starts
        // nothing.
        waitFor(() -> "未授权存储权限！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, nextStarted(about));
    }

    @Test
    public void mainScreenOffersTheNewerVersionThenDownloadsAndInstallsIt() throws Exception {
        storageAvailable();
        byte[] apk = publish("5.1.0", "修复已知问题");
        MainNetActivity main = signIn("teacher", "123456");
        // Signing in alone brings up the offer once a newer version is published, and it is found
        // by its confirm button.
        Dialog offer = dialogWith(R.id.newtype_ok);
        assertEquals("发现新版本", text(offer.findViewById(R.id.ll), R.id.newtype_title));
        assertEquals("修复已知问题", text(offer.findViewById(R.id.ll), R.id.newtype_name));
        offer.findViewById(R.id.newtype_ok).performClick();
        // The main screen saves to the path UpdateUtils builds for that name, which differs from
        // the about screen's path.
        assertArrayEquals(apk, installed(main, new File(UpdateUtils.getLocalApkDownSavePath(app, "baotoucaijing"))));
    }

    @Test
    public void patchFromTheWorkbenchTurnsTheOldPackageIntoTheNewOne() throws Exception {
        storageAvailable();
        // The two versions differ in length and content, so the merged file can only match v2 if
        // the patch is applied correctly.
        byte[] v1 = "package version 1, first build".getBytes(), v2 = "package version 2, second build!".getBytes();
        File base = new File(PatchUtil.getPatchBasePath());
        Files.write(new File(base, "1.apk").toPath(), v1);
        ByteArrayOutputStream patch = new ByteArrayOutputStream();
        // jbsdiff writes a bsdiff patch that turns v1 into v2. It is saved as 1_2.patch next to
        // the base package 1.apk.
        io.sigpipe.jbsdiff.Diff.diff(v1, v2, patch);
        Files.write(new File(base, "1_2.patch").toPath(), patch.toByteArray());

        MainNetActivity main = signIn("teacher", "123456");
        openFromWorkbench(main, "增量更新");
        UpdateApkActivity update = follow(main);
        update.findViewById(R.id.bt_patch13).performClick();
        // No 1_3.patch was written, so that button only reports the missing file.
        assertEquals("1_3.patch不存在！", ShadowToast.getTextOfLatestToast());
        update.findViewById(R.id.bt_patch12).performClick();
        assertTrue(text(update.getWindow().getDecorView(), R.id.tv_log).contains("合成成功"));
        // The merge writes to PatchUtil.newFile, and that same file is then handed to the
        // installer.
        assertArrayEquals(v2, Files.readAllBytes(PatchUtil.newFile.toPath()));
        update.findViewById(R.id.bt_update).performClick();
        assertArrayEquals(v2, installed(update, PatchUtil.newFile));
    }

    // ---- helpers ----

    /** The phone's shared storage is there and the app may write to it. */
    private void storageAvailable() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The school uploads a new Android package to its server and records it as a version. */
    private byte[] publish(String version, String describe) throws Exception {
        // "apk 5.0.9" is 9 characters, so 3000 repeats give a 27,000-byte package.
        byte[] apk = ("apk " + version).repeat(3000).getBytes();
        // The upload needs a token issued for the teacher account.
        String token = backend.issueToken(backend.store().find("users", "username", "teacher"));
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "apk")
                .addFormDataPart("file", "app.apk", RequestBody.create(apk, MediaType.parse("application/octet-stream"))).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "uploadController/upload")
                .header("X-Access-Token", token).post(body).build()).execute()) {
            // The regex keeps only the first string in the "result" array, the uploaded file's
            // URL. If the body does not match, it is kept whole.
            String url = r.body().string().replaceAll("(?s).*\"result\":\\[\"([^\"]+)\".*", "$1");
            backend.store().add("versions", new HashMap<>(Map.of("type", "Android", "versionName", version,
                    "address", url, "describe", describe)));
        }
        return apk;
    }

    /** Waits for the installer to be opened on the package file (through the app's FileProvider) and returns its bytes. */
    private byte[] installed(Activity from, File apk) throws Exception {
        Intent[] seen = new Intent[1];
        // nextStarted returns null until the installer has been started, so the wait stores the
        // first intent it finds.
        waitFor(() -> (seen[0] = nextStarted(from)) != null);
        assertEquals(Intent.ACTION_VIEW, seen[0].getAction());
        assertEquals("application/vnd.android.package-archive", seen[0].getType());
        // The URI must come from the app's FileProvider authority for this exact file.
        assertEquals(FileProvider.getUriForFile(app, "com.calvovan.yunpingtai.fileprovider", apk), seen[0].getData());
        return Files.readAllBytes(apk.toPath());
    }

    private View mineTab(MainNetActivity main) {
        ((ViewGroup) main.getV().mainCommonTab.getChildAt(0)).getChildAt(3).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineNetFragment) return f.requireView();
        throw new AssertionError("no mine tab");
    }

    /** Taps the workbench tab, then the function of this name. */
    private void openFromWorkbench(MainNetActivity main, String name) {
        ((ViewGroup) main.getV().mainCommonTab.getChildAt(0)).getChildAt(1).performClick();
        View[] item = new View[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof WorkbenchNetFragment w && w.getView() != null) {
                    RecyclerView list = w.getV().recycler;
                    // Each position is scrolled to and the looper idled, so the item is laid out
                    // before its text is searched for.
                    for (int i = 0; item[0] == null && i < list.getAdapter().getItemCount(); i++) {
                        list.scrollToPosition(i);
                        shadowOf(Looper.getMainLooper()).idle();
                        item[0] = find(list.getLayoutManager().findViewByPosition(i), name);
                    }
                }
            return item[0] != null;
        });
        View v = item[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private AboutUsActivity openAbout(MainNetActivity main) {
        row(mineTab(main), "关于我们").performClick();
        return follow(main);
    }

    private View row(View root, String name) {
        View[] found = new View[1];
        waitFor(() -> {
            for (TextView t : views(root, R.id.mine_name))
                if (name.equals(t.getText().toString())) found[0] = (View) t.getParent();
            return found[0] != null;
        });
        return found[0];
    }

    private List<String> rowNames(View root) {
        // Waiting for the last row, 关于我们, means the rows have been built before their names are
        // read.
        row(root, "关于我们");
        List<String> names = new ArrayList<>();
        for (TextView t : views(root, R.id.mine_name)) names.add(t.getText().toString());
        return names;
    }

    private List<TextView> views(View v, int id) {
        // Every recursive call idles the looper for 20 ms, so deep trees advance the clock for
        // each view visited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<TextView> out = new ArrayList<>();
        if (v.getId() == id && v instanceof TextView t) out.add(t);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) out.addAll(views(g.getChildAt(i), id));
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
