/*
 * Drives the score-management screens end to end under Robolectric. Each test signs in as the
 * teacher and opens one of the six tiles through tile, picks term, class and course in the bottom
 * chooser through choose, then reads the visible screen back as text. texts and collect flatten a
 * view tree into its visible TextView strings in layout order, so list order can be checked with
 * indexOf. The reading and clicking helpers drain the main looper first, so pending layouts and
 * callbacks land before anything is read. The approval tests also check the records the backend
 * holds after the screens post their answers.
 */
package com.example.lib_common_test_score_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.example.lib_common_test_score_java.activity.SingleActivity;
import com.example.lib_common_test_score_java.activity.TestScoreManagementActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.lorverel.lib_base_main.activity.MainNetActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Test scores (成绩管理): single subject, semester, resit, transcript, approval, resit statistics. */
@Config(qualifiers = "w400dp-h2400dp")
public class ScoreTest extends AppTest {

    @Test
    public void singleSubjectShowsChartsTabsAndResorts() {
        SingleActivity single = tile(0);
        choose("2023-2024学年第二学期", "2023级软件技术1班", "高等数学");
        // The pager's first page must already list a student, so the chart, tabs and pages are all
        // built before the frame is inspected.
        waitFor(() -> single.getV().inquiryFrame.getVisibility() == View.VISIBLE && pages(single) != null && shown(pages(single)).contains("张伟(2023010103)"));
        View f = single.findViewById(R.id.inquiry_frame);
        // The counts here line up with the pages checked below: six names on the all tab and one
        // on the absent tab.
        assertTrue(texts(f).contains("应考人数 6人，参考人数 5人，缺考人数 1人，作弊人数 0人，缓考人数 0人，补考人数 2人"));
        SlidingTabLayout tabs = f.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        // SlidingTabLayout exposes each title through its tab's title view, so titles are read one
        // index at a time.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTitleView(i).getText().toString());
        assertEquals(List.of("全部", "缺考", "作弊", "缓考", "免修", "0-60", "60-70", "70-80", "80-90", "90-100"), titles);
        // Page indexes follow the tab order asserted above: 0 is all, 1 is absent, 5 is the 0-60
        // band.
        assertEquals(List.of("张伟(2023010103)", "王小雨(2023010101)", "李明(2023010102)", "刘芳(2023010104)", "陈晨(2023010105)", "赵磊(2023010106)"), names(pages(single), 0));
        assertEquals(List.of("赵磊(2023010106)"), names(pages(single), 1));
        assertEquals(List.of("刘芳(2023010104)", "陈晨(2023010105)", "赵磊(2023010106)"), names(pages(single), 5));
        assertEquals(6, names(pages(single), 0).size());
        // The toggle re-sorts the list; the wait passes only once the student numbered 2023010101
        // moves to the top of the all page.
        single.getV().gradeRoomCheck.performClick();
        waitFor(() -> names(pages(single), 0).indexOf("王小雨(2023010101)") == 0);
    }

    @Test
    public void singleSubjectCountsAFullScoreOnlyInTheTopGroupAndGivesDecimalShares() {
        SingleActivity single = tile(0);
        choose("2023-2024学年第一学期", "2023级软件技术1班", "程序设计基础");
        waitFor(() -> single.getV().inquiryFrame.getVisibility() == View.VISIBLE && single.findViewById(R.id.grade_statistics_tv) != null);
        String groups = ((TextView) single.findViewById(R.id.grade_statistics_tv)).getText().toString();
        // The five bands hold 1+1+1+1+2 = 6 students, so a full mark counted in a second band
        // would push the total past six. startsWith leaves the rest of the text unchecked, and the
        // message prints the actual text on failure.
        assertTrue(groups, groups.startsWith("0-60 1人，60-70 1人，70-80 1人，80-90 1人，90-100 2人，"));
        // A share such as 2 of 6 = 0.3333 shows as 33.33% only when it keeps two decimals.
        waitShows(single.getWindow().getDecorView(), "33.33%");
    }

