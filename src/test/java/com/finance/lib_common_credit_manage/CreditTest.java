/*
 * Runs the credit and make-up exam approval flows and the credit statistics and evaluation history
 * screens, each opened through open for a given role and menu path. Approvals follow one order:
 * wait for the pending count in the first tab, open the application, fill the opinion through
 * opinion, sign through sign, then confirm and wait for the detail screen to finish. Each test
 * then reads the stored application from the backend and the updated tab count. sign drives the
 * signature screen itself and passes its result back to the detail screen.
 */
package com.finance.lib_common_credit_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvovan.yunpingtai.R;
import com.example.lib_base_attendance_statistics.FunctionTest;
import com.finance.lib_base_evalution.activity.EvaHistoryActivity;
import com.finance.lib_common_credit_manage.activity.CreditApprovalActivity;
import com.finance.lib_common_credit_manage.activity.CreditApprovalDetailActivity;
import com.finance.lib_common_credit_manage.activity.CreditClassActivity;
import com.finance.lib_common_credit_manage.activity.CreditStatisticsActivity;
import com.finance.lib_common_credit_manage.activity.CreditStudentActivity;
import com.finance.lib_common_exam_approval.activity.ExamApprovalActivity;
import com.finance.lib_common_exam_approval.activity.ExamApprovalDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Credit approval and statistics, make-up exam approval, the teaching-evaluation history. */
public class CreditTest extends FunctionTest {

