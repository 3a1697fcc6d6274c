/*
 * Robolectric tests open the contacts tab of the signed-in main screen and check the staff list,
 * its name filter, the phone dialog's dial and chat buttons, and the organisation tree down to a
 * unit's members and the search screen. Each test signs in through signIn and selects the tab with
 * contactsTab. It waits for data with waitFor, then calls settle to run the main looper before
 * reading rows. Row lookups only see rows that are laid out, which is why the class asks for a
 * tall screen. The @Before step clears the static TUICore.lastActivityName so that chat assertions
 * only see launches from the current test.
 */
package com.lorverel.lib_common_linkman_net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.AppTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_common_linkman_net.activity.OrganizationalActivity;
import com.lorverel.lib_common_linkman_net.activity.OrganizationalAllActivity;
import com.lorverel.lib_common_linkman_net.activity.OrganizationalSearchActivity;
import com.lorverel.lib_common_linkman_net.fragment.LinkmanNetFragment;
import com.lorverel.lib_common_linkman_net.fragment.LinkmanTeacherFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Contacts tab: the A-Z staff list with its filter, call and chat; the organisation tree and its search. */
@Config(qualifiers = "h2000dp") // a tall screen shows every row of the lists
public class LinkmanTest extends AppTest {

    /**
     * Runs before each test, so every test starts with no one signed in to IM and no recorded chat
     * launch.
     */
    @Before
    public void imLoggedOut() {
        V2TIMManager.getInstance().logout(null); // the main screen logs the signed-in user in to IM
        TUICore.lastActivityName = null;
    }

    @Test
    public void staffListFiltersAndDials() {
        MainNetActivity main = signIn("teacher", "123456");
        LinkmanNetFragment tab = contactsTab(main);
        RecyclerView list = staffList(tab);
        // The expected order follows the A-Z order of the surnames' pinyin: Chen, Li, Liu, Sun,
        // Wang, Zhang, Zhao.
        assertEquals(Arrays.asList("陈静", "李华", "刘洋", "孙丽", "王芳", "张明", "赵强"), texts(list, R.id.address_list_name));

        ((EditText) tab.requireView().findViewById(R.id.toolbar_search)).setText("王");
        // The filter runs when the toolbar's right-hand text is tapped after the query is typed,
        // and settle lets the list rebind before its rows are read.
        tab.requireView().findViewById(R.id.toolbar_right_tv).performClick();
        settle();
        assertEquals(Arrays.asList("王芳"), texts(list, R.id.address_list_name));
        // Staff rows label the office "科室：", while organisation member rows use "部门：".
        assertEquals("科室：信息工程系", texts(list, R.id.address_list_office).get(0));

        Dialog dialog = tap(list, "王芳");
        assertEquals("13800000004", text(dialog, R.id.user_phone));
        dialog.findViewById(R.id.tv_affirm).performClick();
        // Confirming a mobile number starts the dialer with a tel: URI holding the number exactly
        // as the dialog shows it.
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000004", dial.getDataString());
    }

