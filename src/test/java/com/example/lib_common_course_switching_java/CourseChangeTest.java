/*
 * Drives the course-change screens reached from the workbench with Robolectric, checking both what
 * they show and what lands in the backend store's courseChanges collection. Each test signs in
 * through openFunction and taps a hub button with openButton: index 0 opens the list of own
 * applications and index 1 opens the single apply form. It then works the wheels and date pickers
 * through pick, pickDate and childClick from CoursesAppBase. The assertions rest on fixed data:
 * three listed applications, four stored courseChanges records, and fixed course, class and
 * teacher names. open leaves the starting intent in started, and two tests keep it to hand a child
 * screen's result back to the screen that launched it.
 */
package com.example.lib_common_course_switching_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.R;
import com.example.lib_common_course_switching_java.activity.CourseSwitchingApplyActivity;
import com.example.lib_common_course_switching_java.activity.CourseSwitchingPersonnelActivity;
import com.example.lib_common_course_switching_java.activity.MyCourseSwitchingActivity;
import com.example.lib_common_course_switching_java.activity.SwitchingApplyActivity;
import com.example.lib_common_course_timetable_java.CoursesAppBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** 调课管理 from the workbench: my applications, applying (one or several rows), a substitute teacher. */
public class CourseChangeTest extends CoursesAppBase {

    @Test
    public void myApplicationsFilterByStatusAndTypeAndOneIsRevoked() {
        Activity hub = openFunction("调课管理");
        MyCourseSwitchingActivity my = openButton(hub, 0);
        RecyclerView list = my.findViewById(R.id.recycler);
        // Three rows and the end-of-paging footer must be in place before filtering, so the later
        // count of one comes from the filter and not from a half-loaded page.
        settled(list, 3);
        my.findViewById(R.id.switching_status).performClick();
        // Choice 3 of the status wheel must leave one row, the 停止 application for 软件工程.
        pick(3);
        settled(list, 1);
        assertNotNull(reveal(list, "课程管理：停止 软件工程(2023级软件技术1班) 周三第1-2节"));

        my.findViewById(R.id.switching_status).performClick();
        // Choice 0 brings the count back to three, which the type wheel below narrows to one
        // again.
        pick(0);
        settled(list, 3);
        my.findViewById(R.id.switching_type).performClick();
        pick(3);
        settled(list, 1);
        // Tapping 撤回 on the remaining row must change the stored record courses_a2: the test waits
        // for its auditState to become "4", for the button to disappear and for the row to end
        // with 已撤回.
        click(reveal(list, "撤回"));
        waitFor(() -> "4".equals(backend.store().get("courseChanges", "courses_a2").get("auditState")));
        waitFor(() -> reveal(list, "撤回") == null);
        assertTrue(texts(list).stream().anyMatch(t -> t.endsWith("审核状态：已撤回")));

        // bt_commit opens a category dialog, and dialog() picks it out by its category_recycler
        // even if other dialogs are open.
        my.findViewById(R.id.bt_commit).performClick();
        assertTrue(texts(dialog(R.id.category_recycler).getWindow().getDecorView()).containsAll(List.of("添加课程", "教师调课")));
    }

