/*
 * Checks for app updates in two ways and reports the outcome through the VersionUpCall given at
 * construction. One method queries a remote update service by app id and token and passes on a
 * parsed UpDataFirBean. The other posts the current version and type as JSON to the server's
 * version endpoint with the saved token and passes on the raw body when the status is "200". Both
 * report network errors and failed parsing through getVersionFail.
 */
package com.example.lib_base_attr.present;

import android.util.Log;

import com.example.lib_base_attr.call.VersionUpCall;
import com.example.lib_base_attr.net.Urls;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.bean.UpDataFirBean;

import okhttp3.RequestBody;

public class VersionUpPresent {
    /**
     * Built with the presenter, so the endpoint and token come from preferences at that moment.
     */
    private Urls urlPath = new Urls();
    private VersionUpCall settingCall;
    public VersionUpPresent(VersionUpCall settingCall){
        this.settingCall = settingCall;
    }

    /**
     * Tagged with this presenter, so the request can be cancelled by that tag through OkGo.
     */
    public void getVersionNewFromFir(){
        ((GetRequest)
                OkGo.<String>get("http://api.bq04.com/apps/latest/" + AllSchoolSetUtils.getUpLoadAppId() + "?api_token=" + AllSchoolSetUtils.getUpLoadAppToken())
                        .tag(this))
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body triggers neither callback, so the caller gets no result in
                        // that case.
                        if (response.body() != null) {
                            UpDataFirBean loginEntity = GsonUtil.GsonToBean(response.body(), UpDataFirBean.class);
                            if (loginEntity != null) {
                                settingCall.getVersion(loginEntity);
                            } else {
                                settingCall.getVersionFail("检测更新失败，请稍后重试！");
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.i("hhh","kkkkkkk fir "+response.getException());
                        settingCall.getVersionFail("服务器或网络链接失败，请稍后重试！");
                    }
                });
    }

    public void getVersionNew(String pb,String pc){
        // pb is the app version and pc the type, placed under "appVersion" and "type".
        String json = urlPath.getVersion(pb,pc);
        Log.i("hhhhh","ooooo  "+json);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, json);
        ((PostRequest)
                ((PostRequest)
                        ((PostRequest) OkGo.<String>post(urlPath.Home_Version)
                                .tag(this))
                                .headers("X-Access-Token", urlPath.token))
                        .upRequestBody(body))
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status= GsonUtil.getGsonStatus(response.body());
                            // Status is compared as the string "200"; success hands over the whole
                            // raw body, not a parsed object.
                            if (status != null && status.equals("200")) {
                                settingCall.getVersion(response.body());
                            } else {
                                // The message may be null when the body has no parseable failure
                                // message.
                                settingCall.getVersionFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // Network or server errors always give a fixed failure text, whatever the
                        // exception.
                        super.onError(response);
                        Log.i("hhh","kkkkkkk yyys "+response.getException());
                        settingCall.getVersionFail("服务器或网络链接失败，请稍后重试！");
                    }
                });
    }

}
