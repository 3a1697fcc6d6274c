/*
 * Shows dormitory attendance for one chosen day. initView sets recordTime to today, builds a
 * year-month-day picker and an empty list adapter. initData shows the date and asks CheckPresenter
 * for that day's records. Each later pick replaces recordTime and asks again. setTeacherCheck
 * fills in missing status names and rebuilds the list as a header row plus one row holding all
 * records.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.check

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.teacher.CheckAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckMultiItemBean
import kotlinx.android.synthetic.main.activity_check.*
import java.util.Calendar
import java.util.Date

/**
 * 考勤
 */
class CheckActivity : BaseMVPActivity<Check.presenter>(), Check.view {

    /**
     * Bound to mList, so setTeacherCheck edits mList and then hands it to the adapter.
     */
    private var mAdapter: CheckAdapter? = null

    private var mList: MutableList<TeacherCheckMultiItemBean>? = null

    private var mTime: TimePickerView? = null

    /**
     * The day sent with each request and shown on teacher_check_search; initRefresh reads it, and
     * the picker callback replaces it.
     */
    private var recordTime: String = ""

    override fun showToast(msg: String) {
        Utils.getUtils().showToast(msg)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun showProgress() {
        showWaitingDialog()
    }


    override fun initView() {

        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, teacher_check)
        val calendar = Calendar.getInstance()
        // Calendar months start at zero, so 1 is added, and no zero padding is used: month index
        // 2, day 5 ends in "-3-5".
        recordTime = calendar[Calendar.YEAR].toString() + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DATE]

        initToolbar()
        initTime(calendar)
        initRecycler()

    }

    override fun initData() {
        initRefresh()
        initListener()
    }


    private fun initRefresh(){
        teacher_check_search.text = recordTime
        // Each call starts a new request; the presenter sends the result back through
        // setTeacherCheck.
        mPresenter.getTeacherCheck(recordTime)
    }

    private fun initListener(){
        // The picker is only built in initTime, so a tap before initView has run does nothing.
        teacher_check_search.setOnClickListener { mTime?.show() }
    }

    override fun initPresenter(): CheckPresenter {
        return CheckPresenter(this)
    }


    private fun initTime(pickerDate: Calendar) {
        // Runs when the picker returns a date. It stores the date in Constants.YEAR_MONTH_DAYS
        // form and loads that day again.
        mTime = TimePickerBuilder(mContext
        ) { date: Date?, v: View? ->
            //选中事件回调
            recordTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
            teacher_check_search.text = recordTime
            initRefresh()
        }
                .setDividerColor(-0x1f1f20)
                .setTextColorCenter(-0xc8a220)
                .setTextColorOut(-0x666667)
                .setContentTextSize(19)
                .setDate(pickerDate)// 如果不设置的话，默认是系统时间
                .setType(booleanArrayOf(true, true, true, false, false, false))// 默认全部显示
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLayoutRes(R.layout.dialog_commission_flow_time) { view: View? ->
                    view!!.findViewById<TextView>(R.id.options_picker_cancel).setOnClickListener { v: View? -> mTime?.dismiss() }
                    // returnData passes the selected date to the callback above, which reloads the
                    // list before the dialog closes.
                    view.findViewById<View>(R.id.options_picker_confirm).setOnClickListener { v: View? ->
                        mTime?.returnData()
                        mTime?.dismiss()
                    }
                }
                .setOutSideCancelable(true)
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLineSpacingMultiplier(1.2f) // 设置两横线之间的间隔倍数
                .isCyclic(true)//可循环滚动
                .build()
    }


    private fun initRecycler() {
        mList = ArrayList()
        mAdapter = CheckAdapter(mList as MutableList<TeacherCheckMultiItemBean>)
        teacher_check_recycler.layoutManager = LinearLayoutManager(this)
        teacher_check_recycler.adapter = mAdapter
    }

    private fun initToolbar() {
        toolbar_title.text = "考勤"
        (teacher_check as Toolbar).setNavigationOnClickListener { finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check
    }

    /**
     * It gets the presenter's result and rebuilds mList from scratch each time, so rows from the
     * last day never stay.
     */
    override fun setTeacherCheck(t: List<TeacherCheckBean>?) {
        mList?.clear()
        if (!t.isNullOrEmpty() && t.size > 0) {
            val i1 = t.size
            if (i1 > 0) {
                for (i in 0 until i1) {
                    val checkMsg = t[i].checkMsg
                    if (!checkMsg.isNullOrEmpty() && checkMsg.size > 0) {
                        for (i in checkMsg.indices) {
                            val dormitoryStudentCheckBean = checkMsg[i]
                            val recordFlagName = dormitoryStudentCheckBean.recordFlagName
                            val recordFlag: Int = dormitoryStudentCheckBean.recordFlag
                            // A name sent by the server is kept. Only blank names are filled from
                            // recordFlag, and codes other than 0 to 3 stay blank.
                            if (recordFlagName.isNullOrEmpty()) {
                                when (recordFlag) {
                                    0 -> dormitoryStudentCheckBean.recordFlagName = "正常"
                                    1 -> dormitoryStudentCheckBean.recordFlagName = "晚归"
                                    2 -> dormitoryStudentCheckBean.recordFlagName = "未归"
                                    3 -> dormitoryStudentCheckBean.recordFlagName = "请假"
                                }
                            }
                        }
                    }
                }
            }
        }

        // The header row of type 0 carries an empty record list and only shows the title text.
        mList?.add(TeacherCheckMultiItemBean(0, "我的班级", ArrayList<TeacherCheckBean>()))
        // Row type 1 holds the list t, named by the day being shown.
        mList?.add(TeacherCheckMultiItemBean(1, recordTime, t as MutableList<TeacherCheckBean>))
        // Hands the new mList to the adapter and then asks it to redraw all rows.
        mAdapter?.setNewData(mList)
        mAdapter?.notifyDataSetChanged()
    }
}