    @Test
    public void applyForACourseChangeThatThenIsListed() {
        Activity hub = openFunction("调课管理");
        SwitchingApplyActivity apply = openButton(hub, 1);
        // The form's pickers are used only once its type list shows 调课, that is, once its first
        // load has reached the screen.
        waitFor(() -> reveal(apply.findViewById(R.id.educational_switching_apply_type), "调课") != null);
        apply.findViewById(R.id.educational_switching_apply_start_time).performClick();
        // Both dates are 2026-12-16, a Wednesday, which is why the expected info below reads 周三.
        pickDate(2026, 12, 16);
        apply.findViewById(R.id.educational_switching_apply_end_time).performClick();
        pickDate(2026, 12, 16);
        // Each pair is a field id and the wheel choice to confirm in it. The test expects target
        // slot choice 1 and room choice 0 to come out as 周三第7-8节 and 教学楼A101.
        for (int[] field : new int[][]{{R.id.educational_switching_apply_start_grade, 0}, {R.id.educational_switching_apply_start_course, 0},
                {R.id.educational_switching_apply_end_room_time, 1}, {R.id.educational_switching_apply_end_room_add, 0}}) {
            apply.findViewById(field[0]).performClick();
            pick(field[1]);
        }
        ((EditText) apply.findViewById(R.id.educational_switching_apply_cause)).setText("外出开会");
        apply.findViewById(R.id.educational_switching_apply_submit).performClick();
        waitFor(apply::isFinishing);

        // The source lesson, 更换至, the new slot and the room form one string, and the stored record
        // is looked up by this exact text.
        String info = "软件工程(2023级软件技术1班) 周三第1-2节 更换至 周三第7-8节 教学楼A101";
        assertEquals("1", backend.store().find("courseChanges", "info", info).get("auditState"));
        // Reopening the list from the same hub must show the new application, prefixed with 课程管理：.
        MyCourseSwitchingActivity my = openButton(hub, 0);
        waitFor(() -> reveal(my.findViewById(R.id.recycler), "课程管理：" + info) != null);
    }

