/*
 * Drives the dormitory functions of the workbench. Each test signs in as the teacher and opens a
 * function by its grid title through open(). Tests walk through queries, drill-downs, roll calls,
 * applications and approvals. They use picker wheels, date dialogs and touch events on rows, and
 * they hand gallery and signature results straight to the screen. Checks read adapter data,
 * visible text or the records in the backend store. Several tests stop the backend so that a
 * pull-to-refresh fails, and then check that its spinner stops. Every action idles the main
 * looper, so queued work has run before the next check.
 */
package com.calvovan.yunpingtai.dormitory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMultiItemBean;
import com.calvovan.yunpingtai.activity.dormitory.teacher.apply.TeacherApplyActivity;
import com.calvovan.yunpingtai.activity.dormitory.teacher.apply.TeacherApplyPicListener;
import com.calvovan.yunpingtai.activity.dormitory.teacher.audit.TeacherAuditActivity;
import com.calvovan.yunpingtai.activity.dormitory.supervisor.hygiene.room.HygieneRoomActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_base_workbench.fragment.WorkbenchNetFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The dormitory functions of the workbench (宿舍管理), against the backend stand-in's buildings, rooms, classes and students. */
public class DormitoryTest extends AppTest {

    /**
     * The unfiltered query lists 11 students. Picking the first department, major and class
     * narrows it to 8. The second row's history shows one late return, one absence and one leave
     * across 3 entries, and choosing today as both start and end date empties it.
     */
    @Test
    public void attendanceQueryPagesStudentsAndShowsAHistoryBetweenTwoDates() {
        Activity query = open("宿舍查询");
        click(query, R.id.supervisor_inquire_button);
        Activity all = follow(query);
        waitFor(() -> data(all, R.id.clocking_in_recycler).size() == 11);
        // The department click is retried inside the wait until pickerUp sees a shown picker, and
        // only then is the first option picked.
        waitFor(() -> { click(query, R.id.supervisor_inquire_department_check); return pickerUp(); });
        pick(0);
        click(query, R.id.supervisor_inquire_major_check);
        pick(0);
        click(query, R.id.supervisor_inquire_class_check);
        pick(0);
        assertEquals("2023级软件技术1班", text(query, R.id.supervisor_inquire_class_check));
        click(query, R.id.supervisor_inquire_button);
        Activity found = follow(query);
        waitFor(() -> data(found, R.id.clocking_in_recycler).size() == 8);
        // tapRow sends a real touch to the second row, so the list's own item click handling opens
        // the history.
        tapRow(found.findViewById(R.id.clocking_in_recycler), 1);
        Activity history = follow(found);
        waitFor(() -> text(history, R.id.clocking_in_history_statistics).equals("晚归1,未归1,请假1,外宿0"));
        assertEquals(3, data(history, R.id.clocking_in_history_recycler).size());
        click(history, R.id.clocking_in_history_start_time);
        dateConfirm();
        click(history, R.id.clocking_in_history_end_time);
        dateConfirm();
        waitFor(() -> text(history, R.id.clocking_in_history_statistics).equals("晚归0,未归0,请假0,外宿0"));
        assertTrue(data(history, R.id.clocking_in_history_recycler).isEmpty());
    }

    /**
     * Opens the full query list and one history, then stops the backend and checks that a failing
     * refresh stops the spinner on both screens.
     */
    @Test
    public void aFailedRefreshOfTheQueryOrTheHistoryStopsItsSpinner() {
        Activity query = open("宿舍查询");
        click(query, R.id.supervisor_inquire_button);
        Activity all = follow(query);
        waitFor(() -> data(all, R.id.clocking_in_recycler).size() == 11);
        tapRow(all.findViewById(R.id.clocking_in_recycler), 1);
        Activity history = follow(all);
        waitFor(() -> data(history, R.id.clocking_in_history_recycler).size() == 3);
        // After stop, every request fails. The history is refreshed first, then the list below it,
        // which is still alive under the history.
        backend.stop();
        refreshFails(history, R.id.clocking_in_history_swipe);
        refreshFails(all, R.id.clocking_in_swipe);
    }

