package com.calvovan.yunpingtai;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.*;
import com.lzy.okgo.OkGo;
import com.wellebex.lib_base_tools.BaseApplication;

/**
 * The app's Application: keeps the application context, initialises OkGo and registers the
 * ARouter route tables.
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        OkGo.getInstance().init(this);
        registerRoutes();
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Registers the route tables of com.alibaba.android.arouter.routes, as ARouter's build plugin
     * would: ARouter cannot find them by scanning dex under Robolectric.
     */
    protected void registerRoutes() {
        ARouter.init(this);
        IRouteRoot[] roots = {
                new ARouter$$Root$$app(),
                new ARouter$$Root$$lib_base_attendance_statistics(),
                new ARouter$$Root$$lib_base_attr(),
                new ARouter$$Root$$lib_base_calendar_java(),
                new ARouter$$Root$$lib_base_file_read(),
                new ARouter$$Root$$lib_base_main(),
                new ARouter$$Root$$lib_base_personal_administration(),
                new ARouter$$Root$$lib_base_scan(),
                new ARouter$$Root$$lib_base_workbench(),
                new ARouter$$Root$$lib_common_course_switching_java(),
                new ARouter$$Root$$lib_common_course_timetable_java(),
                new ARouter$$Root$$lib_common_credit_manage(),
                new ARouter$$Root$$lib_common_exam_approval(),
                new ARouter$$Root$$lib_common_leave(),
                new ARouter$$Root$$lib_common_linkman_net(),
                new ARouter$$Root$$lib_common_login(),
                new ARouter$$Root$$lib_common_massage_net(),
                new ARouter$$Root$$lib_common_test_score_java(),
                new ARouter$$Root$$signlibrary()
        };
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        for (IRouteRoot root : roots) {
            root.loadInto(groups);
        }
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