    @Test
    public void singleSubjectSlicesTakeOneColourEachAndTheAverageNone() {
        SingleActivity single = tile(0);
        choose("2023-2024学年第一学期", "2023级软件技术1班", "程序设计基础");
        waitFor(() -> single.getV().inquiryFrame.getVisibility() == View.VISIBLE && single.findViewById(R.id.pieChart) != null
                && ((PieChart) single.findViewById(R.id.pieChart)).getData() != null);
        // The chart's first data set is the slice set.
        PieDataSet slices = ((PieChart) single.findViewById(R.id.pieChart)).getData().getDataSets().get(0);
        // Equal counts mean each slice has exactly one colour, with no extra colour left over.
        assertEquals(slices.getEntryCount(), slices.getColors().size());
    }

    @Test
    public void semesterChartGivesDecimalShares() {
        Activity semester = tile(1);
        choose("2023-2024学年第一学期", "2023级软件技术1班");
        // 33.33% appears only if the share keeps two decimals, as 2/6 would give.
        waitShows(semester.getWindow().getDecorView(), "33.33%");
    }

    @Test
    public void semesterScoresListStudentsWithTotalsAndResort() {
        Activity semester = tile(1);
        choose("2023-2024学年第二学期", "2023级软件技术1班");
        RecyclerView list = semester.findViewById(R.id.recycler);
        String zhang = "张伟(2023010103)", wang = "王小雨(2023010101)";
        // Waiting for one name ensures the list has loaded before the two positions are compared.
        waitShows(semester.getWindow().getDecorView(), zhang);
        assertTrue(texts(list).indexOf(zhang) < texts(list).indexOf(wang));
        semester.findViewById(R.id.grade_room_check).performClick();
        waitFor(() -> texts(list).indexOf(wang) < texts(list).indexOf(zhang));
    }

    @Test
    public void resitScoresListTheStudentsToResit() {
        Activity resit = tile(2);
        choose("2023-2024学年第二学期", "2023级软件技术1班", "高等数学");
        waitShows(resit.getWindow().getDecorView(), "刘芳(2023010104)");
        // Both expected names are in the 0-60 band of this course and term, while the student
        // first on the all page must not be listed.
        assertTrue(texts(resit.findViewById(R.id.recycler)).contains("陈晨(2023010105)"));
        assertFalse(texts(resit.findViewById(R.id.recycler)).contains("张伟(2023010103)"));
    }

    @Test // the user typing in the field gives it focus (Robolectric's Activity.getCurrentFocus needs setCurrentFocus)
    public void transcriptSearchShowsTheStudentsTermsAndScores() {
        Activity t = tile(3);
        EditText num = t.findViewById(R.id.transcript_num);
        num.requestFocus();
        shadowOf(t).setCurrentFocus(num);
        // The first search runs on an empty field and must only raise the prompt toast.
        num.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入学号", ShadowToast.getTextOfLatestToast());
        num.setText("2023010103");
        num.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View list = t.findViewById(R.id.recycler);
        waitShows(list, "2023-2024学年第2学期");
        assertTrue(texts(list).containsAll(List.of("张伟的成绩单", "2023-2024学年第1学期")));
        // Tapping a term row expands its courses; only that term's courses show, so a course of
        // the other term stays hidden.
        click(list, "2023-2024学年第2学期");
        assertTrue(texts(list).containsAll(List.of("高等数学", "95", "大学英语", "91")));
        assertFalse(texts(list).contains("程序设计基础"));
        num.setText("2099999999");
        num.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unknown student number replaces the old transcript with the empty view.
        waitShows(list, "暂无数据，下拉刷新");
        assertFalse(texts(list).contains("张伟的成绩单"));
    }