    @Test
    public void statisticsDrillDownToARoomAndARollCallStoresTheStatus() {
        Activity stats = open("宿舍统计");
        View list = stats.findViewById(R.id.supervisor_statistics_recycler);
        waitFor(() -> reveal(list, "男生公寓1号楼") != null);
        click(list, "男生公寓1号楼");
        Activity building = follow(stats);
        waitFor(() -> data(building, R.id.supervisor_statistics_building_recycler).size() == 2);
        childClick(building.findViewById(R.id.supervisor_statistics_building_recycler), 0, R.id.constraintLayout);
        Activity room = follow(building);
        waitFor(() -> data(room, R.id.supervisor_statistics_room_recycler).size() == 2);
        // Room items are ApartmentMultiItemBean, and the first one's title is its room number.
        assertEquals("101", ((ApartmentMultiItemBean) data(room, R.id.supervisor_statistics_room_recycler).get(0)).getTitle());
        childClick(room.findViewById(R.id.supervisor_statistics_room_recycler), 0, R.id.constraintLayout);
        Activity knowing = follow(room);
        waitFor(() -> data(knowing, R.id.supervisor_statistics_knowing_recycler).size() == 4);
        assertTrue(reveal(knowing.findViewById(R.id.supervisor_statistics_knowing_recycler), "李明轩(1号床)") != null);
        click(knowing, R.id.tv_manager_submit_statues);
        pick(1);
        String today = LocalDate.now().toString();
        waitFor(() -> backend.store().where("dormChecks", "date", today).size() == 4);
        assertTrue(backend.store().where("dormChecks", "date", today).stream().allMatch(c -> "1".equals(c.get("flag"))));
        RecyclerView students = knowing.findViewById(R.id.supervisor_statistics_knowing_recycler);
        TextView[] status = new TextView[1];
        // rowOf runs on every try, so the status view always comes from the row currently bound to
        // that student; the array keeps it for the click below.
        waitFor(() -> "状态：晚归".equals((status[0] = rowOf(students, "李明轩(1号床)").findViewById(R.id.statistics_knowing_status)).getText().toString()));
        status[0].performClick();
        pick(3);
        waitFor(() -> backend.store().where("dormChecks", "flag", "3").stream().anyMatch(c -> today.equals(c.get("date"))
                && "2023010102".equals(c.get("studentCode"))));
        waitFor(() -> reveal(students, "状态：请假") != null);
    }

    @Test
    public void hygieneScoringShowsTheApartments() {
        Activity hygiene = open("宿舍考核");
        assertEquals("宿舍考核", text(hygiene, R.id.toolbar_title));
        waitFor(() -> reveal(hygiene.findViewById(R.id.hygiene_apartment_recycler), "男生公寓") != null);
        assertTrue(reveal(hygiene.findViewById(R.id.hygiene_apartment_recycler), "男生公寓") != null);
    }

