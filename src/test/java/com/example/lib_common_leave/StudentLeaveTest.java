/*
 * Tests the student-leave screens with Robolectric on a tall w400dp-h2400dp screen. Screens are
 * reached not by tapping through the app but by an ARouter route or by calling
 * NativeModule.studentManager with the JSON a uni-app page passes; follow then brings up the
 * screen that was started from the main activity. The cancellation list, the leave form and the
 * approval detail are each checked both on screen and in the backend store's studentLeaves
 * collection. Unlike the course tests, this class keeps its own idle, click, texts and collect
 * helpers, plus pickers for the platform's date, time and alert dialogs.
 */
package com.example.lib_common_leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.widget.ListView;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.calvovan.lib_base_uniapp.utils.NativeModule;
import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.lorverel.lib_base_main.activity.MainNetActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Student leave: the cancellation list from the messages tab, writing a leave, the approval detail. */
@Config(qualifiers = "w400dp-h2400dp")
public class StudentLeaveTest extends AppTest {

    @Test
    public void cancelListFromTheMessageRowSearchesAndCancelsALeave() {
        // The leader account is the one whose cancellation list holds these two leaves.
        MainNetActivity main = signIn("leader", "123456");
        // the route a 学生销假申请 row takes; this build's school gate (baotoucaijing) never requests that row
        ARouter.getInstance().build("/lib_common_leave/InsLeaveListActivity").withString("leave_type_state", "xiaojia").navigation();
        Activity list = follow(main);
        View root = list.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("共 2 条"));
        assertTrue(texts(root).containsAll(List.of("王小雨（2023级软件技术1班）", "张伟（2023级软件技术1班）", "已通过", "已销假")));
        ((EditText) list.findViewById(R.id.query_keyword)).setText("王小雨");
        list.findViewById(R.id.query_rel).performClick();
        // The search must report the one match together with the unchanged total of two.
        assertTrue(texts(root).contains("共 2 条，搜索到 1 条"));
        // 销假 on the remaining leave must set studentleave_l1's status to "3", remove 已通过 from the
        // screen and toast 销假成功.
        click(root, "销假");
        waitFor(() -> "3".equals(backend.store().get("studentLeaves", "studentleave_l1").get("status")));
        waitFor(() -> !texts(root).contains("已通过"));
        assertEquals("销假成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrittenLeaveIsStoredAndListedAndAMissingFieldIsNamed() {
        MainNetActivity main = signIn("teacher", "123456");
        JSONObject o = new JSONObject();
        // op_type "1", together with a studentInfo JSON string, makes the started screen the leave
        // form for 王小雨.
        o.put("op_type", "1");
        o.put("title", "填写请假");
        o.put("studentInfo", "{\"id\":\"u2001\",\"name\":\"王小雨\",\"className\":\"2023级软件技术1班\"}");
        new NativeModule().studentManager(o, null);
        Activity form = follow(main);
        // Submitting the empty form names its first missing field, the leave type.
        form.findViewById(R.id.lve_sub_btn).performClick();
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());
        // lv_type is clicked repeatedly until an AlertDialog is the latest dialog shown.
        waitFor(() -> {
            form.findViewById(R.id.lv_type).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 is expected to be stored as leaveTypeId studentleave_sick.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        pick(form, R.id.lv_stime, 10, 8);
        pick(form, R.id.lv_edtime, 11, 12);
        // From day 10 at 8 o'clock to day 11 at 12 o'clock is 24 + 4 = 28 hours, shown as "28.0".
        assertEquals("28.0", ((TextView) form.findViewById(R.id.lv_min_hour)).getText().toString());
        idle();
        // put_snd_true is expected to be stored as leaveSchool "1".
        form.findViewById(R.id.put_snd_true).performClick();
        ((EditText) form.findViewById(R.id.lv_cause)).setText("回家复诊");
        ((EditText) form.findViewById(R.id.lve_legal)).setText("王父");
        idle();
        form.findViewById(R.id.lve_sub_btn).performClick();
        // With every field filled but no signature, the submit is still refused with 请签名.
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        idle();
        form.findViewById(R.id.lve_sign_in).performClick();
        // The signature pad is not driven. Its start intent is picked up and answered with
        // RESULT_OK and a signature_img address on the test backend.
        Intent pad = started(form, "SignatureActivity");
        shadowOf(form).receiveResult(pad, Activity.RESULT_OK, new Intent().putExtra("signature_img", backend.baseUrl() + "files/sign.png"));
        idle();
        form.findViewById(R.id.lve_sub_btn).performClick();
        waitFor(form::isFinishing);
        Map<String, Object> l = backend.store().find("studentLeaves", "reason", "回家复诊");
        // The values are compared in a fixed order: student, type, hours, leaveSchool, guardian,
        // status and approver.
        assertEquals(List.of("王小雨", "studentleave_sick", "28.0", "1", "王父", "0", "u1001"), List.of(l.get("studentName"),
                l.get("leaveTypeId"), l.get("hours"), l.get("leaveSchool"), l.get("guardianName"), l.get("status"), l.get("approver")));
        // Without leave_type_state, the list route must show the new leave by its reason.
        ARouter.getInstance().build("/lib_common_leave/InsLeaveListActivity").navigation();
        Activity list = follow(main);
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("请假事由：回家复诊"));
    }

