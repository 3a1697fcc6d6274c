/*
 * Shows attendance statistics by apartment for one date and one building type, and reloads them
 * whenever either value changes. initView stores today as recordTime, builds the filter list, the
 * sticky group-header decoration and the date picker. initData then makes the first request
 * through initRefresh. Each result arrives in setSupervisorStatisticsApartment, which rebuilds the
 * two-entry mList and attaches a new adapter. A new date can come from the picker or from
 * onActivityResult with request code 200. A new building type comes from the filter wheel, which
 * opens when a sticky header is clicked. recordTime, buildingType, mList and mFliter are the state
 * that these paths share.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.my_recycler.PowerfulStickyDecoration
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.ApartmentAdapter1
import com.calvovan.yunpingtai.bean.FilterShowBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMultiItemBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorStatisticsApartmentBean
import com.calvovan.yunpingtai.utils.CommonUtils

import java.util.Calendar

class SupervisorStatisticsActivity : BaseMVPActivity<SupervisorStatistics.presenter>(), SupervisorStatistics.view {

    private var mFragmentTransaction: FragmentTransaction? = null
    /**
     * Starts as "1", the submitContent of the first filter entry, and is sent with every request.
     */
    private var buildingType: String? = "1"
    private var mAdapter: ApartmentAdapter1? = null
    /**
     * Cleared and refilled in place, so the decoration listener, which reads it by position,
     * always sees the current items.
     */
    private var mList: MutableList<ApartmentMultiItemBean>? = ArrayList()
    /**
     * Holds the date text that is shown on the search button and sent with each request.
     */
    private var recordTime: String? = ""
    private var mDecoration: PowerfulStickyDecoration? = null
    private var mTime: TimePickerView? = null
    private var mPvCustomOptions: OptionsPickerView<Any>? = null
    private var mWheelSelectCustom: WheelSelectCustom? = null
    private var mFliterList: MutableList<FilterShowBean>? = ArrayList()
    /**
     * Stays null until the header for position 1 has been built by the decoration listener.
     */
    private var mShowFliterListener: ShowFliterLsistener? = null
    /**
     * Text for the arrow in the position 1 header; each wheel choice replaces it with that entry's
     * showContent.
     */
    private var mFliter: String? = "男生公寓"
    /**
     * Reassigned every time a header is inflated, so it points at the arrow of the most recently
     * built header.
     */
    var mTvArrow: TextView? = null

    override fun initPresenter(): SupervisorStatisticsPresenter {
        return SupervisorStatisticsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_supervisor_statistics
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
        StatusBarUtil.setPaddingTop(this,
                findViewById(R.id.supervisor_statistics))
        val selectedDate = Calendar.getInstance()
        // Calendar.MONTH counts from zero, hence the +1. Month and day are not zero-padded, so
        // March 5 yields "-3-5".
        recordTime = selectedDate.get(Calendar.YEAR).toString() + "-" + (selectedDate.get(Calendar.MONTH) + 1) + "-" + selectedDate.get(Calendar.DAY_OF_MONTH)
        initToolbar()
        // The filter list and the wheel must exist before the decoration, because a header click
        // opens that wheel.
        initFilter()
        val recyclerView = findViewById<RecyclerView>(R.id.supervisor_statistics_recycler)
        recyclerView.layoutManager = LinearLayoutManager(this@SupervisorStatisticsActivity)
        initRecycler()
        // The picker opens on today, the same date that recordTime was just set to.
        initTime(selectedDate)
    }

    override fun initData() {
        initRefresh()
        initListener()
    }

    private fun initTime(selectedDate: Calendar) {
        // On confirm, the chosen date replaces recordTime and the data is requested again for it.
        mTime = TimePickerBuilder(mContext) { date, _ ->
            recordTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
            initRefresh()
        }
                .setDividerColor(-0x1f1f20)
                .setTextColorCenter(-0xc8a220)
                .setTextColorOut(-0x666667)
                .setContentTextSize(19)
                .setDate(selectedDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLayoutRes(R.layout.dialog_commission_flow_time) { v ->
                    val cancel = v!!.findViewById<TextView>(R.id.options_picker_cancel)
                    cancel.setOnClickListener { mTime?.dismiss() }
                    val confirm = v.findViewById<View>(R.id.options_picker_confirm)
                    confirm.setOnClickListener {
                        // returnData hands the selected date to the builder callback above, which
                        // then reloads; the dialog is closed afterwards.
                        mTime?.returnData()
                        mTime?.dismiss()
                    }
                }
                .setOutSideCancelable(true).isCenterLabel(false).setLineSpacingMultiplier(1.2f).isCyclic(true).build()
    }

    private fun initRefresh() {
        val searchButton = findViewById<TextView>(R.id.supervisor_statistics_search)
        searchButton.text = recordTime
        // Every reload sends the current date and building type; the result comes back through
        // setSupervisorStatisticsApartment.
        mPresenter.getSupervisorStatisticsApartment(recordTime.toString(), buildingType!!)
    }

    private fun initListener() {
        val searchButton = findViewById<TextView>(R.id.supervisor_statistics_search)
        // Relies on initView having already built mTime; before that the click would do nothing.
        searchButton.setOnClickListener {
            mTime?.show()
        }
    }

    interface ShowFliterLsistener {
        fun show(name: String)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a non-empty date that differs from the current one triggers a reload, so an
        // unchanged date makes no request.
        if (requestCode == 200) {
            val time = data?.getStringExtra("recordTime")
            if (time.isNullOrEmpty().not() && time != recordTime) {
                recordTime = time.toString()
                initRefresh()
            }
        }
    }

    private fun initRecycler() {
        // Drops the previous decoration before a new one is built. On the first call mDecoration
        // is null, so the !! throws and the empty catch ignores it.
        try {
            val recyclerView = findViewById<RecyclerView>(R.id.supervisor_statistics_recycler)
            recyclerView.removeItemDecoration(mDecoration!!)
        } catch (e: Exception) {
        }
        // Headers are cached (setCacheEnable), which is why a filter change rebuilds the whole
        // decoration instead of editing a header already drawn.
        mDecoration = PowerfulStickyDecoration.Builder
                .init(object : PowerGroupListener {

                    override fun getGroupName(position: Int): String? {
                        // A position past the end of mList has no group, so no header is drawn for
                        // it.
                        return if (mList!!.size > position) {
                            mList!![position].title
                        } else {
                            null
                        }
                    }

                    override fun getGroupView(position: Int): View? {
                        if (mList!!.size > position) {
                            val root = layoutInflater.inflate(R.layout.layout_adapter_make_up_suspension_dormitory_item, null, false)
                            val tv = root.findViewById<TextView>(R.id.statistics_number)
                            tv.text = mList!![position].title
                            mTvArrow = root.findViewById<View>(R.id.tv_arrow) as TextView
                            // Only the apartment section at index 1 shows the arrow with the
                            // current filter text and installs mShowFliterListener; every other
                            // header hides the arrow.
                            if (position == 1) {
                                mTvArrow?.text = mFliter
                                mTvArrow!!.visibility = View.VISIBLE
                                MyDrawableUtils.setTextViewDrawable(mContext, mTvArrow!!, R.mipmap.layout_spinner_6e, 2, 5)
                                mShowFliterListener = object : ShowFliterLsistener {
                                    override fun show(name: String) {
                                        // Looks the arrow up again in this header's own root, so
                                        // the text is written into the view that was returned
                                        // below.
                                        mTvArrow = root.findViewById<View>(R.id.tv_arrow) as TextView
                                        mTvArrow?.text = name
                                    }

                                }
                            } else {
                                mTvArrow!!.visibility = View.GONE
                            }
                            return root
                        } else {
                            return null
                        }
                    }
                }).setGroupBackground(Color.parseColor("#F1F1F1"))
                .setCacheEnable(true)
                .setGroupHeight(Utils.dipToPx(mContext, 39f))
                .setOnClickListener { v, groupPosition ->
                    mWheelSelectCustom?.setDataShowTimePickerView("",
                            1, mFliterList, null, null)
                }
                .build()
        val recyclerView = findViewById<RecyclerView>(R.id.supervisor_statistics_recycler)
        recyclerView.addItemDecoration(mDecoration!!)
    }

    private fun setAdapterData() {
        // A new transaction and a new adapter are made for every result, together with the date
        // current when the result arrives.
        mFragmentTransaction = supportFragmentManager.beginTransaction()
        mAdapter = ApartmentAdapter1(mList, recordTime.toString(), mFragmentTransaction!!)
        val recyclerView = findViewById<RecyclerView>(R.id.supervisor_statistics_recycler)
        recyclerView.adapter = mAdapter
    }

    private fun initToolbar() {
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = "考勤统计"
        val toolbar = findViewById<Toolbar>(R.id.supervisor_statistics)
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun setSupervisorStatisticsApartment(t: SupervisorStatisticsApartmentBean?) {
        // The list always holds exactly two items: index 0 is the summary and index 1 the
        // apartment section. A missing mapList or totalMapList is taken as empty.
        mList?.clear()
        mList?.add(ApartmentMultiItemBean(0, "统计", null,
                t?.mapList.orEmpty(), t?.totalMapList.orEmpty()))
        mList?.add(ApartmentMultiItemBean(1, "公寓住宿统计",
                t?.buildingList, t?.mapList.orEmpty(), t?.totalMapList.orEmpty()))
        setAdapterData()
    }

    private fun initFilter() {
        val maleFliter = FilterShowBean()
        maleFliter.showContent = "男生宿舍"
        // showContent is the text shown in the wheel; submitContent is the value that becomes
        // buildingType.
        maleFliter.submitContent = "1"

        mFliterList?.add(maleFliter)

        val girlFliter = FilterShowBean()
        girlFliter.showContent = "女生宿舍"
        girlFliter.submitContent = "2"

        mFliterList?.add(girlFliter)

        val mixtureFliter = FilterShowBean()
        mixtureFliter.showContent = "混合宿舍"
        mixtureFliter.submitContent = "3"

        mFliterList?.add(mixtureFliter)
        // Wheel positions match the order of mFliterList: 0 male, 1 female, 2 mixed.
        mWheelSelectCustom = WheelSelectCustom(mContext, 0)
        mWheelSelectCustom?.setWheelSelectCustomListenner { _, position, _, _ ->
            if (CommonUtils.isListNotNull(mFliterList)) {
                // Picking position 2, for example, sets mFliter to "混合宿舍" and buildingType to "3",
                // then requests the data again.
                mFliterList!![position].let {
                    mFliter = it.showContent
                    // The decoration is rebuilt so the cached header for position 1 is made again
                    // with the new mFliter text.
                    initRecycler()
                    // Has no effect until the position 1 header has been built at least once,
                    // because the listener is null until then.
                    mShowFliterListener?.show(mFliter as String)
                    buildingType = it.submitContent
                    initRefresh()
                }
            }
        }
    }
}