    @Test
    public void theRoomScoringScreenClosesOnBack() {
        // Built directly by Robolectric rather than through the workbench. The back button is the
        // ImageButton child of the hygiene_room bar.
        Activity room = Robolectric.buildActivity(HygieneRoomActivity.class).setup().get();
        ViewGroup bar = room.findViewById(R.id.hygiene_room);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton back) back.performClick();
        assertTrue(room.isFinishing());
    }

    @Test
    public void lateReturnRecordListsTheLateReturns() {
        Activity late = open("晚归记录");
        View list = late.findViewById(R.id.clocking_in_day_recycler);
        // A single TextView holds both lines, status and swipe time, so the whole text including
        // the newline is matched.
        waitFor(() -> texts(list).contains("考勤状态：晚归\n刷卡时间：2020-05-31  18:20:15"));
        assertEquals(3, ((RecyclerView) list).getAdapter().getItemCount());
        assertTrue(texts(list).toString(), texts(list).contains("考勤状态：晚归\n刷卡时间：2020-05-31  18:20:15"));
    }

    @Test
    public void classAdvisorSeesTheCountsOfAFlagAndAStudentsDetail() {
        // The added check dated today, with flag "1", gives the class a count before the screen
        // opens.
        backend.store().add("dormChecks", new HashMap<>(Map.of("studentCode", "2023010102", "date", LocalDate.now().toString(), "flag", "1")));
        Activity check = open("查寝");
        View list = check.findViewById(R.id.teacher_check_recycler);
        waitFor(() -> reveal(list, "2023级软件技术1班") != null);
        // Two levels up from the 晚归 text is a RecyclerView. Parents are climbed further until its
        // adapter is a BaseQuickAdapter, which marks the flag list whose first row is tapped.
        RecyclerView flags = (RecyclerView) reveal(list, "晚归").getParent().getParent();
        while (!(flags.getAdapter() instanceof BaseQuickAdapter)) flags = (RecyclerView) flags.getParent();
        tapRow(flags, 0);
        Activity normal = follow(check);
        waitFor(() -> data(normal, R.id.check_list_recycler).size() == 7);
        click(normal.findViewById(R.id.check_list_recycler), "王小雨");
        Activity detail = follow(normal);
        assertEquals("王小雨", text(detail, R.id.student_detail_name));
        waitFor(() -> texts(detail.findViewById(R.id.student_detail_viewPager)).contains("正常"));
    }

    @Test
    public void aRoomChangeApplicationIsStoredWithItsPhoto() throws Exception {
        // Picks a student, the first building, floor option 1 and the first room, writes a cause
        // and attaches a photo. The stored application from u1001 has kind 调宿, approver u1002, an
        // image URL under the backend's files/, and rows naming the student and the new room.
        Activity apply = open("宿舍申请");
        pickStudent(apply);
        click(apply, R.id.teacher_apply_building);
        pick(0);
        click(apply, R.id.teacher_apply_floor);
        pick(1);
        click(apply, R.id.teacher_apply_room);
        pick(0);
        ((EditText) apply.findViewById(R.id.teacher_apply_cause)).setText("同宿舍作息冲突");
        File photo = new File(app.getCacheDir(), "room.jpg");
        // A file of a few bytes is enough, because only its upload and the stored URL are checked.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        addPhoto(apply, photo);
        click(apply, R.id.teacher_apply_submit);
        waitFor(apply::isFinishing);
        Map<String, Object> a = backend.store().find("dormApplies", "applicant", "u1001");
        assertEquals("调宿", a.get("kind"));
        assertEquals("u1002", a.get("approver"));
        assertTrue(a.get("img").toString().startsWith(backend.baseUrl() + "files/"));
        assertTrue(a.get("rows").toString(), a.get("rows").toString().contains("李明轩"));
        assertTrue(a.get("rows").toString().contains("男生公寓1号楼 201"));
    }

    /** Picks the form's department, major, class and its second student. */
    private void pickStudent(Activity apply) {
        // The first picker click is retried inside the wait until a picker is up; the later clicks
        // are made directly.
        waitFor(() -> { click(apply, R.id.teacher_apply_dept); return pickerUp(); });
        pick(0);
        click(apply, R.id.teacher_apply_major);
        pick(0);
        click(apply, R.id.teacher_apply_class);
        pick(0);
        click(apply, R.id.teacher_apply_student);
        pick(1);
    }

    @Test
    public void anApplicationWithoutACauseIsNotSent() {
        Activity apply = open("宿舍申请");
        click(apply, R.id.teacher_apply_submit);
        assertEquals("请填写申请原因", ShadowToast.getTextOfLatestToast());
        // The store already holds one application, dormitory_a1, which other tests use, so a size
        // of 1 means nothing was added.
        assertTrue(backend.store().list("dormApplies").size() == 1 && !apply.isFinishing());
    }

    @Test
    public void aMoveOutWithoutADateIsNotSent() {
        Activity apply = open("宿舍申请");
        // Type option 2 is chosen, then a student and a cause, but no date; the missing date alone
        // must block the send.
        click(apply, R.id.teacher_apply_type);
        pick(2);
        pickStudent(apply);
        ((EditText) apply.findViewById(R.id.teacher_apply_cause)).setText("毕业离校");
        click(apply, R.id.teacher_apply_submit);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().list("dormApplies").size() == 1 && !apply.isFinishing());
    }

    @Test
    public void aStayApplicationIsStoredWithItsPhoto() throws Exception {
        Activity apply = stayApplication();
        // Today is confirmed as both start and end date, which is enough for the stay to be sent
        // and stored as 留宿.
        click(apply, R.id.teacher_apply_start_date);
        dateConfirm();
        click(apply, R.id.teacher_apply_end_date);
        dateConfirm();
        File photo = new File(app.getCacheDir(), "stay.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        addPhoto(apply, photo);
        click(apply, R.id.teacher_apply_submit);
        waitFor(apply::isFinishing);
        Map<String, Object> a = backend.store().find("dormApplies", "applicant", "u1001");
        assertEquals("留宿", a.get("kind"));
        assertTrue(a.get("img").toString().startsWith(backend.baseUrl() + "files/"));
    }

    @Test
    public void aStayWithoutDatesIsNotSent() {
        // With no start or end date, the stay must toast 请选择日期 and add nothing.
        Activity apply = stayApplication();
        click(apply, R.id.teacher_apply_submit);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().list("dormApplies").size() == 1 && !apply.isFinishing());
    }

    /** The application screen switched to a stay (type 3) for 李明轩, with its cause. */
    private Activity stayApplication() {
        // After type option 3, the student is entered by typing a name into a field rather than
        // through the pickers.
        Activity apply = open("宿舍申请");
        click(apply, R.id.teacher_apply_type);
        pick(3);
        ((EditText) apply.findViewById(R.id.teacher_apply_student_name)).setText("李明轩");
        ((EditText) apply.findViewById(R.id.teacher_apply_cause)).setText("假期实习");
        return apply;
    }

    @Test
    public void myApplicationsListAndDetailShowTheRowsAndSteps() {
        // The existing application is reassigned to u1001 so it appears in this user's own list.
        backend.store().find("dormApplies", "id", "dormitory_a1").put("applicant", "u1001");
        Activity mine = open("我的宿舍申请");
        waitFor(() -> data(mine, R.id.teacher_oneself_apply_recycler).size() == 1);
        tapRow(mine.findViewById(R.id.teacher_oneself_apply_recycler), 0);
        Activity detail = follow(mine);
        View rows = detail.findViewById(R.id.teacher_apply_details_recycler);
        waitFor(() -> reveal(rows, "周末回家") != null);
        assertTrue(texts(rows).toString(), texts(rows).contains("待审批"));
        assertTrue(texts(rows).toString(), reveal(rows, "发起申请") != null);
        // The group view is GONE on the applicant's own detail.
        assertEquals(View.GONE, detail.findViewById(R.id.group).getVisibility());
    }

    @Test
    public void aFailedRefreshOfMyApplicationsStopsItsSpinner() {
        backend.store().find("dormApplies", "id", "dormitory_a1").put("applicant", "u1001");
        Activity mine = open("我的宿舍申请");
        waitFor(() -> data(mine, R.id.teacher_oneself_apply_recycler).size() == 1);
        backend.stop();
        refreshFails(mine, R.id.teacher_oneself_apply_swipe);
    }

    @Test
    public void approvingAWaitingApplicationWithASignatureMovesItToDone() throws Exception {
        Activity audit = open("宿舍审批");
        // auditList switches to tab 0 and returns that fragment's list. The wait needs one item
        // that is also bound to a view holder before its row can be clicked.
        RecyclerView waiting = auditList(audit, 0);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) waiting.getAdapter()).getData().size() == 1 && waiting.findViewHolderForAdapterPosition(0) != null);
        waiting.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = follow(audit);
        approve(detail, R.id.teacher_audit_be_approved, "同意");
        waitFor(detail::isFinishing);
        // Approval sets status "1", and the stored steps include the opinion 同意.
        Map<String, Object> a = backend.store().get("dormApplies", "dormitory_a1");
        assertEquals("1", a.get("status"));
        assertTrue(a.get("steps").toString().contains("同意"));
        RecyclerView done = auditList(audit, 1);
        // The done list's parent is its SwipeRefreshLayout, and pulling it reloads the list so the
        // approved application appears there.
        pullToRefresh((View) done.getParent());
        waitFor(() -> ((BaseQuickAdapter<?, ?>) done.getAdapter()).getData().size() == 1);
    }

    @Test
    public void aRejectionWithoutAnOpinionIsRefused() throws Exception {
        Activity audit = open("宿舍审批");
        RecyclerView waiting = auditList(audit, 0);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) waiting.getAdapter()).getData().size() == 1 && waiting.findViewHolderForAdapterPosition(0) != null);
        waiting.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = follow(audit);
        approve(detail, R.id.teacher_audit_reject, "");
        // An empty opinion on 驳回 must toast 请填写驳回意见, and the status stays "0".
        waitFor(() -> "请填写驳回意见".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", backend.store().get("dormApplies", "dormitory_a1").get("status"));
    }

    // ---- helpers ----

    /** Signs in as the teacher and opens the workbench function with this title. */
    private <T extends Activity> T open(String function) {
        // The tab bar's first child holds the tabs, and the second is the workbench. The wait
        // needs the workbench fragment to be visible and its grid, scrolled as needed, to show the
        // function's title.
        MainNetActivity main = signIn("teacher", "123456");
        ViewGroup tabs = (ViewGroup) main.getV().mainCommonTab.getChildAt(0);
        tabs.getChildAt(1).performClick();
        waitFor(() -> bench(main) != null && bench(main).isVisible() && reveal(bench(main).getV().recycler, function) != null);
        click(bench(main).getV().recycler, function);
        return follow(main);
    }

    /**
     * Returns the first WorkbenchNetFragment among the main screen's fragments, visible or not, or
     * null if none has been added yet.
     */
    private static WorkbenchNetFragment bench(MainNetActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WorkbenchNetFragment w) return w;
        return null;
    }

    /** Writes the opinion, signs, and lets the upload and the decision go. */
    private void approve(Activity detail, int button, String opinion) throws Exception {
        // The decision button opens a comment sheet. Its tv_finish starts the signature pad for a
        // result, and the detail then receives a written file path as if it had been signed.
        // Storage permission is granted before the sheet is confirmed.
        click(detail, button);
        Dialog sheet = dialogWith(R.id.et_comment);
        ((EditText) sheet.findViewById(R.id.et_comment)).setText(opinion);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sheet.findViewById(R.id.tv_finish).performClick();
        idle();
        // This is the pad that tv_finish started, popped from the activity's started-for-result
        // queue.
        ShadowActivity.IntentForResult sign = shadowOf(detail).getNextStartedActivityForResult();
        File png = new File(app.getCacheDir(), "sign.png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2});
        shadowOf(detail).receiveResult(sign.intent, Activity.RESULT_OK, new Intent().putExtra("save_signature_path", png.getPath()));
    }

    /** The list of the audit screen's tab (0 待办, 1 已办). */
    private RecyclerView auditList(Activity audit, int tab) {
        ((com.flyco.tablayout.SlidingTabLayout) audit.findViewById(R.id.teacher_audit_tab_layout)).setCurrentTab(tab);
        // Idling lets the tab switch bring up its fragment before its view is read.
        idle();
        // getMFragments holds the fragments in tab order, so the index is the same as the tab
        // number.
        return ((TeacherAuditActivity) audit).getMFragments().get(tab).requireView().findViewById(R.id.teacher_audit_recycler);
    }

    /** Pulls a list down as a finger does to refresh it. */
    private void pullToRefresh(View swipe) throws Exception {
        // SwipeRefreshLayout keeps its listener in a private field, so it is read by reflection
        // and called directly. Calling onRefresh does not show the spinner by itself; the screen's
        // listener has to set it.
        java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    /** Pulls the list down with the backend unreachable (a pull while a page loads is ignored): the spinner stops and a new pull is taken. */
    private void refreshFails(Activity a, int swipe) {
        SwipeRefreshLayout s = a.findViewById(swipe);
        // A pull counts only once the spinner is on, so the pull is retried until it takes. The
        // failing request must then turn the spinner off, and the final pull shows that the list
        // still accepts a new refresh.
        waitFor(() -> pulled(s));
        waitFor(() -> !s.isRefreshing());
        assertTrue(pulled(s));
    }

    private boolean pulled(SwipeRefreshLayout s) {
        try {
            pullToRefresh(s);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return s.isRefreshing();
    }

    /** Hands a picture to the form as the gallery's result does. */
    private void addPhoto(Activity apply, File photo) {
        // Skips the gallery: a LocalMedia carrying the file path is given to a new
        // TeacherApplyPicListener for this activity, and its onResult handles it as a picked
        // image.
        com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
        m.setPath(photo.getPath());
        new TeacherApplyPicListener((TeacherApplyActivity) apply).onResult(List.of(m));
    }

    private void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static List<?> data(Activity a, int list) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(list)).getAdapter();
        // A list with no adapter yet counts as empty, so waits on its size can start before the
        // list is set up. Any adapter other than a BaseQuickAdapter throws ClassCastException.
        return ad == null ? List.of() : ((BaseQuickAdapter<?, ?>) ad).getData();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static boolean pickerUp() {
        // A picker is up when a dialog that is still showing holds the options1 wheel. Dismissed
        // pickers stay in the shown list but fail isShowing.
        return ShadowDialog.getShownDialogs().stream().anyMatch(x -> x.isShowing() && x.findViewById(R.id.options1) != null);
    }

    /** Picks the option at this position in the picker that is up. */
    private void pick(int position) {
        // setCurrentItem moves the wheel to the option before tv_finish confirms it; a position
        // past the last option depends on how WheelView handles it.
        Dialog d = dialogWith(R.id.options1);
        ((WheelView) d.findViewById(R.id.options1)).setCurrentItem(position);
        d.findViewById(R.id.tv_finish).performClick();
        idle();
    }

    /** Confirms the date picker shown last (today). */
    private void dateConfirm() {
        dialogWith(R.id.options_picker_confirm).findViewById(R.id.options_picker_confirm).performClick();
        idle();
    }

    /** Taps the view with this id in a row of a list. */
    private void childClick(RecyclerView list, int position, int id) {
        // The row must be scrolled to and laid out first; otherwise
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    /** Taps a row of a list the way a finger does. */
    private void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        // A row's left and top are in the list's own coordinates, which is what dispatchTouchEvent
        // on the list expects. For example, a row at top 120 with height 60 is touched at y 150.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP follows 50 ms after the DOWN at the same point, so the list sees a tap rather
        // than a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private View reveal(View root, String text) {
        idle();
        View v = find(root, text);
        // Each position is scrolled to and only that row's view is searched, so the found view
        // belongs to that row. When the text is already on screen, the loop does not run.
        if (root instanceof RecyclerView list && list.getAdapter() != null)
            for (int i = 0; v == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle();
                v = find(list.getLayoutManager().findViewByPosition(i), text);
            }
        return v;
    }

    /** The row of a list that shows this text (the list scrolled to it). */
    private View rowOf(RecyclerView list, String text) {
        View v = reveal(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    private void click(View root, String text) {
        View v = reveal(root, text);
        // On failure, the message lists every visible text under the root, to show what was there
        // instead.
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        idle();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Gone or invisible views are skipped along with their whole subtrees, empty texts are
        // left out, and texts are gathered depth first in child order.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
