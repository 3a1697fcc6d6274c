/*
 * Checks for a newer app version and, when one exists, gets storage permission and either shows an
 * update prompt or downloads the APK in the background with a progress notification.
 * checkAppUpdate is the entry point: it queries Fir when an upload app id is configured, otherwise
 * the app's own server. Both paths pass a description and download URL through
 * checkDownloadPermissions to startDownloadApk. The singleton keeps the current activity, re-read
 * from the activity stack at each entry and each notification update, and an isDownloading flag
 * that stops new checks while a download runs.
 */
package com.ycbjie.ycupdatelib;

import android.Manifest.permission;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.AppManager;
import com.wellebex.lib_base_tools.BaseResponse;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.LogUtil;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.bean.UpData;
import com.wellebex.lib_base_tools.bean.UpDataBean;
import com.wellebex.lib_base_tools.bean.UpDataFirBean;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import rx.functions.Action1;

public class AppUpdateManager {

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    private static volatile AppUpdateManager mInstance = null;
    /**
     * Read once when the singleton is built, so the Fir or server choice stays fixed for the life
     * of the process.
     */
    private final boolean isFir;
    /**
     * Build flavor name, used both to form the local APK save path and as the name handed to the
     * update dialog.
     */
    private final String mApkName;
    /**
     * Set true when downloadApk starts and false in both its success and error callbacks;
     * checkAppUpdate returns early while it is true.
     */
    private boolean isDownloading;
    private FragmentActivity mActivity;
    private final AppUpdateRepository mRepository;

