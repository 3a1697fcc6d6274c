/*
 * Drives the attendance screens end to end against the backend store. Each test seeds clocks or
 * leaves straight into the store, opens a screen from the home banner or the workbench, and then
 * checks what the lists show or what the store recorded. The position is set through system
 * properties under the AMapLocationClient key names and is cleared after each test. A clock runs
 * through a tap, sometimes a confirm dialog, and a photo result returned as the watermark camera
 * would. Tests change the attendance rule through the map that rule() returns before any screen
 * loads it.
 */
package com.example.lib_base_attendance_statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.calvovan.yunpingtai.R;
import com.example.lib_base_attendance_statistics.activity.AttendanceActivity;
import com.example.lib_base_attendance_statistics.activity.AttendanceInfoActivity;
import com.example.lib_base_attendance_statistics.activity.AttendanceMonthDetailsActivity;
import com.example.lib_base_attendance_statistics.activity.AttendanceMonthStatisticsActivity;
import com.example.lib_base_attendance_statistics.activity.AttendanceStatisticsActivity;
import com.example.lib_base_attendance_statistics.activity.AttendanceStatisticsMonthActivity;
import com.example.lib_base_attendance_statistics.activity.MyAttendanceActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.wellebex.lib_base_mvvm.watermark.WatermarkActivity;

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

/** Attendance: clocking in and out, my attendance, the personal calendar, staff, day and timecard statistics, who was absent. */
public class AttendanceTest extends FunctionTest {
    /**
     * ISO form as LocalDate.toString gives it, matching the store's date field and texts such as
     * today followed by " 08:45:00".
     */
    private final String today = LocalDate.now().toString();

    /**
     * Runs after every test so that coordinates set by fromBanner don't carry into the next test.
     */
    @After
    public void noPosition() {
        System.clearProperty(AMapLocationClient.KEY_LATITUDE);
        System.clearProperty(AMapLocationClient.KEY_LONGITUDE);
    }

    @Test
    public void clockInInsideTheRangeIsStoredAndShown() throws Exception {
        // With the start at the last second of the day, a clock-in made now is before the start,
        // so the expected status is 正常.
        rule().put("workStart", "23:59:59");
        // These coordinates are inside the range; 40.9, 111.9 in outsideTheRange is not.
        AttendanceActivity clock = fromBanner(40.8421, 111.7489);
        View list = clock.findViewById(R.id.recycler);
        waitShows(list, "考勤规则：教职工考勤");
        waitShows(list, "打卡\n已进入考勤范围");
        click(list, "打卡\n已进入考勤范围");
        photo(clock);
        // Polled because the clock reaches the store only after the photo result is handled.
        waitFor(() -> clocks().size() == 1);
        Map<String, Object> c = clocks().get(0);
        assertEquals(List.of("上班", "正常", "attendance_s1"), List.of(c.get("type"), c.get("status"), c.get("settingId")));
        // The stored image is a backend files/ URL, not the local photo path that photo()
        // returned.
        assertTrue(String.valueOf(c.get("image")).startsWith(backend.baseUrl() + "files/"));
        // The punch row joins the rule name and the stored time with no separator.
        waitShows(list, "教职工考勤" + c.get("time"));
        waitShows(list, "今日打卡\n1次");
    }

    @Test
    public void aClockInCountsInTheBannerAndTheMonthsAttendanceDays() throws Exception {
        rule().put("workStart", "23:59:59");
        AttendanceActivity clock = fromBanner(40.8421, 111.7489);
        waitShows(clock.findViewById(R.id.recycler), "考勤规则：教职工考勤");
        waitShows(clock.findViewById(R.id.recycler), "打卡\n已进入考勤范围");
        click(clock.findViewById(R.id.recycler), "打卡\n已进入考勤范围");
        photo(clock);
        waitFor(() -> clocks().size() == 1);
        MainNetActivity main = signIn("teacher", "123456");
        // The banner shows the count of attendance days as two digits, so one clock-in reads "01".
        waitFor(() -> main.findViewById(R.id.message_top_sign_day_normal) != null
                && "01".equals(((TextView) main.findViewById(R.id.message_top_sign_day_normal)).getText().toString()));
        // Opened by its ARouter path; follow(main) then returns the screen it started.
        ARouter.getInstance().build("/app/leave_management/LeaveStatisticsActivity").navigation();
        waitShows(((Activity) follow(main)).findViewById(R.id.recycler), "1天");
    }

