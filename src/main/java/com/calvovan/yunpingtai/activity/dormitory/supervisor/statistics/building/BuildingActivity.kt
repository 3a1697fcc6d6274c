/*
 * Shows per-building attendance statistics for one day in a list with sticky headers, and lets the
 * user pick another day or open a room-level screen. initView gives recordTime today's date if it
 * is still empty, then builds the toolbar, the list and the date picker. initData assumes that has
 * run, since initRefresh reads recordTime and initListener needs mAdapter. Each date change, from
 * the picker or from the room screen's result, goes through initRefresh, which calls
 * BuildingPresenter.getBuilding; the presenter answers through setBuilding. Leaving the screen
 * returns the current recordTime to the caller with result code 200.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.building

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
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
import java.util.Calendar

class BuildingActivity(): BaseMVPActivity<Building.presenter>(), Building.view {
    private var mTime: TimePickerView? = null
    /**
     * This backing list is shared by the adapter and the sticky header listener; setBuilding
     * refills it in place, so header lookups by position read the same entries the adapter shows.
     */
    private var mList: ArrayList<ApartmentMultiItemBean>? = null
    private var mAdapter: ApartmentAdapter? = null

    var name:String = ""
    /**
     * The building id is sent with every getBuilding request; nothing in this class assigns it, so
     * it stays empty unless set from outside.
     */
    var id:String = ""
    /**
     * The date string of the statistics being shown; it is also sent to the room screen and
     * returned to the caller.
     */
    var recordTime:String = ""
    override fun initPresenter(): BuildingPresenter {
        return BuildingPresenter(this)
    }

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
        StatusBarUtil.setPaddingTop(this, findViewById(R.id.supervisor_statistics_building))
        val selectedDate = Calendar.getInstance()
        val year = selectedDate[Calendar.YEAR]
        // Calendar.MONTH is zero-based, hence the +1; no zero padding is applied, so month index 2
        // and day 5 give the form year-3-5.
        val month = selectedDate[Calendar.MONTH] + 1
        val day = selectedDate[Calendar.DAY_OF_MONTH]
        // A default is filled in only when recordTime is still empty, so a value set before
        // initView is kept.
        if (recordTime.isEmpty()){
            recordTime  = "$year-$month-$day"
        }
        initToolbar()
        initRecycler()
        initTime(selectedDate)


    }

    override fun initData() {
        initRefresh()
        initListener()


    }

    /**
     * Builds, but does not show, a picker with only year, month and day columns, starting at
     * today; a chosen date is formatted with Constants.YEAR_MONTH_DAYS into recordTime and
     * triggers a reload.
     */
    private fun initTime(selectedDate: Calendar) {
        mTime = TimePickerBuilder(mContext, OnTimeSelectListener { date, _ ->
            val time = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
            recordTime = time.toString()
            initRefresh()
        })
            .setDividerColor(-2039584)
            .setTextColorCenter(-13148704)
            .setTextColorOut(-6710887)
            .setContentTextSize(19)
            .setDate(selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLayoutRes(R.layout.dialog_commission_flow_time, object : CustomListener {
                // The custom layout supplies its own buttons: cancel only dismisses, while confirm
                // calls returnData, which fires the OnTimeSelectListener above, before dismissing.
                override fun customLayout(v: View) {
                    val mDialogCommissionFlowCancel =
                        v.findViewById<TextView>(R.id.options_picker_cancel)
                    val mDialogCommissionFlowConfirm =
                        v.findViewById<View>(R.id.options_picker_confirm)
                    mDialogCommissionFlowCancel.setOnClickListener { mTime?.dismiss() }
                    mDialogCommissionFlowConfirm.setOnClickListener { mTime?.returnData();mTime?.dismiss() }
                }
            })
            .setOutSideCancelable(true)
            .isCenterLabel(false)
            .setLineSpacingMultiplier(1.2f)
            .isCyclic(true)
            .build()
    }

    /**
     * This is the one reload path: it writes recordTime into the search label and requests
     * buildings for recordTime and id.
     */
    private fun initRefresh(){
        findViewById<TextView>(R.id.supervisor_statistics_building_search).text = recordTime
        mPresenter.getBuilding(recordTime,id)
    }

    private fun initListener(){
        // Only taps on a row's constraintLayout child react. They open the room screen with the
        // current date and that row's id and title, using request code 200 so onActivityResult can
        // pick up a date changed there.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val multiItemEntity = adapter.getItem(position) as ApartmentMultiItemBean
            when(view.id){
                R.id.constraintLayout -> {
                    ARouter
                        .getInstance()
                        .build("/app/dormitory/supervisor/RoomActivity")
                        .withString(
                            "recordTime",
                            recordTime,
                        )
                        .withString("id", multiItemEntity.id)
                        .withString("name", multiItemEntity.title)
                        .navigation(this,200)
                }else -> {}
            }
        }
        // The search label doubles as the button that opens the date picker built in initTime.
        findViewById<TextView>(R.id.supervisor_statistics_building_search).setOnClickListener {
           mTime?.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            200 -> {

                // The list reloads only when the room screen returned a non-empty recordTime that
                // differs from the current one; a null intent or an unchanged date leaves the list
                // as is.
                val getsStringExtra = data?.getStringExtra("recordTime")
                if (!getsStringExtra.isNullOrEmpty()){
                    if (getsStringExtra != recordTime){

                        recordTime = getsStringExtra
                        initRefresh()
                    }
                }


            }
            else -> {}
        }
    }

    private fun initRecycler(){
        mList = ArrayList<ApartmentMultiItemBean>()
        mAdapter = ApartmentAdapter(mList)
        findViewById<RecyclerView>(R.id.supervisor_statistics_building_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.supervisor_statistics_building_recycler).adapter = mAdapter

        // Header names and views are looked up by position in mList; positions at or beyond its
        // size return null, for example position 3 when the list holds 3 items.
        val groupName = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            override fun getGroupName(position: Int): String? {
                return if (mList!!.size > position) {
                    mList!![position].title
                } else null
            }

            override fun getGroupView(position: Int): View? {
                return if (mList!!.size > position) {
                    // Each header is inflated without a parent and shows the item's title in
                    // statistics_number; the builder sets a #F1F1F1 background and a 39dp height.
                    val view = layoutInflater.inflate(
                        R.layout.layout_adapter_make_up_suspension_item,
                        null,
                        false
                    )
                    (view.findViewById<View>(R.id.statistics_number) as TextView).text =
                        mList!![position].title
                    view
                } else null
            }
        })
            .setGroupBackground(Color.parseColor("#F1F1F1"))
            .setCacheEnable(true)
            .setGroupHeight(Utils.dipToPx(mContext, 39.0f)).build()
        findViewById<RecyclerView>(R.id.supervisor_statistics_building_recycler).addItemDecoration(groupName)
    }

    private fun initToolbar(){
        findViewById< TextView>(R.id.toolbar_title).text = "考勤统计"
        // Toolbar navigation and the back press both go through initFinish, so the caller receives
        // the current recordTime either way.
        findViewById<Toolbar>(R.id.supervisor_statistics_building).setNavigationOnClickListener { initFinish() }
    }


    override fun onBackPressed() {
        initFinish()
    }

    private fun initFinish() {
        // Result code 200 is sent together with the recordTime extra.
        setResult(200, Intent().putExtra("recordTime", recordTime))
        finish()
    }


    /**
     * Rebuilds mList in place from the response. Each ApartmentBean becomes an item of type 1 with
     * its name as the title, its mapList passed twice, and its id. An empty response clears the
     * list.
     */
    override fun setBuilding(t: List<ApartmentBean>) {

        mList?.clear()
        t.forEach { mList?.add(ApartmentMultiItemBean(1, it.name, null, it.mapList, it.mapList, it.id)) }
        mAdapter?.setNewData(mList)
        mAdapter?.notifyDataSetChanged()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_building
    }
}
