/*
 * Application start-up: onCreate stores the instance as the shared context, initialises OkGo, and
 * then registers every table in ROUTE_TABLES through ARouter's LogisticsCenter before calling
 * ARouter.init. getContext returns what onCreate stored there, so calls made before onCreate see
 * whatever mContext held then.
 */
package com.calvovan.yunpingtai;

import android.content.Context;

import java.lang.reflect.Method;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.wellebex.lib_base_tools.BaseApplication;

/**
 * The app's Application: keeps the application context, initialises OkGo and registers the
 * ARouter route tables.
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // super.onCreate runs first, so BaseApplication's own start-up finishes before the
        // context, OkGo and routes are set here.
        super.onCreate();
        mContext = this;
        OkGo.getInstance().init(this);
        registerRoutes();
    }

    /**
     * Static access to the context stored in onCreate, for code that holds no Context of its own.
     */
    public static Context getContext() {
        return mContext;
    }

    /** The route tables: ARouter's own and the app's (com.alibaba.android.arouter.routes). */
    private static final String[] ROUTE_TABLES = {
            "ARouter$$Root$$arouterapi",
            "ARouter$$Providers$$arouterapi",
            "ARouter$$Providers$$lib_base_scan",
            "ARouter$$Providers$$lib_base_workbench",
            "ARouter$$Providers$$lib_common_credit_manage",
            "ARouter$$Providers$$lib_common_exam_approval",
            "ARouter$$Root$$app",
            "ARouter$$Root$$lib_base_attendance_statistics",
            "ARouter$$Root$$lib_base_attr",
            "ARouter$$Root$$lib_base_calendar_java",
            "ARouter$$Root$$lib_base_evalution",
            "ARouter$$Root$$lib_base_file_read",
            "ARouter$$Root$$lib_base_main",
            "ARouter$$Root$$lib_base_personal_administration",
            "ARouter$$Root$$lib_base_scan",
            "ARouter$$Root$$lib_base_workbench",
            "ARouter$$Root$$lib_common_course_switching_java",
            "ARouter$$Root$$lib_common_course_timetable_java",
            "ARouter$$Root$$lib_common_credit_manage",
            "ARouter$$Root$$lib_common_exam_approval",
            "ARouter$$Root$$lib_common_leave",
            "ARouter$$Root$$lib_common_linkman_net",
            "ARouter$$Root$$lib_common_login",
            "ARouter$$Root$$lib_common_massage_net",
            "ARouter$$Root$$lib_common_test_score_java",
            "ARouter$$Root$$zhungeerqi",
            "ARouter$$Root$$signlibrary"
    };

    /**
     * Registers the route tables the way ARouter's build plugin does (LogisticsCenter.register for
     * each table, before init): ARouter cannot find them by scanning dex under Robolectric.
     */
    protected void registerRoutes() {
        // Any reflective failure becomes an IllegalStateException, so start-up stops instead of
        // going on with routes missing. This covers a missing register method, refused access, or
        // an exception thrown inside register, which invoke wraps.
        try {
            // getDeclaredMethod also finds non-public methods, and setAccessible lets invoke call
            // the method whatever its visibility.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                // register is static, so invoke takes null as its receiver. Each table is passed
                // by its full class name in the routes package.
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}
