/*
 * Builds web page addresses for workbench entries and returns them as strings, keeping no state
 * between calls. getUrl chooses between an address that is passed in and two built-in pages for
 * fixed entry names, which get the stored user_id appended. getPaperlessUrl starts from a base
 * address and adds a portal path whose cmd and listType depend on the entry name, with mId passed
 * as sid. In both methods a non-null WorkbenchContentBean takes priority over the separate name
 * and mUrl arguments.
 */
package com.lorverel.lib_base_file_read.data

import android.content.Context
import android.util.Log

import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean

object UrlUtils {


    /**
     * When mLocalBean is non-null, only its name and url are read and the name and mUrl arguments
     * are ignored. The result is "" when no branch assigns a value.
     */
    @JvmStatic
    fun getUrl(context: Context, mLocalBean: WorkbenchContentBean?, name: String?, mUrl: String?): String {
        var Url = ""
        if (mLocalBean != null) {
            // A bean with a null or empty name yields "", even if its url is set.
            if (mLocalBean.name.isNullOrEmpty()) {

            } else {
                // Only entries without their own url fall back to the two fixed pages. Any other
                // name yields "".
                if (mLocalBean.url.isNullOrEmpty()) {
                    if (mLocalBean.name == "工作预报") {
                        // The user_id saved through SPUtils is added as the UserName query value.
                        Url = "https://app.example/BackGround/WeekManage/App/WeekWorkAdd.aspx?UserName=${SPUtils.get(context, "user_id", "")}"
                    }else if (mLocalBean.name == "健康上报"){
                        Url = "https://app.example/BackGround/YQFK/Tea_DayHealthAdd.aspx?UserName=${SPUtils.get(context, "user_id", "")}"
                    }
                } else {
                    Url = mLocalBean.url.toString()

                }
            }
        } else {
            // With no bean and an empty name, mUrl is returned unchanged.
            if (name.isNullOrEmpty()) {
                Url = mUrl.toString()
            } else {

                // Follows the same rule as the bean branch: a supplied URL wins, otherwise only
                // the two fixed names map to a page.
                if (mUrl.isNullOrEmpty()) {

                    if (name == "工作预报") {
                        Url = "https://app.example/BackGround/WeekManage/App/WeekWorkAdd.aspx?UserName=${SPUtils.get(context, "user_id", "")}"
                    }else if (name == "健康上报"){
                        Url = "https://app.example/BackGround/YQFK/Tea_DayHealthAdd.aspx?UserName=${SPUtils.get(context, "user_id", "")}"
                    }


                } else {
                    Url = mUrl.toString()
                }
            }
        }
        return Url
    }


    /**
     * 无纸化访问路径
     */
    @JvmStatic
    fun getPaperlessUrl(mLocalBean: WorkbenchContentBean?, name: String?, mUrl: String?, mId: String?): String {
        var urls = mUrl
        // With no base address supplied, the build type picks the host: Utils.getBuildIsDebug
        // selects the first address, otherwise the second one is used.
        if (urls.isNullOrEmpty()) {
            urls = if (Utils.getBuildIsDebug()) {
                "http://192.168.5.8:8088"
            } else {
                "http://203.0.113.10:8848"//外网服务器地址
            }
        }

        var json =if (mLocalBean != null) {
            when (mLocalBean.name) {
                "待阅事务" -> {

                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_h5_list_page&displayNav=show&listType=unreadNotice"
                }
                "待办事务" -> {
                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_h5_list_page&displayNav=show&listType=todo"
                }
                "已办事务" -> {
                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_h5_list_page&displayNav=show&listType=history"
                }
                "发起审批" -> {
                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_start_grouping_list_page&displayNav=hide&listType=history"
                }
                "我发起的" -> {
                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_h5_list_page&displayNav=show&listType=track"
                }
                else -> {
                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_list_page&displayNav=show"
                }
            }
        } else {

            // This branch mirrors the bean branch but is keyed on the name argument, so any new
            // entry must be added to both.
            when (name) {
                "待阅事务" -> {
                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_h5_list_page&displayNav=show&listType=unreadNotice"
                }
                "待办事务" -> {
                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_h5_list_page&displayNav=show&listType=todo"
                }
                "已办事务" -> {
                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_h5_list_page&displayNav=show&listType=history"
                }
                "发起审批" -> {
                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_start_grouping_list_page&displayNav=hide&listType=history"
                }
                "我发起的" -> {
                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_h5_list_page&displayNav=show&listType=track"
                }
                else -> {

                    "$urls/portal/r/w?sid=$mId&cmd=com.actionsoft.apps.workbench_mobile_list_page&displayNav=show"

                }
            }
        }

        // 日志中隐藏会话ID
        Log.i("hhhhh","流程引擎访问路径  "+json.replace("sid=$mId", "sid=***"))

        // Only the logged copy masks the session ID. The returned URL still contains the real sid
        // value.
        return json
    }

}
