/*
 * Shows a grid of attachment images given as path strings and opens a preview when one is tapped.
 * A string that contains "http" is loaded as it is. Any other string is appended to
 * UrlUtil.getUrls() and requested with an X-Access-Token header holding the stored token. Each
 * bind rebuilds imageList from all adapter data for the preview, and recycling a row clears its
 * Glide request.
 */
package com.wellebex.lib_base_tools.adapter

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.R
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.UrlUtil
import java.io.Serializable

class UpImageShowAdapter(data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.lib_base_adapter_nine_image_item, data) {
    val mPreViewList = mutableListOf<LocalMedia>()
    val imageList = mutableListOf<String>()
    override fun convert(helper: BaseViewHolder, item: String?) {
        // Typed Any because Glide's load accepts either the plain String or the GlideUrl that
        // carries the token header.
        val mUrl: Any
        val mUrls = UrlUtil.getUrls() + item
        //带登录令牌请求头的图片地址
        val headers: Headers = LazyHeaders.Builder()
                .addHeader("X-Access-Token", SPUtils.get(BaseApplication.mContext, "token", "")!! as String)
                .build()
        val glideUrl = GlideUrl(mUrls, headers)
        Log.i("hhhhhh", "附件图片路径item： $item")
        // contains finds "http" anywhere in the string, so both http and https addresses load
        // directly, without the token header.
        if (item != null && item.contains("http")) {
            mUrl = item
        } else {
            mUrl = glideUrl
        }
        Log.i("hhhhhh", "附件图片路径 $mUrl")

        val detailsImage = helper.getView<ImageView>(R.id.details_image)
        // The memory cache is skipped and the disk cache is off, so every bind fetches the image
        // again. override decodes it at 100×100 pixels. The custom target puts the result, the
        // error drawable or the placeholder into the same ImageView.
        Glide.with(mContext).load(mUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(detailsImage.drawable).error(R.drawable.picture_icon_placeholder)
                .override(100, 100).into(object : CustomViewTarget<ImageView, Drawable>(detailsImage) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        detailsImage.setImageDrawable(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        detailsImage.setImageDrawable(errorDrawable)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        detailsImage.setImageDrawable(placeholder)
                    }
                })
        // Rebuilt from the adapter data on every bind, as the URLs above without headers. The
        // preview opens at the adapter position within this list, so its order must match the
        // adapter's order.
        imageList.clear()
        data.mapTo(imageList) { if (it != null && it.contains("http")) it else UrlUtil.getUrls() + it }
        // The position is read when the tap happens, not at bind time, so it matches the row's
        // position at that moment.
        helper.itemView.setOnClickListener { v: View? ->
            ARouter.getInstance().build("/lib_base_attr/preview/ImagePreviewActivity")
                    .withString("pic_preview_type", "")
                    .withInt("pic_preview_header", 1)
                    .withInt("pic_preview_index", helper.absoluteAdapterPosition)
                    .withSerializable("pic_preview_uri", imageList as Serializable)
                    .navigation()
        }
    }

    /**
     * Clearing the request cancels any pending load and calls onResourceCleared, which puts the
     * placeholder back. A late result for the previous item is then not applied to the reused
     * view.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        //回收时清除图片
        val imageView = holder.getView<ImageView>(R.id.details_image)
        if (imageView != null) {
            Glide.with(mContext).clear(imageView)
        }
    }
}
