package com.calvovan.yunpingtai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.tim.manager.TimManager;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.AppManager;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.SpannableStringUtils;
import com.wellebex.lib_base_tools.UriFileUtil;
import com.wellebex.lib_base_tools.UrlUtil;
import com.wellebex.lib_base_tools.Utils;
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity;
import com.calvovan.lib_common.utils.RSAUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.ycbjie.webviewlib.utils.X5WebUtils;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class LoadingScreenActivity extends BaseActivityJV {
    private Dialog mDialogAgreement;
    /**
     * Fallback title. initView replaces it before initDialog runs, so the greeting in the dialog
     * uses the resolved name.
     */
    private String appName="云办公";
    /**
     * Created only on the consented branch of initView. onDestroy cancels it so a pending splash
     * task does not route after the activity is gone.
     */
    private Timer mTimer;
    private ImageView splashImageView;
    @Override
    public void initAttribute() {
        super.initAttribute();
        //状态栏和底部导航栏隐藏及显示处理
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.anim_fade_out, R.anim.anim_fade_in);
        // Runs before anything else reads "ip_address", so a changed server address takes effect
        // before any login routing.
        getUpdateLocalIp();
        RelativeLayout splashLayout = findViewById(R.id.splash_layout);
        TextView titleView = findViewById(R.id.loading_app_name);
        splashImageView = findViewById(R.id.splash_img);
        titleView.setTypeface(Typeface.createFromAsset(getAssets(), "font/FZY4JW_min.ttf"));
        appName=""+ Utils.getUtils().getBuildConfigValue("app_name");
        if( AllSchoolSetUtils.getNavPageTitle()){
            appName=""+ Utils.getUtils().getBuildConfigValue("app_nav_name");
        } else {
            appName=""+ Utils.getUtils().getBuildConfigValue("app_name");
        }
        if(TextUtils.isEmpty(appName)){
            appName="云办公";
        }
        titleView.setText(appName);
        // The getPingYaoXianDaiFun variant swaps in its own background and logo.
        if(AllSchoolSetUtils.getPingYaoXianDaiFun()){
            splashLayout.setBackgroundResource(R.mipmap.bg_splash_green);
            splashImageView.setImageResource(R.mipmap.ic_logo_pingyao);
        }
        // The stored value is compared as a string, so a default 0 and a stored int 0 both count
        // as "not yet agreed". Refusing only dismisses the dialog, so tapping the logo builds and
        // shows a fresh one.
        if(TextUtils.equals(String.valueOf(SPUtils.get(mContext,"is_read_service_agreement",0)),"0")){
            initDialog();
            splashImageView.setOnClickListener(v -> {
                initDialog();
            });
        } else {
            // The order matters: SDKs first, then file and scheme intents. Either of those can
            // route and finish on its own. Offline messages come next, and the delayed default
            // route is scheduled last.
            iniBaseSdk();
            getFileFromIntent(getIntent());
            //初始化直接跳转
            getDataFromIntent(getIntent());
            /**
             * 获取离线消息
             */
            TimManager.getInstance().parseOfflineMessage(this);
            mTimer = new Timer();
            TimerTask splashTask = new TimerTask() {
                @Override
                public void run() {
                    navigation(AllSchoolSetUtils.getLoginRouterPath());

                }
            };
            // TimerTask runs on the Timer's own thread after 1500 ms, then routes to the login
            // path through navigation().
            mTimer.schedule(splashTask,1500);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only shared files are re-checked for a new intent. Scheme links are read only once, in
        // initView.
        if(!TextUtils.equals(String.valueOf(SPUtils.get(mContext,"is_read_service_agreement",0)),"0")){
            getFileFromIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Applies a one-time server-address switch keyed by a counter. Example: the configured counter
     * is 2 and the stored "ip_replace_state" is 1. Since 2 > 1, the new address is saved, the
     * state becomes 2, and "is_login" and "token" are cleared so the user logs in again. On the
     * next launch 2 > 2 is false, so nothing repeats. An empty configured address skips all of
     * this.
     */
    private void getUpdateLocalIp(){
        String url_ip = AllSchoolSetUtils.getReplaceIP();
        Log.i("hhhhh","uuuuuuuuuuuuuuuip_url   "+url_ip);
        if(!TextUtils.isEmpty(url_ip)){
            int replace_ip_has = AllSchoolSetUtils.getReplaceIPWhether();
            int replace_ip_state = (int) SPUtils.get(mContext,"ip_replace_state",0);
            Log.i("hhhhh","uuuuuuuuuuuuuuu replace_ip_has   "+replace_ip_has);
            Log.i("hhhhh","uuuuuuuuuuuuuuu replace_ip_state   "+replace_ip_state);
            if(replace_ip_has>replace_ip_state){
                SPUtils.put(mContext,"ip_address",url_ip);
                SPUtils.put(mContext,"ip_replace_state", replace_ip_has);
                SPUtils.remove(mContext,"is_login");
                SPUtils.remove(mContext,"token");

            }
        }
        Log.i("hhhhh","uuuuuuuuuuuuuuu url_ip   "+(String) SPUtils.get(mContext,"ip_address",""));
    }

    private void initDialog() {
        mDialogAgreement = new Dialog(mContext, R.style.dialog);
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_agreement, null);
        mDialogAgreement.setContentView(mDialogView);
        String mServerNameStr = "欢迎您使用"  + appName + "！我们非常重视您的个人信息和隐私保护，我们将通过";
        ConstraintLayout constraintLayout = mDialogView.findViewById(R.id.constraintLayout);
        TextView tv_title = mDialogView.findViewById(R.id.tv_title);
        tv_title.setText("隐私协议");
        // Each of the four links has its own span instance. Setting one span object twice on a
        // Spannable only moves it, so a shared instance could not mark both ranges.
        SpannableStringBuilder build = SpannableStringUtils.getBuilder(mServerNameStr)
                .setLeadingMargin(80, 0)
                .append("《用户协议》")
                .setClickSpan(clickableSpan)
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(privacyPolicySpan)
                .append("帮助您了解我们收集、使用、存储、共享和保护个人信息的情况，以及您所享有的相关权利。\n"
                        +"1、为了更好的向您提供日常事务处理、协同办公、人事管理、招生迎新、教务管理等相关服务功能，我们会收集、使用必要的信息；\n"
                        +"2、基于您的授权我们可能会获取您的位置等信息，您有权拒绝授权；\n"
                        +"3、我们会努力采取各种安全技术保护您的个人信息安全；\n"
                        +"4、未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；\n"
                        +"5、请您务必仔细阅读、充分理解服务协议及隐私政策各条款。如您同意，请点击”同意并进入“开始接收我们的服务"
                        +"\n\n请您阅读")
                .append("《用户协议》")
                .setClickSpan(userProtocolSpanAgain)
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(privacyPolicySpanAgain)
                .create();
        TextView mTvContent = mDialogView.findViewById(R.id.tv_content);
        mTvContent.setText(build);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        TextView tv_cancel = mDialogView.findViewById(R.id.tv_cancel);
        tv_cancel.setText("拒绝");
        // Refusing leaves the flag at 0 and initialises no SDK, so the user stays on the splash
        // screen.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogAgreement.cancel();
                mDialogAgreement.dismiss();
            }
        });
        TextView tv_confirm = mDialogView.findViewById(R.id.tv_confirm);
        tv_confirm.setText("同意并进入");
        // Consent initialises the SDKs, then persists flag 1 so later launches skip the dialog,
        // then routes to login and finishes. Incoming file or scheme intents are not processed on
        // this path.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniBaseSdk();
                mDialogAgreement.cancel();
                mDialogAgreement.dismiss();
                SPUtils.put(mContext,"is_read_service_agreement",1);
                ARouter.getInstance().build(AllSchoolSetUtils.getLoginRouterPath()).navigation();
                finish();
            }
        });
        // The dialog is not cancelable, so the back key and outside taps cannot close it; only the
        // two buttons do.
        mDialogAgreement.setCancelable(false);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialogAgreement.getWindow().getAttributes();
        // On a 1080×2340 display this gives a width of 864 and a cap of 1591 (2340 × 0.68 =
        // 1591.2, truncated).
        lp.width = (int) (d.getWidth() * 0.8);
        int maxHeight = (int) (d.getHeight() * 0.68);
        lp.alpha = 0.98f;
        lp.gravity = Gravity.CENTER;
        // After each layout, the content view's height is set to its measured height or to
        // maxHeight, whichever is smaller.
        mDialogView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                int h = view.getHeight();
                if (h > maxHeight) {
                    mDialogView.setLayoutParams(new FrameLayout.LayoutParams(lp.width, maxHeight));
                    lp.height = maxHeight;
                } else {
                    mDialogView.setLayoutParams(new FrameLayout.LayoutParams(lp.width, h));
                    lp.height = h;
                }
            }
        });
        mDialogAgreement.getWindow().setAttributes(lp);
        mDialogAgreement.setContentView(mDialogView);
        mDialogAgreement.show();
    }

    /**
     * Span fields are initialised at construction, before initView, so they exist when initDialog
     * uses them. mContext is read at draw time.
     */
    private ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            initUserProtocol();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_theme_blue));
            ds.setUnderlineText(true);
        }
    };
    private ClickableSpan privacyPolicySpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            initAgreement();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_theme_blue));
            ds.setUnderlineText(true);
        }
    };
    private ClickableSpan userProtocolSpanAgain = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            initUserProtocol();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_theme_blue));
            ds.setUnderlineText(true);
        }
    };
    private ClickableSpan privacyPolicySpanAgain = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            initAgreement();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_theme_blue));
            ds.setUnderlineText(true);
        }
    };

    /**
     * getYinSiZhengCeWeb selects a web page loaded from the server file URL, with a fixed fallback
     * when that URL is empty. Otherwise it opens the in-app agreement screen, the same screen
     * initAgreement opens.
     */
    private  void initUserProtocol(){
        if(AllSchoolSetUtils.getYinSiZhengCeWeb()){
            String url = Utils.getUtils().getServerFileUrl("service_agree");
            if(TextUtils.isEmpty(url)){
                url = "http://agreement.example:7000/rskq-api/用户协议.txt";
            }
            ARouter.getInstance().build("/yunpingtai/SplaceWebActivity")
                    .withString("url",url)
                    .withString("name","用户协议")
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/ServiceAgreementActivity").navigation();
        }
    }

    private  void initAgreement(){
        if(AllSchoolSetUtils.getYinSiZhengCeWeb()){
            String url = Utils.getUtils().getServerFileUrl("privacy_policy");
            if(TextUtils.isEmpty(url)){
                url = "http://agreement.example:7000/rskq-api/隐私政策.txt";
            }
            ARouter.getInstance().build("/yunpingtai/SplaceWebActivity")
                    .withString("url",url)
                    .withString("name","隐私政策")
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/ServiceAgreementActivity").navigation();
        }
    }
    /**
     *  基础sdk初始化
     */
    private void iniBaseSdk(){
        // Push starts only when "Agree" is non-zero. This class reads that key but never writes
        // it; consent here sets a different key.
        if(!TextUtils.equals( SPUtils.get(mActivity, "Agree", 0).toString(),"0")){
            JPushInterface.init(getApplicationContext());
        }
        // The mini-program SDK is configured with no capsule, default menu font settings and
        // background running disabled. The init callback only logs whether it finished.
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#222472")
                .setMenuDefFontWeight("normal")
                .setEnableBackground(false)
                .build();
        DCUniMPSDK.getInstance().initialize(getApplicationContext(), config,
                finished -> Log.i("unmap", "onInitFinished----" + finished));

        // These TBS options are set ahead of the X5 environment init below.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        X5WebUtils.init(getApplicationContext());
        // Lets the X5 kernel download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5内核初始化完成的回调
                Log.d("app", " onViewInitFinished is " + arg0);
            }
            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void getDataFromIntent(Intent intent) {
        if(Utils.getUtils().isNewApp()){
            if (!Intent.ACTION_VIEW.equals( intent.getAction() )){
                return;
            }
            // 获取 Scheme 数据
            Uri  data = intent.getData();
            if (data != null){
                String str = data.toString();
                if (!TextUtils.isEmpty(str)){
                    if (str.startsWith("vocedu://")){
                        String encryptedData = str.split("://")[1]; // Remove scheme prefix
                        // 解密数据
                        String parseResult = RSAUtil.decrypt(encryptedData);
                        try {
                            Gson gson = new Gson();
                            Map<String, String> map = gson.fromJson(parseResult, new TypeToken<Map<String, String>>(){}.getType());
                            String appUrl = map.get("appUrl");
                            String employeeId = map.get("employeeId");
                            String uuid = map.get("uuid");
                            SPUtils.remove(mActivity,"is_login");
                            ARouter.getInstance().build(AllSchoolSetUtils.getLoginRouterPath())
                                    .withString("appUrl", appUrl)
                                    .withString("loginUserId", employeeId)
                                    .withString("loginUUid", uuid)
                                    .navigation();
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
    }

    /**
     *  判断是否有接收文件的点击事件
     * @param intent
     */
    private void getFileFromIntent(Intent intent){
        // Requires the file menu, a non-null MIME type, and either VIEW or SEND. The URI comes
        // from the intent data, or from EXTRA_STREAM for shares. An empty resolved path stops
        // here. Otherwise the path is stored under "open_file_path". The app jumps to the main
        // screen only if the user is logged in and MainNetActivity is already tracked by
        // AppManager; in all other cases only the path is stored.
        if(AllSchoolSetUtils.getHasFileMenu()){
            //获取传递过来的数据
            String action = intent.getAction();
            if (intent.getType() != null
                    && (Intent.ACTION_VIEW.equals(action) || Intent.ACTION_SEND.equals(action))) {
                Uri data = intent.getData();
                Uri uri = data == null ? (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM) : data;
                String mPath = UriFileUtil.getFilePathFromUri(mActivity,uri);
                if (TextUtils.isEmpty(mPath)) return;
                SPUtils.put(mActivity,"open_file_path",mPath);
                boolean is_login = (boolean) SPUtils.get(mActivity,"is_login",false);
                Activity mainActivity = AppManager.getAppManager().getActivity(MainNetActivity.class);
                if(is_login&&mainActivity!=null) navigation("/lib_base_main/MainNetActivity");
            }
        }
    }
    /**
     * Forwards "push_message" from the launching intent (getIntent, not an intent given to
     * onNewIntent) so the target screen receives the push payload. It then finishes the splash
     * screen.
     */
    private void navigation(String path){
        String pushData=getIntent().getStringExtra("push_message");
        if (pushData != null) {
           ARouter.getInstance().build(path)
                   .withString("push_message", pushData)
                   .navigation();
        } else {
            ARouter.getInstance().build(path).navigation();
        }
        finish();
    }

    /**
     * Builds the uni-app page path with the FLAVOR value as schoolType. It passes the server URLs
     * and the stored session values (token, user id, name, account) as JSON. It reuses mTimer,
     * which exists only after the consented branch of initView has run. The activity finishes 1000
     * ms later on the UI thread, because Timer tasks run on a background thread. Any exception is
     * only logged.
     */
    private void startZJKUniApp(){
        try{
            String schoolType = (String) Utils.getUtils().getBuildConfigValue("FLAVOR");

            String appName="pages/zjk/zjk-index?schoolType="+schoolType;

            JSONObject jsonObject=new JSONObject();
            jsonObject.put("IP",UrlUtil.getUrls());
            jsonObject.put("token",SPUtils.get(this,"token",""));
            jsonObject.put("personnelId",SPUtils.get(this,"user_id",""));
            jsonObject.put("name",SPUtils.get(this,"user_name",""));
            jsonObject.put("account",SPUtils.get(this,"username",""));
            jsonObject.put("schoolType",schoolType);
            CognitionPracticeActivity.startUniApp(this, appName, "__UNI__PLACEHOLDER", "",jsonObject);
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(() -> {
                        finish();
                    });
                }
            },1000);
        }catch (Exception e){
            Log.e("startZJKUniApp",e.getMessage());
        }

    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_loading_screen;
    }
}
