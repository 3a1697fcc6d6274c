/*
 * Drives the workbench tab against the backend's menu data: which menus each role sees; where a
 * tapped function goes (a routed screen, the web screen, a child-menu dialog or a 暂无 toast);
 * editing favourites through the management and add screens and saving them at the backend; the
 * cap of eight favourites; notice columns saved per user in SPUtils; and the other workbench
 * fragment. Tests seed or change backend.store() before signIn so the first menu load sees the
 * change. The helpers find views by the text they show, scrolling a RecyclerView row by row, and
 * idle the main looper before reading so posted layout and callbacks have run.
 */
package com.lorverel.lib_base_workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_base_workbench.activity.FunctionInformActivity;
import com.lorverel.lib_base_workbench.activity.FunctionMenuManagementActivity;
import com.lorverel.lib_base_workbench.activity.FunctionNetActivity;
import com.lorverel.lib_base_workbench.fragment.WorkbenchNetFragment;
import com.lorverel.lib_base_workbench.fragment.WorkbenchPingYaoFragment;
import com.wellebex.lib_base_tools.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The workbench tab: the user's menu, opening a function, favourites, the add and column screens. */
public class WorkbenchTest extends AppTest {

    @Test
    public void browseTheMenuAndOpenFunctions() {
        MainNetActivity main = signIn("teacher", "123456");
        View bench = workbench(main);
        waitFor(() -> shows(bench, "补考审批"));
        // These are the teacher's group titles and items, together with the 我的控制台 header and the
        // 管理 button.
        for (String s : List.of("我的控制台", "管理", "教学管理", "办公服务", "学分管理", "办事指南")) assertTrue(s, shows(bench, s));

        // a key of ConstantARouter opens its screen, and the click is recorded
        click(bench, "补考审批");
        // A function whose key routes to a screen opens that screen.
        assertEquals("com.finance.lib_common_exam_approval.activity.ExamApprovalActivity", opened(main));
        // The click is recorded at the backend asynchronously, so the test polls menuClicks before
        // checking that the record belongs to u1001.
        waitFor(() -> !backend.store().where("menuClicks", "permissionId", "m_exam_approval").isEmpty());
        assertEquals("u1001", backend.store().find("menuClicks", "permissionId", "m_exam_approval").get("userid"));

        // an http(s) redirect opens the web screen
        click(bench, "办事指南");
        Intent web = nextStarted(main);
        assertEquals("com.lorverel.lib_base_file_read.activity.ReadWebActivity", web.getComponent().getClassName());
        // The web screen gets the entry's redirect address, resolved against the backend host, in
        // its url extra.
        assertEquals("http://127.0.0.1:" + backend.port() + "/jeecg-boot/web/guide.html", web.getStringExtra("url"));

        // a function with children shows the main screen's child menu; the chosen one opens
        click(bench, "学分管理");
        Dialog[] shown = new Dialog[1];
        // The child-menu dialog is picked out by its dialog_title view among the dialogs that are
        // showing.
        waitFor(() -> { for (Dialog x : ShadowDialog.getShownDialogs()) if (x.isShowing() && x.findViewById(R.id.dialog_title) != null) shown[0] = x; return shown[0] != null; });
        Dialog menu = shown[0];
        assertEquals("学分审批", ((TextView) menu.findViewById(R.id.dialog_title)).getText().toString());
        RecyclerView circle = menu.findViewById(R.id.recycler);
        waitFor(() -> circle.getChildCount() > 0);
        // Tapping the first child closes the dialog and opens that child's screen.
        circle.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(menu.isShowing());
        assertEquals("com.finance.lib_common_credit_manage.activity.CreditApprovalActivity", opened(main));
    }

