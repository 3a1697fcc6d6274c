/*
 * Sends the approval decision as a request body built by ExamAplUrlAddress, with the user token in
 * the X-Access-Token header, and reports to ExamApprovalDetailCall. A reply with status 200 goes
 * to getApproval with the raw body. Any other status goes to getApprovalFail with the server's
 * message, and a transport error with the exception's text.
 */
package com.finance.lib_common_exam_approval.present;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_exam_approval.call.ExamApprovalDetailCall;
import com.finance.lib_common_exam_approval.net.ExamAplUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.wellebex.lib_base_tools.Utils;

import okhttp3.RequestBody;

/**
 * 补考审批操作 (score/eduScoreAuditController/submitAuditResult).
 */
public class ExamApprovalDetailPresent {
    private final ExamApprovalDetailCall call;

    public ExamApprovalDetailPresent(ExamApprovalDetailCall call) {
        this.call = call;
    }

    public void getApproval(String applyGuid, String comments, String approveType, String taskInstId,
                            String type, String signPath, String processInstId) {
        // Names change on the way: the record's guid is applyGuid, the opinion is comments and
        // processId is processInstId.
        String parameter = ExamAplUrlAddress.getExamApproval(applyGuid, comments, approveType, taskInstId, type, signPath, processInstId);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, parameter);
        OkGo.<String>post(ExamAplUrlAddress.getBaseUri() + "score/eduScoreAuditController/submitAuditResult").tag(this)
                .headers("X-Access-Token", Utils.getToken())
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body returns without calling either method.
                        if (response.body() == null) {
                            return;
                        }
                        if ("200".equals(GsonUtil.getGsonStatus(response.body()))) {
                            call.getApproval(response.body());
                        } else {
                            call.getApprovalFail(GsonUtil.getMsgFail(response.body()));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf turns a missing exception into the text null rather than
                        // throwing.
                        call.getApprovalFail(String.valueOf(response.getException()));
                    }
                });
    }
}
