package com.calvovan.lib_base_uniapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.calvovan.lib_base_uniapp.UniAppCompareUtils;
import com.calvovan.lib_base_uniapp.UniOpenUtils;
import com.calvovan.lib_base_uniapp.entity.UniAppUpdateInfo;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonTransition;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.UrlUtil;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Opens uni-app mini programs in the DCloud runtime. startUniApp first asks the server for a
 * newer package: one is downloaded and released before the app opens (UniInstallActivity when
 * the app is not on the device yet, UniOpenUtils.updateWgt when it is); with none, or when the
 * check fails, the app opens as it is.
 */
public class CognitionPracticeActivity {

    /** Opens the app at its first page, without arguments. */
    public static void startUniApp(Activity activity, String appId) {
        startUniApp(activity, null, appId, "", new JSONObject());
    }

    /**
     * Opens page (e.g. "approve/conduct-approve?tabIndex=0"; empty for the first page) of appId
     * with the arguments json; app is appended to the page's query as it is (e.g. "&a=1").
     */
    public static void startUniApp(Activity activity, String page, String appId, String app, JSONObject json) {
        JSONObject installed = DCUniMPSDK.getInstance().getAppVersionInfo(appId);
        Map<String, String> map = new HashMap<>();
        map.put("version", installed == null ? "" : installed.optString("name"));
        map.put("appId", appId);
        String wgName = page == null ? "" : page;
        UrlAddress address = new UrlAddress();
        UniAppCompareUtils.get().getUniVersion(activity, appId, address.getBaseUri(), address.token,
                GsonTransition.setJson(map), new UniAppCompareUtils.OnCompareListener() {
                    @Override
                    public void onComDownload(String installPath, UniAppUpdateInfo updateInfo) {
                        if (DCUniMPSDK.getInstance().isExistsApp(appId)) {
                            UniOpenUtils.updateWgt(activity, appId, wgName, app, json, updateInfo, AppCost.uniMP, null, false);
                        } else {
                            Intent intent = new Intent(activity, UniInstallActivity.class);
                            intent.putExtra("u_name", appId);
                            intent.putExtra("u_wgtPath", wgName);
                            intent.putExtra("m_mData", app);
                            intent.putExtra("m_up_info", updateInfo);
                            intent.putExtra("u_mJson", json.toString());
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void onComDownloadFail(String message) {
                        open(activity, appId, pageUrl(activity, page, app), json);
                    }
                });
    }

    /**
     * Opens appId at url once its package is released. Its callers pass openType "2"; the
     * runtime takes no such value, so it is not passed on.
     */
    public static void openUniMP(Activity activity, String appId, String url, JSONObject json, String openType) {
        open(activity, appId, url, json);
    }

    /**
     * Hands appId, the page url (null for the first page) and the arguments to the runtime, and
     * keeps the open app in AppCost.uniMP.
     */
    private static void open(Activity activity, String appId, String url, JSONObject json) {
        AppCost.uniMP = DCUniMPSDK.getInstance().openUniMP(activity, appId, MySplashView.class, url, json);
    }

    /** The page url in the form UniOpenUtils.installWgt builds it: pages/...?token=..&IP=.. */
    private static String pageUrl(Activity activity, String page, String app) {
        if (TextUtils.isEmpty(page)) return null;
        String url = page.contains("pages") ? page : "pages/" + page;
        return url + (url.contains("?") ? "&" : "?") + "token=" + SPUtils.get(activity, "token", "")
                + "&IP=" + UrlUtil.getUrls() + "&action=redirect" + (TextUtils.isEmpty(app) ? "" : app)
                + "&isJava=" + AllSchoolSetUtils.getMoralEducationApplet();
    }
}
