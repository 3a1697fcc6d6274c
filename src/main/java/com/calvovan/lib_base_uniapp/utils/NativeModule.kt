/*
 * Exposes native actions to uni-app JavaScript. Each @UniJSMethod reads string fields from the
 * options object and starts native work: an ARouter page, a broadcast, the scanner or the
 * signature activity. Five of these methods answer their callback with code "success" as soon as
 * navigation starts, not when the page finishes. Later results reach JavaScript in two ways. One
 * is a receiver that OpenSignatureVC registers. The other is the shared uniCallBack field, which
 * onActivityResult and OpenUniApp invoke only when it is set.
 */
package com.calvovan.lib_base_uniapp.utils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.example.lib_base_attr.UniSignatureOnBack
import com.example.lib_base_attr.activity.UserSignatureActivity
import com.lorverel.base_scan.ScanManager
import com.wellebex.lib_base_mvvm.GsonMvvmUtil
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_base_uniapp.UniOpenUtils
import com.calvovan.lib_base_uniapp.entity.AttendanceTypeInfo
import com.calvovan.lib_base_uniapp.entity.InsLeaveAplMineInfo
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback
import io.dcloud.feature.uniapp.common.UniModule
import org.json.JSONException

class NativeModule : UniModule() {

    var uniCallBack: UniJSCallback? = null

    @UniJSMethod(uiThread = true)
    fun openDocument(options: JSONObject, callback: UniJSCallback?) {
        Log.i("hhhhhh  ", "学生管理回调 ${GsonMvvmUtil.gsonToString(options)}")
        LogUtil.e("testAsyncFunc--$options")
        // "path" must be present, because a missing key gives null and startsWith then throws. A
        // "file:" path is passed unchanged. Any other path is appended to UrlUtil.getUrls(), so
        // "/doc/a.pdf" becomes that base plus "/doc/a.pdf".
        val path = options.getString("path")
        val title = options.getString("title")
        ARouter.getInstance().build("/lib_base_file_read/activity/FileReadActivity")
                .withString("url", if (path.startsWith("file:")) path else (UrlUtil.getUrls() + path)).withString("name", title)
                .navigation()
        // Success here only means the reader page was requested; it does not confirm that the file
        // opened.
        callback?.invoke(JSONObject().apply { put("code", "success") })
    }

    @UniJSMethod(uiThread = true)
    fun studentManager(options: JSONObject, callback: UniJSCallback?) {
        Log.i("hhhhhh  ", "学生管理回调json ${GsonMvvmUtil.gsonToString(options)}")
        val opType = options.getString("op_type")
        val title = options.getString("title")
        val studentInfo = options.getString("studentInfo")
        val applyRecordInfo = options.getString("applyRecordInfo")
        // For op_type "1", the leave-writing page opens with title and studentInfo. For "2" and
        // "3", the approval detail opens, and the two cases differ only in lve_type ("0" versus
        // "3"). Any other value opens nothing.
        when (opType) {
            "1" -> {
                ARouter.getInstance().build("/lib_common_leave/InsLeaveWrittenActivity")
                        .withString("vTitle", title.toString())
                        .withString("studentInfo", studentInfo.toString())
                        .navigation()
            }
            "2" -> {
                // applyRecordInfo is parsed as JSON into InsLeaveAplMineInfo. Its status, id,
                // processId and taskInstId become the route extras.
                val info = GsonMvvmUtil.GsonToBean(applyRecordInfo, InsLeaveAplMineInfo::class.java)
                ARouter.getInstance().build("/lib_common_leave/LeaveApprovalDetailActivity")
                        .withInt("start_type", 1)
                        .withBoolean("apl_type", false)
                        .withString("lve_type", "0")
                        .withString("lve_state", info.status)
                        .withString("Leave_Id", info.id)
                        .withString("pro_id", info.processId)
                        .withString("task_id", info.taskInstId)
                        .navigation()
            }
            "3" -> {
                val info = GsonMvvmUtil.GsonToBean(applyRecordInfo, InsLeaveAplMineInfo::class.java)
                ARouter.getInstance().build("/lib_common_leave/LeaveApprovalDetailActivity")
                        .withInt("start_type", 1)
                        .withBoolean("apl_type", false)
                        .withString("lve_type", "3")
                        .withString("lve_state", info.status)
                        .withString("Leave_Id", info.id)
                        .withString("pro_id", info.processId)
                        .withString("task_id", info.taskInstId)
                        .navigation()


            }
            "5" -> {
                if (opType == "5") {
                }
            }
            else -> {

            }
        }

        // This is reached for every op_type, including unmatched ones, so JavaScript always
        // receives success.
        callback?.invoke(JSONObject().apply { put("code", "success") })
    }

    @UniJSMethod(uiThread = true)
    fun attendanceTab(options: JSONObject, callback: UniJSCallback?) {
        val opType = options.getString("op_type")
        val title = options.getString("title")
        val attInfo = options.getString("attInfo")
        val applyRecordInfo = options.getString("applyRecordInfo")

        // An empty or missing attInfo skips navigation, but the callback below still reports
        // success.
        if (!TextUtils.isEmpty(attInfo)) {
            val info = GsonMvvmUtil.GsonToBean(attInfo, AttendanceTypeInfo::class.java)
            if (info != null) {
                // The route is looked up from skipPagePath. Prefixing with "" makes it a String,
                // so a null lookup becomes the text "null". Trimming removes stray whitespace
                // before the route is built.
                var path = "" + Utils.getUtils().getARouterValue(info.skipPagePath);
                path = path.trim()
                // The tab version passes the caller's title as "name". attendanceMenu instead uses
                // info.menuName and also adds addType and hopRoute.
                ARouter.getInstance().build(path)
                        .withString("name", title)
                        .withInt("number", info.number)
                        .withInt("mIndex", info.getmIndex())
                        .navigation()
            }
        }

        callback?.invoke(JSONObject().apply { put("code", "success") })
    }