    @Test
    public void theApproverApprovesALeaveInItsDetail() {
        Activity detail = detail("leader");
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("请假事由：家中有事"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("李明", "审批中", "请假类型：事假", "提交申请")));
        // Agreeing as leader must set status "1", show 已通过 and hide the apl_btn_lay buttons.
        detail.findViewById(R.id.apl_agree).performClick();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("已通过"));
        assertEquals("1", backend.store().get("studentLeaves", "studentleave_l2").get("status"));
        assertEquals(View.GONE, detail.findViewById(R.id.apl_btn_lay).getVisibility());
    }

    @Test
    public void aRefusalTakesItsOpinionAndOthersCannotDecide() {
        Activity other = detail("teacher");
        waitFor(() -> texts(other.getWindow().getDecorView()).contains("请假事由：家中有事"));
        // The teacher can open the same detail, but its approval is answered with 该审批任务不存在或已处理 and
        // the status stays "0".
        other.findViewById(R.id.apl_agree).performClick();
        waitFor(() -> "该审批任务不存在或已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", backend.store().get("studentLeaves", "studentleave_l2").get("status"));
        Activity detail = detail("leader");
        waitFor(() -> detail.findViewById(R.id.apl_btn_lay).getVisibility() == View.VISIBLE);
        // The refusal dialog's first edit field takes the opinion. It must be stored as the
        // comment of the second flow entry, and the status must become "2".
        detail.findViewById(R.id.apl_refuse).performClick();
        AlertDialog d = shown(AlertDialog.class);
        edit(d.getWindow().getDecorView()).setText("时间过长");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("已驳回"));
        Map<String, Object> l = backend.store().get("studentLeaves", "studentleave_l2");
        assertEquals("2", l.get("status"));
        assertEquals("时间过长", ((Map<?, ?>) ((List<?>) l.get("flow")).get(1)).get("comment"));
    }

    // ---- helpers ----

    /** The detail of the pending leave, opened as the uni-app student manager opens it. */
    private Activity detail(String user) {
        MainNetActivity main = signIn(user, "123456");
        JSONObject o = new JSONObject();
        // op_type "2" with an empty studentInfo and an applyRecordInfo that names leave
        // studentleave_l2, its process and its task opens the detail.
        o.put("op_type", "2");
        o.put("title", "请假详情");
        o.put("studentInfo", "");
        o.put("applyRecordInfo", "{\"id\":\"studentleave_l2\",\"status\":\"0\",\"processId\":\"studentleave_p2\",\"taskInstId\":\"studentleave_t2\"}");
        new NativeModule().studentManager(o, null);
        return follow(main);
    }

    /** Picks day d of June 2024 at hour h in the date and time dialogs of a time field. */
    private void pick(Activity a, int field, int d, int h) {
        idle();
        a.findViewById(field).performClick();
        DatePickerDialog date = shown(DatePickerDialog.class);
        // Month 5 is June, because DatePickerDialog counts months from 0.
        date.updateDate(2024, 5, d);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = shown(TimePickerDialog.class);
        // Minutes are always 0, so only whole hours are picked.
        time.updateTime(h, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The latest showing dialog of this kind (a loading dialog may have come after it). */
    private <T extends android.app.Dialog> T shown(Class<T> kind) {
        android.app.Dialog[] d = new android.app.Dialog[1];
        // reduce keeps the last matching dialog in show order, and the array lets the lambda hand
        // that dialog out.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(x -> kind.isInstance(x) && x.isShowing()).reduce((a, b) -> b).map(x -> d[0] = x).isPresent());
        return kind.cast(d[0]);
    }

    /**
     * Depth-first search for the first EditText under v; it returns null when there is none.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText e) return e;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = edit(g.getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    private void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void click(View root, String text) {
        idle();
        View v = find(root, text);
        // A missing text fails with the list of visible texts, which points at what the screen
        // showed instead.
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        idle();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view is skipped together with everything beneath it, so only visible text is
        // collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
