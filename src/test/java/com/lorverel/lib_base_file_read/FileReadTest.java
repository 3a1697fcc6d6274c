/*
 * Drives the web screen and the attachment reader end to end against the test backend after
 * signing in as a teacher. Each test reaches its screen through a workbench item, using the
 * workbench and click helpers, or by routing straight to it with ARouter, and then takes the
 * started activity with follow. Since no page engine runs, the tests drive ShadowWebView by hand:
 * they push history entries, fire the page-load callbacks, and read back the last loaded URL or
 * the last evaluated JavaScript. The bridge methods are called directly, and activity results and
 * permission grants are fed back through the activity's shadow.
 */
package com.lorverel.lib_base_file_read;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.yunpingtai.AppTest;
import com.lorverel.lib_base_file_read.activity.FileReadActivity;
import com.lorverel.lib_base_file_read.activity.ReadWebActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_base_workbench.fragment.WorkbenchNetFragment;
import com.wellebex.lib_base_tools.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * The web screen (a page of the stand-in, the flow centre, the JS bridge "andriod") and the
 * attachment reader. X5 has no core here, so its WebView runs on the platform WebView, whose page
 * engine Robolectric replaces: the tests play the engine's part (progress, a followed link).
 */
public class FileReadTest extends AppTest {

    @Test
    public void aWorkbenchLinkOpensThePageWithProgressAndBackThroughItsHistory() {
        MainNetActivity main = signIn("teacher", "123456");
        click(workbench(main), "办事指南");
        // follow returns the activity that main started, cast by inference to the declared type.
        ReadWebActivity web = follow(main);
        // The toolbar title is the label of the workbench item that was tapped.
        assertEquals("办事指南", web.getV().fileRead.toolbarTitle.getText().toString());
        WebView page = engine(web);
        ShadowWebView engine = shadowOf(page);
        String guide = backend.baseUrl() + "web/guide.html";
        // The guide item's web address is resolved against the backend's base URL and loaded as
        // soon as the screen opens.
        assertEquals(guide, engine.getLastLoadedUrl());

        // the page follows a link: progress runs to the end and the bar goes, 关闭 shows
        String leave = backend.baseUrl() + "web/guide-leave.html";
        // The shadow engine keeps no history of its own, so the test records the first page and
        // then fires the success callbacks a real engine would fire after loading it.
        engine.pushEntryToHistory(guide);
        engine.performSuccessfulPageLoadClientCallbacks();
        // Loading a second page starts the progress updates, so the bar shows until the looper
        // runs them.
        page.loadUrl(leave);
        engine.pushEntryToHistory(leave);
        assertEquals(View.VISIBLE, web.getV().progress.getVisibility());
        // Running the queued main-thread work lets progress reach its end, which hides the bar and
        // shows the close button.
        idle();
        assertEquals(View.GONE, web.getV().progress.getVisibility());
        assertEquals(View.VISIBLE, web.getV().fileRead.toolbarClose.getVisibility());

        // back: first the page's history, then the screen
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press goes to the WebView's goBack once and returns to the guide page, so
        // the screen stays open.
        assertEquals(1, engine.getGoBackInvocations());
        assertEquals(guide, page.getOriginalUrl());
        assertFalse(web.isFinishing());
        // With the history back at its first entry, a second back press finishes the screen.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void theFlowCentreLoadsTheUsersToDoFromTheStandIn() throws Exception {
        MainNetActivity main = signIn("teacher", "123456");
        click(workbench(main), "待办事务");
        ReadWebActivity web = follow(main);
        ShadowWebView engine = shadowOf(engine(web));
        // The flow-centre URL is loaded only after an asynchronous session request, so the test
        // polls for it.
        waitFor(() -> engine.getLastLoadedUrl() != null);
        // The sid in the URL is the id of the flowSessions record the backend created for user
        // u1001 during this flow.
        Object sid = backend.store().find("flowSessions", "userid", "u1001").get("id");
        String url = "http://127.0.0.1:" + backend.port() + "/portal/r/w?sid=" + sid
                + "&cmd=com.actionsoft.apps.workbench_mobile_h5_list_page&displayNav=show&listType=todo";
        assertEquals(url, engine.getLastLoadedUrl());
        // The served list holds two of this user's to-do items and leaves out a third item with
        // the same applicant.
        String html = served(url);
        assertTrue(html, html.contains("王芳的用印申请") && html.contains("赵强的加班申请") && !html.contains("王芳的出差申请"));
    }

