/*
 * Shows one dormitory-transfer application: a header with avatar, applicant name and a status
 * colored by code, a nested list of labelled fields and images, and a main list of process
 * entries. initView builds the toolbar, the preview style, both adapters and the header, and
 * initData then fills both lists from mOneselfApplyRecord. To approve or reject, a button sets
 * mApproveType, a popup collects a comment into mContent and the signature helper is called. A
 * request-code-100 result carrying a signature file then starts an upload, whose first returned
 * path goes to the presenter with the decision. setApproval posts refresh events and closes the
 * screen.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply.details

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.lib_base_attr.event.PracticeApvRefresh
import com.example.lib_base_attr.okutil.GsonUtil
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.teacher.TeacherApplyDetailsAdapter
import com.calvovan.yunpingtai.adapter.dormitory.teacher.TeacherApplyDetailsTopAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyMultiItemBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyRecord
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyValue
import com.calvovan.yunpingtai.upload_images.UploadImages
import com.calvovan.yunpingtai.upload_images.UploadImagesPresenter
import com.calvovan.yunpingtai.utils.CommonUtils

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

/**
 *  调宿申请详情
 */
class TeacherApplyDetailsActivity : BaseMVPActivity<ApprovedCommitTask.presenter>(),
    ApprovedCommitTask.view, UploadImages.view, EasyPermissions.PermissionCallbacks{

    /**
     * Adapter for the process entries in mList; the inflated header view is attached to it in
     * initTopView.
     */
    private var mAdapter: TeacherApplyDetailsAdapter? = null
    /**
     * Backing list for mAdapter, created in initRecycler and cleared and refilled with process
     * entries in initList.
     */
    private var mList: MutableList<TeacherOneselfApplyValue>? = null
    /**
     * Record that every view is filled from; while it is null the approve and reject handlers
     * return early and initList shows only empty text.
     */
    var mOneselfApplyRecord: TeacherOneselfApplyRecord? = null
    private var mTopAdapter: TeacherApplyDetailsTopAdapter? = null
    /**
     * Backing list for mTopAdapter, holding one row per non-process field of the record.
     */
    private var mTopList: MutableList<TeacherApplyMultiItemBean>? = null
    /**
     * Recycler inside the header view, found in initTopView and given mTopAdapter in
     * initTopRecycler.
     */
    private var mRecycler: RecyclerView? = null
    private var teacherApplyDetailsImg: ImageView? = null
    private var teacherApplyDetailsImgName: TextView? = null
    private var teacherApplyDetailsName: TextView? = null
    private var teacherApplyDetailsStatus: TextView? = null
    /**
     * Either "pass" or "refuse", set by whichever button was tapped last; setUploadImages sends a
     * request only for these two values.
     */
    private var mApproveType: String? = null
    /**
     * Comment typed into the bottom popup, sent as the first argument of getApproval.
     */
    private var mContent: String = ""

    /**
     * Built in getNumStyle and used only by the image preview in initPreview.
     */
    private var mPictureParameterStyle: PictureParameterStyle? = null

    /**
     * When true, initTopView makes the views in R.id.group visible; it is read with !!, so it must
     * be non-null by the time initView runs.
     */
    var isWait: Boolean? = false
    /**
     * Order matters: initRecycler creates mAdapter before initTopView adds the header to it, and
     * initTopView sets mRecycler before initTopRecycler attaches mTopAdapter to it.
     */
    override fun initView() {
        Log.i("hhhhh","ppppppp  "+isWait)
        Log.i("hhhhh","ppppppp  "+GsonUtil.gsonToString(mOneselfApplyRecord))
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, findViewById(R.id.teacher_apply_details))
        initToolbar()
        getNumStyle()

        initRecycler()
        initTopView()
        initTopRecycler()
    }

    /**
     * initList runs first because initListener reads the size of the adapter data that initList
     * has just filled.
     */
    override fun initData() {
        initList()
        initListener()
    }

    /**
     * Fills the header views and both lists from mOneselfApplyRecord, sorting each returnData item
     * into a top-list row or into the process list.
     */
    private fun initList() {
        if (teacherApplyDetailsImg!=null) {
            // The avatar URL is UrlUtil.getUrls() followed by imagePath; on failure the name text
            // is shown over the error drawable, on success it is hidden, and returning false lets
            // Glide still set the image itself.
            Glide.with(mContext)
                .load(UrlUtil.getUrls() + mOneselfApplyRecord?.imagePath)
                .error(R.drawable.point_blue)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        teacherApplyDetailsImgName?.visibility = View.VISIBLE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        teacherApplyDetailsImgName?.visibility = View.GONE
                        return false
                    }
                })
                .into(teacherApplyDetailsImg!!)
        }
        val name = mOneselfApplyRecord?.createUser
        // 头像占位显示姓名的后两个字
        val imgName = if (name.isNullOrEmpty()) {
            ""
        } else {
            // Takes the last two characters, so a four-character name keeps its final two;
            // coerceAtLeast(0) keeps a one-character name whole instead of passing a negative
            // index.
            name.substring((name.length - 2).coerceAtLeast(0))
        }
        teacherApplyDetailsImgName?.text = imgName
        teacherApplyDetailsName?.text = name
        teacherApplyDetailsStatus?.text = mOneselfApplyRecord?.statusName
        // The text color is picked by the status code; any other code, or a null record, falls
        // through to the else color.
        when (mOneselfApplyRecord?.status) {
            "0" -> teacherApplyDetailsStatus?.setTextColor(Color.parseColor("#365BDD"))
            "1" -> teacherApplyDetailsStatus?.setTextColor(Color.parseColor("#367A0D"))
            "2" -> teacherApplyDetailsStatus?.setTextColor(Color.parseColor("#DF2D2D"))
            "3" -> teacherApplyDetailsStatus?.setTextColor(Color.parseColor("#367A0D"))
            else -> teacherApplyDetailsStatus?.setTextColor(Color.parseColor("#333333"))
        }


        val list = mOneselfApplyRecord?.returnData
        // Both lists are cleared before the null check, so a record without returnData leaves them
        // empty.
        mList?.clear()
        mTopList?.clear()
        if (list == null) return
        for (index in list.indices) {
            val item = list[index]
            // Adds a full-width colon unless the label already holds a full-width or an ASCII
            // colon; "Room" becomes "Room：" and "Room:" stays as it is.
            val name =
                item.name + if (item.name?.indexOf("：") == -1 && item.name?.indexOf(":") == -1) {
                    "："
                } else {
                    ""
                }
            var value = ""
            // Formats by runtime type: a Long as a date, a Double or Int as a full date-time, a
            // String as is and anything else with toString; lists are used only for process items
            // and leave value empty.
            when (val data = item.value) {
                is String -> {
                    value = data
                }
                is Long -> {
                    value = Utils.CourseTime(data, Constants.YEAR_MONTH_DAYS)
                }
                is Double -> {
                    value = Utils.CourseTime(data.toLong(), Constants.YEAR_MONTH_DAYS_HOUR_MINUTE_SECOND)
                }

                is Int -> {
                    value = Utils.CourseTime(data.toLong(), Constants.YEAR_MONTH_DAYS_HOUR_MINUTE_SECOND)
                }

                is List<*> -> {
                    if (item.type == "process") {
                        for (any in data) {
                            // Each element is turned back into JSON with JSONObject.wrap and
                            // parsed by Gson into a TeacherOneselfApplyValue, so map-shaped
                            // entries become typed process rows.
                            val json = JSONObject.wrap(any).toString()
                            val teacherOneselfApplyValue =
                                Gson().fromJson(json, TeacherOneselfApplyValue::class.java)
                            mList?.add(teacherOneselfApplyValue)
                        }
                    }
                }

                else -> {
                    value = data.toString()
                }
            }
            // Type "status" becomes a text row (kind 0) carrying the item's color, "image" becomes
            // an image row (kind 1), "process" adds nothing here because it already went into
            // mList, and every other type becomes a text row with color -1.
            when (item.type) {
                "status" -> {
                    mTopList?.add(
                        TeacherApplyMultiItemBean(
                            0,
                            name,
                            value,
                            item.color,
                            ArrayList()
                        )
                    )
                }
                "image" -> {
                    mTopList?.add(
                        TeacherApplyMultiItemBean(
                            1,
                            name,
                            "",
                            -1,
                            value.split(",")
                        )
                    )
                }
                "process" -> {
                }
                else -> {
                    mTopList?.add(
                        TeacherApplyMultiItemBean(
                            0,
                            name,
                            value,
                            -1,
                            ArrayList()
                        )
                    )
                }
            }
        }

        // New data is handed to both adapters and both are then notified to redraw.
        mAdapter?.setNewData(mList)
        mTopAdapter?.setNewData(mTopList)
        mTopAdapter?.notifyDataSetChanged()
        mAdapter?.notifyDataSetChanged()
    }

    private fun initListener() {
        // Passes the number of process entries to the adapter's setLast, so this must run after
        // initList has filled mList.
        mAdapter?.data?.size?.let { mAdapter?.setLast(it.toInt()) }

        mAdapter?.notifyDataSetChanged()

        // A tap on an image in the top list opens a full-screen preview of that adapter's images,
        // starting at the tapped position.
        mTopAdapter?.setImgListener(object : TeacherApplyDetailsTopAdapter.ImgListener {
            override fun mImgClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                initPreview(adapter, position)
            }
        })
        //同意
        findViewById<TextView>(R.id.teacher_audit_be_approved)?.setOnClickListener {
            if (mOneselfApplyRecord == null) return@setOnClickListener
            mApproveType = "pass"

            val customEditTextBottomPopup = CustomEditTextBottomPopup(mContext)
            XPopup.Builder(mContext).autoOpenSoftInput(true)
                .asCustom(customEditTextBottomPopup).show()

            // Called when the popup is confirmed; it keeps the typed comment and then calls the
            // signature helper.
            customEditTextBottomPopup.setOnFinishClickListener { view, content ->
                mContent = content
                CommonUtils.checkWritePermissionsSignature(this)
            }
        }
        //驳回
        findViewById<TextView>(R.id.teacher_audit_reject)?.setOnClickListener {
            if (mOneselfApplyRecord == null) return@setOnClickListener
            mApproveType = "refuse"
            val customEditTextBottomPopup = CustomEditTextBottomPopup(mContext)
            XPopup.Builder(mContext).autoOpenSoftInput(true)
                .asCustom(customEditTextBottomPopup).show()

            customEditTextBottomPopup.setOnFinishClickListener { view, content ->
                mContent = content
                CommonUtils.checkWritePermissionsSignature(this)
            }
        }
    }

    /**
     * Turns each entry in the adapter's data into a LocalMedia with the server prefix, a 0-based
     * position and a 1-based number, then opens the external preview at the tapped position with
     * downloading turned off; the adapter must be non-null because of list!!.
     */
    private fun initPreview(
        adapter: BaseQuickAdapter<*, *>?,
        position: Int
    ) {
        //外部预览

        val selectList: MutableList<LocalMedia> = ArrayList()
        val list = adapter?.data
        for (index in list!!.indices) {

            val localMedia =
                LocalMedia().apply { path = UrlUtil.getUrls() + list[index]; duration = 3000; setPosition(index); num = index + 1; chooseModel = 1 }
            selectList.add(localMedia)
        }
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style) // xml设置主题
            .setPictureStyle(mPictureParameterStyle)
            .isNotPreviewDownload(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(position, selectList)
    }

    /**
     * Inflates the header, gives it match-parent width and wrap-content height, caches its views
     * for initList, and adds it to mAdapter, which must already exist.
     */
    private fun initTopView() {
        val inflate = LayoutInflater.from(mContext).inflate(
            R.layout.layout_dormitory_teacher_apply_details_item,
            null
        )

        inflate.layoutParams = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        teacherApplyDetailsImg =
            inflate.findViewById(R.id.teacher_apply_details_img)
        teacherApplyDetailsImgName =
            inflate.findViewById(R.id.teacher_apply_details_img_name)
        teacherApplyDetailsName =
            inflate.findViewById(R.id.teacher_apply_details_name)
        teacherApplyDetailsStatus =
            inflate.findViewById(R.id.teacher_apply_details_status)
        mRecycler = inflate.findViewById(R.id.teacher_apply_details_top_recycler)
        mAdapter?.addHeaderView(inflate)
        if (isWait!!){
            findViewById<Group>(R.id.group)?.visibility = View.VISIBLE
        }
    }

    /**
     * Must run after initTopView; otherwise mRecycler is still null and the new adapter is never
     * attached.
     */
    private fun initTopRecycler() {
        mTopList = ArrayList()
        mTopAdapter = TeacherApplyDetailsTopAdapter(mTopList)
        mRecycler?.layoutManager = LinearLayoutManager(this)
        mRecycler?.adapter = mTopAdapter
    }

    /**
     * Creates mList and mAdapter and attaches them to the main recycler with a vertical linear
     * layout.
     */
    private fun initRecycler() {
        mList = ArrayList()
        mAdapter = TeacherApplyDetailsAdapter(mList)
        findViewById<RecyclerView>(R.id.teacher_apply_details_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.teacher_apply_details_recycler).adapter = mAdapter
    }


    /**
     * Sets the toolbar title, and the navigation icon closes the screen.
     */
    private fun initToolbar() {
        findViewById<TextView>(R.id.toolbar_title).text = "调宿详情"
        findViewById<Toolbar>(R.id.teacher_apply_details).setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Builds the PictureSelector style used by initPreview, resolving the color resources through
     * mContext.
     */
    private fun getNumStyle() {
        mPictureParameterStyle = PictureParameterStyle()
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle?.isChangeStatusBarFontColor = false
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle?.isOpenCompletedNumStyle = false
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle?.isOpenCheckNumStyle = true
        //状态栏背景颜色
        mPictureParameterStyle?.pictureStatusBarColor = Color.parseColor("#375de0")
        //相册标题背景颜色
        mPictureParameterStyle?.pictureTitleBarBackgroundColor = Color.parseColor("#375de0")
        //相册列表标题右侧上拉箭头
        mPictureParameterStyle?.pictureTitleUpResId = R.drawable.picture_icon_arrow_up
        //相册列表标题右侧下拉箭头
        mPictureParameterStyle?.pictureTitleDownResId = R.drawable.picture_icon_arrow_down
        //相册文件夹列表选中圆点
        mPictureParameterStyle?.pictureFolderCheckedDotStyle = R.drawable.num_oval_blue
        // 相册返回箭头
        mPictureParameterStyle?.pictureLeftBackIcon = R.mipmap.layout_toolbar_back
        //标题文字颜色
        mPictureParameterStyle?.pictureTitleTextColor = ContextCompat.getColor(
            mContext,
            R.color.white
        )
        //相册右侧按钮文字颜色
        mPictureParameterStyle?.pictureRightDefaultTextColor = ContextCompat.getColor(
            mContext,
            R.color.white
        )
        //相册列表勾选图片样式
        mPictureParameterStyle?.pictureCheckedStyle = R.drawable.checkbox_num_selector
        //相册列表下方装饰条的背景色
        mPictureParameterStyle?.pictureBottomBgColor = ContextCompat.getColor(
            mContext,
            R.color.picture_color_fa
        )
        //已选数量圆点背景样式
        mPictureParameterStyle?.pictureCheckNumBgStyle = R.drawable.num_oval_blue
        //相册列表底部预览按钮文字颜色
        mPictureParameterStyle?.picturePreviewTextColor = ContextCompat.getColor(
            mContext,
            R.color.color_theme_blue
        )
        //相册列表底下预览文字禁用状态色
        mPictureParameterStyle?.pictureUnPreviewTextColor = ContextCompat.getColor(
            mContext,
            R.color.color_theme_blue
        )
        //相册列表完成文字颜色
        mPictureParameterStyle?.pictureCompleteTextColor = ContextCompat.getColor(
            mContext,
            R.color.color_theme_blue
        )
        //相册列表完成文字不可用颜色
        mPictureParameterStyle?.pictureUnCompleteTextColor = ContextCompat.getColor(
            mContext,
            R.color.color_theme_blue
        )
        //预览界面底部背景色
        mPictureParameterStyle?.picturePreviewBottomBgColor = ContextCompat.getColor(
            mContext,
            R.color.picture_color_fa
        )
        //原图按钮勾选样式
        mPictureParameterStyle?.pictureOriginalControlStyle = R.drawable.picture_original_blue_checkbox
        //原图文字颜色
        mPictureParameterStyle?.pictureOriginalFontColor = ContextCompat.getColor(
            mContext,
            R.color.color_theme_blue
        )
        //外部预览界面删除按钮样式
        mPictureParameterStyle?.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete
        //外部预览界面是否显示删除按钮
        mPictureParameterStyle?.pictureExternalPreviewGonePreviewDelete = false
    }

    override fun showToast(msg: String?) {
        Utils.getUtils().showToast(msg)
    }

    /**
     * Called once the approval succeeds: it hides the waiting dialog, posts
     * PracticeApvRefresh(true) on the default bus and sticky events 9 to 12 through EventBusUtils,
     * then closes the screen.
     */
    override fun setApproval(simpleResponse: SimpleResponse?) {
        hideWaitingDialog()

        EventBus.getDefault().post(PracticeApvRefresh(true))
        EventBusUtils.sendStickyEvent(Event<Any>(9))
        EventBusUtils.sendStickyEvent(Event<Any>(10))
        EventBusUtils.sendStickyEvent(Event<Any>(11))
        EventBusUtils.sendStickyEvent(Event<Any>(12))

        finish()
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_apply_details
    }

    override fun initPresenter(): ApprovedCommitTask.presenter? {
        return ApprovedCommitTaskPresenter(this)
    }

    /**
     * Receives the uploaded signature URLs and uses only the first one; for a null or empty list
     * the path is "" and no approval request is sent.
     */
    override fun setUploadImages(data: MutableList<String>?) {
        val path = if (CommonUtils.isListNotNull(data)) {
            data?.get(0)
        } else {
            ""
        }
        showWaitingDialog()

        // Both branches send the same arguments, so the request differs only by mApproveType; the
        // record is read with !!, which relies on the click handlers having checked it for null.
        if (!TextUtils.isEmpty(path)) {
            if ("pass" == mApproveType) {
                mPresenter.getApproval(
                    mContent, mApproveType!!, mOneselfApplyRecord!!.taskInstId,
                    mOneselfApplyRecord?.id, mOneselfApplyRecord!!.processId,
                    mOneselfApplyRecord!!.type, path
                )
            } else if ("refuse" == mApproveType) {
                mPresenter.getApproval(
                    mContent, mApproveType!!, mOneselfApplyRecord!!.taskInstId,
                    mOneselfApplyRecord?.id, mOneselfApplyRecord!!.processId,
                    mOneselfApplyRecord!!.type, path
                )
            }
        }
    }

    /**
     * Handles only RESULT_OK with request code 100: a non-empty "save_signature_path" extra is
     * wrapped in a one-file list and uploaded as "signature" by a new UploadImagesPresenter, whose
     * result comes back to setUploadImages because this activity is its view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (RESULT_OK == resultCode) {
            when (requestCode) {
                100 -> {
                    if (data != null) {
                        val path = data.getStringExtra("save_signature_path")
                        if (!TextUtils.isEmpty(path)) {
                            val list = mutableListOf<File>()
                            list.add(File(path!!))
                            UploadImagesPresenter(this).getUploadImages(list,"signature",true)
                        }
                    }
                }
            }
        }
    }


    /**
     * Forwards the permission result to EasyPermissions, which reports it through
     * onPermissionsGranted or onPermissionsDenied below.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Neither granting nor denying a permission triggers any action on this screen.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }
}