    @Test
    public void clockingOutBeforeTheEndAsksIsRecordedEarlyAndEndsTheDay() throws Exception {
        // A seeded morning clock makes the next tap a clock-out.
        clock("u1001", "08:00:00", "上班", "正常");
        // An end at the last second of the day means a clock-out now is before the end, which
        // triggers the early-leave confirmation.
        rule().put("workEnd", "23:59:59");
        AttendanceActivity clock = fromBanner(40.8421, 111.7489);
        waitShows(clock.findViewById(R.id.recycler), "考勤规则：教职工考勤");
        waitShows(clock.findViewById(R.id.recycler), "打卡\n已进入考勤范围");
        click(clock.findViewById(R.id.recycler), "打卡\n已进入考勤范围");
        Dialog ask = dialogWith(R.id.newtype_name);
        assertEquals("现在打卡将记为早退，确定打卡吗？", ((TextView) ask.findViewById(R.id.newtype_name)).getText().toString());
        ask.findViewById(R.id.newtype_ok).performClick();
        photo(clock);
        // Two clocks: the seeded one plus the new one, in store order.
        waitFor(() -> clocks().size() == 2);
        assertEquals(List.of("下班", "早退"), List.of(clocks().get(1).get("type"), clocks().get(1).get("status")));
        // With both clocks done, the button changes text and a tap starts no camera.
        waitShows(clock.findViewById(R.id.recycler), "打卡\n今日已完成打卡");
        click(clock.findViewById(R.id.recycler), "打卡\n今日已完成打卡");
        assertNull(shadowOf(clock).getNextStartedActivity());
    }

    @Test
    public void outsideTheRangeNoClockIsTaken() {
        // Coordinates outside the range, so the button reports out of range and refuses.
        AttendanceActivity clock = fromBanner(40.9, 111.9);
        View list = clock.findViewById(R.id.recycler);
        waitShows(list, "考勤规则：教职工考勤");
        waitShows(list, "打卡\n不在考勤范围内*");
        click(list, "打卡\n不在考勤范围内*");
        assertEquals("您不在考勤范围内，无法打卡", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(clock).getNextStartedActivity());
    }

    @Test
    public void aDayWithBothClocksIsRefusedByTheServer() {
        // Both clocks of the day are seeded, so the list offers only the finished state.
        clock("u1001", "08:00:00", "上班", "正常");
        clock("u1001", "17:40:00", "下班", "正常");
        AttendanceActivity clock = fromBanner(40.8421, 111.7489);
        View list = clock.findViewById(R.id.recycler);
        waitShows(list, "考勤规则：教职工考勤");
        waitShows(list, "打卡\n今日已完成打卡");
        click(list, "打卡\n今日已完成打卡");
        assertEquals("今日已完成打卡", ShadowToast.getTextOfLatestToast());
        // The refusal adds nothing to the store.
        assertEquals(2, clocks().size());
    }

    @Test
    public void myAttendanceShowsTheMonthByTypeWithDetails() {
        // From 08:00 to 17:30 is 9.5 hours, which is the "9.5小时" awaited below; the two clocks
        // give "2次".
        clock("u1001", "08:00:00", "上班", "正常");
        clock("u1001", "17:30:00", "下班", "正常");
        leave("u1001", "evection", "2", "上海");
        MyAttendanceActivity my = open("teacher", "我的考勤");
        View list = my.findViewById(R.id.recycler);
        waitShows(list, "9.5小时");
        assertNotNull(reveal(list, "2次"));
        click(list, "出差");
        waitShows(list, "出差地点：上海*");
    }

    @Test
    public void twoTypesTappedBeforeAnAnswerEachShowTheirOwnDetails() {
        // clock() stores lateMinute "-15" for a late status, and the detail below shows it as
        // "15分钟".
        clock("u1001", "08:45:00", "上班", "迟到");
        leave("u1001", "evection", "2", "上海");
        MyAttendanceActivity my = open("teacher", "我的考勤");
        View list = my.findViewById(R.id.recycler);
        waitShows(list, "出差");
        // Each view is climbed to its clickable parent, as click() does, but without idling
        // between the taps, so both requests are pending before either answer arrives.
        View late = reveal(list, "迟到"), trip = reveal(list, "出差");
        while (!late.hasOnClickListeners()) late = (View) late.getParent();
        while (!trip.hasOnClickListeners()) trip = (View) trip.getParent();
        late.performClick();
        trip.performClick();
        waitShows(list, "出差地点：上海*");
        // The late detail must still show after the trip detail has loaded.
        waitShows(list, "打卡时间：" + today + " 08:45:00\n迟到分钟：15分钟");
    }