    @Test
    public void theJsBridgeAnswersThePage() throws Exception {
        MainNetActivity main = signIn("teacher", "123456");
        click(workbench(main), "办事指南");
        ReadWebActivity web = follow(main);
        ShadowWebView engine = shadowOf(engine(web));
        // The bridge is registered under the name "andriod", spelled as it stands, and pages must
        // use that same name.
        ReadWebActivity.AndroidJavaScript js = (ReadWebActivity.AndroidJavaScript) engine.getJavascriptInterface("andriod");

        // the page calls the bridge on its own thread
        Thread t = new Thread(() -> js.postMessage("{\"function\":\"title\",\"parameters\":\"用印申请办理\"}"));
        t.start();
        t.join();
        idle();
        assertEquals("用印申请办理", web.getV().fileRead.toolbarTitle.getText().toString());
        // hk_getUserInfo answers with JSON holding the saved token and the signed-in user's name.
        JSONObject user = new JSONObject(js.hk_getUserInfo());
        assertEquals(SPUtils.get(app, "token", ""), user.getString("token"));
        assertEquals("张明", user.getString("userName"));

        // a signature: the signature screen, then its picture is uploaded and handed to the page
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        js.OpenSignatureVC();
        ShadowActivity.IntentForResult sign = shadowOf(web).getNextStartedActivityForResult();
        // Request code 100 is the code the screen's result handling uses to recognise the
        // signature pad.
        assertEquals(100, sign.requestCode);
        assertEquals("com.wellebex.signlibrary.SignatureActivity", sign.intent.getComponent().getClassName());
        File png = new File(app.getCacheDir(), "sign.png");
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        Files.write(png.toPath(), picture);
        // The pad returns the saved picture's path under "save_signature_path"; the screen uploads
        // that file and then calls getSignature on the page with the uploaded file's address.
        shadowOf(web).receiveResult(sign.intent, Activity.RESULT_OK, new Intent().putExtra("save_signature_path", png.getPath()));
        // The upload runs asynchronously, so the test waits until some JavaScript has been
        // evaluated.
        waitFor(() -> engine.getLastEvaluatedJavascript() != null);
        String call = engine.getLastEvaluatedJavascript();
        assertTrue(call, call.startsWith("getSignature('" + backend.baseUrl() + "files/"));
        // substring(14, length - 2) strips the 14 characters of "getSignature('" and the closing
        // "')", leaving the file URL, whose download must match the bytes written.
        try (InputStream in = new URL(call.substring(14, call.length() - 2)).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }

        // a scan: the scanner, then its text goes to the page as a string
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        js.openQRCode();
        ShadowActivity.IntentForResult scan = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(1111, scan.requestCode);
        assertTrue(scan.intent.getComponent().getClassName().endsWith("ScanNewActivity"));
        // The scanned text holds both kinds of quote to check how it is quoted.
        shadowOf(web).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("scan_result", "A'1\""));
        // The text reaches the page as a double-quoted JavaScript string: the double quote is
        // escaped with a backslash and the single quote is left alone.
        assertEquals("qrCodeResult(\"A'1\\\"\")", engine.getLastEvaluatedJavascript());

