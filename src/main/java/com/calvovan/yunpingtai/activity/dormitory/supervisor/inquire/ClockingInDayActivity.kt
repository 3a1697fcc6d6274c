/*
 * Shows one student's attendance entries as a list with a sticky header. initView reads the name
 * from the launching intent and builds three rows by pairing each status label with the time at
 * the same index. It hands those rows to the adapter reshaped as label/value pairs. initData then
 * tells the adapter how many rows it holds. The toolbar's right text opens the history screen for
 * the same name.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.my_recycler.PowerfulStickyDecoration
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener
import com.calvovan.lib_common.base.BaseActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.ClockingInDayAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInHistoryBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInBean
import kotlinx.android.synthetic.main.activity_clocking_in_day.*

class ClockingInDayActivity : BaseActivity() {

    // Read by index together with mTime, so both arrays need the same length; a shorter mTime
    // makes initRecycler throw.
    private var mStatus = arrayOf(
            "晚归",
            "外宿",
            "未归（请假）"
    )

    private var mList: MutableList<ClockingInBean>? = null

    private var mAdapter: ClockingInDayAdapter? = null

    // An empty entry means that row gets no time line.
    private var mTime = arrayOf(
            "2020-05-31  18:20:15",
            "2020-06-01  18:20:15",
            ""
    )

    var mName = ""

    override fun getLayoutId() = R.layout.activity_clocking_in_day

    override fun initView() {
        // Keeps the empty default when the extra is absent; the name then fills the sticky header
        // and the extra sent to the history screen.
        mName = intent.getStringExtra("mName") ?: mName
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, clocking_in_day)
        initToolbar()
        initRecycler()
    }

    override fun initData() {
        initListener()
    }

    private fun initListener() {
        // Passes the row count to setLast; when mAdapter is still null, neither this call nor the
        // refresh below does anything.
        mAdapter?.data?.size?.let { mAdapter?.setLast(it) }
        mAdapter?.notifyDataSetChanged()
    }

    private fun initRecycler() {
        mList = ArrayList()
        for (i in 0 until mStatus.size) {
            val sb = StringBuilder()
            sb.append(getString(R.string.Clocking_in_status)).append(mStatus[i]).apply {
                // Row text is the status prefix plus the status, followed by a newline and a time
                // line only when mTime[i] is non-empty; the second argument is the one-based row
                // number, e.g. 1 for i = 0.
                mList?.add(ClockingInBean(sb.toString() + if (mTime[i].isNotEmpty()) "\n刷卡时间：${mTime[i]}" else "", i + 1))
            }
        }
        clocking_in_day_recycler.layoutManager = LinearLayoutManager(mContext)
        // Each row's text is split into lines, and each line at its first full-width colon into a
        // label and a value; a line with no such colon gets a null value, so the last row, which
        // has no time, yields a single pair.
        mAdapter = ClockingInDayAdapter(mList!!.map { bean -> ClockingInHistoryBean.RecordsBackData(bean.text.split("\n")
            .map { it.split("：", limit = 2).let { p -> ClockingInHistoryBean.RecordsBackData.BackDataBean(p[0], p.getOrNull(1)) } }) })
        clocking_in_day_recycler.adapter = mAdapter
        val decoration = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            override fun getGroupName(position: Int): String? {
                // Every valid position returns the same name, so all rows fall into one group
                // under one header; positions past the list return null and get no header.
                return if (mList!!.size > position) {
                    "$mName" + "的晚归记录"
                } else null

            }

            override fun getGroupView(position: Int): View? {
                if (mList!!.size > position) {
                    val suspensionItemView: View = layoutInflater.inflate(
                            R.layout.layout_adapter_make_up_suspension_item, null,
                            false).apply {
                        findViewById<TextView>(R.id.statistics_number).text = "$mName" + "的晚归记录"
                    }
                    return suspensionItemView
                }
                return null
            }
        })
                .setGroupBackground(Color.parseColor("#F1F1F1")) //设置背景色
                .setCacheEnable(true)
                .setGroupHeight(Utils.dipToPx(mContext, 39f)) //设置高度
                .build()
        clocking_in_day_recycler.addItemDecoration(decoration)
    }

    private fun initToolbar() {
        toolbar_title.text = "考勤历史记录"
        (clocking_in_day as Toolbar).setNavigationOnClickListener { finish() }
        toolbar_right_tv.setOnClickListener {
            ARouter.getInstance().build("/app/dormitory/inquire/clocking_in_history/ClockingInHistoryActivity")
                    .withString("mName", mName)
                    .navigation()
        }
    }
}
