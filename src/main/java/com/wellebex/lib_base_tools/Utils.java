package com.wellebex.lib_base_tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.wellebex.lib_base_tools.dialog.HintDialogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * App-wide helpers. Kotlin reaches the instance both as Utils.getUtils() and as Utils.utils, so
 * this stays a Java class with a static getter and a public static field.
 */
public class Utils {
    private static final String BUILD_CONFIG = "com.calvovan.yunpingtai.BuildConfig";
    public static Utils utils = new Utils();
    /** The re-login dialog on screen, so a burst of expired-token replies shows it only once. */
    private static Dialog exitDialog;

    public static Utils getUtils() {
        return utils;
    }

    public void showToast(String message) {
        if (message != null) {
            Toast.makeText(BaseApplication.mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** A public static field of the app's BuildConfig, or null when it has no such field. */
    public Object getBuildConfigValue(String fieldName) {
        try {
            return Class.forName(BUILD_CONFIG).getField(fieldName).get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Id of a mipmap or, failing that, a drawable named name; 0 when neither exists. */
    public int getResource(String name) {
        if (TextUtils.isEmpty(name)) return 0;
        Context context = BaseApplication.mContext;
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id;
    }

    /** The server address the user set (setting "ip_address"), else BuildConfig BASE_URL. */
    public String getBuildBaseUrl() {
        String base = (String) getBuildConfigValue("BASE_URL");
        Object saved = SPUtils.get(BaseApplication.mContext, "ip_address", base);
        return saved == null || TextUtils.isEmpty(saved.toString()) ? base : saved.toString();
    }

    /**
     * A file address BuildConfig gives on the school's server (e.g. service_agree), its server part
     * following the "ip_address" setting as the API calls' (url_name:change) do.
     */
    public String getServerFileUrl(String fieldName) {
        String url = "" + getBuildConfigValue(fieldName);
        Uri base = Uri.parse((String) getBuildConfigValue("BASE_URL")), set = Uri.parse(getBuildBaseUrl());
        String from = base.getScheme() + "://" + base.getEncodedAuthority();
        return url.startsWith(from + "/") ? set.getScheme() + "://" + set.getEncodedAuthority() + url.substring(from.length()) : url;
    }

    /**
     * This build is the one whose manifest takes vocedu:// links and whose WeChat entry is in the
     * tree: its login offers WeChat, the school scan and the link's automatic login.
     */
    public boolean isNewApp() {
        return true;
    }

    /** The route stored in ConstantARouter under key, or null when there is none. */
    public Object getARouterValue(String key) {
        if (TextUtils.isEmpty(key)) return null;
        try {
            return ConstantARouter.class.getField(key).get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** A millisecond time stamp in the given pattern; "" for null. */
    public static String CourseTime(Long time, String pattern) {
        return time == null ? "" : getTime(new Date(time), pattern);
    }

    public static String getToken() {
        return String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));
    }

    /** A random colour as "#RRGGBB". */
    public static String getRandColor() {
        return String.format(Locale.ROOT, "#%06X", new Random().nextInt(0x1000000));
    }

    /** The number in Chinese numerals, e.g. 2 -> "二". */
    public static String getNum(int number) {
        return MyStringUtils.getNum(String.valueOf(number));
    }

    public static String getWeekNum(int day) {
        return MyStringUtils.getWeekNum(day);
    }

    public static boolean getBuildIsDebug() {
        return Boolean.TRUE.equals(utils.getBuildConfigValue("DEBUG"));
    }

    /** True for builds that talk to the .NET gateway rather than the Java backend. */
    public static boolean getBuildIsNet() {
        return !AllSchoolSetUtils.getIsNetOrJava();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(info.loadLabel(context.getPackageManager()));
    }

    /** Parses json into a new object of bean's class. */
    @SuppressWarnings("unchecked")
    public static <T> T GsonToBean(String json, T bean) {
        return (T) new Gson().fromJson(json, bean.getClass());
    }

    /** The login is no longer valid: asks the user to sign in again, then opens the login screen. */
    public static void exitShowDialog(Activity activity) {
        if (activity == null || activity.isFinishing() || (exitDialog != null && exitDialog.isShowing())) {
            return;
        }
        exitDialog = new HintDialogUtil() {
            @Override
            protected void toDo() {
                exitDialog = null;
                SPUtils.remove(activity, "is_login");
                SPUtils.remove(activity, "token");
                AppManager.getAppManager().finishAllActivity();
                ARouter.getInstance().build(AllSchoolSetUtils.getLoginRouterPath())
                        .withBoolean("isLogout", true)
                        .navigation();
            }

            @Override
            protected void toCancle() {
            }
        }.HintOk(activity, "温馨提示", "登录已失效，请重新登录");
        if (exitDialog != null) exitDialog.setCancelable(false);
    }

    /** Reminds the user that there are to-do items waiting on the messages page. */
    public static void pollShowDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        new HintDialogUtil() {
            @Override
            protected void toDo() {
            }

            @Override
            protected void toCancle() {
            }
        }.HintOk(activity, "温馨提示", "您有待办事项，请及时处理");
    }
}
