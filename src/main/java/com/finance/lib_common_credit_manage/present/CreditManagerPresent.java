/*
 * Loads the data for the credit management overview and passes it to a CreditManagerCall: the list
 * of academic years and terms, and the credit statistics for one chosen xn and xq pair. The
 * semester request is a plain GET with no body, while the statistics request posts a JSON body
 * built by CreditUrlAddress. Both send the token read when the presenter was created, and both
 * treat only a "200" status as success.
 */
package com.finance.lib_common_credit_manage.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_credit_manage.call.CreditManagerCall;
import com.finance.lib_common_credit_manage.net.CreditUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class CreditManagerPresent {

    private CreditUrlAddress urlPath;

    private CreditManagerCall managerCall;

    public CreditManagerPresent(CreditManagerCall managerCall) {
        this.urlPath = new CreditUrlAddress();
        this.managerCall = managerCall;
    }

    /**
     * 学年学期
     */
    public void getCreSemester() {

        // No request body is built here: the semester list is fetched by GET with only the token
        // header, so nothing is logged before sending.
        OkGo.<String>get(this.urlPath.Credit_Semester).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                managerCall.getSemester(response.body());
                            } else {
                                managerCall.getSemesterFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        managerCall.getSemesterFail(String.valueOf(response.getException()));
                    }
                });
    }


    /**
     * 学分统计
     */
    public void getCreditStat(String xn,String xq) {

        // The xn and xq arguments pass straight into the body under the same keys; no check is
        // made for null or empty values before sending.
        String parameter = this.urlPath.getCreditSta(xn, xq);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + parameter);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, parameter);
        OkGo.<String>post(this.urlPath.Credit_Statistics).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                managerCall.getStatisticsData(response.body());
                            } else {
                                managerCall.getStatisticsDataFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed transport reports through getStatisticsDataFail, the same
                        // callback used when the server answers with a status other than 200.
                        managerCall.getStatisticsDataFail(String.valueOf(response.getException()));
                    }
                });
    }
}