        js.close();
        assertTrue(web.isFinishing());
    }

    @Test
    public void signingAsksForStorageThenOpensThePadOnceAllowed() {
        MainNetActivity main = signIn("teacher", "123456");
        click(workbench(main), "办事指南");
        ReadWebActivity web = follow(main);
        ((ReadWebActivity.AndroidJavaScript) shadowOf(engine(web)).getJavascriptInterface("andriod")).OpenSignatureVC();
        // Without the permission, OpenSignatureVC only asks for it; the grant is then reported
        // through onRequestPermissionsResult, and only after that does the pad open.
        ShadowActivity.PermissionsRequest ask = shadowOf(web).getLastRequestedPermission();
        shadowOf(app).grantPermissions(ask.requestedPermissions);
        web.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult sign = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(100, sign.requestCode);
        assertEquals("com.wellebex.signlibrary.SignatureActivity", sign.intent.getComponent().getClassName());
    }

    @Test
    public void aProcessTheServerDoesNotKnowIsReported() {
        MainNetActivity main = signIn("teacher", "123456");
        // "nosuch" is a process type the backend does not know, so the screen shows 流程不存在 and the
        // last loaded URL stays empty.
        ARouter.getInstance().build("/lib_base_file_read/activity/ReadWebActivity").withString("addType", "nosuch").navigation();
        ReadWebActivity web = follow(main);
        waitFor(() -> "流程不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", shadowOf(engine(web)).getLastLoadedUrl());
    }

    @Test
    public void anAttachmentIsFetchedDownloadedAndShownThenShared() throws Exception {
        MainNetActivity main = signIn("teacher", "123456");
        // Given only an officeId, the reader looks up the attachment at the backend, downloads it
        // and shows it in the PDF view.
        ARouter.getInstance().build("/lib_base_file_read/activity/FileReadActivity").withString("officeId", "gw20261210").navigation();
        FileReadActivity reader = follow(main);
        // The test waits on both conditions, because the saved path has to be the downloaded .pdf
        // before the file is read.
        waitFor(() -> reader.getV().pdf.getVisibility() == View.VISIBLE && reader.getBd_file_path().endsWith(".pdf"));
        File file = new File(reader.getBd_file_path());
        // The local file is named after the attachment's title.
        assertEquals("关于2027年寒假放假安排的通知.pdf", file.getName());
        assertArrayEquals(seed("hanjia-tongzhi.pdf"), Files.readAllBytes(file.toPath()));

        // The toolbar's right-hand text shares the file; the same FileProvider URI is set as both
        // the stream extra and the intent data.
        reader.getV().fileRead.toolbarRightTv.performClick();
        Intent share = nextStarted(reader);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.calvovan.yunpingtai.fileprovider", uri.getAuthority());
        assertEquals(uri, share.getData());
    }

    @Test
    public void aDocumentTheReaderCannotShowIsOfferedToOtherApps() throws Exception {
        MainNetActivity main = signIn("teacher", "123456");
        // Here the URL and name are passed in directly, so the reader downloads without a lookup.
        String url = backend.baseUrl() + "sys/common/static/qingjia-shenqingbiao.docx";
        ARouter.getInstance().build("/lib_base_file_read/activity/FileReadActivity")
                .withString("url", url).withString("name", "教职工请假申请表.docx").navigation();
        FileReadActivity reader = follow(main);
        // A .docx cannot be shown inside the reader, so it shows the ll panel instead.
        waitFor(() -> reader.getV().ll.getVisibility() == View.VISIBLE);
        assertArrayEquals(seed("qingjia-shenqingbiao.docx"), Files.readAllBytes(new File(reader.getBd_file_path()).toPath()));

        reader.getV().ll.performClick();
        Intent open = nextStarted(reader);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("com.calvovan.yunpingtai.fileprovider", open.getData().getAuthority());
        // The read-permission flag lets the app that handles ACTION_VIEW read the content URI.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    // ---- helpers ----

    private static byte[] seed(String name) throws Exception {
        // Reads the same file the backend serves from its "static/" classpath resources, so
        // downloads can be compared byte for byte.
        try (InputStream in = stubs.backend.Backend.class.getResourceAsStream("static/" + name)) {
            return in.readAllBytes();
        }
    }

    /** The platform WebView that X5's WebView runs on. */
    private static WebView engine(ReadWebActivity web) {
        // x5Web is a ViewGroup whose first child is the platform WebView the shadow attaches to.
        return (WebView) ((ViewGroup) web.getV().x5Web).getChildAt(0);
    }

    private void idle() {
        // Runs every task queued on the main looper, including posted progress and bridge
        // callbacks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the workbench tab and returns the workbench's list once it shows the menu. */
    private RecyclerView workbench(MainNetActivity main) {
        ((ViewGroup) main.getV().mainCommonTab.getChildAt(0)).getChildAt(1).performClick();
        // 教学管理 is a group title, so finding it means the fragment is attached and its menu has
        // loaded.
        waitFor(() -> bench(main) != null && find(bench(main).getV().recycler, "教学管理") != null);
        return bench(main).getV().recycler;
    }

    private static WorkbenchNetFragment bench(MainNetActivity main) {
        // Returns null until the workbench tab's fragment has been added.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WorkbenchNetFragment w) return w;
        return null;
    }

    /** Scrolls the workbench to the item showing this text and taps it. */
    private void click(RecyclerView bench, String text) {
        View v = null;
        // A RecyclerView binds holders only near the visible range, so the loop scrolls to each
        // position and stops at the first row showing the text.
        for (int i = 0; v == null && i < bench.getAdapter().getItemCount(); i++) {
            bench.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder h = bench.findViewHolderForAdapterPosition(i);
            if (h != null) v = find(h.itemView, text);
        }
        if (v == null) throw new AssertionError("no \"" + text + "\"");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }
}
