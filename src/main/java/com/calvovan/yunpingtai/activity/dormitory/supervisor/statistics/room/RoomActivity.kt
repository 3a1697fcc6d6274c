/*
 * Shows the rooms of one floor for a chosen day under sticky headers, and lets the supervisor pick
 * another day or open a room's details. initView fixes the date to today unless it is already set,
 * then builds the toolbar, list and date picker. initData asks the presenter for rooms, and
 * setRoom refills the shared mList when they arrive. recordTime is the state that every path
 * shares: the picker, the opened room screen's result and the back action all read or write it. It
 * is handed back to the caller under result code 200 when the screen closes.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.room

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.my_recycler.PowerfulStickyDecoration
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.ApartmentAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMultiItemBean
import kotlinx.android.synthetic.main.activity_room.*
import java.util.Calendar

class RoomActivity : BaseMVPActivity<Room.presenter>(), Room.view {
    var name: String = ""
    var id: String = ""
    var recordTime = ""
    private var mTime: TimePickerView? = null //选择年月日
    private var mList: ArrayList<ApartmentMultiItemBean>? = null
    private var mAdapter: ApartmentAdapter? = null
    override fun initPresenter(): RoomPresenter {
        return RoomPresenter(this)
    }

    override fun showToast(msg: String) {
        Utils.getUtils().showToast(msg)
    }

    override fun hideProgress() {
        super.hideWaitingDialog()
    }

    override fun showProgress() {
        super.showWaitingDialog()
    }

    override fun getLayoutId(): Int = R.layout.activity_room
    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, supervisor_statistics_room)
        var nowTime = Calendar.getInstance()
        var year = nowTime[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so 1 is added: MONTH 0 gives month 1.
        var month = nowTime[Calendar.MONTH] + 1
        var day = nowTime[Calendar.DAY_OF_MONTH]
        if (recordTime.isEmpty()) {
            // The date is only filled when empty, so a date set before initView is kept. The parts
            // are not zero padded, so month 3, day 5 ends in "-3-5".
            recordTime = StringBuilder().append(year).append("-").append(month).append("-").append(day).toString()
        }
        initToolbar()
        initRecycler()
        initTime(nowTime) //初始化时间选择器
    }

    override fun initData() {
        initRefresh()
        initListener()
    }

    /**
     * 初始化选择时间
     */
    private fun initTime(selectedDate: Calendar) {
        // Picking a date replaces recordTime with the date formatted by Constants.YEAR_MONTH_DAYS
        // and reloads the rooms at once.
        mTime = TimePickerBuilder(mContext) { date, _ ->
            val selectTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
            this@RoomActivity.recordTime =
            selectTime
            initRefresh()
        }
            .setDividerColor(-0x1f1f20)
            .setTextColorCenter(-0xc8a220)
            .setTextColorOut(-0x666667)
            .setContentTextSize(19)
            .setDate(selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLayoutRes(R.layout.dialog_commission_flow_time
            ) { v ->
                val tvCancel = v.findViewById<TextView>(R.id.options_picker_cancel)
                tvCancel.setOnClickListener {
                    mTime?.dismiss()
                }
                val tvConfirm = v.findViewById<View>(R.id.options_picker_confirm)
                tvConfirm.setOnClickListener {
                    // returnData triggers the date callback above before dismiss closes the
                    // picker, so confirming both stores the date and refreshes the list.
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

    /**
     * 功能：刷新数据
     */
    private fun initRefresh() {
        // The search label always mirrors the date being requested; id is sent to the presenter as
        // the floor id.
        supervisor_statistics_room_search.text = this.recordTime
        mPresenter.getRoom(recordTime, id)

    }

    /**
     * 功能：初始化监听
     */
    private fun initListener() {
        // This uses mAdapter?., so it must run after initRecycler has created the adapter, or no
        // click listener is set.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var item: ApartmentMultiItemBean = adapter.getItem(position) as ApartmentMultiItemBean
            when (view.id) {
                R.id.constraintLayout -> {
                    // Opens the room screen with request code 200, which onActivityResult matches.
                    // The room's id and title come from the item built in setRoom.
                    ARouter.getInstance().build("/app/dormitory/supervisor/KnowingActivity")
                        .withString("recordTime", recordTime).withString("id", item.id)
                        .withString("name", item.title).navigation(this, 200)
                }
            }
        }

        supervisor_statistics_room_search.setOnClickListener {
            mTime?.show()

        }
    }

    /**
     * 返回后刷新页面
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. A non-empty recordTime extra that differs from the current
        // one is adopted and reloads the list, while an equal or missing one causes no request.
        if (requestCode == 200) {
            val temp = data?.getStringExtra("recordTime")
            if (!temp.isNullOrEmpty()) {
                if (temp != recordTime) {
                    recordTime = temp
                    initRefresh()
                }
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecycler() {
        mList = ArrayList()
        mAdapter = ApartmentAdapter(mList)
        supervisor_statistics_room_recycler.layoutManager = LinearLayoutManager(this)
        supervisor_statistics_room_recycler.adapter = mAdapter
        val decoration = PowerfulStickyDecoration.Builder
            .init(object : PowerGroupListener {
                // Adjacent rows with the same title share one sticky header. Positions past the
                // end of mList return null, so no header is drawn for them.
                override fun getGroupName(position: Int): String? {
                    //获取组名，用于判断是否是同一组
                    return if (mList?.size!! > position) {
                        mList!![position].title
                    } else null
                }

                override fun getGroupView(position: Int): View? {
                    //获取自定定义的组View
                    if (mList?.size!! > position) {
                        // A header view is inflated with no parent and shows the row's title in
                        // statistics_number.
                        val view = layoutInflater.inflate(R.layout.layout_adapter_make_up_suspension_item, null, false)
                        val call: TextView = view.findViewById(R.id.statistics_number)
                        call.text = mList!![position].title
                        return view
                    } else {
                        return null
                    }
                }
            })
            .setGroupBackground(Color.parseColor("#F1F1F1"))
            .setCacheEnable(true)
            .setGroupHeight(Utils.dipToPx(mContext, 39F))
            .build()
        supervisor_statistics_room_recycler.addItemDecoration(decoration)
    }


    /**
     * 功能：Toolbar设置
     */
    private fun initToolbar() {
        toolbar_title.text = "考勤统计"
        (supervisor_statistics_room as Toolbar).setNavigationOnClickListener { initFinish() }
    }

    override fun onBackPressed() {
        initFinish()
    }

    private fun initFinish() {
        // Both the toolbar arrow and the back key end here, so the caller always gets the current
        // recordTime back under result code 200.
        setResult(200, Intent().putExtra("recordTime", recordTime))
        finish()
    }

    override fun setRoom(t: List<ApartmentBean>) {
        // The same mList object that the adapter and header listener read is cleared and refilled,
        // so group names stay in step with the rows.
        mList?.clear()
        // Each ApartmentBean becomes one item of type 1. Its title is the bean's name, mapList
        // fills both list slots, and its id is kept for the click handler.
        t.forEach { mList?.add(ApartmentMultiItemBean(1, it.name, null, it.mapList, it.mapList, it.id)) }
        mAdapter?.setNewData(mList)
        mAdapter?.notifyDataSetChanged()
    }


}
