/*
 * Shows the about screen with the app logo, name, version and unit name taken from build config
 * values, and lets the user open the service agreement or check for an update. An update check
 * goes through VersionUpPresent, which is given this activity as its VersionUpCall and answers
 * through one of the two getVersion overloads or getVersionFail. When a newer build is found,
 * apkUrl is stored, storage permission is requested, and the APK is downloaded on a background
 * thread behind a progress dialog and then handed to the system installer. apkUrl and
 * mCurrentVersion are shared state that must be filled before the later steps read them.
 */
package com.lorverel.lib_base_main.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.call.VersionUpCall;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.present.VersionUpPresent;
import com.example.lib_base_attr.utils.ProjectPamUtils;
import com.example.lib_base_attr.utils.ToastUtil;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.lib_base_main.R;
import com.lorverel.lib_base_main.bean.VersionSysInfo;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.bean.UpDataFirBean;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/****************************************************************
 *                       关于我们
 *****************************************************************
 */

public class AboutUsActivity extends BaseActivityJV implements VersionUpCall {
    private TranslucentActionBar actionBar;
    private RxPermissions rxPermissions;
    //最新版本监听
    private VersionUpPresent present;
    //当前版本名,当前版本号
    private String curVersion = "", mCurrentVersion;
    //设备类型
    private String eqpType = "Android";
    //更新url
    private String apkUrl = null;

    //logo
    private ImageView aboutLogo;
    private TextView aboutTitle;
    private TextView mainName;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        actionBar = findViewById(R.id.action_bar);
        aboutLogo = findViewById(R.id.about_logo);
        aboutTitle = findViewById(R.id.about_title);
        mainName = findViewById(R.id.main_name);

        rxPermissions = new RxPermissions(AboutUsActivity.this);
        present = new VersionUpPresent(AboutUsActivity.this);
        initActionBar();
        //获取当前版本
        curVersion = CommonUtils.getVersionName(this);
        int logo_app_def = R.mipmap.logo_app_def;
        // Prefixing with "" turns a missing value into the text "null", which passes the empty
        // check; replaceAll then strips that text, so the resource lookup receives an empty name
        // in that case.
        String logoName = ("" + Utils.getUtils().getBuildConfigValue("app_logo")).trim();
        if (!TextUtils.isEmpty(logoName)) {
            String name = logoName.replaceAll("null", "");
            logo_app_def = Utils.getUtils().getResource(name);
        }
        String unit_name = "" + Utils.getUtils().getBuildConfigValue("unit_name");
        if (TextUtils.isEmpty(unit_name)) {
            unit_name = "";
        }

        // As with the logo, a missing value arrives as "null", so the default title is used only
        // when the config value is an empty string.
        String app_name = "" + Utils.getUtils().getBuildConfigValue("app_name");
        if (TextUtils.isEmpty(app_name)) {
            app_name = "云办公";
        }

        // With a version name of 2.1.0 the title shows two lines: the app name, then "Version
        // 2.1.0".
        app_name = app_name + "\nVersion " + curVersion;

        aboutTitle.setText(app_name);
        aboutLogo.setImageResource(logo_app_def);
        mainName.setText(unit_name);