    @Test
    public void personalCalendarShowsTheUsersPunchesOfTheDay() {
        clock("u1001", "08:00:00", "上班", "正常");
        MyAttendanceActivity my = open("teacher", "我的考勤");
        waitShows(my.findViewById(R.id.recycler), "张明");
        click(my.findViewById(R.id.recycler), "张明");
        AttendanceInfoActivity info = follow(my);
        // The personal calendar gets the account name "teacher", not the store id u1001.
        assertEquals("teacher", info.mUserId);
        waitShows(info.findViewById(R.id.recycler), "教职工考勤08:00:00");
        assertEquals("教职工考勤", ((TextView) info.findViewById(R.id.tv_rules)).getText().toString());
    }

    @Test
    public void staffStatisticsListPeopleByTypeAndOpenTheirRecords() {
        clock("u1003", "08:45:00", "上班", "迟到");
        leave("u1001", "evection", "2", "上海");
        // The leader account sees everyone's statistics.
        AttendanceStatisticsActivity st = open("leader", "员工考勤统计");
        View list = st.findViewById(R.id.recycler);
        waitShows(list, "出差");
        click(list, "出差");
        // The row joins the kind with the DAYS value "2" that leave() stored.
        click(list, "出差2天");
        AttendanceInfoActivity info = follow(st);
        // The record row shows the date and the trip address from leave().
        waitShows(info.findViewById(R.id.recycler), today + "\n出差地点：上海*");
        assertEquals("张明", ((TextView) info.findViewById(R.id.tv_statistics_calendar_name)).getText().toString());
        click(list, "迟到");
        // u1003's single late clock-in is listed with its count.
        assertNotNull(reveal(list, "迟到1次"));
    }

    @Test
    public void staffStatisticsListUnderNormalOnlyThoseWithNormalClocks() {
        clock("u1001", "08:10:00", "上班", "正常");
        clock("u1003", "08:45:00", "上班", "迟到");
        AttendanceStatisticsActivity st = open("leader", "员工考勤统计");
        View list = st.findViewById(R.id.recycler);
        waitShows(list, "正常");
        click(list, "正常");
        assertNotNull(reveal(list, "张明"));
        // The late user must not appear under 正常.
        assertNull(reveal(list, "王芳"));
    }

    @Test
    public void dayStatisticsPerRuleOpenWhoWasAbsentWithSearch() {
        clock("u1001", "08:10:00", "上班", "正常");
        clock("u1003", "08:45:00", "上班", "迟到");
        leave("u1004", "leave", "1", "");
        AttendanceMonthStatisticsActivity day = open("leader", "考勤日统计");
        View list = day.findViewById(R.id.recycler);
        waitShows(list, "教职工考勤 上班");
        assertNotNull(reveal(list, "1人/5人"));
        // Tapping the count of those not arrived opens the details on that tab.
        click(list, "2人\n未到");
        AttendanceMonthDetailsActivity details = follow(day);
        assertEquals("未到", details.getV().tabLayout.getTitleView(details.getV().tabLayout.getCurrentTab()).getText().toString());
        // Tab 1 is the absent list; tab() finds it by the fragment's index argument.
        View absent = tab(details, 1);
        assertTrue(texts(absent).containsAll(List.of("李华", "陈静")));
        ((EditText) absent.findViewById(R.id.toolbar_search)).setText("陈");
        assertTrue(texts(absent).contains("陈静") && !texts(absent).contains("李华"));
        assertTrue(texts(tab(details, 2)).contains("赵强"));
    }

    @Test
    public void timecardShowsMorningAndAfternoonAndOpensTheSigned() {
        clock("u1001", "08:10:00", "上班", "正常");
        clock("u1003", "08:45:00", "上班", "迟到");
        clock("u1001", "17:40:00", "下班", "正常");
        AttendanceStatisticsMonthActivity card = open("leader", "签到签退统计");
        View list = card.findViewById(R.id.recycler);
        // Two of seven signed in this morning (u1001 and u1003), and "1/7" is the single sign-out.
        waitShows(list, "2/7");
        assertNotNull(reveal(list, "上午签到"));
        assertNotNull(reveal(list, "1/7"));
        // Tapping the morning count opens its signed list.
        click(list, "2/7");
        AttendanceMonthDetailsActivity details = follow(card);
        assertEquals("上午签到", details.getV().timetableManager.toolbarTitle.getText().toString());
        assertTrue(texts(tab(details, 0)).containsAll(List.of("张明", "王芳")));
    }

