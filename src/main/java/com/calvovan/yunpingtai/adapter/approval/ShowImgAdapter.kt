/*
 * Loads each picture with Glide into a square tile sized from the row width and can attach a
 * full-screen PictureSelector preview. The preview list is separate state set through
 * setPreViewList and read at bind time. It takes effect only on rows bound after it is set.
 */
package com.calvovan.yunpingtai.adapter.approval

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.calvovan.yunpingtai.R

/**
 * Pictures (server paths or URLs) as square tiles, spanCount to a row of the given width with
 * spacing between them. With a preview list set, tapping a tile opens the pictures full screen.
 */
class ShowImgAdapter(
    layoutResId: Int,
    data: List<String>?,
    private val width: Int,
    private val spacing: Int,
    private val spanCount: Int
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    private var preViewList: List<LocalMedia>? = null

    fun setPreViewList(list: List<LocalMedia>?) {
        preViewList = list
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val image = helper.getView<ImageView>(R.id.iv_img)
        // The tile side is the width left after spanCount - 1 gaps, split evenly: width 1000,
        // spacing 20 and spanCount 3 give (1000 - 40) / 3 = 320. A result of 0 or less leaves the
        // layout's own size.
        val size = (width - spacing * (spanCount - 1)) / spanCount
        if (size > 0) {
            image.layoutParams = image.layoutParams.apply {
                width = size
                height = size
            }
        }
        // Items starting with "http" are loaded as they are; any other item is appended to
        // UrlUtil.getUrls().
        Glide.with(mContext).load(if (item.startsWith("http")) item else UrlUtil.getUrls() + item)
            .error(R.drawable.point_blue).into(image)
        val preview = preViewList
        if (preview != null && mContext is Activity) {
            image.setOnClickListener {
                PictureSelector.create(mContext as Activity)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(helper.layoutPosition - headerLayoutCount, preview)
            }
        } else {
            // Clearing the listener stops a recycled view from keeping a preview tap from an
            // earlier bind.
            image.setOnClickListener(null)
            image.isClickable = false
        }
    }
}
