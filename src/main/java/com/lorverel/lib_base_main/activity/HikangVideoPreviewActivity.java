/*
 * Shows a live stream from a networked camera on a SurfaceView through a vendor SDK, with a button
 * that toggles landscape full screen. onCreate reads router extras, lets a JSON payload override
 * the default connection fields, builds the action bar and starts connecting. A stored device
 * whose IP, port, user and password all match is logged in directly. Otherwise a background thread
 * logs in with the fields, stores the device and then logs in by list index. After a successful
 * indexed login the UI thread opens the main stream once into the surface, and onDestroy stops it;
 * failures hide the loading dialog and post a toast on the UI thread.
 */
package com.lorverel.lib_base_main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.lorverel.lib_base_main.DensityUtils;
import com.lorverel.lib_base_main.HikangVideoInfo;
import com.lorverel.lib_base_main.R;
import com.wellebex.lib_base_mvvm.haikan.Control.DevManageGuider;
import com.wellebex.lib_base_mvvm.haikan.Control.SDKGuider;
import com.wellebex.lib_base_mvvm.haikan.DBDevice;
import com.wellebex.lib_base_mvvm.haikan.HCNetSDKByJNA;
import com.wellebex.lib_base_mvvm.haikan.HCNetSDKJNAInstance;
import com.wellebex.lib_base_tools.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SurfaceHolder.Callback so the running stream can be given the surface when it is
 * created and detached from it when it is destroyed.
 */
public class HikangVideoPreviewActivity extends AppCompatActivity implements SurfaceHolder.Callback{

    private SurfaceView m_osurfaceView = null;
    private SurfaceHolder holder;
    private RelativeLayout surfaceRel;
    private TranslucentActionBar actionBar;
    private TextView screenButton;
    /**
     * Loading dialog created by showWaitingDialog; the success and failure paths of the connection
     * flow call hideWaitingDialog to close it.
     */
    private Dialog mLoadingWait;
    // 视频参数
    private int m_iPreviewHandle = -1;
    private int m_iSelectChannel = -1;
    private int m_iSelectStreamType = -1;
    private int m_iUserID = -1;

    /**
     * Left empty, so initAddDevice names the new device by its IP.
     */
    private String sz_DevName = "";

    /**
     * Connection defaults; onCreate replaces all four with the JSON values whenever xunkeData
     * parses to a non-null object, even if some of those values come back null.
     */
    private String sz_Ip = "203.0.113.10";

    private String sz_Port = "80";

    private String sz_UserName = "admin";

    private String sz_PassWorld = "PASSWORD_PLACEHOLDER";

    /**
     * One-shot flag, cleared just before the first automatic openCamera so a later successful
     * login does not reopen the stream.
     */
    private Boolean CameraOpenDef = true;
    /**
     * Set after a successful indexed login; initXunkeDev does nothing while it is true.
     */
    private Boolean CameraHasInit = false;

    private Context mContext;

    private DBDevice m_dbDev;

    private int lUserID;

    /**
     * Both router fields are assigned directly by the generated injector in the same package, so
     * they cannot be private.
     */
    @Autowired
    String xunkeData;
    @Autowired
    String className;

