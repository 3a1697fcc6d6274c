/*
 * Sends the two requests of the credit application detail screen, loading one application and
 * submitting an approval decision, and reports each result to the CreditApoDetailCall passed in.
 * Both methods follow one path: UrlAddress builds the JSON string, the string is wrapped in a
 * RequestBody of type AppCost.Data_Sub_Type, and OkGo posts it with the stored token in the
 * X-Access-Token header. The response's status field decides the callback: "200" hands the raw
 * body to the success method, any other status passes the server message to the fail method, and a
 * transport error passes the exception text.
 */
package com.finance.lib_common_credit_manage.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_credit_manage.call.CreditApoDetailCall;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class CreditApoDetailPresent {
    private UrlAddress urlPath;
    private CreditApoDetailCall detailCall;

    public CreditApoDetailPresent(CreditApoDetailCall detailCall) {
        this.urlPath = new UrlAddress();
        this.detailCall = detailCall;
    }

    /**
     * 申请详情
     */
    public void getCreditApplyBasic(String guid,boolean isStudentTerm,int value) {

        String parameter = this.urlPath.getCreditApplyDetail(guid,isStudentTerm,value);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + parameter);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, parameter);
        // Tagging the request with this presenter lets all of its requests be cancelled together
        // through OkGo's cancel-by-tag call.
        OkGo.<String>post(this.urlPath.Credit_Apply_Detail).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body calls neither callback, so the view gets no answer at all in
                        // that case.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                detailCall.getApplyDetail(response.body());
                            } else {
                                detailCall.getApplyDetailFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // If the response carries no exception, String.valueOf yields the text
                        // "null" as the failure message.
                        detailCall.getApplyDetailFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 审批
     */
    public void getCreditApproval(String guid,String auditAccessories,String auditOpinion,int auditState,int value) {

        // The approval request reuses the token header and status check of the detail request;
        // only the endpoint, the parameters and the pair of callbacks differ.
        String parameter = this.urlPath.getCreditApproval(guid,auditAccessories, auditOpinion, auditState, value);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + parameter);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, parameter);
        OkGo.<String>post(this.urlPath.Credit_Approval).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                detailCall.getApproval(response.body());
                            } else {
                                detailCall.getApprovalFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        detailCall.getApprovalFail(String.valueOf(response.getException()));
                    }
                });
    }
}
