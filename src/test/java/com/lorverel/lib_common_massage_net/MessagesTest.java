/*
 * Tests for the messages tab of the main screen. The to-do and done pages list one row per source
 * with its newest item, and only to-do rows carry a count. Rows open either a native screen or a
 * uni mini-program page at the page's own tab index. The home tab badge, the attendance banner and
 * the urgent-notice dot follow backend data. Tests edit records in backend.store(), then call
 * comeBack to pause and resume the main screen and wait for the change to show. Lookups go through
 * page, which waits for the MessageContentFragment whose dataType matches, and row, which scrolls
 * a source's row into view first.
 */
package com.lorverel.lib_common_massage_net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.lib_base_personal_administration.activity.StaffAttendanceActivity;
import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean;
import com.lorverel.lib_common_massage_net.fragment.MassageNetFragment;
import com.lorverel.lib_common_massage_net.fragment.MessageContentFragment;

import org.junit.Test;

import io.dcloud.feature.sdk.DCUniMPSDK;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The messages tab: to-do and done lists, the home badge, the attendance banner, the urgent-notice dot. */
public class MessagesTest extends AppTest {

    @Test
    public void todoListsTheUsersSourcesWithCountsAndFillsTheBadge() {
        MainNetActivity main = signIn("teacher", "123456");
        View todo = page(messagesTab(main), "待办");
        // one row per source this school's gate allows, each with its newest item and its count
        waitFor(() -> sources(todo).contains("资讯审批"));
        // 办事大厅 appears twice, so it has two rows, and row() will only ever find the first of them.
        assertEquals(List.of("行政收文", "行政发文", "会议管理", "员工考勤", "学生管理", "资产审批", "个人办公审批",
                "办事大厅", "办事大厅", "资讯审批"), sources(todo));
        // texts reads a row in layout order: the bracketed source, the count, the newest title,
        // then the publisher and time line.
        assertEquals(List.of("[行政收文]", "2", "关于做好2027年元旦放假安排的通知", "发布时间：2026-12-14"),
                texts(row(todo, "行政收文"))); // incoming documents name no sender
        // The publisher and the time are separated by two spaces.
        assertEquals(List.of("[会议管理]", "1", "期末考试工作布置会", "发布人：李华  发布时间：2026-12-13"), texts(row(todo, "会议管理")));
        // The badge is read as text and waited for, since it fills in separately from the list.
        waitFor(() -> "11".equals(badge(main).getText().toString()));
    }

    @Test
    public void rowsOpenTheirScreenOrUniPageAtTheirPagesTab() {
        MainNetActivity main = signIn("teacher", "123456");
        MassageNetFragment tab = messagesTab(main);
        View todo = page(tab, "待办");
        waitFor(() -> sources(todo).contains("员工考勤"));
        row(todo, "员工考勤").performClick();
        Intent opened = nextStarted(main);
        // The attendance row opens a native screen. mIndex 0 and the name "我的任务" select that
        // screen's first tab.
        assertEquals("com.calvovan.lib_base_personal_administration.activity.StaffAttendanceActivity", opened.getComponent().getClassName());
        assertEquals(0, opened.getIntExtra("mIndex", -1));
        assertEquals("我的任务", opened.getStringExtra("name"));

        // Uni rows open the app given by appId at a page path whose tabMenuIndex is 0 on 待办 and 1
        // on 已办, the index of the page they sit on.
        assertTrue(uniOpened(row(todo, "行政收文"), "__UNI__70B54E1").startsWith("pages/ReceiptHome/ReceiptHome?tabMenuIndex=0&"));
        // vOf() exposes the tab's views. Switching the pager to item 1 creates the 已办 page that
        // page() then waits for.
        tab.vOf().viewpager.setCurrentItem(1);
        View done = page(tab, "已办");
        waitFor(() -> sources(done).contains("行政发文"));
        assertTrue(uniOpened(row(done, "行政发文"), "__UNI__70B54E1").startsWith("pages/DocumentHome/DocumentHome?tabMenuIndex=1&"));
    }

