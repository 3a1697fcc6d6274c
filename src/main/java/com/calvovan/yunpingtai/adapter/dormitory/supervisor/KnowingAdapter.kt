/*
 * Binds one student's dormitory check row for a list. It loads a round photo, builds styled text
 * for the name with bed, the class and the status, and shows either the student block or a "暂无分配"
 * placeholder. When mUpdateCheck is false, tapping the status builds a one-column picker of the
 * five mStatus labels. Confirming a choice sends that label's index code through
 * SaveStudentStatuesPresenter. On a "200" reply the label is written into the item and the whole
 * list is redrawn. mRecordFlag carries the picked label from the picker callback into the save
 * callback.
 */
package com.calvovan.yunpingtai.adapter.dormitory.supervisor

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.knowing.KnowingActivity
import com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.knowing.SaveStudentStatuesPresenter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.StatisticsKnowingDataBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherAttendanceStatues
import com.calvovan.yunpingtai.utils.CommonUtils

import java.util.ArrayList

class KnowingAdapter(layoutResId: Int, data: List<StatisticsKnowingDataBean>?) :
    BaseQuickAdapter<StatisticsKnowingDataBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Read only inside convert, so a change shows only after rows are bound again.
     */
    private var mUpdateCheck = false
    /**
     * Shared by all rows and rebuilt on every status tap, so the finish and cancel buttons act on
     * the picker built for the most recently tapped item.
     */
    private var mPvCustomOptions: OptionsPickerView<Any>? = null
    /**
     * Set to the picked label before the save request and read back when the reply arrives.
     */
    var mRecordFlag: String? = ""
    /**
     * The position of each label is its status code: initFliterData sends index strings, so "晚归"
     * is sent as "1" and "未归" as "2".
     */
    private val mStatus = arrayOf<String?>("正常", "晚归", "未归", "请假", "外宿")

    override fun convert(helper: BaseViewHolder, item: StatisticsKnowingDataBean) {
        Glide.with(mContext).load(UrlUtil.getUrls() + item.photoUrl)
            .error(R.drawable.point_blue)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide still apply the error drawable.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // This callback can arrive after the setGone chain below, so its value
                    // overrides the one derived from photoUrl.
                    helper.setGone(R.id.statistics_knowing_img_name, true)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    helper.setGone(R.id.statistics_knowing_img_name, false)
                    return false
                }
            })
            .into(helper.getView<ImageView>(R.id.statistics_knowing_img))
        // Keeps the last two characters for the avatar text, so "张三丰" becomes "三丰"; a null name
        // gives "".
        var name = item.studentName?.trim() ?: ""
        if (name.length > 2) {
            val index = name.length - 2
            name = name.substring(index)
        }
        //名字
        val nameSp = SpannableString(item.studentName + "(" + item.bedName + "号床)")
        val forestGreen = Color.parseColor("#6E6E6E")
        nameSp.setSpan(
            ForegroundColorSpan(forestGreen),
            item.studentName?.length ?: 0,
            nameSp.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // AbsoluteSizeSpan takes pixels by default, so 13sp is converted first.
        val sp13 = Utils.sp2px(mContext, 13f)
        nameSp.setSpan(
            AbsoluteSizeSpan(sp13),
            item.studentName?.length ?: 0,
            nameSp.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //班级
        val nameClass = SpannableString("班级：" + item.className)
        val forestGreenSalss = Color.parseColor("#6E6E6E")
        // Index 3 skips the three-character "班级：" prefix, so only the class value is coloured.
        nameClass.setSpan(ForegroundColorSpan(forestGreenSalss), 3, nameClass.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //状态
        val nameStatus = SpannableString("状态：" + item.recordFlagName)
        var forestGreenStatus: Int
        // After a picker save, recordFlag holds the label text rather than a code, so labels are
        // matched next to the codes "2" and "0"; any other value, including "未归", gets the else colour.
        when (item.recordFlag) {
            "2" -> forestGreenStatus = Color.parseColor("#FD100C")
            "外宿" -> forestGreenStatus = Color.parseColor("#FD0C0A")
            "晚归" -> forestGreenStatus = Color.parseColor("#FD120E")
            "0", "正常" -> forestGreenStatus = Color.parseColor("#367A0D")
            "请假" -> forestGreenStatus = Color.parseColor("#FD1612")
            else -> forestGreenStatus = Color.parseColor("#FD1612")
        }
        // Same three-character prefix skip as for the class line.
        nameStatus.setSpan(ForegroundColorSpan(forestGreenStatus), 3, nameStatus.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        helper.setText(R.id.statistics_knowing_img_name, name)
            .setText(R.id.statistics_knowing_name, nameSp)
            .setText(R.id.statistics_knowing_class, nameClass)
            .setText(R.id.statistics_knowing_status, nameStatus)
            .setText(R.id.statistics_knowing_no, "暂无分配")
            .setGone(R.id.group_0, item.studentName != null && item.studentName!!.isNotEmpty())
            .setGone(R.id.statistics_knowing_img_name, item.photoUrl == null || item.photoUrl!!.isEmpty())
            .setGone(R.id.statistics_knowing_no, item.studentName == null || item.studentName!!.isEmpty())
        // Opens the student info screen by class name and passes the ID card. Without an ID card,
        // only a toast is shown.
        helper.getView<ConstraintLayout>(R.id.coordinator).setOnClickListener {
            //点击item学生详细信息
            if (!TextUtils.isEmpty(item.studentIdCard)) {
                val intent = Intent().setClassName(mContext, "com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.scan_student_info.StudentInfoActivity")
                intent.putExtra("studentIdCard", item.studentIdCard)
                mContext.startActivity(intent)
            } else {
                Utils.getUtils().showToast("暂无学生信息")
            }
        }
        // 非编辑状态下显示下拉箭头，点击可修改状态
        val recordStatus = helper.getView<TextView>(R.id.statistics_knowing_status)
        if (mUpdateCheck != true) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, hence setBounds
            // to its minimum size.
            recordStatus.setCompoundDrawables(null, null, mContext.resources.getDrawable(R.mipmap.layout_spinner_6e).apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }, null)
            recordStatus.setOnClickListener {
                // A fresh picker is built for this item on every tap before it is shown.
                this.initFliterData(item)
                if (null != mPvCustomOptions) {
                    // Assumes the adapter was created with an Activity context.
                    CommonUtils.hideSoftKeyboard(mContext as Activity?)
                    mPvCustomOptions!!.show()
                }
            }
        } else {
            recordStatus.setCompoundDrawables(null, null, null, null)
        }

    }

    /**
     * Callers need to refresh the adapter for the new mode to reach rows already on screen.
     */
    fun setUpdateCheck(updateCheck: Boolean) {
        this.mUpdateCheck = updateCheck
    }

    private fun initFliterData(item: StatisticsKnowingDataBean) {
        val teacherAttendanceStatuesList = ArrayList<TeacherAttendanceStatues>()
        // Pairs each label with its index as a string, giving ids "0" to "4".
        for (i in 0..mStatus.size - 1) {
            teacherAttendanceStatuesList.add(TeacherAttendanceStatues(mStatus[i], i.toString()))
        }
        this.initCustomOptionPicker(item, teacherAttendanceStatuesList)


    }

    /**
     * 条件选择器
     */
    private fun initCustomOptionPicker(item: StatisticsKnowingDataBean, teacherAttendanceStatuesList: List<TeacherAttendanceStatues>) {
        // options1 is the selected row index in the single column, used to look up the chosen
        // status.
        mPvCustomOptions = OptionsPickerBuilder(mContext) { options1, option2, options3, v ->
            val teacherAttendanceStatues = teacherAttendanceStatuesList[options1]
            mRecordFlag = teacherAttendanceStatues.title
            // The context must be a KnowingActivity or this cast throws. The id is always set here
            // from an index, so the !! does not fail for this list.
            SaveStudentStatuesPresenter(mContext as KnowingActivity).getNewStudentStatues(item, teacherAttendanceStatues.id!!, object : SaveStudentStatuesListener {
                override fun sveStudentStatues(simpleResponse: SimpleResponse) {
                    // Success is detected only by the string status "200"; any other reply only
                    // shows its message.
                    if ("200" == simpleResponse.status) {
                        item.recordFlagName = mRecordFlag.toString()
                        // Both fields get the label, not the code, which is why convert's colour
                        // switch also matches label text.
                        item.recordFlag = mRecordFlag.toString()
                        // Redraws every row so the new status text and colour appear.
                        notifyDataSetChanged()
                        Utils.getUtils().showToast(simpleResponse.message)
                    } else {
                        Utils.getUtils().showToast(simpleResponse.message)
                    }
                }

            })

        }.setLayoutRes(R.layout.lib_base_layout_pickerview_custom_options)
            { v ->
                val tvFinish = v.findViewById<View>(R.id.tv_finish) as TextView
                val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView

                tvFinish.setOnClickListener {
                    //返回的分别是三个级别的选中位置
                    mPvCustomOptions!!.returnData()
                    mPvCustomOptions!!.dismiss()
                }

                // Cancel closes the picker without calling the selection callback, so nothing is
                // saved.
                tvCancel.setOnClickListener { mPvCustomOptions!!.dismiss() }
            }
            .isDialog(false)
            .setOutSideCancelable(false)
            .build<Any>()

        // Fills the single column in mStatus order, so picker positions match the codes.
        mPvCustomOptions?.setPicker(teacherAttendanceStatuesList)

    }
    /**
     * Used to deliver the save reply from SaveStudentStatuesPresenter back to the adapter.
     */
    interface SaveStudentStatuesListener {
        fun sveStudentStatues(simpleResponse: SimpleResponse)
    }
}
