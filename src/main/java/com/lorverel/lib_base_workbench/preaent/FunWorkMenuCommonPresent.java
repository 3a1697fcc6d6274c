/*
 * Posts a JSON string to the menu-permission endpoint with the saved token as the X-Access-Token
 * header, and reports the outcome to a FunWorkMenuCommonCall: the raw body when the parsed status
 * is "200", otherwise a failure message.
 */
package com.lorverel.lib_base_workbench.preaent;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.lib_base_workbench.call.FunWorkMenuCommonCall;
import com.lorverel.lib_base_workbench.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class FunWorkMenuCommonPresent {
    private FunWorkMenuCommonCall funCall;
    /**
     * Created together with the presenter, so the URL and token are the ones saved at that moment.
     */
    private UrlAddress urlPath = new UrlAddress();

    public FunWorkMenuCommonPresent(FunWorkMenuCommonCall funCall) {
        this.funCall = funCall;
    }

    public void getLveApply(String req_json) {

        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + req_json);

        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, req_json);
        // Tagging with the presenter lets a caller cancel this presenter's pending requests
        // through OkGo by that tag.
        OkGo.<String>post(urlPath.menu_list).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body).execute(new OkCallBack() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null body triggers neither callback.
                if (response.body() != null) {
                    String releMsg = GsonUtil.getGsonStatus(response.body());
                    if (releMsg != null && releMsg.equals("200")) {
                        funCall.getSubMenu(response.body());
                    } else {
                        funCall.getSubMenuFail(GsonUtil.getMsgFail(response.body()));
                    }

                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport or HTTP failures report the response message instead of a parsed body.
                funCall.getSubMenuFail(response.message());
            }


        });
    }


}