        //服务协议
        LinearLayout about_agreement = findViewById(R.id.about_agreement);
        about_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag chooses between showing the agreement as a web page, using a server
                // file URL with a fixed fallback address, and opening a local agreement screen;
                // both are reached by ARouter path.
                if (AllSchoolSetUtils.getYinSiZhengCeWeb()) {
                    String service_agree = Utils.getUtils().getServerFileUrl("service_agree");
                    if (TextUtils.isEmpty(service_agree)) {
                        service_agree = "http://docs.example:7000/rskq-api/用户协议.txt";
                    }
                    ARouter.getInstance().build("/yunpingtai/SplaceWebActivity").withString("url", service_agree).withString("name", "用户协议").navigation();
                } else {
                    ARouter.getInstance().build("/activity/ServiceAgreementActivity").withString("name", "用户协议").navigation();
                }
            }
        });

        //版本更新
        LinearLayout about_version = findViewById(R.id.about_version);
        about_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The waiting dialog stays up until one of the three callbacks hides it.
                showWaitingDialog(AboutUsActivity.this, "");
                checkVersion();
            }
        });
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("关于我们");
            actionBar.setTitleColor(R.color.text_font_white);//标题颜色
            actionBar.setTitleColor(R.color.text_font_white);//标题颜色
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);//行为条背景色
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);//设置左边按钮为箭头
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);//左边的按钮图片
            actionBar.setOnClickLeftIcon(AboutUsActivity.this);
            // The left arrow closes this screen.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    //权限获取
    private void initPermission() {
        // The notice explains the storage use before the system prompt. The download runs only if
        // the request reports a grant, and apkUrl must already hold the address. The file name is
        // built from the current version name.
        ToastUtil.showLong("存储权限使用说明：用于应用更新下载。");
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        loadNewVersionProgress(apkUrl, String.valueOf(curVersion));
                    } else {
                        showToast("未授权存储权限！");
                    }
                });
    }

    //版本更新
    private void checkVersion() {
        //获取当前版本(code)
        mCurrentVersion = CommonUtils.getVersionCode(this);
        //获取最新版本
        getNewVersion();
    }

    /**
     * 获取云端最新版本
     */
    private void getNewVersion() {
        // An empty upload app id selects the version endpoint, queried with the version name and
        // device type. Otherwise the other source is asked, and its reply is compared with the
        // version code.
        if(AllSchoolSetUtils.getUpLoadAppId().isEmpty()){
            present.getVersionNew(curVersion, eqpType);
        }else{
            present.getVersionNewFromFir();
        }
    }

    /**
     * 下载文件
     */
    private void loadNewVersionProgress(final String url, final String new_version) {
        // The dialog cannot be cancelled, so the user waits through the download. It is dismissed
        // on both success and failure.
        final ProgressDialog pd = new ProgressDialog(AboutUsActivity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置样式为进度条的形式
        pd.setMessage("正在下载更新");
        pd.setCancelable(false);//设置不可被取消
        pd.show();//将进度条显示出来
        // Network and file work run off the main thread; progress is pushed to the dialog from
        // inside getFileFromServer.
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = getFileFromServer(url, pd, new_version);
                    sleep(3000);
                    installApk(file);
                    pd.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    pd.dismiss();
                    // A Toast needs a Looper on the calling thread, so this background thread
                    // prepares and runs one before showing the failure message.
                    Looper.prepare();
                    Toast.makeText(AboutUsActivity.this, "下载新版本失败", Toast.LENGTH_LONG).show();
                    Looper.loop();
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 下载文件
     */
    public File getFileFromServer(String path, ProgressDialog pd, String new_version) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Returns null without any network call when external storage is not mounted.
            // Otherwise the dialog maximum is the content length reported by the server, and
            // progress is the running byte count. For example, a 4096-byte body read in 1024-byte
            // chunks reports 1024, 2048, 3072 and then 4096.
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            pd.setMax(conn.getContentLength());
            InputStream is = conn.getInputStream();
            File file;
            // From API 29 the file goes into the app-specific external files directory; older
            // versions write to the root of external storage. The name embeds the given version
            // string.
            if (Build.VERSION.SDK_INT >= 29) {
                File filePath = getExternalFilesDir("");
                if (!filePath.exists()) {
                    try{
                        filePath.createNewFile();
                    }catch(IOException e){
                        e.printStackTrace();
                    }
                }
                Log.d("writeFile","path: "+filePath.getAbsolutePath());
                String absolutePath = new File(filePath.getAbsolutePath(),
                        "sxhx" + new_version + "newYbg.apk").getAbsolutePath();

                file = new File(absolutePath);

                if (!file.exists()) {
                    try{
                        file.createNewFile();
                    }catch(IOException e){
                        e.printStackTrace();
                    }
                }
            } else {
                file = new File(Environment.getExternalStorageDirectory(), "sxhx" + new_version + "newYbg.apk");
            }
            // FileOutputStream truncates an existing file, so a copy left by an earlier download
            // is overwritten, not appended to.
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buf = new byte[1024];
            int len;
            int process = 0;
            while ((len = bis.read(buf)) != -1) {
                fos.write(buf, 0, len);
                process += len;
                //不停改变当前的进度值
                pd.setProgress(process);
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        } else {
            return null;
        }
    }


    /**
     * 安装应用
     */
    private void installApk(File file) {
        // From Android 7.0 a file URI cannot be passed to another app, so a content URI is built
        // instead. Its provider authority comes from ProjectPamUtils and must match a FileProvider
        // declared for this app.
        ProjectPamUtils pamUtils = new ProjectPamUtils();
        String conProvide = pamUtils.getConProvide(this);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // android 7.0以上
            uri = FileProvider.getUriForFile(this, conProvide, file);//通过FileProvider创建一个content类型的Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//对目标应用临时授权该Uri所代表的文件
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }


    //<---------------------------获取版本回调--------------------------->
    @Override
    public void getVersion(String json) {
        hideWaitingDialog();
        // A null parse result ends the method with no message. A reply without a result or address
        // shows the server message instead. Only when isIsUpdate is true is the address kept and
        // the permission and download flow started; otherwise nothing is shown.
        VersionSysInfo versionSysInfo = GsonUtil.GsonToBean(json, VersionSysInfo.class);
        if (null != versionSysInfo) {
            if (versionSysInfo.getResult() == null || versionSysInfo.getResult().getAddress() == null) {
                showToast(versionSysInfo.getMessage());
                return;
            }
            boolean isUpdate = versionSysInfo.getResult().isIsUpdate();
            if (isUpdate) {
                apkUrl = versionSysInfo.getResult().getAddress();
                initPermission();
            }
        }
    }

    @Override
    public void getVersion(UpDataFirBean upDataFirBean) {
        hideWaitingDialog();
        // Both strings are parsed as doubles, so a build of "12" against a version code of "11"
        // gives 12.0 > 11.0 and starts the download. A non-numeric value throws
        // NumberFormatException. mCurrentVersion is set in checkVersion before the request, and an
        // empty install URL counts as no update.
        if (Double.parseDouble(upDataFirBean.getMBuild()) > Double.parseDouble(mCurrentVersion)
                && !TextUtils.isEmpty(upDataFirBean.getMInstallUrl())) {
            apkUrl = upDataFirBean.getMInstallUrl();
            initPermission();
        } else {
            showToast("已是最新版本");
            return;
        }

    }

    @Override
    public void getVersionFail(String s) {
        // Closes the waiting dialog, then shows the failure text passed in by the presenter.
        hideWaitingDialog();
        showToast(s);
    }
}