    @Test
    public void approvingAScoreTakesOpinionAndSignatureAndMovesItToHistory() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = tile(4);
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("高等数学"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("大学英语"));
        click(list.getWindow().getDecorView(), "高等数学");
        Activity detail = follow(list);
        RecyclerView rv = detail.findViewById(R.id.recycler);
        waitFor(() -> texts(rv).contains("陈静"));
        assertTrue(texts(rv).containsAll(List.of("王芳", "张伟(2023010103)")));
        // The row is tapped before each of its buttons is looked up with visible, which only finds
        // buttons that are shown; confirming now fails because nothing is signed yet.
        tap(rv, 3);
        detail.findViewById(R.id.tv_affirm).performClick();
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        visible(rv, R.id.opinion).performClick();
        Dialog popup = dialogWith(R.id.et_comment);
        ((EditText) popup.findViewById(R.id.et_comment)).setText("同意发布");
        popup.findViewById(R.id.tv_finish).performClick();
        // The row is tapped again after the popup closes, before the sign button is looked up.
        tap(rv, 3);
        visible(rv, R.id.sign_button).performClick();
        // The signature screen is not run: a PNG is written to the cache and its path is returned
        // as that screen's OK result under save_signature_path.
        Intent pad = started(detail, "SignatureActivity");
        assertEquals("com.wellebex.signlibrary.SignatureActivity", pad.getComponent().getClassName());
        String png = app.getCacheDir() + "/scores_sign.png";
        writePng(png);
        shadowOf(detail).receiveResult(pad, Activity.RESULT_OK, new Intent().putExtra("save_signature_path", png));
        detail.findViewById(R.id.tv_affirm).performClick();
        waitFor(detail::isFinishing);
        Map<String, Object> a = backend.store().get("scoreAudits", "scores_a1");
        assertEquals("done", a.get("state"));
        assertEquals("4", a.get("status"));
        Map<?, ?> last = (Map<?, ?>) ((List<?>) a.get("flow")).get(1);
        assertEquals("同意发布", last.get("msg"));
        // The stored path contains /files/, so it points at the uploaded file rather than the
        // local cache path.
        assertTrue(String.valueOf(last.get("signPath")).contains("/files/"));
        // The toolbar's right-hand text opens the history, where the approved course must now be
        // listed.
        list.getWindow().getDecorView().findViewById(R.id.toolbar_right_tv).performClick();
        Activity history = follow(list);
        waitFor(() -> texts(history.getWindow().getDecorView()).contains("高等数学"));
    }

    @Test
    public void resitStatisticsByClassAndByCourse() {
        Activity stats = tile(5);
        waitShows(stats.getWindow().getDecorView(), "补考人数");
        // The statistics screen opens with a chooser dialog; confirming it with its finish button
        // loads the class list.
        dialogWith(R.id.tv_finish).findViewById(R.id.tv_finish).performClick();
        RecyclerView list = stats.findViewById(R.id.recycler);
        waitShows(list, "2023级软件技术1班");
        // The class total of 3 is later split by course into 2 and 1, so both views count the same
        // three resits.
        assertTrue(texts(stats.findViewById(R.id.examination_num)).contains("合计3"));
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        stats.findViewById(R.id.grade_room_check).performClick();
        waitFor(() -> texts(list).contains("高等数学"));
        assertTrue(texts(list).indexOf("高等数学") < texts(list).indexOf("大学英语"));
        assertTrue(texts(list).containsAll(List.of("合计2", "合计1")));
    }

    @Test
    public void aDecidedApprovalLeavesThePendingList() {
        // Marking the second audit as decided before the list loads must drop it from the pending
        // list, leaving only the first.
        backend.store().get("scoreAudits", "scores_a2").put("state", "done");
        Activity list = tile(4);
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("高等数学"));
        assertFalse(texts(list.getWindow().getDecorView()).contains("大学英语"));
    }

    // ---- helpers ----

    /** Logs in as the teacher, opens 成绩管理 from the workbench and taps the grid's n-th tile. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T tile(int n) {
        MainNetActivity main = signIn("teacher", "123456");
        // The bottom bar's first child holds the tabs; child 1 is the workbench tab.
        ViewGroup tabs = (ViewGroup) main.getV().mainCommonTab.getChildAt(0);
        tabs.getChildAt(1).performClick();
        waitFor(() -> find(main.getWindow().getDecorView(), "成绩管理") != null);
        click(main.getWindow().getDecorView(), "成绩管理");
        TestScoreManagementActivity grid = follow(main);
        // The tests use index 0 for single subject, 1 semester, 2 resit, 3 transcript, 4 approval
        // and 5 resit statistics.
        assertTrue(texts(grid.getV().recycler).containsAll(List.of("单科成绩", "学期成绩", "补考成绩", "成绩单", "成绩审核", "补考统计")));
        tap(grid.getV().recycler, n);
        // The cast to the caller's type is unchecked, so a wrong index shows up as a
        // ClassCastException where the result is assigned.
        return follow(grid);
    }

    /** Picks year, class (and course) in the bottom chooser, in turn. */
    private void choose(String... items) {
        // A one-element array lets the lambda record the dialog, since captured locals must be
        // effectively final.
        Dialog[] chooser = new Dialog[1];
        waitFor(() -> {
            // The chooser is recognised by its top_recycler; if several match, the last one in the
            // shown list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.top_recycler) != null) chooser[0] = d;
            return chooser[0] != null;
        });
        RecyclerView list = chooser[0].findViewById(R.id.recycler);
        // Each tap moves the chooser to its next level, so each item is awaited before its index
        // is looked up.
        for (String item : items) {
            waitShows(list, item);
            tap(list, texts(list).indexOf(item));
        }
    }

    private void waitShows(View v, String text) {
        try {
            waitFor(() -> texts(v).contains(text));
        } catch (AssertionError e) {
            // Rethrows waitFor's failure with the texts of the view and of its whole window, so a
            // missing label is easy to trace.
            throw new AssertionError("no \"" + text + "\" in " + texts(v) + " / " + texts(v.getRootView()), e);
        }
    }

    private static ViewPager pages(FragmentActivity a) {
        return a.findViewById(R.id.viewpager);
    }

    /** The student names on page i of the tabs. */
    private List<String> names(ViewPager pager, int i) {
        // Switching without smooth scrolling and draining the looper lets the pager attach page i
        // before its fragment is read.
        pager.setCurrentItem(i, false);
        idle();
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        List<String> out = new ArrayList<>();
        // Only texts shaped like a name followed by a number in brackets, such as X(2023010103),
        // are kept, which drops counts and headers.
        for (String t : texts(page.getView().findViewById(R.id.recycler))) if (t.matches(".+\\(\\d+\\)")) out.add(t);
        return out;
    }

    private List<String> shown(View v) {
        return texts(v);
    }

    /** A finger tap on row n of a list (lists whose rows react to touches, not clicks). */
    private void tap(RecyclerView rv, int n) {
        idle();
        // findViewByPosition needs the row laid out, hence the idle first.
        View row = rv.getLayoutManager().findViewByPosition(n);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up 20 ms apart at the row's centre form a tap for lists that react to
        // touches; the 500 ms idle then runs callbacks posted with a delay.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    private static View visible(View v, int id) {
        // A hidden view hides its whole subtree, so the search stops there; the first visible
        // match in depth-first order is returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = visible(g.getChildAt(i), id);
                if (f != null) return f;
            }
        return null;
    }

    private static void writePng(String path) {
        // A 20×10 ARGB bitmap is enough for a valid PNG; PNG is lossless, so the quality of 100
        // has no effect.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(20, 10, android.graphics.Bitmap.Config.ARGB_8888);
        try (var out = new java.io.FileOutputStream(path)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // An I/O failure fails the test.
            throw new AssertionError(e);
        }
    }

    private void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void click(View root, String text) {
        idle();
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Draining the looper first lets pending layouts and adapter updates land before reading;
        // a null view gives an empty list.
        idle();
        if (v != null) collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Invisible and gone views are skipped along with their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Any non-empty TextView counts, buttons and edit fields included, collected in
        // depth-first child order.
        if (v instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
