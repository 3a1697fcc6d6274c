/*
 * Shows a dormitory check list for one date and id, lets the user pick another date, and applies
 * one attendance status to the listed students. initView sets the default date, toolbar, recycler
 * and date picker. initData builds the status picker, runs the first load and wires the two
 * buttons. Every load goes through initRefresh to KnowingPresenter, whose result arrives in
 * setKnowing and replaces the contents of the shared mList that KnowingAdapter shows. Choosing a
 * status sends mList to SaveStudentStatuesPresenter, setStudentStatues reloads the list
 * afterwards, and leaving the screen returns the current recordTime to the caller.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.knowing

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.my_recycler.PowerfulStickyDecoration
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.KnowingAdapter
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.RoomAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.StatisticsKnowingBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.StatisticsKnowingDataBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherAttendanceStatues
import com.calvovan.yunpingtai.utils.CommonUtils
import com.calvovan.yunpingtai.utils.MyItemDecoration

import java.util.ArrayList
import java.util.Calendar

class KnowingActivity : BaseMVPActivity<Knowing.presenter>(), Knowing.view,SaveStudentStatues.view{

    override fun showToast(msg: String?) {
        Utils.getUtils().showToast(msg)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    /**
     * Refills mList in place rather than replacing it, because the adapter and the sticky header
     * listener both read that same instance. Requires a non-null bean with a non-null dataList,
     * since the !! operators throw otherwise.
     */
    override fun setKnowing(t: StatisticsKnowingBean?) {
        mList?.clear()
        mList?.addAll(t?.dataList!!)
        mAdapter?.setNewData(mList)
        // The submit button is shown only while updateCheck is false and hidden again otherwise.
        if (!t!!.updateCheck) {
            findViewById<TextView>(R.id.tv_manager_submit_statues).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_manager_submit_statues).visibility = View.GONE
        }
    }

    /**
     * The overload that carries a RoomAdapter listener has no effect on this screen.
     */
    override fun setKnowing(t: StatisticsKnowingBean?, i: RoomAdapter.OnGetStudentListRequestListener?) {

    }

    /**
     * Passes a save response on to the given adapter listener, and drops it when the response is
     * null.
     */
    override fun setStudentNewStatues(t: SimpleResponse?, s: KnowingAdapter.SaveStudentStatuesListener) {
        t?.let { s.sveStudentStatues(it) }
    }

    /**
     * After a status save, reloads the list for the same recordTime and id so the rows show the
     * server's current state.
     */
    override fun setStudentStatues(t: SimpleResponse?) {
        initRefresh()
    }

    override fun initPresenter(): KnowingPresenter {
        return KnowingPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_knowing_student
    }

    private var mAdapter: KnowingAdapter? = null
    private var mList: MutableList<StatisticsKnowingDataBean>? = null
    private var mPvCustomOptions: OptionsPickerView<Any>? = null
    /**
     * name is the text shown in the sticky group header.
     */
    var name = ""
    /**
     * id is sent together with recordTime on every load.
     */
    var id = ""
    /**
     * recordTime is the date sent to the server and shown on the search view, and it is returned
     * to the caller on exit.
     */
    var recordTime = ""

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, findViewById(R.id.supervisor_statistics_knowing))
        val selectedDate = Calendar.getInstance() // 当前选择的时间
        val year = selectedDate[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so 1 is added. The default string is not zero-padded, so
        // month value 2 and day 5 give year-3-5.
        val mouth = selectedDate[Calendar.MONTH] + 1
        val day = selectedDate[Calendar.DAY_OF_MONTH]
        // Only filled when empty, so a recordTime set before initView is kept.
        if (recordTime.isEmpty()) {
            recordTime = "$year-$mouth-$day"
        }
        initToolbar()
        initRecycler()
        initTime(selectedDate)
    }

    override fun initData() {
        /**
         * 正常->晚归->未归->请假->外宿
         */
        val teacherAttendanceStatuesList: MutableList<TeacherAttendanceStatues> = java.util.ArrayList()
        // Each label gets its array index as id, "0" through "4", so the id sent on save follows
        // the order of mStatus.
        for (i in mStatus.indices) {
            teacherAttendanceStatuesList.add(TeacherAttendanceStatues(mStatus[i], i.toString()))
        }
        // The status picker is built here, before initListener wires the submit button that shows
        // it.
        initCustomOptionPicker(teacherAttendanceStatuesList)
        initRefresh()
        initListener()
    }

    private var mTime: TimePickerView? = null
    private fun initTime(selectedDate: Calendar) {
        mTime = TimePickerBuilder(mContext
        ) { date, v ->
            val newDate = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
            recordTime = newDate
            initRefresh()
        }.setDividerColor(0xffe0e0e0.toInt())
            .setTextColorCenter(0xff375de0.toInt())
            .setTextColorOut(0xff999999.toInt())
            .setContentTextSize(19)
            .setDate(selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLayoutRes(R.layout.dialog_commission_flow_time
            ) { v ->
                v.findViewById<TextView>(R.id.options_picker_cancel).setOnClickListener { mTime?.dismiss() }

                // returnData must come before dismiss, because it hands the wheel selection to the
                // callback above, which updates recordTime and reloads.
                v.findViewById<View>(R.id.options_picker_confirm).setOnClickListener {
                    mTime?.returnData()
                    mTime?.dismiss()
                }
            }
            .setOutSideCancelable(true)
            .isCenterLabel(false)
            .setLineSpacingMultiplier(1.2f)
            .isCyclic(true)
            .build()
    }

    private fun initListener() {
        // The search view both shows the current date and opens the date picker.
        findViewById<TextView>(R.id.supervisor_statistics_knowing_search).setOnClickListener {
            mTime?.show()
        }
        findViewById<TextView>(R.id.tv_manager_submit_statues).setOnClickListener {
            // The status picker opens only once initCustomOptionPicker has built it, and the soft
            // keyboard is hidden first.
            if (mPvCustomOptions != null ) {
                CommonUtils.hideSoftKeyboard(this)
                mPvCustomOptions!!.show()
            }
        }
    }
    /**
     * 正常->晚归->未归->请假->外宿
     */
    private val mStatus = arrayOf("正常", "晚归", "未归", "请假","外宿")
    private fun initCustomOptionPicker(teacherAttendanceStatuesList: List<TeacherAttendanceStatues>) { //条件选择器初始化，自定义布局
        mPvCustomOptions = OptionsPickerBuilder(this
        ) { options1, option2, options3, v ->
            val statues = teacherAttendanceStatuesList[options1]
            // mRecordFlag keeps the label of the chosen status.
            mRecordFlag = statues.title
            if (mList != null && id != null) {
                // Creates a new presenter for each selection and sends it the whole current mList
                // together with the chosen status id.
                val p = SaveStudentStatuesPresenter(this)
                p.getStudentStatues(mList!!, statues.id!!)
            }
        }
            .setLayoutRes(R.layout.lib_base_layout_pickerview_custom_options
            ) { v ->
                v.findViewById<TextView>(R.id.tv_finish).setOnClickListener {
                    mPvCustomOptions!!.returnData()
                    mPvCustomOptions!!.dismiss()
                }

                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { mPvCustomOptions!!.dismiss() }
            }.isDialog(false)
            .setOutSideCancelable(false)
            .build<Any>()
        // Loads the status list into the picker's single wheel.
        mPvCustomOptions?.setPicker(teacherAttendanceStatuesList as List<Nothing>?)
    }

    private var mRecordFlag = ""
    private fun initRefresh() {
        // Puts the date on the search view before the request, so the label matches the query even
        // if the request fails.
        findViewById<TextView>(R.id.supervisor_statistics_knowing_search).setText(recordTime)
        Log.i("uuuuuu","ppppppppppppppppppp  "+recordTime+"   "+id)
        mPresenter.getKnowing(recordTime,id)
    }

    private fun initRecycler() {
        mList = ArrayList()
        mAdapter = KnowingAdapter(R.layout.layout_adapter_dormitory_supervisor_statistics_knowing_item, mList)
        findViewById<RecyclerView>(R.id.supervisor_statistics_knowing_recycler).layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration4 = MyItemDecoration(mContext, LinearLayoutManager.VERTICAL)
        val myDrawable = ContextCompat.getDrawable(mContext, R.drawable.custom_divider_f1_14)!!
        dividerItemDecoration4.setDrawable(myDrawable)
        findViewById<RecyclerView>(R.id.supervisor_statistics_knowing_recycler).addItemDecoration(dividerItemDecoration4)
        findViewById<RecyclerView>(R.id.supervisor_statistics_knowing_recycler).adapter = mAdapter

        val groupDecoration = PowerfulStickyDecoration.Builder
            .init(object : PowerGroupListener {
                // Returns name for every position inside mList and null beyond its end, so all
                // rows share one group title.
                override fun getGroupName(position: Int): String? {
                    var view: String? = null
                    if (mList?.size!! > position) {
                        view = name
                    }
                    return view
                }
                // Inflates a header view for positions inside mList and fills it with name. It
                // returns null past the end of the list.
                override fun getGroupView(position: Int): View? {
                    var view: View? = null
                    if (mList?.size!! > position) {
                        view =
                            layoutInflater.inflate(R.layout.layout_adapter_make_up_suspension_item, null, false)
                        val tv = view!!.findViewById<TextView>(R.id.statistics_number)
                        tv.text = name
                    }
                    return view
                }
            })
            .setGroupBackground(Color.parseColor("#F1F1F1"))
            .setCacheEnable(true)
            .setGroupHeight(Utils.dipToPx(mContext, 39f)).build()
        findViewById<RecyclerView>(R.id.supervisor_statistics_knowing_recycler).addItemDecoration(groupDecoration)
    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.toolbar_title).text = "查寝"
        findViewById<Toolbar>(R.id.supervisor_statistics_knowing).setNavigationOnClickListener { initFinish() }
    }

    private fun initFinish() {
        // Result code 200 carries recordTime, so the caller receives the date that was last
        // chosen.
        setResult(200, Intent().putExtra("recordTime", recordTime))
        finish()
    }

    /**
     * Back goes through initFinish, so the result is set the same way as with the toolbar's
     * navigation button.
     */
    override fun onBackPressed() {
        initFinish()
    }
}
