/*
 * Exercises the timetable screens under the workbench's 课表查询 function with Robolectric. Each test
 * goes through openFunction; the class, teacher and room views come from hub buttons 0, 1 and 2
 * via openButton. The class and room views open a picker by themselves, which chooseInPicker
 * answers with a term and then a class or room. The checks cover what the grids render (text,
 * background colour, the empty view) and what confirming the attendance wheel on a lesson writes
 * into the backend store's lessonChecks collection.
 */
package com.example.lib_common_course_timetable_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.R;
import com.example.lib_common_course_timetable_java.activity.ClassRoomActivity;
import com.example.lib_common_course_timetable_java.activity.GradeActivity;
import com.example.lib_common_course_timetable_java.activity.TeacherActivity;
import com.example.lib_common_course_timetable_java.activity.TimetableManagerActivity;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** 课表查询 from the workbench: my week, class, teacher and room timetables, attendance. */
public class TimetableTest extends CoursesAppBase {

    @Test
    public void theHubShowsItsButtonsAndMyWeekWhichTheWeekPickerChanges() {
        TimetableManagerActivity hub = openFunction("课表查询");
        // The hub's buttons must appear in exactly this order, which is the index order openButton
        // relies on.
        assertEquals(List.of("班级课表", "教师课表", "场地课表"), texts(hub.findViewById(R.id.timetable_recycler)));
        TextView classes = hub.findViewById(R.id.grade_teacher_content);
        // Before anything is picked, the hub shows the signed-in teacher's own week and its two
        // classes.
        waitFor(() -> classes.getText().toString().equals("班级：2023级软件技术1班,2024级计算机应用1班"));
        assertNotNull(reveal(hub.findViewById(R.id.recycler), "2024级计算机应用1班"));

        hub.findViewById(R.id.grade_week).performClick();
        // Row 0 of the week dialog is 第一周.
        row(dialog(R.id.recycler).findViewById(R.id.recycler), 0).performClick();
        assertEquals("第一周", ((TextView) hub.findViewById(R.id.grade_week)).getText().toString());
        // the day header now shows week 1 of the term the date gives (month < 8: the year before; months 3-7: term 2)
        Calendar c = Calendar.getInstance();
        // Worked example: in May, m = 5, so xn is the previous year and element 1 of that year's
        // terms is used. In October, xn is the current year and element 0 is used.
        int m = c.get(Calendar.MONTH) + 1, xn = m < 8 ? c.get(Calendar.YEAR) - 1 : c.get(Calendar.YEAR);
        Map<String, Object> term = backend.store().where("ttTerms", "xn", xn).get(m >= 3 && m <= 7 ? 1 : 0);
        // The second header cell must end with a newline followed by the term's start value from
        // its ninth character on.
        String monday = "\n" + ((String) term.get("start")).substring(8);
        waitFor(() -> texts(hub.findViewById(R.id.week_recycler)).get(1).endsWith(monday));
    }

    @Test
    public void classTimetableColoursLessonsAndSignsAttendance() {
        GradeActivity grade = openButton(0);
        chooseInPicker("2026-2027学年第一学期", "2023级软件技术1班");
        RecyclerView grid = grade.findViewById(R.id.recycler);
        waitFor(() -> reveal(grid, "软件工程") != null);
        // 大学英语 is expected on a GradientDrawable in color_FFB8BB, and a 停课 cell must also be
        // present in this grid.
        GradientDrawable changed = (GradientDrawable) reveal(grid, "大学英语").getBackground();
        assertEquals(ContextCompat.getColor(app, R.color.color_FFB8BB), changed.getColor().getDefaultColor());
        assertNotNull(reveal(grid, "停课"));

        // In 2023级软件技术1班 a tap on 软件工程 opens the attendance wheel. Choice 1 must show 未到 and store
        // checkStatus "2" with userid u1001 for lesson courses_k02.
        click(reveal(grid, "软件工程"));
        pick(1);
        waitFor(() -> reveal(grid, "软件工程\n未到") != null);
        Map<String, Object> check = backend.store().find("lessonChecks", "kcGuid", "courses_k02");
        assertEquals("2", check.get("checkStatus"));
        assertEquals("u1001", check.get("userid"));
    }

