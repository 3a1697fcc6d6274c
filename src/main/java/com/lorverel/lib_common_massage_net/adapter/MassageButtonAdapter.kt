/*
 * Shows function buttons and opens the one that is tapped. convert fills in the name and icon. The
 * click listener set in init passes the item to open, which tries a web redirect, then a route,
 * then a uni-app, and otherwise shows a toast. Routes pass the whole item as mLocalBean, so the
 * target screen gets its data.
 */
package com.lorverel.lib_common_massage_net.adapter

import android.app.Activity
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_massage_net.R
import com.wellebex.lib_base_tools.ImgUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import org.json.JSONObject

/**
 * Grid of function buttons (icon and name). A tap opens the function the way the workbench does:
 * an http(s) redirect in the web reader, a route named by urlJava/urlNet (ConstantARouter), or
 * the item's uni-app. lists (permitted names) and map (menus by module) are kept as given.
 */
class MassageButtonAdapter(
    data: MutableList<WorkbenchContentBean>,
    lists: MutableList<String>?,
    map: MutableMap<String, WorkbenchNetBean>?,
    private val mActivity: Activity
) : BaseQuickAdapter<WorkbenchContentBean, BaseViewHolder>(R.layout.lib_base_layout_adapter_button, data) {

    /**
     * A null list or map becomes an empty mutable one, so callers may pass null.
     */
    private val mLists: MutableList<String> = lists ?: mutableListOf()
    private val mMap: MutableMap<String, WorkbenchNetBean> = map ?: mutableMapOf()

    init {
        // getItem gives null for a position outside the data, and then the tap does nothing.
        setOnItemClickListener { _, _, position -> getItem(position)?.let { open(it) } }
    }

    override fun convert(helper: BaseViewHolder, item: WorkbenchContentBean) {
        helper.setText(R.id.transaction_management_top_name, item.name)
        val img = helper.getView<ImageView>(R.id.transaction_management_top_img)
        val url = item.urlImage
        // Without an image URL, the icon is the local resource that Utils resolves from
        // item.image, with fun_tab_logo shown while loading and on error.
        if (url.isNullOrEmpty()) {
            Glide.with(mContext).load(Utils.getUtils().getResource(item.image))
                .placeholder(R.mipmap.fun_tab_logo).error(R.mipmap.fun_tab_logo).into(img)
        } else {
            // A relative path is joined to the server base, so "icons/a.png" becomes the base plus
            // "/icons/a.png". Anything starting with "http", https included, is used as is.
            ImgUtils.glideImageNo(mContext, img, if (url.startsWith("http")) url else "${UrlUtil.getUrls()}/$url")
        }
    }

    private fun open(item: WorkbenchContentBean) {
        val redirect = item.redirect
        // Any redirect containing an http or https address wins over routes and uni-apps and opens
        // in the web reader.
        if (!redirect.isNullOrEmpty() && (redirect.contains("http://") || redirect.contains("https://"))) {
            ARouter.getInstance().build("/lib_base_file_read/activity/ReadWebActivity")
                .withString("url", redirect).withString("name", item.name).navigation()
            return
        }
        // The build decides whether the .NET or the Java route key is used, and that key is mapped
        // to a path. A null or empty path falls through to the uni-app checks.
        val route = Utils.getUtils().getARouterValue(if (Utils.getBuildIsNet()) item.urlNet else item.urlJava)?.toString()
        when {
            !route.isNullOrEmpty() -> ARouter.getInstance().build(route)
                .withString("name", item.name).withParcelable("mLocalBean", item).navigation()
            !item.uniApp.isNullOrEmpty() -> {
                // Context handed to the uni-app: the token, the server base, a redirect action,
                // the user's id, name, account and zzGuid, and the build flavor.
                val json = JSONObject()
                json.put("token", SPUtils.get(mActivity, "token", ""))
                json.put("IP", UrlUtil.getUrls())
                json.put("action", "redirect")
                json.put("personnelId", SPUtils.get(mActivity, "user_id", ""))
                json.put("name", SPUtils.get(mActivity, "user_name", ""))
                json.put("account", SPUtils.get(mActivity, "username", ""))
                json.put("zzGuid", SPUtils.get(mActivity, "zzGuid", ""))
                json.put("schoolType", Utils.getUtils().getBuildConfigValue("FLAVOR"))
                CognitionPracticeActivity.startUniApp(mActivity, item.uniApp, item.uniAppFieldName, "", json)
            }
            // With only an app id, the uni-app starts without a path or this context.
            !item.uniAppFieldName.isNullOrEmpty() -> CognitionPracticeActivity.startUniApp(mActivity, item.uniAppFieldName)
            else -> Utils.getUtils().showToast("暂无")
        }
    }
}