    @Test
    public void timecardAbsentListHoldsEveryoneWhoDidNotSignIn() {
        clock("u1001", "08:10:00", "上班", "正常");
        clock("u1003", "08:45:00", "上班", "迟到");
        AttendanceStatisticsMonthActivity card = open("leader", "签到签退统计");
        View list = card.findViewById(R.id.recycler);
        waitShows(list, "2/7");
        // 5 not arrived is 7 minus the 2 who signed in, and those five names are listed below.
        click(list, "5\n未到");
        AttendanceMonthDetailsActivity details = follow(card);
        assertTrue(texts(tab(details, 1)).containsAll(List.of("李华", "赵强", "陈静", "刘洋", "孙丽")));
    }

    // ---- helpers ----

    private AttendanceActivity fromBanner(double lat, double lng) {
        // The system properties give the position that the clock screen is expected to use.
        System.setProperty(AMapLocationClient.KEY_LATITUDE, String.valueOf(lat));
        System.setProperty(AMapLocationClient.KEY_LONGITUDE, String.valueOf(lng));
        // Fine location is granted up front, so no permission prompt interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainNetActivity main = signIn("teacher", "123456");
        // The banner's address view appears only after the main screen has loaded, so it is polled
        // before the tap.
        waitFor(() -> main.findViewById(R.id.message_sign_address) != null && main.findViewById(R.id.message_sign_address).isShown());
        main.findViewById(R.id.message_sign_address).performClick();
        return follow(main);
    }

    /** The camera screen the clock opens returns a photo, as WatermarkActivity does. */
    private void photo(Activity clock) throws Exception {
        // Expects the clock to have started the watermark camera, not some other screen.
        Intent camera = started(clock, "WatermarkActivity");
        assertEquals(WatermarkActivity.class.getName(), camera.getComponent().getClassName());
        File f = new File(app.getCacheDir(), "photo.jpg");
        // Writes a small file on disk whose path is handed back as the photo.
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Delivers RESULT_OK with the file path under save_signature_path, the key the clock
        // screen reads.
        shadowOf(clock).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("save_signature_path", f.getPath()));
    }

    private View tab(AttendanceMonthDetailsActivity details, int index) {
        // The fragments of the details screen are matched by their "index" argument; if none
        // matches, an AssertionError is thrown.
        for (Fragment f : details.getSupportFragmentManager().getFragments())
            if (f.requireArguments().getInt("index") == index) return f.requireView();
        throw new AssertionError("no tab " + index);
    }

    private Map<String, Object> rule() {
        // The id attendance_s1 is the same settingId that clock() writes.
        return backend.store().get("attendanceSettings", "attendance_s1");
    }

    private List<Map<String, Object>> clocks() {
        // Only today's clocks of u1001, the teacher account's records, so clocks seeded for other
        // users don't count.
        return backend.store().where("attendanceClocks", "date", today).stream().filter(c -> "u1001".equals(c.get("userid"))).toList();
    }

    private void clock(String user, String time, String type, String status) {
        // Wrapped in a HashMap so the record can be changed, since Map.of gives an immutable map;
        // lateMinute is "-15" only for a late status.
        backend.store().add("attendanceClocks", new HashMap<>(Map.of("userid", user, "settingId", "attendance_s1", "date", today,
                "time", time, "type", type, "status", status, "lateMinute", "迟到".equals(status) ? "-15" : "", "address", "校本部", "image", "")));
    }

    private void leave(String user, String kind, String days, String address) {
        // Every leave spans today from 08:00 to 18:00 with DURATION 8; only DAYS and the address
        // vary.
        backend.store().add("attendanceLeaves", new HashMap<>(Map.of("userid", user, "kind", kind, "LEAVE_TYPE", "事假",
                "START_TIME", today + " 08:00", "END_TIME", today + " 18:00", "DURATION", "8", "DAYS", days, "ADDRESS", address, "REASON", "公务")));
    }
}