    private AppUpdateManager() {
        isFir = !AllSchoolSetUtils.getUpLoadAppId().isEmpty();
        mApkName = (String) Utils.getUtils().getBuildConfigValue("FLAVOR");
        mRepository = new AppUpdateRepository();
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the first check from creating two instances.
     */
    public static AppUpdateManager getInstance() {
        if (mInstance == null) {
            synchronized (AppUpdateManager.class) {
                if (mInstance == null) {
                    mInstance = new AppUpdateManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 检测本地安装包，若无法解析或版本号不高于当前版本则删除，返回安装包保存路径
     */
    public String checkDeleteOldApk(){
        // The save path is returned whether or not an activity is present; stale-file cleanup only
        // runs when there is one.
        mActivity = (FragmentActivity) AppManager.getAppManager().currentActivity();
        String apkDownPath = UpdateUtils.getLocalApkDownSavePath(mActivity, mApkName);
        if (mActivity != null){
            LogUtil.i("AppUpdateManager-checkDeleteOldApk："+apkDownPath);
            // A null result means the file is missing or cannot be parsed as an APK, and that case
            // is deleted below.
            PackageInfo pi = mActivity.getPackageManager().getPackageArchiveInfo(apkDownPath,
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                long code;
                // From API 28 the long version code is read; older releases only expose the int
                // versionCode.
                if (android.os.Build.VERSION.SDK_INT >= 28) {
                    code = pi.getLongVersionCode();
                }else {
                    code = pi.versionCode;
                }
                LogUtil.i("AppUpdateManager-checkDeleteOldApk："+code);
                // Only a strictly newer package is kept: an archive code of 12 against an
                // installed 12 is deleted, while 13 is kept. startDownloadApk relies on this,
                // treating any file that survives as ready to install.
                if (code <= Long.parseLong(CommonUtils.getVersionCode(mActivity))){
                    UpdateUtils.deleteFile(apkDownPath);
                }
            }else {
                UpdateUtils.deleteFile(apkDownPath);
            }
        }
        return apkDownPath;
    }

    /**
     * app检查更新
     */
    public void checkAppUpdate() {
        mActivity = (FragmentActivity) AppManager.getAppManager().currentActivity();
        if (mActivity==null){
            return;
        }
        LogUtil.i("AppUpdateManager-checkUpdate："+" start----------------------------");
        // Prevents a second check from starting another download over the same file while one is
        // in progress.
        if (isDownloading) {
            //如果已经在下载了，就不要再次下载
            LogUtil.i("AppUpdateManager-checkUpdate："+" 正在下载新版本");
            return;
        }
        if (!CommonUtils.isConn(mActivity)) {
            //如果未联网，就不去检测更新
            LogUtil.i("AppUpdateManager-checkUpdate："+" 网络未开启");
            ToastUtils.s(mActivity,"请先打开网络连接");
            return;
        }
        startCheckUpdate();
    }

    private void startCheckUpdate() {
        // Runs exactly one of the two checks, so server and Fir results never compete.
        if (!isFir){
            LogUtil.i("AppUpdateManager-checkUpdate："+"服务器更新检测");
            checkUpdateFormServer();
        }else {
            LogUtil.i("AppUpdateManager-checkUpdate："+"Fir更新检测");
            checkUpdateFormFir();
        }
    }

    private void checkUpdateFormServer() {
        // The installed version name is sent, and the server's isUpdate flag decides whether an
        // update exists; no version comparison is done locally on this path.
        final UpData upData = new UpData(CommonUtils.getVersionName(mActivity), "Android");
        mRepository.checkUpdateFromServer(upData, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseResponse<UpDataBean> baseResponse = new Gson().fromJson(response.body(),
                        new TypeToken<BaseResponse<UpDataBean>>(){}.getType());
                UpDataBean upDataBean = baseResponse.getResult();
                // An update is considered only when the status string is "200" and a result object
                // exists; any other status just logs the message.
                if (TextUtils.equals("200",baseResponse.getStatus()) && upDataBean != null) {
                    LogUtil.i("AppUpdateManager："+" "+upDataBean.isUpdate());
                    LogUtil.i("AppUpdateManager："+" "+upDataBean.getAddress());
                    // Both the update flag and a non-empty address are required; otherwise nothing
                    // is shown to the user.
                    if (upDataBean.isUpdate() && !TextUtils.isEmpty(upDataBean.getAddress())) {
                        String upDataDesc = upDataBean.getDescribe();
                        if (TextUtils.isEmpty(upDataDesc)){
                            upDataDesc = "修复已知问题，优化云办公功能";
                        }
                        // A configured upload URL, when non-empty, overrides the address the
                        // server returned.
                        String url = AllSchoolSetUtils.getUpLoadUrl().isEmpty()?upDataBean.getAddress():AllSchoolSetUtils.getUpLoadUrl();
                        checkDownloadPermissions(upDataDesc,url);
                    }
                } else {
                    LogUtil.e("AppUpdateManager："+" "+baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtil.e("AppUpdateManager："+" "+response.getException());
            }
        });
    }

    private void checkUpdateFormFir() {
        String appId = AllSchoolSetUtils.getUpLoadAppId();
        String appToken = AllSchoolSetUtils.getUpLoadAppToken();
        mRepository.checkUpdateFromFir(appId, appToken, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UpDataFirBean dataFirBean = new Gson().fromJson(response.body(),
                        new TypeToken<UpDataFirBean>(){}.getType());
                if (dataFirBean != null){
                    // Both the build number and the install URL are required; if either is empty
                    // the check ends silently.
                    if (TextUtils.isEmpty(dataFirBean.getMBuild()) ||
                            TextUtils.isEmpty(dataFirBean.getMInstallUrl())) {
                        return;
                    }
                    // Numeric comparison of the Fir build against the installed version code:
                    // server "15" against local "14" leads to an update, while "14" against "14"
                    // does nothing.
                    long serverVersion = Long.parseLong(dataFirBean.getMBuild());
                    long localVersion = Long.parseLong(CommonUtils.getVersionCode(mActivity));
                    LogUtil.i("AppUpdateManager-serverVersion："+" "+serverVersion);
                    LogUtil.i("AppUpdateManager-localVersion："+" "+localVersion);
                    if (serverVersion > localVersion){
                        String content = dataFirBean.getMChangelog();
                        if (TextUtils.isEmpty(content)){
                            content = "修复已知问题，优化云办公功能";
                        }else {
                            // 如果有更新地址则改变地址，否则不做任何动作
                            String[] split = content.split("\n");
                            if (split.length > 0) {
                                for (String s : split) {
                                    // 如果字符中出现链接并且有 jeecg-boot 关键字
                                    if (s.contains("http") && s.contains("jeecg-boot")) {
                                        String SpValue = (String) SPUtils.get(mActivity, "FIR_address", "");
                                        // 如果两次保存地址不一样则进行保存
                                        if (!TextUtils.equals(s, SpValue)) {
                                            SPUtils.put(mActivity, "ip_address", s);
                                            SPUtils.put(mActivity, "FIR_address", s);
                                        }
                                    }
                                }
                            }
                        }
                        // As on the server path, a non-empty configured upload URL takes
                        // precedence over Fir's install URL.
                        String downloadUrl = AllSchoolSetUtils.getUpLoadUrl().isEmpty()?dataFirBean.getMInstallUrl():AllSchoolSetUtils.getUpLoadUrl();
                        checkDownloadPermissions(content,downloadUrl);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtil.e("AppUpdateManager："+" "+response.getException());
            }
        });
    }

    /**
     * Requests both storage permissions together; the subscriber receives a single boolean that is
     * true only if all of them were granted.
     */
    private void checkPermissions(Action1<Boolean> onNext) {
        LogUtil.i("AppUpdateManager-checkPermissions："+"开始检查权限");
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(permission.WRITE_EXTERNAL_STORAGE,
                permission.READ_EXTERNAL_STORAGE)
                .subscribe(onNext);
    }

    private void checkDownloadPermissions(final String tipDesc, final String downApkUrl) {
        // Runtime permission requests start at API 23; below that, the permissions are granted at
        // install time and the download proceeds directly.
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermissions(new Action1<Boolean>() {
                @Override
                public void call(Boolean granted) {
                    if (granted) {
                        LogUtil.i("AppUpdateManager-checkUpdate："+"读写权限授权成功");
                        startDownloadApk(tipDesc,downApkUrl);
                    } else {
                        LogUtil.i("AppUpdateManager-checkUpdate："+"读写权限授权失败");
                        ToastUtils.s(mActivity,"请先申请读写权限");
                    }
                }
            });
        }else {
            startDownloadApk(tipDesc,downApkUrl);
        }
    }

    private void startDownloadApk(String tipDesc, String downloadUrl){
        // After checkDeleteOldApk, a file still at this path holds a newer version, so only the
        // prompt is shown and no new download starts.
        String apkDownPath = checkDeleteOldApk();
        if (new File(apkDownPath).exists()){
            //说明:已经下载的apk，不需要下载，只需要提示安装即可
            LogUtil.i("AppUpdateManager-startDownloadApk："+ "本地安装包路径已存在-提示下载安装");
            showUpdateTip(tipDesc,downloadUrl);
        }else {
            LogUtil.i("AppUpdateManager-startDownloadApk："+" "+tipDesc);
            //根据配置文件来确定是先下载还是选择下载
            boolean mIsAutomaticallyDownload = AllSchoolSetUtils.getIsAutomaticallyDownload();
            if (mIsAutomaticallyDownload){
                LogUtil.i("AppUpdateManager-startDownloadApk："+"静默下载start");
                downloadApk(downloadUrl, apkDownPath);
            }else {
                LogUtil.i("AppUpdateManager-startDownloadApk："+"提示下载安装");
                showUpdateTip(tipDesc,downloadUrl);
            }
        }

    }

    private void showUpdateTip(String tipDesc, String downloadUrl) {
        // The dialog receives the URL, flavor name, description and package name, so it can
        // download or install on its own.
        UpdateFragment.showFragment(mActivity, false, downloadUrl,
                mApkName, tipDesc,mActivity.getPackageName());
    }

    /**
     * 直接下载apk
     */
    public void downloadApk(String url, final String savePath) {
        LogUtil.i("AppUpdateManager-下载地址："+" "+url);
        LogUtil.i("AppUpdateManager-保存路径："+" "+savePath);
        // Set before the request is sent, so checks made while the request is in flight are
        // already blocked.
        isDownloading = true;
        // Any partial or old file is removed first, so the callback writes a fresh file at the
        // same path.
        UpdateUtils.deleteFile(savePath);
        File file = new File(savePath);
        // Shows the progress notification at 0% right away, before any bytes arrive.
        setNotification(0);
        mRepository.downloadApk(url, new FileCallback(file.getParent(),file.getName()) {
            @Override
            public void onSuccess(Response<File> response) {
                //下载完成
                LogUtil.i("AppUpdateManager: 下载完成");
                isDownloading = false;
                setNotification(100);
                // Starts installing from the same savePath that checkDeleteOldApk will later look
                // at.
                UpdateUtils.installNormal(mActivity, savePath,mActivity.getPackageName());
            }
            @Override
            public void onError(Response<File> response) {
                isDownloading = false;
                LogUtil.i("AppUpdateManager: 下载失败"+response.getException());
                setNotification(-1);
                if (mActivity != null) {
                    ToastUtils.s(mActivity, "下载失败");
                }
            }
            @Override
            public void downloadProgress(Progress progress) {
                // Multiplying before dividing keeps the result exact in long arithmetic: 2,500,000
                // of 10,000,000 bytes gives 25.
                int progressInt = (int) (progress.currentSize * 100 / progress.totalSize);
                setNotification(progressInt);
                LogUtil.i("AppUpdateManager: 下载进度"+progressInt);
            }
        });
    }

    /**
     * mProgress is a percentage from 0 to 99 while downloading, 100 on completion and -1 on
     * failure; the last two remove the notification instead of updating it.
     */
    protected void setNotification(int mProgress) {
        mActivity = (FragmentActivity) AppManager.getAppManager().currentActivity();
        if (mActivity == null){
            return;
        }
        Intent notificationIntent = new Intent();

        // The PendingIntent wraps an empty Intent.
        PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews view = new RemoteViews(mActivity.getPackageName(), R.layout.remote_notification_view);
        view.setTextViewText(R.id.tvTitle, getAppName());
        view.setImageViewBitmap(R.id.no_logo, BitmapFactory.decodeResource(mActivity.getResources(), Utils.getUtils().getResource("logo"), null));
        // Maximum is 100, matching the percentage that downloadProgress computes.
        view.setProgressBar(R.id.pb, 100, mProgress, false);

        NotificationUtils mNotification = new NotificationUtils(mActivity);
        NotificationManager manager = mNotification.getManager();
        Notification mNotificationCompat = mNotification
                .setContentIntent(contentIntent)
                .setContent(view)
                .setFlags(Notification.FLAG_AUTO_CANCEL)
                .setOnlyAlertOnce(true)
                .getNotification("来了一条消息", "下载apk", Utils.getUtils().getResource("logo"));
        //下载完成后，应该清除头部的下载进度栏，否则需要滑动才可以取消
        if (mProgress == 100 || mProgress == -1){
            mNotification.clearNotification();
        }else {
            manager.notify(1, mNotificationCompat);
        }
    }

    /**
     * Falls back to a fixed name if reading the label throws.
     */
    private String getAppName() {
        try {
            PackageManager packageManager = mActivity.getPackageManager();
            ApplicationInfo applicationInfo = mActivity.getApplicationInfo();
            //获取app标题，即app名字
            return packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            return "云办公";
        }
    }
}