    @Test
    public void anApplicationWithoutDatesIsRefusedWithTheFormsMessage() {
        SwitchingApplyActivity apply = openButton(openFunction("调课管理"), 1);
        waitFor(() -> reveal(apply.findViewById(R.id.educational_switching_apply_type), "调课") != null);
        // Submitting an untouched form names the first missing field, the start time, and nothing
        // is stored: the count stays at the four seeded records.
        apply.findViewById(R.id.educational_switching_apply_submit).performClick();
        assertEquals("请添加开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(4, backend.store().list("courseChanges").size());
    }

    @Test
    public void aMultiRowApplicationKeepsAPickedCourseOutOfTheOtherRows() {
        MyCourseSwitchingActivity my = openButton(openFunction("调课管理"), 0);
        settled(my.findViewById(R.id.recycler), 3);
        // toolbar_right_tv starts the multi-row form, and its intent is kept in request so the
        // form's result can be handed back to the list.
        my.findViewById(R.id.toolbar_right_tv).performClick();
        CourseSwitchingApplyActivity apply = open(my);
        Intent request = started;
        RecyclerView rows = apply.findViewById(R.id.recycler);
        fillInfoRow(rows, 0);
        childClick(rows, 0, R.id.master_content);
        pickDate(2026, 12, 17);
        childClick(rows, 1, R.id.late_content);
        // Row 1 offers two courses. After one is picked, row 2 offers only one, which is the rule
        // this test is named for.
        waitFor(() -> wheelShows(2));
        pick(0);
        childClick(rows, 1, R.id.deputy_content);
        pick(0);
        // add_class on row 1 inserts a second course row at index 2, pushing the reason field down
        // to row 3.
        childClick(rows, 1, R.id.add_class);
        childClick(rows, 2, R.id.late_content);
        waitFor(() -> wheelShows(1));
        pick(0);
        childClick(rows, 2, R.id.deputy_content);
        pick(1);
        submit(rows, 3, apply);

        // The stored application carries one record per course row; the unitIdBefore values "2"
        // and "6" show that two different courses were sent.
        List<?> records = (List<?>) backend.store().find("courseChanges", "reasons", "教研活动").get("records");
        assertEquals(List.of("2", "6"), records.stream().map(r -> ((Map<?, ?>) r).get("unitIdBefore")).toList());
        // The form finishes with code 201, and once that code is handed back to the list, it must
        // settle at four rows.
        assertEquals(201, shadowOf(apply).getResultCode());
        shadowOf(my).receiveResult(request, 201, new Intent());
        settled(my.findViewById(R.id.recycler), 4);
    }

    @Test
    public void aRowWithoutItsTargetCourseIsNotSent() {
        MyCourseSwitchingActivity my = openButton(openFunction("调课管理"), 0);
        my.findViewById(R.id.toolbar_right_tv).performClick();
        CourseSwitchingApplyActivity apply = open(my);
        RecyclerView rows = apply.findViewById(R.id.recycler);
        fillInfoRow(rows, 0);
        childClick(rows, 0, R.id.master_content);
        pickDate(2026, 12, 17);
        // Row 1 gets a source course but nothing in deputy_content, so the submit must stop with
        // 请选择调至课程.
        childClick(rows, 1, R.id.late_content);
        waitFor(() -> wheelShows(2));
        pick(0);
        ((EditText) row(rows, 2).findViewById(R.id.case_apply)).setText("教研活动");
        apply.findViewById(R.id.period_submit).performClick();
        assertEquals("请选择调至课程", ShadowToast.getTextOfLatestToast());
        assertEquals(4, backend.store().list("courseChanges").size());
    }

    @Test
    public void aSubstituteTeacherIsChosenFromTheUnitsSearchableList() {
        MyCourseSwitchingActivity my = openButton(openFunction("调课管理"), 0);
        my.findViewById(R.id.toolbar_right_tv).performClick();
        CourseSwitchingApplyActivity apply = open(my);
        RecyclerView rows = apply.findViewById(R.id.recycler);
        // With type choice 2 in row 0, the deputy_content field of row 1 starts a separate teacher
        // screen instead of opening a wheel.
        fillInfoRow(rows, 2);
        childClick(rows, 1, R.id.late_content);
        pick(0);
        childClick(rows, 1, R.id.deputy_content);
        CourseSwitchingPersonnelActivity personnel = open(apply);
        // The personnel screen's intent is kept so the chosen teacher can be handed back to the
        // form.
        Intent request = started;
        assertEquals("2", personnel.getUnitId());
        RecyclerView teachers = personnel.findViewById(R.id.recycler);
        waitFor(() -> reveal(teachers, "王芳") != null);
        ((EditText) personnel.findViewById(R.id.dormitory_apply_search)).setText("电子");
        assertEquals(1, rows(teachers));
        click(reveal(teachers, "陈静"));
        // Confirming sets the result intent. Its teacherId u1005 reaches the form through
        // receiveResult, after which row 1 must show 陈静.
        personnel.findViewById(R.id.completed_personnel_all_confirm).performClick();
        Intent chosen = shadowOf(personnel).getResultIntent();
        assertEquals("u1005", chosen.getStringExtra("teacherId"));
        shadowOf(apply).receiveResult(request, Activity.RESULT_OK, chosen);
        assertNotNull(reveal(rows, "陈静"));
        submit(rows, 2, apply);
        // The stored info must name the new teacher after 更换老师.
        assertEquals("软件工程(2023级软件技术1班) 周三第1-2节 更换老师 陈静",
                backend.store().find("courseChanges", "reasons", "教研活动").get("info"));
    }

    /** Waits until the list shows n rows and its paging has ended. */
    private void settled(RecyclerView list, int n) {
        // Waiting for the 没有更多数据 footer as well keeps the check from passing while another page
        // could still add rows.
        waitFor(() -> rows(list) == n && reveal(list, "没有更多数据") != null);
    }

    private <T extends Activity> T openButton(Activity hub, int n) {
        // Hub buttons get a touch sequence through tap rather than performClick, and open then
        // brings up whatever screen that starts.
        tap((RecyclerView) hub.findViewById(R.id.timetable_recycler), n);
        return open(hub);
    }

    /** Type (the n-th), class 2023级软件技术1班 and 调课日期 2026-12-16 (a Wednesday) in the first row. */
    private void fillInfoRow(RecyclerView rows, int type) {
        for (int id : new int[]{R.id.course_content, R.id.period_content}) {
            // The type and period fields are clicked again and again until some wheel is showing,
            // because a click can come before the field's data is ready.
            waitFor(() -> {
                childClick(rows, 0, id);
                return wheelShows(-1);
            });
            // Only the type field uses the caller's choice; the period always takes choice 0.
            pick(id == R.id.course_content ? type : 0);
        }
        childClick(rows, 0, R.id.director_content);
        pickDate(2026, 12, 16);
    }

    private void submit(RecyclerView rows, int reasonRow, Activity apply) {
        ((EditText) row(rows, reasonRow).findViewById(R.id.case_apply)).setText("教研活动");
        apply.findViewById(R.id.period_submit).performClick();
        waitFor(apply::isFinishing);
    }
}
