/*
 * Drives the leave screens end to end under Robolectric. Each test signs in as the teacher account
 * and reaches a screen in one of two ways: through the workbench grid, or by an ARouter path with
 * the extras the screen reads. It then acts through clicks, touch events, a signature pad result
 * and picker dialogs. Finally it checks either the views or the records in the backend store. The
 * helpers find text that a list has not laid out yet by scrolling row by row and idling the main
 * looper, because nothing is drawn until the queued work runs. Location tests set two system
 * properties, and clearPosition removes them after every test.
 */
package com.calvovan.yunpingtai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.lib_base_personal_administration.activity.LeaveBackDetailsActivity;
import com.calvovan.lib_base_personal_administration.activity.LeaveDetailsActivity;
import com.calvovan.lib_base_personal_administration.activity.LeaveManagerActivity;
import com.calvovan.lib_base_personal_administration.activity.StaffAttendanceActivity;
import com.calvovan.yunpingtai.activity.leave_management.selling_list.SellingListActivity;
import com.calvovan.yunpingtai.activity.leave_management.statistics.LeaveStatisticsActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_base_workbench.fragment.WorkbenchNetFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 请销假: the hub, staff attendance lists, leave and leave-back approval, leave-back, statistics. */
public class LeaveManagementTest extends AppTest {

    /**
     * JUnit runs this after each test in the class, even one whose assertion threw, so a position
     * set by one location test never reaches a later test.
     */
    @After
    public void clearPosition() {
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
    }

    /**
     * Checks the hub title and every grid label, then that 销假 and 查询 each start their own
     * activity. tap sends real touch events through the window rather than performClick, so the
     * grid's own touch handling is what runs.
     */
    @Test
    public void workbenchOpensTheLeaveHubWhoseGridOpensItsScreens() {
        MainNetActivity main = signIn("teacher", "123456");
        LeaveManagerActivity hub = openHub(main);
        assertEquals("请销假", hub.getV().chatInclude.toolbarTitle.getText().toString());
        // Each label is also the assertion message, so a failure names the entry that was not
        // found.
        for (String s : List.of("请假", "出差", "加班", "销假", "查询", "我审批的", "我发起的")) assertTrue(s, shows(hub, s));
        tap(hub, find(hub.getV().recycler, "销假"));
        // The started intent is checked right after each tap, before the next tap starts another
        // one.
        assertEquals(SellingListActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
        tap(hub, find(hub.getV().recycler, "查询"));
        assertEquals(LeaveStatisticsActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
    }

    /**
     * Opens the staff attendance screen by its ARouter path, passing the name it shows as its
     * title. The test then searches in the first tab's fragment and opens the first row.
     */
    @Test
    public void staffAttendanceListsAreSearchedAndARowOpensItsPage() {
        MainNetActivity main = signIn("teacher", "123456");
        ARouter.getInstance().build("/lib_base_personal_administration/activity/StaffAttendanceActivity").withString("name", "我的任务").navigation();
        StaffAttendanceActivity staff = follow(main);
        assertEquals("我的任务", staff.getV().timetableManager.toolbarTitle.getText().toString());
        assertEquals(2, staff.getV().tabLayout.getTabCount());
        assertEquals("待办", staff.getV().tabLayout.getTitleView(0).getText().toString());
        // instantiateItem on the pager adapter returns the fragment for position 0, so its view
        // can be searched directly without switching tabs.
        View todo = ((Fragment) staff.getV().viewpager.getAdapter().instantiateItem(staff.getV().viewpager, 0)).requireView();
        waitFor(() -> shows(todo, "王芳提交的请假") && shows(todo, "没有更多数据")); // a search waits for the page asked for
        EditText search = todo.findViewById(R.id.toolbar_search);
        search.setText("出差");
        // IME_ACTION_SEARCH passed to onEditorAction is what the keyboard's search key sends, so
        // the screen's search listener runs.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Searching 出差 must drop the leave row, and searching the applicant's name then brings it
        // back, so the filter is checked in both directions.
        waitFor(() -> !shows(todo, "王芳提交的请假"));
        search.setText("王芳");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shows(todo, "王芳提交的请假"));
        RecyclerView list = todo.findViewById(R.id.recycler);
        // The row must already be bound for findViewHolderForAdapterPosition to return it; the
        // earlier wait for the row text makes sure it is.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = nextStarted(staff);
        assertEquals("com.lorverel.lib_base_file_read.activity.ReadWebActivity", web.getComponent().getClassName());
        // The web page URL is the backend base URL plus web/staff/ and the row's id, and the name
        // extra carries the row's kind.
        assertEquals(backend.baseUrl() + "web/staff/st1", web.getStringExtra("url"));
        assertEquals("请假", web.getStringExtra("name"));
    }

    /**
     * Submitting before signing must only toast 请签名. After signing, the store record reaches
     * status "1" and gains a last flow step with this user, the action 提交, the opinion and a
     * signature path under the server's files, and the screen finishes. Reopening with type 1 then
     * shows the decided record.
     */
    @Test
    public void aLeaveIsApprovedWithSignatureAndOpinionAndTheFlowShowsIt() throws Exception {
        MainNetActivity main = signIn("teacher", "123456");
        LeaveDetailsActivity detail = openLeave(main, "leave_l1", 0);
        waitFor(() -> shows(detail, "家中有事需处理"));
        assertEquals("请假详情", detail.getV().timetableManager.toolbarTitle.getText().toString());
        detail.getV().btSubmit.performClick();
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());

        sign(detail, "同意，注意安全");
        detail.getV().btSubmit.performClick();
        waitFor(() -> "1".equals(backend.store().get("leaves", "leave_l1").get("status")));
        Map<String, Object> step = lastStep(backend.store().get("leaves", "leave_l1"));
        assertEquals(List.of("teacher", "提交", "同意，注意安全"), List.of(step.get("createUser"), step.get("actionName"), step.get("msg")));
        assertTrue(String.valueOf(step.get("signFile")).contains("/jeecg-boot/files/"));
        waitFor(detail::isFinishing);

        LeaveDetailsActivity again = openLeave(main, "leave_l1", 1);
        waitFor(() -> shows(again, "审批意见：同意，注意安全"));
        assertTrue(shows(again, "已同意"));
        // With type 1 the group view is GONE, so the decided record offers no second decision.
        assertEquals(View.GONE, again.getV().group.getVisibility());
    }

