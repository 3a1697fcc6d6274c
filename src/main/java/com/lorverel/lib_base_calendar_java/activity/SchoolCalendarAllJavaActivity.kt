/*
 * Shows a schedule list grouped under sticky month headers. initView sets up the toolbar, an empty
 * view and a RecyclerView whose sticky decoration reads group names from listRemark. initData asks
 * the view model to load and observes mCalendarData. On a "200" result with a body, it tags each
 * remark with its place inside its month run and hands the list to the adapter. listRemark is
 * shared by the observer and the decoration's listener and is only assigned by a successful
 * result.
 */
package com.lorverel.lib_base_calendar_java.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorverel.lib_base_calendar_java.R
import com.lorverel.lib_base_calendar_java.adapter.CalendarAllAdapter
import com.lorverel.lib_base_calendar_java.bean.CalendarBean
import com.lorverel.lib_base_calendar_java.bean.CalendarRemark
import com.lorverel.lib_base_calendar_java.databinding.CalendarActivitySchoolAllBinding
import com.lorverel.lib_base_calendar_java.modelview.CalendarViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.my_recycler.PowerfulStickyDecoration
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener

class SchoolCalendarAllJavaActivity : BaseMVVMActivity<CalendarViewModel, CalendarActivitySchoolAllBinding>() {

    private lateinit var mAdapter: CalendarAllAdapter

    /**
     * Holds the items passed to the adapter, so the decoration's listener can look up group names
     * by adapter position.
     */
    private lateinit var listRemark: MutableList<CalendarRemark>

    /**
     * Built once in initEmptyView; attached to the adapter only when a successful result holds no
     * remarks.
     */
    private var mEmptyView: View? = null

    override fun initView() {
        // Pads the toolbar by the status bar height, since the window is then made transparent
        // behind it.
        StatusBarUtil.setPaddingTop(activity, v.switchingInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        iniToolbar()
        initEmptyView()
        initRecycler()
    }

    override fun initData() {
        // The load is requested first; its result reaches the observer below, which also handles
        // later reloads from the empty view.
        vm.getCalendarAll()
        vm.mCalendarData.observe(this) { result ->
            if (result.status.equals("200") && result.result != null) {
                // Both casts assume the result body is a CalendarBean whose listRemark can be cast
                // to a mutable list; any other type throws here.
                listRemark = (result.result as CalendarBean).listRemark as MutableList<CalendarRemark>
                // Position of each item inside its month group: 0 alone, 1 first, 2 middle, 3 last
                if (listRemark.isNotEmpty()) {
                    for (i in listRemark.indices) {
                        // The month key is the first seven characters of dayRange, and shorter
                        // strings are used whole; take(7) on neighbours gives the same key.
                        var month = listRemark[i].dayRange
                        if (month.length > 7) {
                            month = listRemark[i].dayRange.substring(0, 7)
                        }
                        // For example, month keys A, A, B give index 1 (first of run), then 3
                        // (last of run), then 0 (alone).
                        when (i) {
                            0 -> {
                                if (month != null) {
                                    // A one-item list has no neighbour to match, so its item is
                                    // index 0.
                                    if (listRemark.size > 1) {
                                        if (month != listRemark[1].dayRange.take(7)) {
                                            listRemark[i].index = 0
                                        } else {
                                            listRemark[i].index = 1
                                        }
                                    } else {
                                        listRemark[i].index = 0
                                    }
                                }
                            }
                            else -> {
                                if (month != null) {
                                    // Middle items compare both neighbours; the final item falls
                                    // to the branch below and compares only its predecessor.
                                    if (i + 1 < listRemark.size) {
                                        if (month == listRemark[i - 1].dayRange.take(7) &&
                                            month == listRemark[i + 1].dayRange.take(7)
                                        ) {
                                            listRemark[i].index = 2
                                        } else if (month != listRemark[i - 1].dayRange.take(7) &&
                                            month != listRemark[i + 1].dayRange.take(7)
                                        ) {
                                            listRemark[i].index = 0
                                        } else if (month != listRemark[i - 1].dayRange.take(7)) {
                                            listRemark[i].index = 1
                                        } else if (month != listRemark[i + 1].dayRange.take(7)) {
                                            listRemark[i].index = 3
                                        }
                                    } else if (month != listRemark[i - 1].dayRange.take(7)) {
                                        listRemark[i].index = 0
                                    } else {
                                        listRemark[i].index = 3
                                    }
                                }
                            }
                        }
                    }
                }
                // The adapter gets the same list the decoration reads, so positions in both agree.
                mAdapter.setNewData(listRemark)
                if (listRemark.isEmpty()) {
                    mAdapter.emptyView = mEmptyView
                }
            } else {
                // On a failed status or missing body, the message is shown and the current list is
                // left as it was.
                Utils.getUtils().showToast(result.message)
            }
        }
    }

    private fun initRecycler() {
        mAdapter = CalendarAllAdapter(mutableListOf())
        val mRecycler = v.recycler
        mRecycler.layoutManager = LinearLayoutManager(this)
        mRecycler.adapter = mAdapter
        // The group name uses the same seven-character key as the index tagging, so header
        // boundaries line up with the run positions. Positions past the list end return null.
        val decoration = PowerfulStickyDecoration.Builder
            .init(object : PowerGroupListener {
                override fun getGroupName(position: Int): String? {
                    return if (listRemark.size > position) {
                        if (listRemark[position].dayRange.length > 7) {
                            listRemark[position].dayRange.substring(0, 7)
                        } else {
                            listRemark[position].dayRange
                        }
                    } else {
                        null
                    }
                }

                override fun getGroupView(position: Int): View? {
                    return if (listRemark.size > position) {
                        // A new header view is inflated for each call; it only shows the month key
                        // text.
                        val title = layoutInflater.inflate(R.layout.lib_base_layout_educational_calendar_all_title_adapter, null, false)
                        val mMonth = title.findViewById<View>(R.id.educational_calendar_all_title_top_time) as TextView
                        mMonth.text = if (listRemark[position].dayRange.length > 7) {
                            listRemark[position].dayRange.substring(0, 7)
                        } else {
                            listRemark[position].dayRange
                        }
                        title
                    } else {
                        null
                    }
                }
            })
            .setGroupHeight(Utils.dipToPx(activity, 39f))
            .setGroupBackground(Color.parseColor("#F1F1F1"))
            .setCacheEnable(true)
            .build()
        mRecycler.addItemDecoration(decoration)
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent for layout params but not attached, so the
        // adapter can place it.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        val mEmptyTv = mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)
        mEmptyTv?.text = "暂无日程,点击刷新"
        // Tapping the empty text reloads, and the result comes back through the observer in
        // initData.
        mEmptyTv?.setOnClickListener { vm.getCalendarAll() }
    }

    private fun iniToolbar() {
        val mToolbar = v.switchingInclude
        // The navigation icon closes the screen.
        mToolbar.toolbar.setNavigationOnClickListener { finish() }
        mToolbar.toolbarTitle.text = "日程"
    }

}