    @Test
    public void chatOpensForColleagueKnownToIm() {
        // Signing in once as u1002 makes that user known to IM, which is what the chat button
        // checks. The logout that follows leaves IM free for the teacher's own sign-in.
        V2TIMManager.getInstance().login("u1002", "sig", null); // 李华 has used the IM app before
        V2TIMManager.getInstance().logout(null);
        RecyclerView list = staffList(contactsTab(signIn("teacher", "123456")));

        tap(list, "李华").findViewById(R.id.tv_chat).performClick();
        // Chat is opened through TUICore, and the colleague's IM id is passed as the chatId
        // parameter.
        assertEquals("TUIC2CChatActivity", TUICore.lastActivityName);
        assertEquals("u1002", TUICore.lastActivityParam.getString("chatId"));

        // The recorded name is cleared again so that the assertNull below only reflects the tap on
        // 陈静, who has no IM record.
        TUICore.lastActivityName = null;
        tap(list, "陈静").findViewById(R.id.tv_chat).performClick();
        assertNull(TUICore.lastActivityName);
        assertEquals("该用户未登录过新版云办公", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callRefusesNumberThatIsNotMobile() {
        MainNetActivity main = signIn("teacher", "123456");
        Dialog dialog = tap(staffList(contactsTab(main)), "刘洋");
        // A landline with an area code and a dash counts as not mobile. Confirming it only shows a
        // format toast, and nextStarted returns null because nothing is started.
        assertEquals("0471-5551234", text(dialog, R.id.user_phone));
        dialog.findViewById(R.id.tv_affirm).performClick();
        assertEquals("电话号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));
    }

    @Test
    public void organisationTreeToMembersAndSearch() {
        MainNetActivity main = signIn("teacher", "123456");
        contactsTab(main).requireView().findViewById(R.id.organization_ll).performClick();
        // The organisation row starts a new activity, and follow picks it up from the activity
        // that started it.
        OrganizationalAllActivity all = follow(main);
        RecyclerView sections = all.findViewById(R.id.recycler);
        // There are two sections, the school and a branch. Each section has its own breadcrumb
        // list (recycler_ll) and unit list (recycler_2), and each unit title carries its head
        // count in full-width brackets.
        waitFor(() -> sections.getAdapter().getItemCount() == 2);
        settle();
        // findViewByPosition only returns rows that are laid out, so settle must run before it.
        View school = sections.getLayoutManager().findViewByPosition(0), branch = sections.getLayoutManager().findViewByPosition(1);
        assertEquals(Arrays.asList("联系人", "示例学院"), texts(school.findViewById(R.id.recycler_ll), R.id.top_tv));
        // Counts add up through the tree: 信息工程系（3） holds sub-units of 2 and 1, as the department
        // screen shows below.
        assertEquals(Arrays.asList("教务处（2）", "信息工程系（3）"), texts(school.findViewById(R.id.recycler_2), R.id.completed_personnel_all_title));
        assertEquals(Arrays.asList("东校区（2）"), texts(branch.findViewById(R.id.recycler_2), R.id.completed_personnel_all_title));

        row(school.findViewById(R.id.recycler_2), "信息工程系（3）").performClick();
        // Tapping a unit in the tree opens the department screen. Deeper taps inside that screen
        // stay in it rather than starting a new one.
        OrganizationalActivity dept = follow(all);
        RecyclerView depts = dept.findViewById(R.id.recycler_2), crumbs = dept.findViewById(R.id.recycler_ll);
        waitFor(() -> depts.getAdapter().getItemCount() == 2);
        settle();
        assertEquals(Arrays.asList("计算机教研室（2）", "电子教研室（1）"), texts(depts, R.id.completed_personnel_all_title));
        // The breadcrumb takes the unit's name without its count.
        assertEquals(Arrays.asList("联系人", "示例学院", "信息工程系"), texts(crumbs, R.id.top_tv));

        // Tapping a sub-unit refills this same activity: members appear in recycler and the
        // breadcrumb grows by one. That is why no follow is needed here.
        row(depts, "计算机教研室（2）").performClick();
        RecyclerView members = dept.findViewById(R.id.recycler);
        waitFor(() -> members.getAdapter().getItemCount() == 2);
        settle();
        assertEquals(Arrays.asList("王芳", "赵强"), texts(members, R.id.address_list_name));
        assertEquals("部门：计算机教研室", texts(members, R.id.address_list_office).get(1));
        assertEquals(Arrays.asList("联系人", "示例学院", "信息工程系", "计算机教研室"), texts(crumbs, R.id.top_tv));
        // CALL_PHONE is granted before the tap. The test then only reads the number the dialog
        // shows.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals("13800000005", text(tap(members, "赵强"), R.id.user_phone));

        dept.findViewById(R.id.toolbar_search).performClick();
        OrganizationalSearchActivity search = follow(dept);
        RecyclerView hits = search.findViewById(R.id.recycler_ll);
        // Before any query, the search screen lists all 7 staff, the same seven as the contacts
        // list.
        waitFor(() -> hits.getAdapter().getItemCount() == 7);
        ((EditText) search.findViewById(R.id.toolbar_search)).setText("赵");
        // As on the contacts tab, the search runs on tapping the right-hand toolbar text.
        search.findViewById(R.id.toolbar_right_tv).performClick();
        waitFor(() -> hits.getAdapter().getItemCount() == 1);
        settle();
        assertEquals(Arrays.asList("赵强"), texts(hits, R.id.address_list_name));
        assertEquals("部门：计算机教研室", texts(hits, R.id.address_list_office).get(0));
    }

    @Test
    public void branchListsTheStaffItCarries() {
        MainNetActivity main = signIn("teacher", "123456");
        contactsTab(main).requireView().findViewById(R.id.organization_ll).performClick();
        OrganizationalAllActivity all = follow(main);
        RecyclerView sections = all.findViewById(R.id.recycler);
        waitFor(() -> sections.getAdapter().getItemCount() == 2);
        settle();
        // The branch is the second section (position 1), and its one unit is tapped in place.
        row(sections.getLayoutManager().findViewByPosition(1).findViewById(R.id.recycler_2), "东校区（2）").performClick();
        OrganizationalActivity branch = follow(all);
        waitFor(() -> ((RecyclerView) branch.findViewById(R.id.recycler)).getAdapter().getItemCount() == 2);
        settle();
        assertEquals(Arrays.asList("刘洋", "孙丽"), texts(branch.findViewById(R.id.recycler), R.id.address_list_name));
        // Index 0 of the breadcrumb is the root, so the branch name sits at index 1.
        assertEquals("东校区", texts(branch.findViewById(R.id.recycler_ll), R.id.top_tv).get(1));
    }

    // ---- helpers ----

    /** Selects the contacts tab (通讯录) of the main screen. */
    private LinkmanNetFragment contactsTab(MainNetActivity main) {
        // setCurrentTab(2) picks the third tab of the main tab strip.
        CommonTabLayout tabs = main.findViewById(com.lorverel.lib_base_main.R.id.main_common_tab);
        tabs.setCurrentTab(2);
        settle();
        return fragment(main, LinkmanNetFragment.class);
    }

    /** The staff page of the contacts tab, once the staff list has arrived. */
    private RecyclerView staffList(LinkmanNetFragment tab) {
        // The staff page is a child fragment of the contacts tab, not of the activity.
        LinkmanTeacherFragment staff = fragment(tab.getChildFragmentManager().getFragments(), LinkmanTeacherFragment.class);
        RecyclerView list = staff.requireView().findViewById(R.id.recycler);
        // The list data arrives asynchronously, so the wait holds until the adapter has at least
        // one item. settle then lays the rows out.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        settle();
        return list;
    }

    private static <T> T fragment(FragmentActivity a, Class<T> type) {
        // Searches the activity's top-level fragments only.
        return fragment(a.getSupportFragmentManager().getFragments(), type);
    }

    private static <T> T fragment(List<Fragment> fragments, Class<T> type) {
        // Returns the first fragment of the type. If there is none, the test fails with an
        // AssertionError naming the type rather than a later null dereference.
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs queued work and lets the screens lay out. */
    private void settle() {
        // Advances the paused main looper by 200 ms, running posted work and any delays within
        // that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The text of the view with this id in each shown row. */
    private static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Only attached children are read, so rows scrolled off screen are missing from the
        // result.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            // Rows without a view of this id, such as headers, add nothing.
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The shown row that holds this text. */
    private static View row(RecyclerView rv, String text) {
        // Returns the first attached row whose subtree has a TextView with exactly this text.
        for (int i = 0; i < rv.getChildCount(); i++) if (holds(rv.getChildAt(i), text)) return rv.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    private static boolean holds(View v, String text) {
        // contentEquals needs the whole text to match, so "信息工程系" does not find "信息工程系（3）".
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Taps a person's row and returns the phone dialog it opens. */
    private Dialog tap(RecyclerView rv, String name) {
        row(rv, name).performClick();
        // settle lets the click's posted work open the dialog before the latest one is fetched.
        settle();
        return ShadowDialog.getLatestDialog();
    }
}