    /**
     * Cancelling with a signature and opinion sets the record to status "2" with a 取消 step. A
     * record assigned to another approver must keep status "0" after submit, and its screen must
     * not close.
     */
    @Test
    public void aLeaveIsRefusedAndOnlyItsApproverMayDecide() throws Exception {
        MainNetActivity main = signIn("teacher", "123456");
        LeaveDetailsActivity detail = openLeave(main, "leave_l1", 0);
        waitFor(() -> shows(detail, "家中有事需处理"));
        sign(detail, "时间冲突");
        detail.getV().btCancel.performClick();
        waitFor(() -> "2".equals(backend.store().get("leaves", "leave_l1").get("status")));
        assertEquals("取消", lastStep(backend.store().get("leaves", "leave_l1")).get("actionName"));

        // leave_l4 waits for 李华, not for this user: the server keeps it waiting and the screen stays
        LeaveDetailsActivity other = openLeave(main, "leave_l4", 0);
        waitFor(() -> shows(other, "探亲") && shows(other, "待审核"));
        sign(other, "同意");
        other.getV().btSubmit.performClick();
        // The status is expected not to change, so there is nothing to wait for. The sleep lets
        // any reply arrive, and idling runs its callbacks before the assertions.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", backend.store().get("leaves", "leave_l4").get("status"));
        assertFalse(other.isFinishing());
    }

