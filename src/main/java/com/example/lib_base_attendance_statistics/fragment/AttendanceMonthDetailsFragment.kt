/*
 * Shows one list of a ZGRenBean, picked by index from the fragment arguments, as a searchable name
 * list with an A-Z index bar. initView copies the chosen list into mAll once and binds the adapter
 * and the index bar. Every search edit then re-filters mAll through show(), which hands one
 * filtered list to both the index bar and the adapter. Rows are drawn by the nested adapter from
 * each person's time, status, address and photo.
 */
package com.example.lib_base_attendance_statistics.fragment

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.bean.ZGRenBean
import com.example.lib_base_attendance_statistics.bean.ZGRenListBean
import com.example.lib_base_attendance_statistics.databinding.AttendanceFragmentMonthDetailsBinding
import com.wellebex.lib_base_mvvm.fragment.BaseFragment
import com.wellebex.lib_base_tools.MyStringUtils
import com.wellebex.lib_base_tools.adapter.UpImageShowAdapter

/**
 * One tab of the details screen: the people of list [index] of the ZGRenBean (0 正常, 1 未到,
 * 2 请假, 3 迟到/早退), indexed A-Z by name and filtered by the search box.
 */
class AttendanceMonthDetailsFragment : BaseFragment<AttendanceFragmentMonthDetailsBinding>() {

    /**
     * Full, unfiltered copy of the chosen list; show() never changes it, so clearing the search
     * brings every person back.
     */
    private val mAll = mutableListOf<ZGRenListBean>()
    private lateinit var mAdapter: ZGRenAdapter

    override fun initView() {
        @Suppress("DEPRECATION")
        val bean = arguments?.getSerializable(ARG_BEAN) as ZGRenBean?
        val list = when (arguments?.getInt(ARG_INDEX) ?: 0) {
            0 -> bean?.list0
            1 -> bean?.list1
            2 -> bean?.list2
            else -> bean?.list3
        }
        mAll.clear()
        list?.let { mAll.addAll(it) }
        val manager = LinearLayoutManager(activity)
        // Starts empty; the show("") call at the end of initView fills it.
        mAdapter = ZGRenAdapter(ArrayList())
        v.recycler.layoutManager = manager
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler, false))
        v.recycler.adapter = mAdapter
        v.indexBar.setmPressedShowTextView(v.sideBarHint).setNeedRealIndex(true).setmLayoutManager(manager)
        show("")
    }

    override fun initListener() {
        v.toolbarSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                show(s?.toString()?.trim() ?: "")
            }
        })
    }

    /** Shows the people whose name contains [key], sorted by the index bar. */
    private fun show(key: String) {
        // An empty key keeps everyone; otherwise it is a plain, case-sensitive substring match on
        // the name. A null name is read as "", so any non-empty key drops it. For example, key 张
        // keeps 张三 and drops 李四.
        val shown = mAll.filter { key.isEmpty() || (it.name ?: "").contains(key) }.toMutableList()
        // The same list instance goes to the index bar and then to the adapter, so the adapter
        // shows it in whatever order the index bar leaves it.
        v.indexBar.setmSourceDatas(shown)
        mAdapter.setNewData(shown)
    }

    private class ZGRenAdapter(data: MutableList<ZGRenListBean>) :
        BaseQuickAdapter<ZGRenListBean, BaseViewHolder>(R.layout.attendance_layout_adapet_zg_ren_item, data) {
        override fun convert(helper: BaseViewHolder, item: ZGRenListBean?) {
            // HTML detail lines win; otherwise a range such as 08:00 至 12:00 is used (its start
            // may be blank); otherwise the text is empty.
            val time = when {
                !item?.timeHtml.isNullOrEmpty() -> Html.fromHtml(item?.timeHtml)
                !item?.endTime.isNullOrEmpty() -> "${item?.time ?: ""} 至 ${item?.endTime}"
                else -> ""
            }
            helper.setText(R.id.tv_my_name, MyStringUtils.getName(item?.name))
                .setText(R.id.teacher_name, item?.name)
                .setText(R.id.tv_status, item?.status)
                .setGone(R.id.tv_status, !item?.status.isNullOrEmpty())
                .setText(R.id.tv_punch_time, if (item?.endTime.isNullOrEmpty()) item?.time else "")
                .setGone(R.id.tv_punch_time, item?.endTime.isNullOrEmpty() && !item?.time.isNullOrEmpty())
                .setText(R.id.tv_time, time)
                .setGone(R.id.tv_time, time.isNotEmpty())
                .setText(R.id.tv_address, item?.address)
                .setGone(R.id.address_constraintLayout, !item?.address.isNullOrEmpty())
            val recycler = helper.getView<RecyclerView>(R.id.recycler)
            if (item?.picture.isNullOrEmpty()) {
                recycler.visibility = View.GONE
            } else {
                recycler.visibility = View.VISIBLE
                // Rows are recycled, so the grid and its one-image adapter are set again on each
                // bind.
                recycler.layoutManager = GridLayoutManager(mContext, 5)
                recycler.adapter = UpImageShowAdapter(listOf(item!!.picture!!))
            }
        }
    }

    companion object {
        private const val ARG_BEAN = "bean"
        private const val ARG_INDEX = "index"

        @JvmStatic
        fun newInstance(bean: ZGRenBean?, index: Int) = AttendanceMonthDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_BEAN, bean)
                putInt(ARG_INDEX, index)
            }
        }
    }
}
