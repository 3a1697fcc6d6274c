package com.calvovan.lib_base_personal_administration.adapter

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.bean.ApplyTypeData
import com.wellebex.lib_base_tools.bean.ApplyTypeDataItem
import com.calvovan.lib_base_personal_administration.R

class LeaveListJavaAdapter(data: MutableList<ApplyTypeData>,private val mType: String?) :
    BaseQuickAdapter<ApplyTypeData, BaseViewHolder>(R.layout.leave_layout_adapter_apply_add_item, data) {
    override fun convert(helper: BaseViewHolder, item: ApplyTypeData?) {
        //开始时间
        val mStartTime: String
        //结束时间
        val mEndTime: String
        // For trips, the times come from the first entry of mList. A null or empty list yields ""
        // for both.
        if (item?.mType == "2") {
            mStartTime = if (!item.mList.isNullOrEmpty()) {
                item.mList[0].mStartTime
            } else {
                ""
            }
            mEndTime = if (!item.mList.isNullOrEmpty()) {
                item.mList[0].mEndTime
            } else {
                ""
            }
        }else{
            mStartTime = item?.mStartTime?:""
            mEndTime = item?.mEndTime?:""
        }
        var content = getContent("开始时间:", mStartTime) +
                 getContent("结束时间:", mEndTime)

        // Each branch prepends its own line, so it appears above the start and end times. Type "3"
        // adds nothing and keeps only the times.
        var title = when (item?.mType) {
            "0" -> {
                content =  getContent("请假类型:", "${item.mName}") + content
                "${item.mTeacherName}提交的请假"
            }
            "1" -> {
                content = getContent("加班时长:", "${item.mDuration}") +content
                "${item?.mTeacherName}提交的加班"
            }
            "2" -> {
                content =  getContent("出差地点:", "${item?.mName}") + content
                // A new adapter and layout manager are created on every bind of a type "2" card.
                // Tapping any trip row opens the same ReadWebActivity route with this item's
                // mAwsUrl and mLeaveId, whichever trip was tapped.
                helper.getView<RecyclerView>(R.id.recycler).let {
                    val leaveListEvectionAdapter = LeaveListEvectionAdapter(item!!.mList as MutableList<ApplyTypeDataItem>)
                    it.layoutManager = LinearLayoutManager(mContext)
                    it.adapter = leaveListEvectionAdapter
                    leaveListEvectionAdapter.setOnItemClickListener { adapter, view, pos ->
                        ARouter.getInstance().build("/lib_base_file_read/activity/ReadWebActivity")
                            .withString("url", item.mAwsUrl)
                            .withString("mLeaveId",item?.mLeaveId)
                            .withString("name", "出差").navigation()
                    }
                }
                "${item?.mTeacherName}提交的出差"
            }
            "3"->{
                "${item?.mTeacherName}提交的销假"
            }
            else -> {
                content =  getContent("请假类型:", "${item?.mLeaveType}") + content
                "${item?.mTeacherName}提交${item?.mLeaveType}"
            }
        }
        val isTodo = mType == "todo"
        // Codes "0" and "1" depend on mLeaveId. For example, status "1" with an empty mLeaveId
        // shows 审批通过, and with a leave id it shows the 销假 rejected text. Unknown codes read like
        // "0".
        var approvalTxt = when (item?.mStatus) {
            "0" -> {
                if(!item!!.mLeaveId.isNullOrEmpty()){
                    "销假状态：待销假"
                }else{
                    "审批进行中"
                }
            }
            "1" -> {
                if(item!!.mLeaveId.isNullOrEmpty()){
                    "审批通过"
                }else{
                    "销假状态：已拒绝"
                }
            }
            "2" -> "审批未通过"
            "3" -> "已撤销"
            else -> "审批进行中"
        }
        // "0" and unknown codes share one colour, and "2" and "3" share another.
        val approvalColor = when (item?.mStatus) {
            "0" -> Color.parseColor("#0044A0")
            "1" -> Color.parseColor("#00920A")
            "2" -> Color.parseColor("#E10000")
            "3" -> Color.parseColor("#E10000")
            else -> Color.parseColor("#0044A0")
        }

        // drop the trailing "<br/>"
        if (content.isNotEmpty()){
            // Removes the trailing five-character "<br/>" so the parsed text does not end with a
            // blank line.
            if (content.length > 5) {
                content = content.substring(0,content.length - 5)
            }
        }
        // setGone(id, true) shows the view and false removes it. So the HTML text appears for
        // every type except "2", and the nested list appears only for "2".
        helper.setText(R.id.tv_title_name,title)
            .setText(R.id.tv_title_time,item?.mCreateTime?:"")
            .setText(R.id.conference_apply_content,Html.fromHtml(content))
            .setText(R.id.tv_approval,approvalTxt)
            .setTextColor(R.id.tv_approval,approvalColor)
            .setGone(R.id.conference_apply_content,item?.mType != "2")
            .setGone(R.id.recycler,item?.mType== "2")

        val conferenceApplyLl = helper.getView<LinearLayout>(R.id.conference_apply_ll)
        // The container is set to GONE on every bind, while the button text and background below
        // are still prepared.
        conferenceApplyLl.visibility = View.GONE
        conferenceApplyLl.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_EFF2FE),
            0f, 0f, 10f, 10f, false, 0f, 0)

        val conferenceApplySell = helper.getView<TextView>(R.id.conference_apply_sell)
        conferenceApplySell.text = if (item?.mLeaveId.isNullOrEmpty()) {
            if (isTodo){
                "开始审批"
            }else{
                "销假"
            }
        }else{
            "销假"
        }
        conferenceApplySell.background = MyDrawableUtils.setDrawable(mContext,
            ContextCompat.getColor(mContext,R.color.color_fff),22f,true,0.5f, ContextCompat.getColor(mContext,R.color.color_theme_blue))

        helper.getView<ConstraintLayout>(R.id.constraintLayout).background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(
            mContext,R.color.color_fff),10f, false, 0f, 0)
    }
    /**
     * Same format as in LeaveListEvectionAdapter: a plain title, the value in a grey font tag, and
     * a trailing break.
     */
    private fun getContent(title: String, content: String): String {
        return String.format("%s<font color='#6e6e6e'>%s</font><br/>", title, content)
    }
}
