/*
 * Binds the rows of a dorm application's detail list. Each row's item type picks one of the two
 * layouts registered in init. convert fills the shared title, then either a text value or a nested
 * three-column picture grid. Picture taps go to whatever ImgListener setImgListener last stored.
 */
package com.calvovan.yunpingtai.adapter.dormitory.teacher

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.approval.ShowImgAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyMultiItemBean
import com.calvovan.yunpingtai.utils.CommonUtils
import com.calvovan.yunpingtai.utils.DensityUtils

/**
 * The rows of a dorm application: type 0 a name and its value (in the row's colour unless -1),
 * type 1 a name and its pictures; a tapped picture goes to the ImgListener.
 */
class TeacherApplyDetailsTopAdapter(data: List<TeacherApplyMultiItemBean>?) :
    BaseMultiItemQuickAdapter<TeacherApplyMultiItemBean, BaseViewHolder>(data) {

    private var mImgListener: ImgListener? = null

    init {
        addItemType(0, R.layout.layout_adapter_dormitory_teacher_apply_details_text_item)
        addItemType(1, R.layout.layout_adapter_dormitory_teacher_apply_details_image_item)
    }

    fun setImgListener(listener: ImgListener?) {
        mImgListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: TeacherApplyMultiItemBean) {
        helper.setText(R.id.apply_details_title, item.title)
        when (helper.itemViewType) {
            0 -> {
                helper.setText(R.id.apply_details_content, item.hint)
                val color = item.color
                // Null or -1 leaves the colour from the text layout in place.
                if (color != null && color != -1) helper.setTextColor(R.id.apply_details_content, color)
            }
            1 -> {
                // Blank paths are dropped so they make no empty tiles; a null list gives an empty
                // grid.
                val images = item.list?.filter { it.isNotEmpty() } ?: emptyList()
                // The grid width is the screen width less 120dp, e.g. 1080px on a density-3 screen
                // gives 1080 - 360 = 720px.
                val width = CommonUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 120f)
                val imgAdapter = ShowImgAdapter(R.layout.layout_choice_imgs_item, images, width, 10, 3)
                // mImgListener is read when the tap happens, so a listener set after binding still
                // gets it; with none set the tap does nothing.
                imgAdapter.setOnItemClickListener { adapter, view, position -> mImgListener?.mImgClick(adapter, view, position) }
                val recycler = helper.getView<RecyclerView>(R.id.apply_details_images)
                recycler.layoutManager = GridLayoutManager(mContext, 3)
                recycler.isNestedScrollingEnabled = false
                recycler.adapter = imgAdapter
            }
        }
    }

    interface ImgListener {
        fun mImgClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
    }
}
