/*
 * Builds the three HTTP calls used by the update flow with OkGo: a JSON POST to the app's own
 * server, a GET to the Fir latest-version endpoint and a file download. Each call reports only
 * through the callback the caller passes in.
 */
package com.ycbjie.ycupdatelib;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.bean.UpData;

import java.io.File;

public class AppUpdateRepository {

    private final Gson mGson;
    private final String mBaseUrl;
    private final String mUserToken;

    public AppUpdateRepository() {
        mGson = new Gson();
        // The base URL comes from BuildConfig; the server check path is appended to it.
        mBaseUrl = (String) Utils.getUtils().getBuildConfigValue("BASE_URL");
        // The user token is read once here, so a token saved after construction is not sent by
        // this instance.
        mUserToken = (String) SPUtils.get(BaseApplication.mContext, "token", "");
    }


    public void checkUpdateFromServer(UpData updata, StringCallback callback){
        // The UpData object is serialized as the JSON body, and the user token goes in the
        // X-Access-Token header.
        OkGo.<String>post(mBaseUrl + "app/upGrade/checkUpGrade")
                .headers("url_name", "change")
                .headers("X-Access-Token", mUserToken)
                .upJson(mGson.toJson(updata))
                .execute(callback);
    }

    public void checkUpdateFromFir(String appId, String apiToken,StringCallback callback){
        // The app id forms the last path segment, and the API token is sent as a query parameter.
        OkGo.<String>get("https://api.bq04.com/apps/latest/" + appId)
                .headers("url_name", "change")
                .params("api_token", apiToken)
                .execute(callback);
    }

    public void downloadApk(String url, FileCallback callback){
        // Identity encoding asks the server for uncompressed bytes, so the saved file is the APK
        // itself; failed requests are retried up to three times.
        OkGo.<File>get(url)
                .headers("Accept-Encoding", "identity")
                .headers("User-Agent", "PacificHttpClient")
                .headers("Pragma", "public")
                .headers("Cache-Control", "must-revalidate, post-check=0, pre-check=0")
                .headers("content-type", "application/octet-stream")
                .retryCount(3)
                .execute(callback);
    }


}