    @Test
    public void staffAttendanceRowsShowTheirValuesAndOpenTheirRecordsPage() throws Exception {
        MainNetActivity main = signIn("teacher", "123456");
        View todo = page(messagesTab(main), "待办");
        waitFor(() -> sources(todo).contains("员工考勤"));
        row(todo, "员工考勤").performClick();
        StaffAttendanceActivity staff = follow(main);
        // The second tab of the attendance screen (index 1) holds business-trip entries. Its three
        // fields are joined by newlines into a single text.
        waitFor(() -> texts(staffRows(staff, 1)).contains("出差地点:上海\n开始时间:2026-12-04 08:00\n结束时间:2026-12-05 17:30"));
        RecyclerView rows = staffRows(staff, 0);
        // The first tab's first row must be bound and show the leave entry before it is tapped.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null && texts(rows).containsAll(List.of("王芳提交的请假", "请假类型:事假\n开始时间:2026-12-17 08:00\n结束时间:2026-12-17 17:30")));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tapped record opens a screen that is given a url extra pointing at the backend.
        // served fetches that page so its text can be checked.
        String url = nextStarted(staff).getStringExtra("url");
        assertTrue(url, url.startsWith(backend.baseUrl()));
        String page = served(url);
        for (String s : List.of("请假：事假", "王芳", "2026-12-17 08:00 至 2026-12-17 17:30", "待审批")) assertTrue(page, page.contains(s));
    }

    @Test
    public void anItemApprovedElsewhereLeavesTodoAndShowsInDone() {
        MainNetActivity main = signIn("teacher", "123456");
        MassageNetFragment tab = messagesTab(main);
        View todo = page(tab, "待办");
        waitFor(() -> sources(todo).contains("行政收文"));
        // Setting sw1's status to "1" marks it approved. On resume it leaves 待办, so 行政收文's count
        // drops from 2 to 1 and another notice becomes its newest item.
        backend.store().get("approvals", "sw1").put("status", "1");
        comeBack(main);
        waitFor(() -> texts(row(todo, "行政收文")).contains("关于开展期末教学检查的通知"));
        assertEquals("1", texts(row(todo, "行政收文")).get(1));
        tab.vOf().viewpager.setCurrentItem(1);
        View done = page(tab, "已办");
        // The approved notice now heads 行政收文 on 已办.
        waitFor(() -> sources(done).contains("行政收文") && texts(row(done, "行政收文")).contains("关于做好2027年元旦放假安排的通知"));
        assertEquals(List.of("行政收文", "行政发文", "员工考勤", "资讯审批"), sources(done));
        assertEquals(List.of("[行政收文]", "关于做好2027年元旦放假安排的通知", "发布时间：2026-12-14"),
                texts(row(done, "行政收文"))); // no count on 已办
    }

    @Test
    public void onceEverythingIsRefusedTodoIsEmptyAndTheBadgeHides() {
        MainNetActivity main = signIn("teacher", "123456");
        View todo = page(messagesTab(main), "待办");
        waitFor(() -> badge(main).getVisibility() == View.VISIBLE);
        // Status "2" on every approval refuses them all. 待办 then shows its empty hint, and the
        // badge is no longer visible.
        for (Map<String, Object> a : backend.store().list("approvals")) a.put("status", "2");
        comeBack(main);
        waitFor(() -> texts(todo).contains("无待办事项") && badge(main).getVisibility() != View.VISIBLE);
    }

    @Test
    public void bannerShowsThisMonthsAttendance() {
        // The records are added before sign-in so that the first load of the banner sees them.
        LocalDate today = LocalDate.now();
        for (LocalDate day : List.of(today.withDayOfMonth(1), today.withDayOfMonth(2), today.minusMonths(1)))
            backend.store().add("attendanceClocks", new HashMap<>(Map.of("userid", "u1001", "date", day.toString(), "status", "正常")));
        // Moving leave_l2 to day 3 of this month gives the "01" leave count.
        backend.store().get("leaves", "leave_l2").putAll(Map.of("startTime", today.withDayOfMonth(3) + " 08:00", "endTime", today.withDayOfMonth(3) + " 17:30"));
        MainNetActivity main = signIn("teacher", "123456");
        waitFor(() -> main.findViewById(R.id.message_top_sign_day_normal) != null
                && "02".equals(((TextView) main.findViewById(R.id.message_top_sign_day_normal)).getText().toString()));
        assertEquals("01", ((TextView) main.findViewById(R.id.message_top_sign_day_leave)).getText().toString());
    }

    @Test
    public void urgentNoticeDotFollowsUnreadNotices() {
        MainNetActivity main = signIn("teacher", "123456");
        View dot = main.findViewById(R.id.toolbar_left_img_lab);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        // Tapping the toolbar's left image opens a notice details page in the uni app.
        assertTrue(uniOpened(main.findViewById(R.id.toolbar_left_img), "__UNI__EE8C73D").startsWith("pages/index/details?"));

        for (Map<String, Object> n : backend.store().list("notices")) // unread ordinary notices light no dot
            if (Boolean.TRUE.equals(n.get("urgent"))) n.put("readBy", List.of("u1001"));
        comeBack(main);
        waitFor(() -> dot.getVisibility() == View.GONE);
    }