    @UniJSMethod(uiThread = true)
    fun attendanceMenu(options: JSONObject, callback: UniJSCallback?) {
        Log.i("hhhhhh  ", "教师考勤json ${GsonMvvmUtil.gsonToString(options)}")
        val opType = options.getString("op_type")
        val title = options.getString("title")
        val attInfo = options.getString("attInfo")
        val applyRecordInfo = options.getString("applyRecordInfo")

        if (!TextUtils.isEmpty(attInfo)) {
            val info = GsonMvvmUtil.GsonToBean(attInfo, AttendanceTypeInfo::class.java)
            if (info != null) {
                var path = "" + Utils.getUtils().getARouterValue(info.skipPagePath);
                path = path.trim()
                // Same lookup as attendanceTab, but the name and extra fields all come from the
                // parsed AttendanceTypeInfo rather than from options.
                ARouter.getInstance().build(path)
                        .withString("addType", info.addType)
                        .withString("name", info.menuName)
                        .withString("mHopRoute", info.hopRoute)
                        .withInt("number", info.number)
                        .withInt("mIndex", info.getmIndex())
                        .navigation()
            }
        }

        callback?.invoke(JSONObject().apply { put("code", "success") })
    }

    //打开电子画板
    @UniJSMethod(uiThread = true)
    fun OpenSignatureVC(options: org.json.JSONObject, callback: UniJSCallback?) {
        Log.i("hhhhh", "uuuuuuuuuuuuuu01 ")

        // The module context must be an Activity, or this cast throws. The receiver is registered
        // before the signature page starts, so it is ready when that page reports. It wraps the
        // returned value as {"filePath": param} for JavaScript.
        UniSignatureOnBack.getInstance().registerReceiver((mUniSDKInstance.context as Activity)) { param ->
            if (callback != null) {
                val responseData = com.alibaba.fastjson.JSONObject()
                responseData["filePath"] = param
                callback.invoke(responseData)
            }
        }
        // Nothing is returned to JavaScript here; the only reply is the one the receiver sends
        // when a signature arrives.
        val intentUser = Intent(mWXSDKInstance.uiContext, UserSignatureActivity::class.java)
        intentUser.putExtra("is_uni_app", 1)
        mWXSDKInstance.uiContext.startActivity(intentUser)

    }


    @UniJSMethod(uiThread = true)
    fun openVideoXunke(options: JSONObject, callback: UniJSCallback?) {
        Log.i("hhhhhh  ", "巡课 ${GsonMvvmUtil.gsonToString(options)}")
        LogUtil.e("testAsyncFunc--$options")
        // Both values are forwarded as strings, unparsed, to the video preview page.
        val xunkeData = options.getString("xunkeData")
        val className = options.getString("className")
        ARouter.getInstance().build("/lib_base_main/HikangVideoPreviewActivity")
                .withString("xunkeData", xunkeData).withString("className", className)
                .navigation()
        callback?.invoke(JSONObject().apply { put("code", "success") })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are not checked, so any result that carries an Intent is
        // forwarded as its "filePath" extra. Without data, or with uniCallBack unset, nothing is
        // sent.
        if (data != null && uniCallBack != null) {
            val responseData = org.json.JSONObject()
            responseData.put("filePath", data.getStringExtra("filePath"))
            uniCallBack!!.invoke(responseData)
        }
    }

    @Throws(JSONException::class)
     fun OpenUniApp(mUniData: org.json.JSONObject) {
        if (uniCallBack != null) {
            val responseData = org.json.JSONObject()
            responseData.put("filePath", mUniData)
            uniCallBack!!.invoke(responseData)
        }
    }


    /**
     * 打开uniApp
     */
    @UniJSMethod(uiThread = true)
    fun openUNI(options: JSONObject) {
        Log.i("hhhhh", "openUNI options: $options")
        // There is no callback parameter, so JavaScript gets no reply. The target app and page
        // travel in a broadcast built from uniAppID and openPage.
        UniOpenUtils.sendOpenUniBroadcast(options.getString("uniAppID"), options.getString("openPage"))
        Log.i("hhhhh", "openUNI end")
    }

    /**
     * @Description: 扫二维码
     */
    @UniJSMethod(uiThread = true)
    fun openScan(options: JSONObject, callback: UniJSCallback?) {
        // options and callback are not used, so this method sends no reply to JavaScript.
        ScanManager.getInstance().startScanFromUni()
    }

    /**
     * @Description: 退出登录
     */
    @UniJSMethod(uiThread = true)
    fun userLogout(options: JSONObject, callback: UniJSCallback?) {
        Log.i("userLogout", "退出登录")
        // The login route comes from AllSchoolSetUtils, and isLogout = true is passed to it. As
        // with openScan, the callback is not invoked.
        ARouter.getInstance().build(AllSchoolSetUtils.getLoginRouterPath())
                .withBoolean("isLogout", true)
                .navigation()
    }
}
