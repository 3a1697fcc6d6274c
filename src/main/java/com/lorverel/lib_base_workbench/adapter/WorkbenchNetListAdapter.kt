/*
 * A two-type expandable list: type 0 rows are WorkbenchTitleBean group titles, and type 1 rows are
 * WorkbenchContentBean buttons with a name and an icon. Tapping a title collapses or expands its
 * buttons through the base adapter's expand support, except for the "我的控制台" title, which opens the
 * menu management screen. The PingYao style hides the title decorations and turns off title
 * clicks. It also shrinks the icons. Button icons come from a local resource when no image path is
 * given, and otherwise from a URL built from a stored base address.
 */
package com.lorverel.lib_base_workbench.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorverel.lib_base_workbench.R
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.ImgUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.bean.WorkbenchTitleBean
import com.youth.banner.util.BannerUtils

/**
 * The module list is copied into this adapter's own ArrayList, while the map is kept as the same
 * reference; a null for either leaves the empty default.
 */
class WorkbenchNetListAdapter(data: List<MultiItemEntity>, list: List<String>?, map:Map<String,WorkbenchNetBean>?): BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(data) {

    private val mMainBeans = ArrayList<String>()
    private var mMap: Map<String, WorkbenchNetBean> = LinkedHashMap()

    init {
        if (list != null) {
            mMainBeans.addAll(list)
        }
        if (map != null) {
            mMap = map
        }
        // These type ids must match each entity's getItemType, and WorkbenchNetAdapter's span
        // lookup also treats 0 as a title.
        addItemType(0,R.layout.workbench_layout_adapter_title_item)
        addItemType(1,R.layout.lib_base_layout_adapter_button)
    }


    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when(helper.itemViewType){
            0 ->{
                val bean: WorkbenchTitleBean = item as WorkbenchTitleBean
                //平遥现代风格 隐藏标题图标和箭头
                if (AllSchoolSetUtils.getPingYaoXianDaiFun()){
                    helper.setVisible(R.id.iv_menu_title,false)
                    helper.setGone(R.id.workbench_fold_top_arrows,false)
                }
                //设置标题和箭头文字
                helper.setText(R.id.workbench_fold_top_name,bean.title)
                    .setText(R.id.workbench_fold_top_arrows,if (bean.title=="我的控制台") "管理" else if (bean.isExpanded) "收起" else "展开")
                // 0 means no drawable for the console title; otherwise a down arrow marks an
                // expanded group and a right arrow a collapsed one.
                MyDrawableUtils.setTextViewDrawable(
                    mContext,
                    helper.getView(R.id.workbench_fold_top_arrows),
                    if (bean.title=="我的控制台") 0 else if (bean.isExpanded) R.mipmap.lib_base_layout_gray_down else R.mipmap.lib_base_layout_gray_right,
                    2,7)
                // The listener is set again on every bind and checks the PingYao setting when the
                // click happens, not when the row is bound.
                helper.itemView.setOnClickListener {
                    if (!AllSchoolSetUtils.getPingYaoXianDaiFun()){
                        //获取被点击的item position
                        val layoutPosition = helper.layoutPosition
                        val data = item as WorkbenchTitleBean
                        if (data.title == "我的控制台") {
                            //跳转到管理页面
                            val size = mMainBeans.size
                            Log.i("hhhhhh", "控制台菜单管理   "+size+"   "+mMainBeans.size)
                            ARouter.getInstance().build("/lib_base_workbench/workbench/activity/FunctionMenuManagementActivity").navigation()
                        } else {
                            if (data.isExpanded) {
                                // animate is false, so child rows are removed or inserted without
                                // animation; the arrow text follows the new isExpanded value on
                                // the next bind.
                                collapse(layoutPosition, false)
                            } else {
                                expand(layoutPosition, false)
                            }
                        }
                    }
                }
            }
            1 ->{
                val data = item as WorkbenchContentBean
                helper.setText(R.id.transaction_management_top_name,data.name)


                //平遥项目 图标尺寸改为25dp
                if (AllSchoolSetUtils.getPingYaoXianDaiFun()){
                    val view1 = helper.getView<ImageView>(R.id.transaction_management_top_img)
                    //修改高宽
                    val param = view1.layoutParams
                    // BannerUtils.dp2px converts 25dp to pixels for the current screen density.
                    param.width = BannerUtils.dp2px(25f).toInt()
                    param.height = BannerUtils.dp2px(25f).toInt()
                    view1.layoutParams = param
                }


                //没有网络图片时加载本地资源
                if ((data.urlImage == null) || (data.urlImage?.isEmpty() == true)){
                    val id = Utils.getUtils().getResource(data.image)
                    Glide.with(mContext)
                        .load(id) //设置加载路径
                        .placeholder(R.mipmap.fun_tab_logo) //设置占位图
                        .error(R.mipmap.fun_tab_logo) //设置加载失败图
                        .into(helper.getView<ImageView>(R.id.transaction_management_top_img)) //设置图片给哪个控件展示
                } else {
                    //传urlImage
                    val image =
                        if (data.urlImage!!.contains("http")) { data.urlImage }
                        else { if (data.urlImage!!.contains("https")) { data.urlImage } else {
                            if (data.title == "其它" || data.title == "其他") {
                                "${SPUtils.get(mContext,"pc_ip_address","")}/${data.urlImage}"
                            } else {
                                "${UrlUtil.getUrls()}/${data.urlImage}"
                            }
                        }
                        }
                    ImgUtils.glideImageNo(mContext, helper.getView(R.id.transaction_management_top_img),image)
                }
            }
        }

    }

}
