/*
 * Shows one application passed in as exam_record: the student, its field list through
 * ExamApplicationAdapter and its approval steps through ExamProcessAdapter. When exam_type is 1,
 * it also shows the opinion section and the agree and refuse bar. The opinion comes from a bottom
 * popup, and the signature from ExamSignatureActivity, whose uploaded url is kept in signPath.
 * submit needs both before calling ExamApprovalDetailPresent. A successful reply posts
 * ExamAplRefreshEvent(true) so the list tabs reload, then closes the screen.
 */
package com.finance.lib_common_exam_approval.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_exam_approval.ExamSignatureActivity;
import com.finance.lib_common_exam_approval.R;
import com.finance.lib_common_exam_approval.adapter.ExamApplicationAdapter;
import com.finance.lib_common_exam_approval.adapter.ExamProcessAdapter;
import com.finance.lib_common_exam_approval.bean.ExamApprovalInfo;
import com.finance.lib_common_exam_approval.call.ExamApprovalDetailCall;
import com.finance.lib_common_exam_approval.databinding.ActivityExamApprovalDetailBinding;
import com.finance.lib_common_exam_approval.databinding.ExamLayoutApprovalBinding;
import com.finance.lib_common_exam_approval.eventbaen.ExamAplRefreshEvent;
import com.finance.lib_common_exam_approval.present.ExamApprovalDetailPresent;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 补考申请详情: the application's fields and its approval steps; while it waits for the user, an
 * opinion, a signature and 同意 / 拒绝 (approveType "true" / "false").
 */
public class ExamApprovalDetailActivity extends BaseActivityJV implements ExamApprovalDetailCall {
    /**
     * Matches the signature screen's result in onActivityResult.
     */
    private static final int REQUEST_SIGN = 2001;
    private ActivityExamApprovalDetailBinding v;
    private ExamLayoutApprovalBinding apl;
    private ExamApprovalDetailPresent present;
    private ExamApprovalInfo.ResultBean.RecordsBean record;
    /**
     * Set only by the popup's finish callback; while null or empty, submit stops at the opinion
     * check.
     */
    private String opinion;
    /**
     * The uploaded signature url (signature_img) sent with the decision; the local file only feeds
     * the preview.
     */
    private String signPath;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_exam_approval_detail;
    }

    @Override
    protected void initView() {
        v = ActivityExamApprovalDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The approval section is an included layout with id exam_apl_view and is bound
        // separately.
        apl = ExamLayoutApprovalBinding.bind(findViewById(R.id.exam_apl_view));
        present = new ExamApprovalDetailPresent(this);
        record = (ExamApprovalInfo.ResultBean.RecordsBean) getIntent().getSerializableExtra("exam_record");
        // A missing extra counts as waiting; any other exam_type shows the screen read-only.
        boolean waiting = getIntent().getIntExtra("exam_type", 1) == 1;
        TranslucentActionBar actionBar = v.actionBar;
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        actionBar.setTitle("补考申请详情");
        actionBar.setTitleColor(R.color.text_font_white);
        actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
        actionBar.setStatusLine(true);
        actionBar.setStatusLeftIcon(true);
        actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
        actionBar.setOnClickLeftIcon(this);
        actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
            @Override
            public void OnClickLeftImg() {
                finish();
            }
        });
        // Visibility is set before the record check, so the read-only state applies even without a
        // record.
        apl.examAplOpinionView.setVisibility(waiting ? View.VISIBLE : View.GONE);
        v.examTabBtm.setVisibility(waiting ? View.VISIBLE : View.GONE);
        v.examUState.setText(waiting ? "待审批" : "已审批");
        v.examUState.setTextColor(getResources().getColor(waiting ? R.color.text_font_blue : R.color.text_green_dark));
        // Without a record, no button gets a listener, so submit can never run with a null record.
        if (record == null) {
            return;
        }
        v.examUName.setText(record.getStudentName());
        v.examUNum.setText(record.getClassName());
        ExamApplicationAdapter matter = new ExamApplicationAdapter(this);
        v.examRecyclerMatter.setLayoutManager(new LinearLayoutManager(this));
        v.examRecyclerMatter.setAdapter(matter);
        // A null list from the server becomes an empty one before reaching the adapter.
        matter.setAplDatas(record.getReturnData() == null
                ? new ArrayList<ExamApprovalInfo.ResultBean.RecordsBean.ReturnDataBean>() : record.getReturnData());
        ExamProcessAdapter process = new ExamProcessAdapter(this);
        apl.examAplRecycler.setLayoutManager(new LinearLayoutManager(this));
        apl.examAplRecycler.setAdapter(process);
        process.setApoData(record.getApproveProcess() == null
                ? new ArrayList<ExamApprovalInfo.ResultBean.RecordsBean.ApproveProcessBean>() : record.getApproveProcess());
        apl.aplOpinionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomEditTextBottomPopup popup = new CustomEditTextBottomPopup(ExamApprovalDetailActivity.this);
                new XPopup.Builder(ExamApprovalDetailActivity.this).autoOpenSoftInput(true).asCustom(popup).show();
                // The popup receives the current opinion, which is null the first time.
                popup.setComment(opinion);
                popup.setOnFinishClickListener(new CustomEditTextBottomPopup.OnFinishClickListener() {
                    @Override
                    public void onFinishClick(EditText editText, String sendBody) {
                        opinion = sendBody;
                        apl.aplOpinion.setText(opinion);
                    }
                });
            }
        });
        apl.aplSignBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ExamApprovalDetailActivity.this, ExamSignatureActivity.class), REQUEST_SIGN);
            }
        });
        v.examAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit("true");
            }
        });
        v.examRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit("false");
            }
        });
    }

    /**
     * Checks run in order: an empty opinion gives 请填写审批意见, then a missing signature gives 请签字.
     * Only after both pass are the waiting dialog and the request started, with the record's guid,
     * task instance id, type and process id.
     */
    private void submit(String approveType) {
        if (TextUtils.isEmpty(opinion)) {
            showToast("请填写审批意见");
            return;
        }
        if (TextUtils.isEmpty(signPath)) {
            showToast("请签字");
            return;
        }
        showWaitingDialog(this, "");
        present.getApproval(record.getGuid(), opinion, approveType, record.getTaskInstId(), record.getType(),
                signPath, record.getProcessId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data counts; cancelling the signature screen keeps any earlier
        // signature.
        if (requestCode == REQUEST_SIGN && resultCode == RESULT_OK && data != null) {
            signPath = data.getStringExtra("signature_img");
            // decodeFile returns null for a file it cannot decode, leaving the preview empty while
            // signPath is still set.
            Bitmap bitmap = BitmapFactory.decodeFile(data.getStringExtra("set_data"));
            apl.aplSignImg.setVisibility(View.VISIBLE);
            apl.aplSignImg.setImageBitmap(bitmap);
        }
    }

    @Override
    public void getApproval(String h) {
        hideWaitingDialog();
        ResponseData data = GsonUtil.GsonToBean(h, ResponseData.class);
        showToast(data == null ? "审批完成" : data.getMessage());
        EventBus.getDefault().post(new ExamAplRefreshEvent(true));
        finish();
    }

    @Override
    public void getApprovalFail(String h) {
        hideWaitingDialog();
        showToast(h);
    }
}
