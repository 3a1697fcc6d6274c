/*
 * Fetches credit figures for the credit viewing screens and delivers them to a CreditLookCall: a
 * page of a class's credits, a further page of the same query, and one student's credits for a
 * year and term. It takes URLs, token and bodies from a CreditUrlAddress that it creates once in
 * the constructor. The base address and token in use are therefore those stored when the presenter
 * was built. Each request posts a JSON body, and only a response whose status reads "200" reaches
 * the success callback.
 */
package com.finance.lib_common_credit_manage.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_credit_manage.call.CreditLookCall;
import com.finance.lib_common_credit_manage.net.CreditUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class CreditLookPresent {
    private CreditUrlAddress urlPath;

    private CreditLookCall lookCall;

    public CreditLookPresent(CreditLookCall lookCall) {
        this.urlPath = new CreditUrlAddress();
        this.lookCall = lookCall;
    }

    /**
     * 获取班级学分
     */
    public void getCreditClass(String classGuid,String xn,String xq, int pageNo, int pageSize) {

        // The classGuid argument is sent under the key bjGuid, and xn and xq go in as given, as
        // built by CreditUrlAddress.getCreditClass.
        String parameter = this.urlPath.getCreditClass(classGuid, xn, xq, pageNo, pageSize);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + parameter);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, parameter);
        // Credit_Class is the base address followed by credit/teacher/bjxf, so this call follows
        // whatever server address was stored when urlPath was created.
        OkGo.<String>post(this.urlPath.Credit_Class).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                lookCall.getClassCredit(response.body());
                            } else {
                                lookCall.getClassCreditFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        lookCall.getClassCreditFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 获取班级学分更多
     */
    public void getCreditClassMore(String classGuid,String xn,String xq, int pageNo, int pageSize) {

        // Identical request to getCreditClass; the caller raises pageNo for the next page, and the
        // result arrives at getClassCreditMore instead of getClassCredit, keeping the two cases
        // apart.
        String parameter = this.urlPath.getCreditClass(classGuid, xn, xq, pageNo, pageSize);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + parameter);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, parameter);
        OkGo.<String>post(this.urlPath.Credit_Class).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                lookCall.getClassCreditMore(response.body());
                            } else {
                                lookCall.getClassCreditMoreFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        lookCall.getClassCreditMoreFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 获取学生学分
     */
    public void getCreditStudent(String year, String term,String studentGuid) {

        // The body holds year, term and studentGuid under those same keys, unlike the class query,
        // which uses xn and xq.
        String parameter = this.urlPath.getCreditStudent(year, term,studentGuid);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + parameter);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, parameter);
        // Credit_Student is the base address plus credit alone, with no further path segment.
        OkGo.<String>post(this.urlPath.Credit_Student).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                lookCall.getStudentCredit(response.body());
                            } else {
                                lookCall.getStudentCreditFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // As in the class requests, a transport error reports the exception text
                        // through the same fail callback used for non-200 statuses.
                        lookCall.getStudentCreditFail(String.valueOf(response.getException()));
                    }
                });
    }
}
