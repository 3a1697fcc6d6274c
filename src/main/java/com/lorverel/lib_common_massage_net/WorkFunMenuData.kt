/*
 * Builds the favourites grid from the server menu and stores it per account. getCommonWorkBench
 * converts the menu and saves it; getLocalMenuList reads the saved copy back, so it returns what
 * the last conversion for the same user wrote.
 */
package com.lorverel.lib_common_massage_net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.bean.WorkbenchParamAndroidBean
import com.wellebex.lib_base_tools.json.GsonTransUtils

/**
 * The favourites grid of the PingYao home: the server's common menu turned into workbench items,
 * kept per account (the same "my_workbench_list" the workbench keeps) so the grid shows at once on
 * the next start.
 */
object WorkFunMenuData {

    /**
     * The account key is user_name and user_id joined by an underscore: name "teacher" and id "7"
     * give "teacher_7", and with neither stored it is "_".
     */
    private fun account() =
        "${SPUtils.get(BaseApplication.mContext, "user_name", "")}_${SPUtils.get(BaseApplication.mContext, "user_id", "")}"

    @JvmStatic
    fun getCommonWorkBench(menuList: List<WorkbenchNetBean>): MutableList<WorkbenchContentBean> {
        val list = menuList.mapTo(mutableListOf()) {
            val android = it.android
            // The Android settings come from the menu's android JSON only when that text is
            // non-empty and recognised as JSON. Otherwise a default WorkbenchParamAndroidBean
            // supplies fun_code, the routes and the application fields.
            val param = if (!android.isNullOrEmpty() && GsonTransUtils.getJSONType(android))
                Gson().fromJson(android, WorkbenchParamAndroidBean::class.java) else WorkbenchParamAndroidBean()
            WorkbenchContentBean(
                name = if (it.module.isNotEmpty()) it.module else it.name,
                title = "我的控制台",
                fun_code = param.fun_code,
                urlJava = param.shipARouterJava,
                urlNet = param.shipARouterNet,
                id = it.id,
                uniApp = it.uniUrl,
                uniAppFieldName = it.uniId,
                uniTable = it.uniTable,
                urlImage = it.uniImage,
                children = it.children,
                applicationType = param.applicationType,
                applicationName = param.applicationName,
                menuType = it.menuType,
                redirect = it.redirect,
                parentId = it.parentId
            )
        }
        // Written on every call, replacing the previous list, before the list is returned.
        SPUtils.put(BaseApplication.mContext, account(), "my_workbench_list", Gson().toJson(list))
        return list
    }

    /** The favourites stored for this account, empty when there are none. */
    @JvmStatic
    fun getLocalMenuList(): MutableList<WorkbenchContentBean> {
        val json = SPUtils.get(BaseApplication.mContext, account(), "my_workbench_list", "") as String
        // The text "null" counts as nothing stored, since that is what Gson writes for a null
        // list.
        if (json.isEmpty() || json == "null") return mutableListOf()
        // Malformed JSON, or a null parse result, also gives an empty list instead of throwing.
        return runCatching {
            Gson().fromJson<MutableList<WorkbenchContentBean>>(json, object : TypeToken<MutableList<WorkbenchContentBean>>() {}.type)
        }.getOrNull() ?: mutableListOf()
    }
}
