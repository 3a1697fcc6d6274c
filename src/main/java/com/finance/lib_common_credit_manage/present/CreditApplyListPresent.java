/*
 * Loads the credit application list for the approval screen and forwards each result to a
 * CreditApplyListCall. getCreditApplyBasic fetches the summary data for an audit state and
 * applicant name. getList and getListMore post the same paged query to the same endpoint and
 * differ only in the callbacks they report to, so the caller can handle a first page and a
 * following page separately. Every request carries the token header, and a response counts as a
 * success only when its status field reads "200".
 */
package com.finance.lib_common_credit_manage.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_credit_manage.call.CreditApplyListCall;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class CreditApplyListPresent {
    /**
     * The presenter builds its own UrlAddress in the constructor and reads endpoints, token and
     * request bodies from it for every call.
     */
    private UrlAddress urlPath;

    private CreditApplyListCall applyListCall;

    public CreditApplyListPresent(CreditApplyListCall applyListCall) {
        this.urlPath = new UrlAddress();
        // The callback target is held for the presenter's lifetime and receives every result,
        // success or failure, from all three requests.
        this.applyListCall = applyListCall;
    }

    /**
     * 获取基础信息
     */
    public void getCreditApplyBasic(int auditState, String applyUserName) {

        String parameter = this.urlPath.getCreditApplyBasic(auditState, applyUserName);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + parameter);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, parameter);
        OkGo.<String>post(this.urlPath.Credit_Apply_Basic).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            // The status comes from GsonUtil.getGsonStatus and is compared as
                            // text; a missing status is treated like any non-200 one and is routed
                            // to the fail callback with the server's message.
                            if (status != null && status.equals("200")) {
                                applyListCall.getApplyBasic(response.body());
                            } else {
                                applyListCall.getApplyBasicFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures reuse the fail callback of a rejected status, so by
                        // callback alone the two cases look the same; here the message is the
                        // exception's text.
                        applyListCall.getApplyBasicFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 列表
     */
    public void getList(int auditState,String applyUserName,int pageNo, int pageSize) {

        // pageNo and pageSize are passed through unchanged; the presenter keeps no page counter,
        // so the caller decides which page to request.
        String parameter = this.urlPath.getCreditApply(auditState, applyUserName, pageNo, pageSize);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + parameter);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, parameter);
        OkGo.<String>post(this.urlPath.Credit_Apply_List).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                applyListCall.getApplyList(response.body());
                            } else {
                                applyListCall.getApplyListFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        applyListCall.getApplyListFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 列表加载更多
     */
    public void getListMore(int auditState,String applyUserName,int pageNo, int pageSize) {

        // Same endpoint, parameters and body as getList; only the log line and the callbacks
        // differ, with results going to getApplyListMore and getApplyListMoreFail.
        String parameter = this.urlPath.getCreditApply(auditState, applyUserName, pageNo, pageSize);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrruuuu ff " + parameter);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, parameter);
        OkGo.<String>post(this.urlPath.Credit_Apply_List).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // As in the other requests, a null body ends the call without any
                        // callback.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                applyListCall.getApplyListMore(response.body());
                            } else {
                                applyListCall.getApplyListMoreFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        applyListCall.getApplyListMoreFail(String.valueOf(response.getException()));
                    }
                });
    }
}