    /**
     * Closes any dialog still showing before creating a new one, and shows it only while the
     * activity is neither finishing nor destroyed; the new dialog is kept in mLoadingWait even
     * when it is not shown.
     */
    public void showWaitingDialog(Context context, String content) {
        hideWaitingDialog();
        mLoadingWait = DialogUtils.initLoadingDialog(context, content);
        if (isValidActivity()) {
            mLoadingWait.show();
            mLoadingWait.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Dismisses and forgets the dialog only when it is showing and the activity is still valid; in
     * every other case the reference is left unchanged.
     */
    public void hideWaitingDialog() {
        if (mLoadingWait != null && mLoadingWait.isShowing() && isValidActivity()) {
            mLoadingWait.dismiss();
            mLoadingWait = null;
        }
    }

    /**
     * Guards each UI action posted from the worker threads, since the activity may finish while a
     * login is still running.
     */
    private boolean isValidActivity() {
        if (isDestroyed() || isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * 在初始化和退出时初始化和释放UI
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hikang_video_preview);
        // Injection must run before xunkeData is read below and before initActionBar reads
        // className.
        ARouter.getInstance().inject(this);
        mContext = this;
        Log.i("hhhhh","巡课 - json "+xunkeData);
        actionBar = findViewById(R.id.suf_action_bar);
        screenButton = findViewById(R.id.screen_button);
        // Missing or empty JSON keeps the default connection fields.
        if (xunkeData != null && xunkeData.length() > 0){
            HikangVideoInfo videoInfo = GsonUtil.GsonToBean(xunkeData, HikangVideoInfo.class);
            if (videoInfo != null) {
                sz_Ip = videoInfo.getCameraIp();
                sz_Port = videoInfo.getCameraPort();
                sz_UserName = videoInfo.getUserName();
                sz_PassWorld = videoInfo.getPassword();
            }
        }
        // Both calls come after the JSON is applied because initXunkeShiping starts the connection
        // with the current connection fields.
        initActionBar();
        initXunkeShiping();
        screenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any requested orientation other than landscape, including the unspecified one at
                // start, takes the else branch, so the first tap switches to landscape.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    //取消全屏
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    screenButton.setText("横屏");
                    // In portrait the container wraps its content and the video height becomes
                    // half the display height plus 120 pixels; a display height of 1920 gives 960
                    // + 120 = 1080.
                    ViewGroup.LayoutParams params = surfaceRel.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    surfaceRel.setLayoutParams(params);
                    actionBar.setVisibility(View.VISIBLE);
                    int width = DensityUtils.getDisplayWidth(mContext);
                    int height = DensityUtils.getDisplayHeight(mContext);
                    Log.i("hhhhh","shebei width "+width);
                    Log.i("hhhhh","shebei height "+height);
                    ViewGroup.LayoutParams lp = m_osurfaceView.getLayoutParams();
                    lp.height = height / 2 + 120;
                    m_osurfaceView.setLayoutParams(lp);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    //全屏
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    screenButton.setText("竖屏");
                    // In landscape the container fills the parent, the action bar is hidden, and
                    // the video height is set to the display width read at tap time; a width of
                    // 1080 gives a height of 1080.
                    ViewGroup.LayoutParams params = surfaceRel.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    surfaceRel.setLayoutParams(params);
                    actionBar.setVisibility(View.GONE);
                    int width = DensityUtils.getDisplayWidth(mContext);
                    int height = DensityUtils.getDisplayHeight(mContext);
                    Log.i("hhhhh","shebei width "+width);
                    Log.i("hhhhh","shebei height "+height);
                    ViewGroup.LayoutParams lp = m_osurfaceView.getLayoutParams();
                    lp.height = width;
                    m_osurfaceView.setLayoutParams(lp);
                }
            }
        });
    }

    /**
     * The title falls back to the fixed default when className is null or empty.
     */
    private void initActionBar() {
        String title = "巡课";
        if (className != null && className.length() > 0) {
            title = className;
        }
        // With no action bar view in the layout, all bar setup, including the back action that
        // calls finish, is skipped.
        if (actionBar != null) {
            // 1.活动设置
            actionBar.setContext(this);
            // 2.状态栏设置
            actionBar.setStatusBar(false);
            // 3.标题
            actionBar.setTitle(title);
            // 4.标题颜色
            actionBar.setTitleColor(R.color.text_font_white);
            // 5.标题背景色
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            // 6.标题下分割线设置
            actionBar.setStatusLine(false);
            // 7.左侧图标设置
            // 7-1.是否有左侧图标
            actionBar.setStatusLeftIcon(true);
            // 7-2.左侧图片
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            // 7-3.左侧图标点击事件
            actionBar.setOnClickLeftIcon(this);
            // 7-4.左侧图标事件监听，点击后关闭页面
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    /**
     * 在初始化和退出时初始化和释放UI
     */
    @Override
    protected void onDestroy() {
        // Stops the stream before super.onDestroy and resets the handle to -1, which the surface
        // callbacks treat as no active preview.
        hideWaitingDialog();
        if (m_iPreviewHandle != -1) {
            SDKGuider.g_sdkGuider.m_comPreviewGuider.RealPlay_Stop_jni(m_iPreviewHandle); // stop read stream
            m_iPreviewHandle = -1;
        }
        super.onDestroy();
    }

    private void initXunkeShiping() {
        // Registers the surface callback before any stream exists; the callbacks return early
        // until openCamera stores a handle.
        surfaceRel = findViewById(R.id.surface_rel);
        m_osurfaceView = (SurfaceView)this.findViewById(R.id.Surface_Preview_Play);
        holder = m_osurfaceView.getHolder();
        m_osurfaceView.getHolder().addCallback(this);
        // 获取本地已添加设备
        m_dbDev = DBDevice.getInstance(this);
        Log.i("hhhhh","相机：    "+sz_Port+"  "+sz_Ip+"  "+sz_UserName);
        initXunkeDev();
    }

    /**
     * 海康登录初始化
     */
    private void initXunkeDev(){
        // The stored device is found by IP only, then port, user name and password must match too;
        // an entry with a different port or credentials goes down the add path, not the direct
        // login.
        if (!CameraHasInit) {
            // 数据库中已有相同配置的设备则直接登录，否则添加设备并登录
            DevManageGuider.DeviceItem deviceItem = DBDevice.getInstance(null).getDeviceByIp(sz_Ip);
            if (deviceItem != null && deviceItem.m_struNetInfo != null) {
                if (deviceItem.m_struNetInfo.m_szIp != null && deviceItem.m_struNetInfo.m_szIp.equals(sz_Ip) &&
                        deviceItem.m_struNetInfo.m_szPort != null && deviceItem.m_struNetInfo.m_szPort.equals(sz_Port) &&
                        deviceItem.m_struNetInfo.m_szUserName != null && deviceItem.m_struNetInfo.m_szUserName.equals(sz_UserName) &&
                        deviceItem.m_struNetInfo.m_szPassword != null && deviceItem.m_struNetInfo.m_szPassword.equals(sz_PassWorld)) {
                    loginPreviewDev();
                }else {
                    addPreviewDev();
                }
            } else {
                addPreviewDev();
            }
        }
    }

    /**
     * True only when the SDK guider has a current device and its log state equals 1; false when no
     * device is selected.
     */
    public boolean isOnlineOrChooseDev() {
        DevManageGuider.DeviceItem selectDev = SDKGuider.g_sdkGuider.m_comDMGuider.getCurrSelectDev();
        if (selectDev == null) {
            return false;
        } else if (selectDev.m_struDevState.m_iLogState == 1) {
            return true;
        }
        return false;
    }


    private void initAddDevice(){
        // Runs on the worker thread started by addPreviewDev. It logs in with a device item built
        // from the current fields, and only on success stores the item and continues to
        // loginCamera; if the activity became invalid in the meantime, nothing is stored and no
        // message is shown.
        DevManageGuider.DeviceItem item = SDKGuider.g_sdkGuider.m_comDMGuider.new DeviceItem();
        item.m_szDevName = this.sz_DevName;
        item.m_struNetInfo = SDKGuider.g_sdkGuider.m_comDMGuider.new DevNetInfo(this.sz_Ip,
                this.sz_Port, this.sz_UserName, this.sz_PassWorld);

        // Falls back to the IP as the device name when no name is set.
        if (item.m_szDevName.isEmpty())
            item.m_szDevName = item.m_struNetInfo.m_szIp;
        boolean bSuc = SDKGuider.g_sdkGuider.m_comDMGuider.login_v40_jna(item.m_szDevName, item.m_struNetInfo);
        if (bSuc) {
            if (isValidActivity() && DBDevice.getInstance(null) != null) {
                // 添加成功后，写入数据库
                DBDevice.getInstance(null).insertDevice(item);
                loginCamera();
            }
        } else {
            // The failure toast goes through runOnUiThread because this method runs off the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isValidActivity()) {
                        hideWaitingDialog();
                        Toast.makeText(getApplicationContext(),"设备添加失败" ,Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }




    private void loginCamera() {
        // Runs on a worker thread, either from loginPreviewDev or after initAddDevice stores a new
        // device. It hands the guider a copy of all stored devices, so guider list positions
        // follow the database order scanned below.
        List<DevManageGuider.DeviceItem> devices = DBDevice.getInstance(null).getAllDevices();
        ArrayList<DevManageGuider.DeviceItem> devicesTmp = new ArrayList<>();
        if (DBDevice.getInstance(null) != null) {
            devicesTmp.addAll(devices);
        }
        SDKGuider.g_sdkGuider.m_comDMGuider.setDevList(devicesTmp);

        // With no stored devices nothing is selected, no login runs and no message is shown.
        if (devices != null && devices.size() > 0) {
            int dev_index = 0;
            // Selects the last entry whose IP, port, user and password all equal the current
            // fields; with matches at positions 1 and 3, position 3 is chosen, and with no match
            // index 0 is used.
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i) != null && devices.get(i).m_struNetInfo != null) {
                    DevManageGuider.DevNetInfo devNetInfo = devices.get(i).m_struNetInfo;
                    if (devNetInfo.m_szIp != null && devNetInfo.m_szIp.equals(sz_Ip) &&
                            devNetInfo.m_szPort != null && devNetInfo.m_szPort.equals(sz_Port) &&
                            devNetInfo.m_szUserName != null && devNetInfo.m_szUserName.equals(sz_UserName) &&
                            devNetInfo.m_szPassword != null && devNetInfo.m_szPassword.equals(sz_PassWorld)) {
                        dev_index = i;
                    }
                }
            }

            SDKGuider.g_sdkGuider.m_comDMGuider.setCurrSelectDevIndex(dev_index);

            // Logs in the selected entry by its index; openCamera later reads the same current
            // device to get its user ID.
            boolean bSuc = SDKGuider.g_sdkGuider.m_comDMGuider.login_v40_jna_with_index(SDKGuider.g_sdkGuider.m_comDMGuider.getCurrSelectDevIndex());
            if (bSuc) {
                CameraHasInit = true;
                // Opening is posted to the UI thread and validity is checked again there, because
                // the activity can finish between posting and running.
                if (CameraOpenDef && isValidActivity()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isValidActivity()) {
                                CameraOpenDef = false;
                                openCamera();
                            }
                        }
                    });
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isValidActivity()) {
                            hideWaitingDialog();
                            Toast.makeText(getApplicationContext(),"无法连接到摄像头" ,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }

    /**
     * 打开海康摄像头
     */
    private void openCamera(){
        if (m_iPreviewHandle != -1) {
            SDKGuider.g_sdkGuider.m_comPreviewGuider.RealPlay_Stop_jni(m_iPreviewHandle); // stop read stream
        }

        // 视频预览
        Log.i("hhhhh","IIIIIIIIII m_iUserIDs "+m_iUserID + " dev_indexs "+m_iUserID);
        // Runs on the UI thread after a successful indexed login and uses the user ID of the
        // guider's current device; with no current device it only logs and returns.
        DevManageGuider.DeviceItem deviceInfo = SDKGuider.g_sdkGuider.m_comDMGuider.getCurrSelectDev();
        if (deviceInfo == null) {
            Log.i("hhhhh"," get the deviceInfo failed ");
            return;
        }
        int userId = deviceInfo.m_lUserID;
        Log.i("hhhh","uuuuuuuuu m_iUserID  "+userId);
        if (m_iPreviewHandle != -1) {
            SDKGuider.g_sdkGuider.m_comPreviewGuider.RealPlay_Stop_jni(m_iPreviewHandle);
        }

        // Requests channel 1, main stream and blocking fetch, rendered into this activity's
        // surface holder; a negative handle means the stream could not start.
        NET_DVR_PREVIEWINFO previewInfo = new NET_DVR_PREVIEWINFO();
        previewInfo.lChannel = 1;
        previewInfo.dwStreamType = 0; // 使用主码流
        previewInfo.bBlocked = 1; // 阻塞方式取流
        previewInfo.hHwnd = this.m_osurfaceView.getHolder(); // real play wnd
        m_iPreviewHandle = SDKGuider.g_sdkGuider.m_comPreviewGuider.RealPlay_V40_jni(userId,
                previewInfo, null);
        if (m_iPreviewHandle < 0) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isValidActivity()) {
                        hideWaitingDialog();
                        Toast.makeText(HikangVideoPreviewActivity.this,"无法连接到摄像头，播放失败" , Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            // This path already runs on the UI thread, so the dialog is hidden directly.
            hideWaitingDialog();
            Log.i("hhhhh","巡课预览：  NET_DVR_RealPlay_V40 Succ ");
        }
    }

    /**
     * 初始化海康摄像机
     */
    private void initialCameraXunke(){
        HCNetSDKByJNA.NET_DVR_USER_LOGIN_INFO loginInfo = new HCNetSDKByJNA.NET_DVR_USER_LOGIN_INFO();
        Log.i("hhhhh","ttttttttttttttttt loginInfo.sDeviceAddress  sz_Ip "+sz_Ip);
        System.arraycopy(sz_Ip.getBytes(), 0, loginInfo.sDeviceAddress, 0, sz_Ip.length());
        System.arraycopy(sz_UserName.getBytes(), 0, loginInfo.sUserName, 0,
                sz_UserName.length());
        System.arraycopy(sz_PassWorld.getBytes(), 0, loginInfo.sPassword, 0,
                sz_PassWorld.length());
        int iPort = 8000;
        if (sz_Port != null && sz_Port.length() > 0) {
            try {
                iPort = Integer.parseInt(sz_Port);
            } catch (Exception e) {
                iPort = 8000;
                sz_Port = "8000";
            }
        }
        loginInfo.wPort = (short) iPort;

        HCNetSDKByJNA.NET_DVR_DEVICEINFO_V40 deviceInfo = new HCNetSDKByJNA.NET_DVR_DEVICEINFO_V40();
        loginInfo.write();
        lUserID = HCNetSDKJNAInstance.getInstance().NET_DVR_Login_V40(loginInfo.getPointer(),
                deviceInfo.getPointer());
        if (lUserID == -1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isValidActivity()) {
                        hideWaitingDialog();
                        Toast.makeText(getApplicationContext(),"无法连接到摄像头" ,Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            CameraHasInit = true;
            if (CameraOpenDef && isValidActivity()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CameraOpenDef = false;
                        openCameraXunKe();
                    }
                });
            }
        }
    }

    private void openCameraXunKe(){
        if (m_iPreviewHandle != -1) {
            SDKGuider.g_sdkGuider.m_comPreviewGuider.RealPlay_Stop_jni(m_iPreviewHandle); // stop read stream
        }

        // 视频预览
        List<DevManageGuider.DeviceItem> devices = DBDevice.getInstance(null).getAllDevices();
        if (devices != null && devices.size() > 0) {
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i) != null && devices.get(i).m_struNetInfo != null) {
                    DevManageGuider.DevNetInfo devNetInfo = devices.get(i).m_struNetInfo;
                    if (devNetInfo.m_szIp != null && devNetInfo.m_szIp.equals(sz_Ip) &&
                            devNetInfo.m_szPort != null && devNetInfo.m_szPort.equals(sz_Port) &&
                            devNetInfo.m_szUserName != null && devNetInfo.m_szUserName.equals(sz_UserName) &&
                            devNetInfo.m_szPassword != null && devNetInfo.m_szPassword.equals(sz_PassWorld)) {
                        m_iUserID = i;
                    }
                }
            }
        }
        Log.i("hhhhh","IIIIIIIIII m_iUserID "+m_iUserID + " dev_index "+m_iUserID);

        NET_DVR_PREVIEWINFO previewInfo = new NET_DVR_PREVIEWINFO();
        previewInfo.lChannel = 1;
        previewInfo.dwStreamType = 0; // 使用主码流
        previewInfo.bBlocked = 1; // 阻塞方式取流
        previewInfo.hHwnd = this.m_osurfaceView.getHolder(); // real play wnd
        m_iPreviewHandle = SDKGuider.g_sdkGuider.m_comPreviewGuider.RealPlay_V40_jni(m_iUserID,
                previewInfo, null);
        if (m_iPreviewHandle < 0) {
            if (isValidActivity()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isValidActivity()) {
                            hideWaitingDialog();
                            Toast.makeText(HikangVideoPreviewActivity.this,"无法连接到摄像头，播放失败" , Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else {
            hideWaitingDialog();
            Log.i("hhhhh","巡课预览：  NET_DVR_RealPlay_V40 Succ ");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The format is set on every creation; with no active preview (-1) nothing else happens.
        m_osurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        if (-1 == m_iPreviewHandle)
            return;

        // Hands the newly created surface to the running stream so rendering continues on it.
        if (holder.getSurface().isValid())
        {
            SDKGuider.g_sdkGuider.m_comPreviewGuider.RealPlaySurfaceChanged_jni(m_iPreviewHandle, 0, holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (-1 == m_iPreviewHandle)
            return;
        if (holder.getSurface().isValid())
        {
            // Passing null detaches rendering from the surface that is going away, while the
            // stream keeps its handle.
            SDKGuider.g_sdkGuider.m_comPreviewGuider.RealPlaySurfaceChanged_jni(m_iPreviewHandle, 0, null);
        }
    }

    /**
     * Runs initAddDevice on a new thread so the SDK login stays off the UI thread; any exception
     * it throws becomes the same add-failure toast, shown on the UI thread.
     */
    private void addPreviewDev() {
        new Thread() {
            @Override
            public void run() {
                try {
                    initAddDevice();
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isValidActivity()) {
                                hideWaitingDialog();
                                Toast.makeText(getApplicationContext(),"设备添加失败" ,Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }

        }.start();
    }

    /**
     * Runs loginCamera on a new thread for a device already stored with the same settings; any
     * exception it throws becomes the connection-failure toast on the UI thread.
     */
    private void loginPreviewDev() {
       new Thread() {
            @Override
            public void run() {
                try {
                    loginCamera();
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isValidActivity()) {
                                hideWaitingDialog();
                                Toast.makeText(getApplicationContext(),"无法连接到摄像头" ,Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }

        }.start();
    }
}