    /** The PingYao school's home (getPingYaoXianDaiFun()), on its route in the main screen's frame. */
    @Test
    public void pingYaoHomeShowsModulesNoticesAndFavourites() {
        MainNetActivity main = signIn("teacher", "123456");
        // The fragment is fetched by its ARouter path. commitNow attaches it at once, so its view
        // exists on the next line.
        Fragment home = (Fragment) ARouter.getInstance().build("/lib_common_massage_net/fragment/MessagePingYaoFragment").navigation();
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_frame, home).commitNow();
        View v = home.requireView();
        waitFor(() -> "教学管理".equals(((TextView) v.findViewById(R.id.tv_title_tab1)).getText().toString()));
        assertEquals("办公服务", ((TextView) v.findViewById(R.id.tv_tab2)).getText().toString());
        assertEquals(View.GONE, v.findViewById(R.id.tab_view1).getVisibility()); // permitted: a tap scrolls the workbench

        ViewGroup notices = v.findViewById(R.id.notice_view);
        waitFor(() -> notices.getChildCount() == 3);
        // The notice flipper holds three notices, and the first one shown is the cold-wave
        // warning.
        assertEquals("寒潮预警：12月17日起停止室外教学活动", ((TextView) notices.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_notice_indicator3).getVisibility());
        assertTrue(((ViewFlipper) notices).isFlipping());

        waitFor(() -> texts(v.findViewById(R.id.home_recycler_menu)).containsAll(List.of("课表查询", "校历")));
        v.findViewById(R.id.iv_menu_manager).performClick();
        // The menu manager icon opens the workbench's menu management screen.
        assertEquals("com.lorverel.lib_base_workbench.activity.FunctionMenuManagementActivity",
                nextStarted(main).getComponent().getClassName());
    }

    // ---- helpers ----

    private static MsgView badge(MainNetActivity main) {
        // getMsgView(0) is the badge of the first tab, the messages tab.
        return ((CommonTabLayout) main.findViewById(R.id.main_common_tab)).getMsgView(0);
    }

    /** Taps the row and returns the page the uni app (appId) was opened at. */
    private String uniOpened(View row, String appId) {
        List<DCUniMPSDK.OpenedUniMP> opened = DCUniMPSDK.getInstance().getOpened();
        // The wait polls this same list object for growth, and the entry added by the tap sits at
        // index before.
        int before = opened.size();
        row.performClick();
        waitFor(() -> opened.size() > before);
        assertEquals(appId, opened.get(before).appid);
        return opened.get(before).redirectPath;
    }

    /** The sources of the page's rows, in order. */
    private static List<String> sources(View page) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> a = ((RecyclerView) page.findViewById(R.id.recycler_message)).getAdapter();
        for (Object o : ((BaseQuickAdapter<?, ?>) a).getData())
            if (((MassageNetMultiItemBean) o).getList() != null) out.add(((MassageNetMultiItemBean) o).getList().getType());
        return out;
    }

    /** The row of this source, scrolled into view. */
    private View row(View page, String source) {
        RecyclerView rows = page.findViewById(R.id.recycler_message);
        int at = sources(page).indexOf(source);
        // Scrolling brings the row into view, and the wait then holds until its holder is bound.
        rows.scrollToPosition(at);
        // One-element arrays carry results out of the lambdas, which can only capture effectively
        // final locals.
        View[] row = new View[1];
        waitFor(() -> {
            RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(at);
            return (row[0] = h == null ? null : h.itemView) != null;
        });
        return row[0];
    }

    private MassageNetFragment messagesTab(MainNetActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MassageNetFragment m) return m;
        throw new AssertionError("no messages tab");
    }

    private View page(MassageNetFragment tab, String type) {
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments())
                if (f instanceof MessageContentFragment && type.equals(f.requireArguments().getString("dataType")) && f.getView() != null)
                    found[0] = f.getView();
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView staffRows(StaffAttendanceActivity staff, int tab) {
        // instantiateItem returns the pager's fragment for that tab index, and its view holds that
        // tab's list.
        return ((Fragment) staff.getV().viewpager.getAdapter().instantiateItem(staff.getV().viewpager, tab)).requireView().findViewById(R.id.recycler);
    }

    /** The user leaves the main screen (e.g. for another screen) and comes back to it. */
    private static void comeBack(MainNetActivity main) {
        // Activity's own performPause and performResume are called by reflection, so the activity
        // and its fragments run their pause and resume steps as after leaving and returning.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test"));
    }

    /** The texts of the shown text views, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not visible hides its whole subtree, so hidden counts and hints are left
        // out.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView t) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        return out;
    }
}