    @Test
    public void theMenuFollowsTheUsersRolesAndAFunctionWithNoTargetSaysSo() {
        // Map.of gives an immutable map; wrapping it in a HashMap makes the record mutable. It has
        // only an id, a parent and a label, so it carries no target.
        Map<String, Object> bare = new HashMap<>(Map.of("id", "m_bare", "parentId", "g_office", "module", "空白功能"));
        backend.store().add("menus", bare);
        // The student role sees 校历 but neither 课表查询 nor 学分管理, so the menu is filtered by role.
        MainNetActivity main = signIn("student", "123456");
        View bench = workbench(main);
        waitFor(() -> shows(bench, "空白功能"));
        assertTrue(shows(bench, "校历"));
        assertFalse(shows(bench, "课表查询"));
        assertFalse(shows(bench, "学分管理"));

        // A function with no target only shows 暂无 and starts nothing, so nextStarted returns null.
        click(bench, "空白功能");
        assertEquals("暂无", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));
    }

    @Test
    public void aModuleWithoutChildrenIsListedUnderOtherAppsOnly() {
        // parentId "" makes this a top-level module with no children.
        backend.store().add("menus", new HashMap<>(Map.of("id", "m_card", "parentId", "", "module", "一卡通",
                "menuImage", "card.png", "menuUrl", "/card")));
        MainNetActivity main = signIn("teacher", "123456");
        View bench = workbench(main);
        waitFor(() -> shows(bench, "一卡通"));
        List<List<String>> groups = new ArrayList<>();
        // Every row is checked, so the module must turn up in exactly one group, and that group's
        // first text is 其他.
        for (int i = 0; i < ((RecyclerView) bench).getAdapter().getItemCount(); i++) {
            List<String> g = texts(row(bench, i));
            if (g.contains("一卡通")) groups.add(g);
        }
        assertEquals(1, groups.size());
        assertEquals("其他", groups.get(0).get(0));
    }

    @Test
    public void manageFavouritesSavesThemAtTheServerAndTheWorkbenchShowsThem() {
        MainNetActivity main = signIn("teacher", "123456");
        View bench = workbench(main);
        waitFor(() -> shows(bench, "补考审批"));
        // Row 0 holds the header, the 管理 button, then the saved favourites 课表查询 and 校历.
        assertEquals(List.of("我的控制台", "管理", "课表查询", "校历"), texts(row(bench, 0)));

        click(bench, "管理");
        FunctionMenuManagementActivity manage = follow(main);
        View list = manage.findViewById(R.id.bench_recycler);
        waitFor(() -> shows(list, "全部应用"));
        // In the management screen row 0 is 常用应用 with 收起 followed by the favourites, and row 1
        // lists all apps.
        assertEquals(List.of("常用应用", "收起", "课表查询", "校历"), texts(row(list, 0)));
        click(row(list, 1), "补考审批");
        assertTrue(texts(row(list, 0)).contains("补考审批"));
        // 完成 saves the favourites at the backend: the existing ids keep their order and the new
        // one is appended.
        click(manage.findViewById(R.id.action_bar), "完成");

        waitFor(manage::isFinishing);
        assertEquals(List.of("m_timetable", "m_calendar", "m_exam_approval"),
                backend.store().find("favouriteMenus", "userid", "u1001").get("ids"));
        // The workbench reloads its favourites after the management screen closes.
        waitFor(() -> texts(row(bench, 0)).contains("补考审批"));
    }

    @Test
    public void favouritesAreCappedAtEight() {
        // Three extra functions are added under g_office so there is a ninth one to choose.
        for (int i = 1; i <= 3; i++)
            backend.store().add("menus", new HashMap<>(Map.of("id", "m_x" + i, "parentId", "g_office", "module", "功能" + i)));
        // The saved favourites are set to exactly eight ids, which fills the cap.
        backend.store().find("favouriteMenus", "userid", "u1001").put("ids",
                new ArrayList<>(List.of("m_timetable", "m_calendar", "m_credit", "m_exam_approval", "m_guide", "m_evaluation", "m_x1", "m_x2")));
        MainNetActivity main = signIn("teacher", "123456");
        View bench = workbench(main);
        // Seeing 功能2, the eighth favourite, in row 0 means the preset list has loaded.
        waitFor(() -> texts(row(bench, 0)).contains("功能2"));
        click(bench, "管理");
        FunctionMenuManagementActivity manage = follow(main);
        View list = manage.findViewById(R.id.bench_recycler);
        waitFor(() -> shows(list, "功能3"));

        // Choosing a ninth function shows the limit toast and leaves it only in the all-apps row.
        click(row(list, 1), "功能3");
        assertEquals("最多选取 8个！", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(row(list, 0)).contains("功能3"));
        assertTrue(texts(row(list, 1)).contains("功能3"));
    }

    @Test
    public void addFunctionsAndChooseNoticeColumnsAreSavedForTheUser() {
        MainNetActivity main = signIn("teacher", "123456");
        View bench = workbench(main);
        waitFor(() -> shows(bench, "补考审批"));

        // 添加 and 栏目 sit in the fragment's view outside the list, so the search starts from
        // getView.
        click(bench(main).getView(), "添加");
        FunctionNetActivity add = follow(main);
        View functions = add.findViewById(R.id.function_recycler);
        waitFor(() -> shows(functions, "全部应用"));
        assertTrue(texts(row(functions, 0)).containsAll(List.of("课表查询", "校历")));
        click(row(functions, 1), "补考审批");
        assertTrue(texts(row(functions, 0)).contains("补考审批"));
        // favourites come from the server (getNetworkMenuPriority): saved there, the workbench shows them
        reveal(add.findViewById(R.id.function_manager), "完成").performClick();
        waitFor(add::isFinishing);
        waitFor(() -> texts(row(bench, 0)).contains("补考审批"));

        click(bench(main).getView(), "栏目");
        FunctionInformActivity columns = follow(main);
        View picker = columns.findViewById(R.id.recycler);
        waitFor(() -> shows(picker, "教务通知"));
        click(row(picker, 1), "教务通知");
        click(columns.findViewById(R.id.inform_include), "完成");
        assertTrue(columns.isFinishing());
        // Columns are saved in the SPUtils file "张明_u1001", the user's name joined to their id;
        // 教务通知 has column id "2".
        assertEquals("2", SPUtils.get(app, "张明_u1001", "my_column_ids", ""));
        assertEquals("教务通知", SPUtils.get(app, "张明_u1001", "my_column_name", ""));

        // Signing in again builds a new workbench whose favourites, loaded from the backend,
        // include the one added here.
        View again = workbench(signIn("teacher", "123456"));
        waitFor(() -> texts(row(again, 0)).containsAll(List.of("课表查询", "校历", "补考审批")));
    }

    @Test
    public void thePingYaoWorkbenchShowsTheModulesAndOpensAFunction() {
        // the route MainNetActivity takes for the workbench tab under getPingYaoXianDaiFun()
        MainNetActivity main = signIn("teacher", "123456");
        // The fragment is built through its route, and commitNow attaches it at once so the waits
        // below find its views.
        WorkbenchPingYaoFragment pingYao = (WorkbenchPingYaoFragment) ARouter.getInstance()
                .build("/lib_base_workbench/workbench/fragment/WorkbenchPingYaoFragment").navigation();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, pingYao).commitNow();
        // Tab 1 of the fragment's tab layout is 办公服务.
        waitFor(() -> pingYao.getV().tablayout.getTabCount() >= 2);
        assertEquals("办公服务", pingYao.getV().tablayout.getTabAt(1).getText().toString());
        View modules = pingYao.getV().recycler;
        waitFor(() -> shows(modules, "学分统计"));
        click(modules, "学分统计");
        assertEquals("com.finance.lib_common_credit_manage.activity.CreditStatisticsActivity", opened(main));
    }

    // ---- helpers ----

    /** Taps the workbench tab and returns the workbench's list. */
    private View workbench(MainNetActivity main) {
        ViewGroup tabs = (ViewGroup) main.getV().mainCommonTab.getChildAt(0);
        tabs.getChildAt(1).performClick();
        // Waits only until the fragment is visible; callers wait for the menu content themselves.
        waitFor(() -> bench(main) != null && bench(main).isVisible());
        return bench(main).getV().recycler;
    }

    private static WorkbenchNetFragment bench(MainNetActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WorkbenchNetFragment w) return w;
        return null;
    }

    /** The class of the screen the app started next. */
    private String opened(Activity from) {
        Intent i = nextStarted(from);
        // Returns null when nothing was started.
        return i == null ? null : i.getComponent().getClassName();
    }

    /** The n-th row of a list (scrolled to it). */
    private View row(View list, int n) {
        ((RecyclerView) list).scrollToPosition(n);
        shadowLooperIdle();
        // findViewByPosition returns null when the row is not laid out; texts treats null as
        // showing nothing.
        return ((RecyclerView) list).getLayoutManager().findViewByPosition(n);
    }

    private boolean shows(View list, String text) {
        return reveal(list, text) != null;
    }

    /** The view showing this text; a list is scrolled row by row until one shows it. */
    private View reveal(View root, String text) {
        shadowLooperIdle();
        View v = find(root, text);
        // For a list, each row in turn is scrolled into view and searched until one shows the
        // text.
        if (root instanceof RecyclerView list)
            for (int i = 0; v == null && i < list.getAdapter().getItemCount(); i++) v = find(row(list, i), text);
        return v;
    }

    private void shadowLooperIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the view showing this text: the nearest enclosing view that listens for taps. */
    private void click(View root, String text) {
        shadowLooperIdle();
        View v = reveal(root, text);
        // The error lists every text under the root to show what was found instead.
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowLooperIdle();
    }

    /** The texts shown under a view, in layout order. */
    private List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v == null) return out;
        shadowLooperIdle();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Hidden or gone subtrees are skipped, so only visible text is collected, depth first in
        // child order.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
