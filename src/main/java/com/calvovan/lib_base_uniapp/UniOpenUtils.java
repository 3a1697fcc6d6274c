/*
 * Starts and updates uni-app mini programs through the DCloud uniMP SDK. A package-scoped
 * broadcast lets code ask the activity AppManager reports as current to open a mini program page,
 * with session values from SPUtils. registerUniOpen must come before sendOpenUniBroadcast, and
 * unRegisterUniOpen must pair with it on the same activity. installWgt and updateWgt build the
 * page URL with session query parameters and, when the update info flags an update, download a
 * .wgt package through DownloadUtil into the cache directory, then release and open it or hand it
 * to UniUpdateActivity. Without an update, or when the download fails, they open the installed
 * mini program as it is.
 */
package com.calvovan.lib_base_uniapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonTransition;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.AppManager;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.UrlUtil;
import com.wellebex.lib_base_tools.Utils;
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity;
import com.calvovan.lib_base_uniapp.activity.UniUpdateActivity;
import com.calvovan.lib_base_uniapp.entity.UniAppUpdateInfo;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UniOpenUtils {
    /**
     * The sender and the filter share this action string, and the receiver checks it again before
     * acting.
     */
    private static final String BROADCAST_UNI_OPEN = "com.lorverel.scan.BROADCAST_UNI_OPEN";
    /**
     * A single static instance, so registering from several activities reuses one object, and
     * unregistering must use the activity it was registered on.
     */
    private static final BroadcastReceiver mUniOpenBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the running mini program on every delivered broadcast, before the action is
            // checked, so the new one opens in its place.
            AppCost.uniMP.closeUniMP();
            if (BROADCAST_UNI_OPEN.equals(intent.getAction())) {
                Activity activity = AppManager.getAppManager().currentActivity();
                String uniAppId = intent.getStringExtra("uniAppID");
                String pageUrl = intent.getStringExtra("openPageUrl");

                JSONObject mJson = new JSONObject();
                try {
                    // Each value falls back to an empty string when it is missing from SPUtils;
                    // the current activity supplies the preference context.
                    mJson.put("token", SPUtils.get(activity, "token", ""));
                    mJson.put("IP", UrlUtil.getUrls());//IP位置
                    mJson.put("action", "redirect");// 方式
                    mJson.put("personnelId", SPUtils.get(activity, "user_id", ""));
                    mJson.put("name", SPUtils.get(activity, "user_name", ""));
                    mJson.put("account", SPUtils.get(activity, "username", ""));
                    mJson.put("isGeneration", SPUtils.get(activity, "is_generation", ""));
                    mJson.put("schoolType", Utils.getUtils().getBuildConfigValue("FLAVOR"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Opens in the activity that is current when the broadcast arrives, which need not
                // be the one that sent it.
                CognitionPracticeActivity.startUniApp(activity, pageUrl, uniAppId, "", mJson);
            }
        }

    };

    public static void registerUniOpen(Activity activity) {
        IntentFilter filter = new IntentFilter(BROADCAST_UNI_OPEN);
        // From API 33 a dynamically registered receiver must say whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to this app's broadcasts, which is what
        // sendOpenUniBroadcast sends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(mUniOpenBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(mUniOpenBroadcastReceiver, filter);
        }
    }

    public static void unRegisterUniOpen(Activity activity) {
        if (activity != null) {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not registered
            // on that activity, so call this only after a matching registerUniOpen.
            activity.unregisterReceiver(mUniOpenBroadcastReceiver);
        }
    }

    public static void sendOpenUniBroadcast(String uniAppId, String pageUrl) {
        Activity activity = AppManager.getAppManager().currentActivity();
        Intent intent = new Intent(BROADCAST_UNI_OPEN);
        // Restricting the intent to this package keeps it from reaching receivers in other apps.
        intent.setPackage(activity.getPackageName());
        intent.putExtra("uniAppID", uniAppId);
        intent.putExtra("openPageUrl", pageUrl);
        activity.sendBroadcast(intent);
    }

    public static void getUniApp(Context context, String appId) throws JSONException {
        // Returns null when no package for appId is installed, and then no version check is made.
        JSONObject info = DCUniMPSDK.getInstance().getAppVersionInfo(appId);
        Log.e("unimp", "info=== " + info);
        if (info != null) {
            UrlAddress address = new UrlAddress();
            Map<String, String> map = new HashMap<>();
            // getString throws JSONException if "name" is absent, and this method passes that on
            // to its caller.
            map.put("version", info.getString("name"));
            map.put("appId", appId);
            String json = GsonTransition.setJson(map);
            // Both callbacks are empty, so the result of the comparison is not used here.
            UniAppCompareUtils.get().getUniVersion(context, appId, address.getBaseUri(), address.token, json, new UniAppCompareUtils.OnCompareListener() {
                @Override
                public void onComDownload(String installPath, UniAppUpdateInfo updateInfo) {

                }

                @Override
                public void onComDownloadFail(String message) {
                }
            });
        }
    }

    /**
     * 下载wgt包，释放后打开小程序；下载失败时直接打开小程序
     */
    public static void installWgt(final Activity mActivity, final String uni_name, String wg_name, String app, JSONObject mJson, UniAppUpdateInfo updateInfo, Dialog mLoading, boolean view_close) {
        // Page names without "pages" get the prefix. For example "home/index" becomes
        // "pages/home/index?token=...&IP=...&action=redirect&isJava=...". A name that already
        // contains "?" gets "&" instead, so the session values join its existing query.
        if (!wg_name.contains("pages")) {
            wg_name = "pages/" + wg_name;
        }
        String open_uni_url = "";
        if (wg_name.contains("?")) {
            open_uni_url = wg_name + "&";
        } else {
            open_uni_url = wg_name + "?";
        }
        // app is appended right after action=redirect with no separator, so it must begin with "&"
        // to form parameters of its own.
        open_uni_url += "token=" + SPUtils.get(mActivity, "token", "") + "&IP=" + UrlUtil.getUrls() + "&action=redirect" + (!TextUtils.isEmpty(app) ? app : "") + "&isJava=" + AllSchoolSetUtils.getMoralEducationApplet();
        UrlAddress address = new UrlAddress();
        String downFilePath = address.getBaseUri();
        // The download address is the base URI plus the server's relative download URL, used only
        // when an update is flagged.
        if (updateInfo != null && updateInfo.getResult() != null && updateInfo.getResult().getWhetherUpdate() && updateInfo.getResult().getDownLoadUrl() != null) {
            downFilePath += updateInfo.getResult().getDownLoadUrl();
        }
        // The package is saved in the cache directory under the mini program's name, overwriting
        // any earlier download with the same name.
        String mWgtName = uni_name + ".wgt";
        Log.i("hhhhh", "在线下载Url " + downFilePath);
        String path = mActivity.getCacheDir().getPath();
        // Created on the calling thread and bound to its looper. The download callbacks run on an
        // OkHttp worker thread, so SDK and activity calls are posted back through this handler.
        final Handler uiHandler = new Handler();
        String url = open_uni_url;
        Log.i("hhhhh", "uni跳转  " + open_uni_url);
        DownloadUtil downUtil = DownloadUtil.get();
        DownloadUtil.OnDownloadListener listener = new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Clears this mini program's installed run directory first, so the release starts
                // from an empty folder.
                deleteFolderFile(DCUniMPSDK.getInstance().getAppBasePath(mActivity) + uni_name, true);
                String filename = file.getPath();
                Log.i("hhhh", "下载uni包存储-install  " + filename);
                if (mLoading != null && mLoading.isShowing() && isValidActivity(mActivity)) {
                    mLoading.dismiss();
                }
                uiHandler.post(() -> {
                    // The SDK unpacks the wgt into the run path. Code 1 means success, and only
                    // then is the page opened.
                    DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(uni_name, filename, (code, pArgs) -> {
                        if (code == 1) {
                            try {
                                CognitionPracticeActivity.openUniMP(mActivity, uni_name, url, mJson, "2");
                                // view_close decides whether the launching activity finishes once
                                // the mini program is open.
                                if (view_close) {
                                    mActivity.finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(mActivity, "打开小程序失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // After a failed release the mini program is not opened, but the
                            // launching activity still closes when view_close is set.
                            Toast.makeText(mActivity, "资源释放失败", Toast.LENGTH_SHORT).show();
                            if (view_close) {
                                mActivity.finish();
                            }
                        }
                        return null;
                    });
                });
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                // Also reached directly when no update is available, so this path opens whatever
                // version is already installed.
                Log.e("unimp", "downFilePath  ===  onDownloadFailed");
                if (mLoading != null && mLoading.isShowing() && isValidActivity(mActivity)) {
                    mLoading.dismiss();
                }
                uiHandler.post(() -> {
                    try {
                        CognitionPracticeActivity.openUniMP(mActivity, uni_name, url, mJson, "2");
                        if (view_close) {
                            mActivity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });

            }
        };
        // Same test as the one that builds downFilePath, except that an empty download URL also
        // counts as no update.
        if (updateInfo != null && updateInfo.getResult() != null && updateInfo.getResult().getWhetherUpdate() && !TextUtils.isEmpty(updateInfo.getResult().getDownLoadUrl())) {
            downUtil.download(mActivity, downFilePath, path, mWgtName, listener);
        } else {
            // Runs on the caller's thread; the post inside still defers opening to the handler's
            // looper.
            listener.onDownloadFailed();
        }
    }

    /**
     * Same as installWgt up to a successful download. After that, instead of releasing the package
     * here, it passes the package path, page URL and JSON to UniUpdateActivity.
     */
    public static void updateWgt(final Activity mActivity, final String uni_name, String wg_name, String app, JSONObject mJson, UniAppUpdateInfo updateInfo, IUniMP mIUnimp, Dialog mLoading, boolean view_close) {
        if (!wg_name.contains("pages")) {
            wg_name = "pages/" + wg_name;
        }
        String open_uni_url = "";
        if (wg_name.contains("?")) {
            open_uni_url = wg_name + "&";
        } else {
            open_uni_url = wg_name + "?";
        }
        open_uni_url += "token=" + SPUtils.get(mActivity, "token", "") + "&IP=" + UrlUtil.getUrls() + "&action=redirect" + (!TextUtils.isEmpty(app) ? app : "") + "&isJava=" + AllSchoolSetUtils.getMoralEducationApplet();
        UrlAddress address = new UrlAddress();
        String downFilePath = address.getBaseUri();
        if (updateInfo != null && updateInfo.getResult() != null && updateInfo.getResult().getWhetherUpdate() && updateInfo.getResult().getDownLoadUrl() != null) {
            downFilePath += updateInfo.getResult().getDownLoadUrl();
        }
        String mWgtName = uni_name + ".wgt";
        Log.i("hhhhh", "在线下载Url " + downFilePath);
        String path = mActivity.getCacheDir().getPath();
        final Handler uiHandler = new Handler();
        String url = open_uni_url;
        Log.i("hhhhh", "uni跳转  " + open_uni_url);
        DownloadUtil downUtil = DownloadUtil.get();
        DownloadUtil.OnDownloadListener listener = new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                String filename = file.getPath();
                Log.i("hhhh", "下载uni包存储  " + filename);
                if (mLoading != null && mLoading.isShowing() && isValidActivity(mActivity)) {
                    mLoading.dismiss();
                }
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mActivity, UniUpdateActivity.class);
                        intent.putExtra("u_name", uni_name);
                        intent.putExtra("u_wgtPath", filename);
                        intent.putExtra("u_open_uni_url", url);
                        // The JSON is passed as a string extra, keyed like the other values with a
                        // u_ prefix.
                        intent.putExtra("u_mJson", mJson.toString());
                        mActivity.startActivity(intent);
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                // Also reached directly when no update is flagged, so the installed version opens
                // unchanged.
                Log.e("unimp", "downFilePath  ===  onDownloadFailed");
                if (mLoading != null && mLoading.isShowing() && isValidActivity(mActivity)) {
                    mLoading.dismiss();
                }
                uiHandler.post(() -> {
                    try {
                        CognitionPracticeActivity.openUniMP(mActivity, uni_name, url, mJson, "2");
                        if (view_close) {
                            mActivity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });

            }
        };
        if (updateInfo != null && updateInfo.getResult() != null && updateInfo.getResult().getWhetherUpdate() && !TextUtils.isEmpty(updateInfo.getResult().getDownLoadUrl())) {
            downUtil.download(mActivity, downFilePath, path, mWgtName, listener);
        } else {
            listener.onDownloadFailed();
        }
    }


    /**
     * Deletes depth-first. Every child of a directory is removed with deleteThisPath true, but the
     * given path itself only when deleteThisPath is set. Example: for a folder holding one file,
     * the recursive call deletes the file, the folder then lists as empty, and it is deleted.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    // A directory is deleted only once it lists as empty, so a child that failed
                    // to delete keeps its parents. requireNonNull throws if the listing itself
                    // fails.
                    if (Objects.requireNonNull(file.listFiles()).length == 0) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Checked before dismissing the loading dialog, since the activity may have finished or been
     * destroyed while the download ran.
     */
    private static boolean isValidActivity(Activity activity){
        // 判断Activity是否还有效
        return !activity.isDestroyed() && !activity.isFinishing();
    }

}
