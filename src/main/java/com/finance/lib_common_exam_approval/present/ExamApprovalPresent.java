/*
 * Fetches one page of the approval list and routes the reply by the more flag. getList replies go
 * to getExamList or getExamListFail, and getListMore replies go to getExamListMore or
 * getExamListMoreFail, so the fragment can replace its list for a first page and append later
 * ones. Both share one endpoint, the token header and a body built by ExamAplUrlAddress from type,
 * page number and size.
 */
package com.finance.lib_common_exam_approval.present;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_exam_approval.call.ExamApprovalCall;
import com.finance.lib_common_exam_approval.net.ExamAplUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.wellebex.lib_base_tools.Utils;

import okhttp3.RequestBody;

/**
 * 补考审批列表: a first page (getList) or a following one (getListMore) of type "upcoming" or
 * "done".
 */
public class ExamApprovalPresent {
    private final ExamApprovalCall call;

    public ExamApprovalPresent(ExamApprovalCall call) {
        this.call = call;
    }

    public void getList(String type, int pageNo, int pageSize) {
        post(type, pageNo, pageSize, false);
    }

    public void getListMore(String type, int pageNo, int pageSize) {
        post(type, pageNo, pageSize, true);
    }

    /**
     * more is final so the anonymous callback can read it when the reply arrives.
     */
    private void post(String type, int pageNo, int pageSize, final boolean more) {
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, ExamAplUrlAddress.getExamAplList(type, pageNo, pageSize));
        OkGo.<String>post(ExamAplUrlAddress.getBaseUri() + "score/eduScoreAuditController/getScoreMakeUpApplyList").tag(this)
                .headers("X-Access-Token", Utils.getToken())
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body returns without calling any of the four methods.
                        if (response.body() == null) {
                            return;
                        }
                        // Status 200 passes the raw body on; any other status passes the server's
                        // message to the matching failure method.
                        if ("200".equals(GsonUtil.getGsonStatus(response.body()))) {
                            if (more) call.getExamListMore(response.body());
                            else call.getExamList(response.body());
                        } else {
                            String msg = GsonUtil.getMsgFail(response.body());
                            if (more) call.getExamListMoreFail(msg);
                            else call.getExamListFail(msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf turns a missing exception into the text null rather than
                        // throwing.
                        String msg = String.valueOf(response.getException());
                        if (more) call.getExamListMoreFail(msg);
                        else call.getExamListFail(msg);
                    }
                });
    }
}