    @Test
    public void creditApplicationIsApprovedWithOpinionAndSignature() throws Exception {
        CreditApprovalActivity list = open("leader", "学分管理", "学分审批");
        TabLayout tabs = list.findViewById(R.id.cre_apl_tab);
        // The pending tab shows its count in brackets; it drops from 2 to 1 once this application
        // is approved.
        waitFor(() -> "待审批的  (2)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        waitShows(list.getWindow().getDecorView(), "王小雨的学分认定申请");
        click(list.getWindow().getDecorView(), "王小雨的学分认定申请");
        CreditApprovalDetailActivity detail = follow(list);
        waitFor(() -> texts(detail).contains("待审核"));
        assertTrue(texts(detail).containsAll(List.of("王小雨", "参加社区志愿服务40小时")));
        detail.findViewById(R.id.cre_agree).performClick();
        // Agreeing before an opinion is filled in is refused with a toast.
        assertEquals("请填写审批意见", ShadowToast.getTextOfLatestToast());
        opinion(detail, R.id.apl_opinion_btn, "同意认定");
        sign(detail, R.id.apl_sign_btn);
        // Drains the looper so the signature result is applied before the second agree.
        idle();
        detail.findViewById(R.id.cre_agree).performClick();
        waitFor(detail::isFinishing);
        Map<String, Object> a = backend.store().get("creditApplications", "credits_a1");
        Map<?, ?> step = (Map<?, ?>) ((List<?>) a.get("flow")).get(1);
        // The application's audit_state becomes 2, and its second flow step records status 1 with
        // the opinion text; all three are compared as strings.
        assertEquals(List.of("2", "1", "同意认定"), List.of(String.valueOf(a.get("audit_state")), String.valueOf(step.get("auditStatus")), step.get("auditAdvise")));
        // The step's attachment is a URL under the backend's files path, so sign uploaded the
        // drawing.
        assertTrue(String.valueOf(step.get("auditAccessories")).startsWith(backend.baseUrl() + "files/"));
        waitFor(() -> "待审批的  (1)".equals(String.valueOf(tabs.getTabAt(0).getText())));
    }

    @Test
    public void creditStatisticsShowClassesTheirStudentsAndAStudentsCredits() {
        CreditStatisticsActivity stat = open("teacher", "学分管理", "学分统计");
        waitShows(stat.getWindow().getDecorView(), "2023级软件技术1班");
        // Class summary: 3 students, 2 passing and 1 failing.
        assertTrue(texts(stat).containsAll(List.of("2023-2024学年第二学期", "总人数3人，合格2人，不合格1人", "50.0%", "100.0%")));
        click(stat.getWindow().getDecorView(), "2023级软件技术1班");
        CreditClassActivity cls = follow(stat);
        waitShows(cls.getWindow().getDecorView(), "王小雨");
        assertTrue(texts(cls).containsAll(List.of("11.5", "1.5", "李强")));
        click(cls.getWindow().getDecorView(), "王小雨");
        CreditStudentActivity student = follow(cls);
        waitShows(student.getWindow().getDecorView(), "学业学分");
        assertTrue(texts(student).containsAll(List.of("王小雨2023-2024学年第二学期学分详情", "8分", "2分", "1.5分")));
        // Tapping the credit category shows its course credits.
        click(student.getWindow().getDecorView(), "学业学分");
        waitShows(student.getWindow().getDecorView(), "课程学分");
    }

    @Test
    public void makeUpExamIsApprovedWithSignatureAndLeavesTheWaitingTab() throws Exception {
        ExamApprovalActivity exams = open("leader", "补考审批");
        TabLayout tabs = exams.findViewById(R.id.exam_apl_tab);
        waitFor(() -> "待审批  (1)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        waitShows(exams.getWindow().getDecorView(), "王小雨的补考申请");
        click(exams.getWindow().getDecorView(), "王小雨的补考申请");
        ExamApprovalDetailActivity detail = follow(exams);
        waitFor(() -> String.join("|", texts(detail)).contains("高等数学"));
        opinion(detail, R.id.apl_opinion_btn, "同意补考");
        // Refusing with an opinion but no signature is refused with the sign toast, so the opinion
        // alone is not enough.
        detail.findViewById(R.id.exam_refuse).performClick();
        assertEquals("请签字", ShadowToast.getTextOfLatestToast());
        sign(detail, R.id.apl_sign_btn);
        detail.findViewById(R.id.exam_agree).performClick();
        waitFor(detail::isFinishing);
        Map<String, Object> e = backend.store().get("examApplications", "credits_e1");
        assertEquals("1", e.get("auditState"));
        Map<?, ?> step = (Map<?, ?>) ((List<?>) e.get("approveProcess")).get(1);
        // Second process step: the agree action, the opinion text and the approver's name.
        assertEquals(List.of("同意", "同意补考", "李华"), List.of(step.get("actionName"), step.get("msg"), step.get("teacherUserName")));
        // The count drops from 1 to 0 once the only pending application is decided.
        waitFor(() -> "待审批  (0)".equals(String.valueOf(tabs.getTabAt(0).getText())));
    }

    @Test
    public void anApprovedExamCannotBeApprovedAgain() throws Exception {
        ExamApprovalActivity exams = open("leader", "补考审批");
        waitShows(exams.getWindow().getDecorView(), "王小雨的补考申请*");
        click(exams.getWindow().getDecorView(), "王小雨的补考申请*");
        ExamApprovalDetailActivity detail = follow(exams);
        waitFor(() -> String.join("|", texts(detail)).contains("高等数学"));
        // The record is marked decided in the store after the detail has loaded, so the screen
        // still offers approval but the backend's answer is the already-approved toast.
        backend.store().get("examApplications", "credits_e1").put("auditState", "2");
        opinion(detail, R.id.apl_opinion_btn, "同意");
        sign(detail, R.id.apl_sign_btn);
        detail.findViewById(R.id.exam_agree).performClick();
        waitFor(() -> "该申请已审批".equals(ShadowToast.getTextOfLatestToast()));
        // The process keeps its single first step, so no approval step was added.
        assertEquals(1, ((List<?>) backend.store().get("examApplications", "credits_e1").get("approveProcess")).size());
    }

    @Test
    public void evaluationHistoryHasATabPerTeacherWithTheScores() {
        EvaHistoryActivity eva = open("student", "网络评教");
        TabLayout tabs = eva.findViewById(R.id.eva_his_tab);
        // One tab per evaluated teacher; two are expected.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals(List.of("张明", "王芳"), List.of(String.valueOf(tabs.getTabAt(0).getText()), String.valueOf(tabs.getTabAt(1).getText())));
        waitShows(eva.getWindow().getDecorView(), "19分");
        assertTrue(texts(eva).contains("教学态度"));
    }

    @Test
    public void evaluationHistoryWithoutEvaluationsShowsTheEmptyView() {
        // Emptying the stored evaluations must bring up the empty view.
        backend.store().list("evaluations").clear();
        EvaHistoryActivity eva = open("student", "网络评教");
        waitFor(() -> eva.findViewById(R.id.none_data).getVisibility() == View.VISIBLE);
        assertTrue(texts(eva).contains("暂时没有数据~"));
    }

    // ---- helpers ----

    private void opinion(Activity screen, int button, String text) {
        // Lets 50 ms pass and drains the main looper before the button is pressed.
        SystemClock.sleep(50);
        idle();
        screen.findViewById(button).performClick();
        Dialog pop = dialogWith(R.id.et_comment);
        ((EditText) pop.findViewById(R.id.et_comment)).setText(text);
        pop.findViewById(R.id.tv_finish).performClick();
        // Finishing the popup copies its text into the screen's opinion field.
        assertEquals(text, ((TextView) screen.findViewById(R.id.apl_opinion)).getText().toString());
    }

    /** Opens the signature pad, draws, confirms (it uploads) and hands its answer back to the screen. */
    @SuppressWarnings("unchecked")
    private void sign(Activity screen, int button) throws Exception {
        idle();
        screen.findViewById(button).performClick();
        Intent i = started(screen, "SignatureActivity");
        // The started intent is turned into a live screen of the class it names, built and resumed
        // with that intent.
        Activity pad = Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        View hand = pad.findViewById(R.id.sign_hand);
        long t = SystemClock.uptimeMillis();
        // One horizontal stroke: down at (40,60), ten moves 20 px apart ending at 40+20*10 = 240,
        // then up at (240,60).
        hand.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 60, 0));
        for (int k = 1; k <= 10; k++) hand.dispatchTouchEvent(MotionEvent.obtain(t, t + k, MotionEvent.ACTION_MOVE, 40 + 20 * k, 60, 0));
        hand.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 240, 60, 0));
        pad.findViewById(R.id.sign_affirm).performClick();
        // The pad finishes only after its confirm completes, which includes the upload.
        waitFor(pad::isFinishing);
        // The pad's result intent is handed to the screen as the answer to the intent that started
        // the pad.
        shadowOf(screen).receiveResult(i, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
    }
}