    /**
     * Reaches the leave-back list from the hub grid, checks which leaves are listed and that
     * search narrows the list, then opens the leave-back form from a row's 销假 action.
     */
    @Test
    public void pendingLeaveBacksAreSearchedAndLeaveBackOpensTheForm() {
        MainNetActivity main = signIn("teacher", "123456");
        LeaveManagerActivity hub = openHub(main);
        tap(hub, find(hub.getV().recycler, "销假"));
        SellingListActivity selling = follow(hub);
        View list = selling.findViewById(R.id.recycler);
        waitFor(() -> shows(list, "张明提交的事假") && shows(list, "张明提交的病假"));
        // Rows pending leave-back and rows refused both show; the annual leave row must not show
        // at all.
        assertTrue(shows(list, "销假状态：待销假") && shows(list, "销假状态：已拒绝"));
        assertFalse(shows(list, "张明提交的年假"));
        waitFor(() -> shows(list, "没有更多数据")); // the second page (none) was asked for when the list showed its end
        EditText search = selling.findViewById(R.id.et_search);
        search.setText("事假");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !shows(list, "张明提交的病假"));
        // click climbs from the 销假 text to the nearest ancestor with a click listener, so it is
        // the row's own action that fires.
        click(list, "销假");
        LeaveDetailsActivity form = follow(selling);
        assertEquals(LeaveDetailsActivity.class.getName(), form.getIntent().getComponent().getClassName());
        assertEquals("leave_l2", form.getIntent().getStringExtra("mId"));
        // isLeave 2 is the same extra that openLeaveBack passes, so the list opens the same form
        // the later tests open directly.
        assertEquals(2, form.getIntent().getIntExtra("isLeave", 0));
        waitFor(() -> shows(form, "提交")); // the leave-back form shows only its submit button
        // find searches the whole window, so 拒绝 must be absent everywhere, not only inside the
        // list.
        assertNull(find(form.getWindow().getDecorView(), "拒绝"));
    }

    /**
     * Location is granted and a position the screen accepts as inside the school is set.
     * Submitting without a return time must only toast. With a time picked, the store gets a
     * leave-back for leave_l2 that copies the leave's times, duration and approver, and the
     * leave-back detail opens.
     */
    @Test
    public void aLeaveBackInsideTheSchoolIsStoredAndItsDetailOpens() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("amap.latitude", "40.8180");
        System.setProperty("amap.longitude", "111.6525");
        MainNetActivity main = signIn("teacher", "123456");
        LeaveDetailsActivity form = openLeaveBack(main);
        waitFor(() -> shows(form, "办理个人证件") && shows(form, "2026-12-07 17:30"));
        assertEquals("销假", form.getV().timetableManager.toolbarTitle.getText().toString());
        form.getV().btSubmit.performClick();
        waitFor(() -> "请选择返校时间".equals(ShadowToast.getTextOfLatestToast()));

        // pickTime matches the row title with the form's leading "* " prefix added.
        pickTime(form, "返校时间时间");
        form.getV().btSubmit.performClick();
        waitFor(() -> !backend.store().where("leaveBacks", "leaveId", "leave_l2").isEmpty());
        Map<String, Object> back = backend.store().find("leaveBacks", "leaveId", "leave_l2");
        assertEquals(List.of("2026-12-07 08:00", "2026-12-07 17:30", "8", "u1002"),
                List.of(back.get("startTime"), back.get("endTime"), back.get("duration"), back.get("approver")));
        // Only the date part is compared, because the back time holds the moment of submission.
        assertTrue(String.valueOf(back.get("backTime")).startsWith(LocalDate.now().toString()));
        LeaveBackDetailsActivity detail = follow(form);
        waitFor(() -> shows(detail, "办理个人证件") && shows(detail, "待审核"));
        assertEquals(View.GONE, detail.getV().group.getVisibility());
    }

    /**
     * Same form and steps as the previous test, but at a different latitude. Submit must toast
     * 不在学校范围内, and no leave-back may be stored.
     */
    @Test
    public void aLeaveBackOutsideTheSchoolIsRefused() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("amap.latitude", "40.9000");
        System.setProperty("amap.longitude", "111.6520");
        MainNetActivity main = signIn("teacher", "123456");
        LeaveDetailsActivity form = openLeaveBack(main);
        waitFor(() -> shows(form, "办理个人证件"));
        pickTime(form, "返校时间时间");
        form.getV().btSubmit.performClick();
        waitFor(() -> "不在学校范围内".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.store().where("leaveBacks", "leaveId", "leave_l2").isEmpty());
    }

    @Test
    public void aLeaveBackWithLocationOffAsksToTurnItOnWhenSubmitted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainNetActivity main = signIn("teacher", "123456");
        LocationManager location = app.getSystemService(LocationManager.class);
        // Turning off both the GPS and network providers leaves the screen with no location source
        // at all.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        LeaveDetailsActivity form = openLeaveBack(main);
        waitFor(() -> shows(form, "办理个人证件"));
        pickTime(form, "返校时间时间");
        // The number of shown dialogs is taken before submit, so exactly one new dialog can be
        // asserted whatever earlier steps left open.
        int shown = ShadowDialog.getShownDialogs().size();
        form.getV().btSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "获取位置失败,请开启定位服务"));
        assertTrue(backend.store().where("leaveBacks", "leaveId", "leave_l2").isEmpty());
    }

    /**
     * Approves a leave-back as its approver. The store record reaches status "1", its last step
     * holds the opinion, and the screen finishes.
     */
    @Test
    public void aLeaveBackIsApprovedByItsApprover() throws Exception {
        MainNetActivity main = signIn("teacher", "123456");
        // The record id serves as both mId and taskInstId with type 0, the same shape openLeave
        // uses for deciding.
        ARouter.getInstance().build("/lib_base_personal_administration/leave_management/LeaveBackDetailsActivity")
                .withString("mId", "leave_b2").withString("taskInstId", "leave_b2").withInt("type", 0).navigation();
        LeaveBackDetailsActivity detail = follow(main);
        waitFor(() -> shows(detail, "参加亲属婚礼") && shows(detail, "2026-12-11 08:00"));
        assertEquals("销假详情", detail.getV().timetableManager.toolbarTitle.getText().toString());
        sign(detail, "已返校");
        detail.getV().btSubmit.performClick();
        waitFor(() -> "1".equals(backend.store().get("leaveBacks", "leave_b2").get("status")));
        assertEquals("已返校", lastStep(backend.store().get("leaveBacks", "leave_b2")).get("msg"));
        waitFor(detail::isFinishing);
    }

    /**
     * Seeds three clock records for this month: day 01 once, and day 02 twice with one late and
     * one normal. The screen must show 2天, one per distinct date. leave_l2 is moved into this
     * month, so its 8 hours show, and its type shows once 请假 is expanded.
     */
    @Test
    public void monthlyStatisticsShowAttendanceDaysAndLeaveByType() {
        // The first seven characters of an ISO date are its yyyy-MM part, which the day suffixes
        // below complete.
        String month = LocalDate.now().toString().substring(0, 7);
        for (String[] d : new String[][]{{"-01", "正常"}, {"-02", "迟到"}, {"-02", "正常"}})
            backend.store().add("attendanceClocks", new HashMap<>(Map.of("userid", "u1001", "date", month + d[0], "status", d[1])));
        backend.store().get("leaves", "leave_l2").put("startTime", month + "-03 08:00");
        MainNetActivity main = signIn("teacher", "123456");
        ARouter.getInstance().build("/app/leave_management/LeaveStatisticsActivity").navigation();
        LeaveStatisticsActivity stats = follow(main);
        View list = stats.findViewById(R.id.recycler);
        waitFor(() -> shows(list, "出勤天数"));
        assertTrue(shows(list, "2天") && shows(list, month + "-01"));
        // Leave types stay hidden until the 请假 entry is clicked below.
        assertTrue(shows(list, "8小时") && !shows(list, "事假"));
        click(list, "请假");
        assertTrue(shows(list, "事假") && shows(list, "8"));
        assertFalse(shows(list, "加班"));
    }

    // ---- helpers ----

    private LeaveManagerActivity openHub(MainNetActivity main) {
        // The main tab bar's first child holds the tabs, and the second tab is the workbench.
        ViewGroup tabs = (ViewGroup) main.getV().mainCommonTab.getChildAt(0);
        tabs.getChildAt(1).performClick();
        // A one-element array lets the lambda keep the visible workbench fragment, since a lambda
        // cannot assign a local variable.
        WorkbenchNetFragment[] bench = new WorkbenchNetFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof WorkbenchNetFragment w && w.isVisible()) bench[0] = w;
            // The wait ends only once a visible workbench fragment exists and its grid, scrolled
            // as needed, shows 请销假.
            return bench[0] != null && reveal(bench[0].getV().recycler, "请销假") != null;
        });
        click(bench[0].getV().recycler, "请销假");
        return follow(main);
    }

    /**
     * Location permission is granted before the screen starts. The id serves as both mId and
     * taskInstId, and isLeave 1 selects the leave form; type is 0 for deciding and 1 for a decided
     * record in these tests.
     */
    private LeaveDetailsActivity openLeave(MainNetActivity main, String id, int type) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ARouter.getInstance().build("/lib_base_personal_administration/leave_management/LeaveDetailActivity")
                .withString("mId", id).withString("taskInstId", id).withInt("type", type).withInt("isLeave", 1).navigation();
        return follow(main);
    }

    /**
     * Opens the same detail screen with isLeave 2 and an empty taskInstId, always for leave_l2,
     * which the leave-back tests then look up in the store.
     */
    private LeaveDetailsActivity openLeaveBack(MainNetActivity main) {
        ARouter.getInstance().build("/lib_base_personal_administration/leave_management/LeaveDetailActivity")
                .withString("mId", "leave_l2").withString("taskInstId", "").withInt("type", 0).withInt("isLeave", 2).navigation();
        return follow(main);
    }

    /** Taps the user's sign button in the flow, returns a drawn signature from the pad and enters the opinion. */
    private void sign(Activity detail, String opinion) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView outer = detail.findViewById(R.id.recycler);
        // The sign button sits in the last flow row. Scrolling to the last position and then by a
        // large pixel offset brings that row fully on screen, so visible() can find it.
        outer.scrollToPosition(outer.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        outer.scrollBy(0, 10000);
        View[] button = new View[1];
        // The assignment inside the condition keeps the found button for use after the wait.
        waitFor(() -> (button[0] = visible(outer, R.id.sign_button)) != null);
        tap(detail, button[0]);
        Intent pad;
        // Started intents are popped until the signature pad's intent comes up, skipping any other
        // activity the tap started. getNextStartedActivityForResult returns null once none remain,
        // so the pad must have been started.
        do pad = shadowOf(detail).getNextStartedActivityForResult().intent;
        while (!String.valueOf(pad.getComponent()).contains("SignatureActivity"));
        assertEquals("com.wellebex.signlibrary.SignatureActivity", pad.getComponent().getClassName());
        File png = File.createTempFile("sign", ".png");
        // A few bytes are written to a temporary .png file; the result carries only its path.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The detail activity receives RESULT_OK with the file path under save_signature_path, as
        // if the pad had saved a signature.
        shadowOf(detail).receiveResult(pad, Activity.RESULT_OK, new Intent().putExtra("save_signature_path", png.getPath()));
        // The opinion dialog is found by its comment field, and tv_finish confirms it.
        Dialog popup = dialogWith(R.id.et_comment);
        ((EditText) popup.findViewById(R.id.et_comment)).setText(opinion);
        popup.findViewById(R.id.tv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the time picker of the row with this title and confirms the time it shows (now). */
    private void pickTime(Activity form, String title) {
        // Rows are scrolled into place one at a time because a RecyclerView lays out only rows
        // near the screen. The loop stops at the first title reading "* " plus the title, and the
        // row is that view's parent. If nothing matches, row stays null and the click below
        // throws.
        RecyclerView outer = form.findViewById(R.id.recycler);
        View row = null;
        for (int i = 0; row == null && i < outer.getAdapter().getItemCount(); i++) {
            outer.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View t = find(outer, "* " + title);
            if (t != null) row = (View) t.getParent();
        }
        // Clicking the period content opens the time picker, and its tv_finish confirms the time
        // already set in it.
        row.findViewById(R.id.period_content).performClick();
        dialogWith(R.id.tv_finish).findViewById(R.id.tv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> lastStep(Map<String, Object> record) {
        List<Map<String, Object>> flow = (List<Map<String, Object>>) record.get("flow");
        return flow.get(flow.size() - 1);
    }

    /** A finger tap on the view, through the window as the screen gets it. */
    private static void tap(Activity a, View v) {
        // The tap point is the view's centre in window coordinates. For example, a view at (100,
        // 200) sized 80 by 40 is tapped at (140, 220).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = a.getWindow().getDecorView();
        // A DOWN and an UP 10 ms later at the same point make a short tap. Both go through the
        // decor view, so every parent's touch handling runs, as for a real finger.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first for a view with this id whose own visibility, and that of every
     * ancestor on the path, is VISIBLE. A hidden subtree is skipped whole, so a hidden sign button
     * is never returned.
     */
    private static View visible(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = visible(g.getChildAt(i), id);
                if (f != null) return f;
            }
        return null;
    }

    private boolean shows(Activity a, String text) {
        // First looks through the screen's recycler with scrolling, then through the whole window
        // without scrolling, so text outside the list is found too.
        return reveal(a.findViewById(R.id.recycler), text) != null || find(a.getWindow().getDecorView(), text) != null;
    }

    private boolean shows(View root, String text) {
        return reveal(root, text) != null;
    }

    /** The view showing this text; lists are scrolled row by row until one shows it. */
    private View reveal(View root, String text) {
        // The main looper is idled first, so queued work has updated the views before the search.
        shadowOf(Looper.getMainLooper()).idle();
        View v = find(root, text);
        // Rows are scrolled to, from the first onward, only when the text is not already on
        // screen. The list keeps the last scroll position afterwards.
        if (v == null && root instanceof RecyclerView list && list.getAdapter() != null)
            for (int i = 0; v == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                v = find(list, text);
            }
        return v;
    }

    private void click(View root, String text) {
        View v = reveal(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\"");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
