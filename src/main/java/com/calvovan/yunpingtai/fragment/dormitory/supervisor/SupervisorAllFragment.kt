/*
 * Shows one day's dorm statistics for the buildings section: a five-column grid of the section's
 * counts and, below it, a list of buildings. newInstance turns both lists into JSON strings in the
 * arguments Bundle, and initView parses them back with Gson. Because of this the fragment can
 * rebuild itself from its arguments alone when it is recreated. Tapping a child view in a building
 * row opens that building's floors for the same day, started for a result with request code 200.
 */
package com.calvovan.yunpingtai.fragment.dormitory.supervisor

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvovan.lib_common.base.BaseFragment
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.ApartmentContentAdapter
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.RoomAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMapBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The buildings section of the dorm statistics of a day: the section's counts, then each building
 * with its counts; a building opens its floors (BuildingActivity, result code 200 carries back the
 * day chosen there).
 */
class SupervisorAllFragment : BaseFragment() {

    override fun getContentViewLayout() = R.layout.fragment_supervisor_all

    override fun initView(view: View) {
        val args = requireArguments()
        val gson = Gson()
        // Gson returns null for a null string, so a missing argument falls through the elvis
        // operator to an empty list.
        val buildings: List<ApartmentBean> =
            gson.fromJson(args.getString("buildingList"), object : TypeToken<List<ApartmentBean>>() {}.type) ?: emptyList()
        val counts: List<ApartmentMapBean> =
            gson.fromJson(args.getString("mapList"), object : TypeToken<List<ApartmentMapBean>>() {}.type) ?: emptyList()
        val recordTime = args.getString("recordTime") ?: ""

        view.findViewById<RecyclerView>(R.id.supervisor_all_total).apply {
            // Five counts per row of the grid.
            layoutManager = GridLayoutManager(mContext, 5)
            adapter = ApartmentContentAdapter(counts)
        }
        val adapter = RoomAdapter(buildings)
        // Fires only for child views the adapter registers, not for whole-row taps; position
        // indexes buildings, the same list the adapter was built with.
        adapter.setOnItemChildClickListener { _, _, position ->
            val building = buildings[position]
            // Passing activity means the host activity, not this fragment, receives the result for
            // request code 200.
            ARouter.getInstance().build("/app/dormitory/supervisor/BuildingActivity")
                .withString("recordTime", recordTime)
                .withString("id", building.id)
                .withString("name", building.name)
                .navigation(activity, 200)
        }
        view.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(mContext)
            // Nested scrolling is turned off so that scrolling is left to the enclosing view.
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
    }

    /**
     * Nothing to load here, because all the data arrives in the arguments.
     */
    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun newInstance(recordTime: String, buildingList: List<ApartmentBean>?, mapList: List<ApartmentMapBean>?) =
            SupervisorAllFragment().apply {
                arguments = Bundle().apply {
                    putString("recordTime", recordTime)
                    // Null lists are stored as "[]", so initView always parses a valid JSON array.
                    putString("buildingList", Gson().toJson(buildingList ?: emptyList<ApartmentBean>()))
                    putString("mapList", Gson().toJson(mapList ?: emptyList<ApartmentMapBean>()))
                }
            }
    }
}