    @Test
    public void inAClassTheTeacherDoesNotLeadATapShowsTheChangeAndSignsNothing() {
        GradeActivity grade = openButton(0);
        chooseInPicker("2026-2027学年第一学期", "2024级计算机应用1班");
        RecyclerView grid = grade.findViewById(R.id.recycler);
        waitFor(() -> reveal(grid, "计算机网络") != null);
        // In this class the tap opens a dialog that describes the change instead, and lessonChecks
        // must stay empty.
        click(reveal(grid, "计算机网络"));
        assertNotNull(reveal(dialog(R.id.newtype_name).getWindow().getDecorView(), "原周一第5-6节，调至周一第1-2节（实训楼B201）"));
        assertTrue(backend.store().list("lessonChecks").isEmpty());
    }

    @Test
    public void aClassWithoutLessonsShowsTheEmptyView() {
        GradeActivity grade = openButton(0);
        chooseInPicker("2026-2027学年第一学期", "2025级网络技术1班");
        waitFor(() -> grade.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void teacherTimetableOfATeacherFoundBySearch() {
        TeacherActivity teacher = openButton(1);
        // The teacher view opens a wheel by itself, and choice 0 gives the classes in the order
        // checked next.
        pick(0);
        TextView classes = teacher.findViewById(R.id.grade_teacher_content);
        waitFor(() -> classes.getText().toString().equals("班级：2023级软件技术1班,2024级计算机应用1班"));
        teacher.findViewById(R.id.grade_teacher).performClick();
        // The test waits for the teacher wheel's search box to be shown before typing into it.
        waitFor(() -> wheelShows(-1) && dialog(R.id.options1).findViewById(R.id.et_title_search).isShown());
        EditText search = dialog(R.id.options1).findViewById(R.id.et_title_search);
        search.setText("王");
        // The filter runs on the search editor action: after searching 王 the wheel must hold one
        // entry, which turns out to be 王芳.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(wheelShows(1));
        pick(0);
        // The class order flips, which shows that the grid was reloaded for the chosen teacher.
        waitFor(() -> classes.getText().toString().equals("班级：2024级计算机应用1班,2023级软件技术1班"));
        assertEquals("王芳", ((TextView) teacher.findViewById(R.id.grade_teacher_name)).getText().toString());
    }

    @Test
    public void roomTimetableSignsAttendanceOfTheRoomsLessons() {
        ClassRoomActivity room = openButton(2);
        chooseInPicker("2026-2027学年第一学期", "教学楼A101");
        RecyclerView grid = room.findViewById(R.id.recycler);
        waitFor(() -> reveal(grid, "软件工程") != null);
        click(reveal(grid, "软件工程"));
        // In the room view, choice 0 must show 到课 and store checkStatus "1" for the same lesson
        // courses_k02.
        pick(0);
        waitFor(() -> reveal(grid, "软件工程\n到课") != null);
        assertEquals("1", backend.store().find("lessonChecks", "kcGuid", "courses_k02").get("checkStatus"));
    }

    private <T extends android.app.Activity> T openButton(int n) {
        // A fresh hub is opened for each button, and the button is pressed with the touch-based
        // tap.
        TimetableManagerActivity hub = openFunction("课表查询");
        tap((RecyclerView) hub.findViewById(R.id.timetable_recycler), n);
        return open(hub);
    }

    /** The term, then the class or room, in the picker that opens by itself. */
    private void chooseInPicker(String term, String item) {
        // The picker is recognised by its top_recycler view; the term and then the item are tapped
        // in its recycler list.
        waitFor(() -> dialog(R.id.top_recycler) != null);
        RecyclerView list = dialog(R.id.top_recycler).findViewById(R.id.recycler);
        tap(list, term);
        tap(list, item);
    }
}
