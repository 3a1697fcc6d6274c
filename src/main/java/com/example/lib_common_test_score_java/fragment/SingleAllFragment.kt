/*
 * Lists single-subject records filtered by a criterion, param1, that is given when the fragment is
 * created. onCreate reads param1 and a serializable FirstSingleSubject from the arguments.
 * initView creates the empty view, then the recycler and mData, then seeds mList from param2's
 * singleSubject result. initData filters mList into mData and hands it to the adapter. A sticky
 * event with code 4 replaces mList and refilters it. The event is then removed so that it is not
 * delivered again.
 */
package com.example.lib_common_test_score_java.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.adapter.SingleSubjectAllAdapter
import com.example.lib_common_test_score_java.databinding.TestScoreFragmentSingleAllBinding
import com.wellebex.lib_base_mvvm.fragment.BaseFragment
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.bean.FirstSingleSubject
import com.wellebex.lib_base_tools.bean.SingleSubjectBean
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils

@BindEventBus
class SingleAllFragment : BaseFragment<TestScoreFragmentSingleAllBinding>() {
    private var param1: String? = null
    private var param2: FirstSingleSubject? = null
    private var mList: MutableList<SingleSubjectBean> = mutableListOf()
    /**
     * Backing list for the adapter. It is null until initRecycler runs, and until then mData?.add
     * does nothing.
     */
    private var mData: MutableList<SingleSubjectBean>? = null

    private var mAdapter: SingleSubjectAllAdapter? = null
    private var mEmptyView: View? = null
    override fun initView() {
        initEmptyView()
        initRecycler()
        // The cast is unchecked. A null subject or result gives an empty list.
        mList = (param2?.singleSubject?.result as MutableList<SingleSubjectBean>?) ?: mutableListOf()
    }

    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        if (event?.code ==4){
            // Unchecked cast: data that is not a list throws ClassCastException here.
            mList = event.data as MutableList<SingleSubjectBean>
            initMyData()
            EventBusUtils.removeStickyEvent(event)
        }
    }

    override fun initData() {
        initMyData()
    }

    private fun initMyData() {
        // Clearing first keeps records from piling up each time the list is filtered again.
        mData?.clear()
        for (i in 0 until mList.size) {
            var score=""
            // Status codes "0" to "4" map to their labels. Any other code gives "", which never
            // equals a non-empty param1.
            score = when (mList[i].examStatus) {
                "0" -> "正常"
                "1" -> "免修"
                "2" -> "缓考"
                "3" -> "缺考"
                "4" -> "作弊"
                else -> ""
            }

            // param1 is either a status name, "全部", or a score range like "60-70"
            val split = param1?.split("-")?.toTypedArray()
            if (param1 == "全部") {
                mData?.add(mList[i])
            }

            if (score == param1) {
                mData?.add(mList[i])
            }

            // Example: "60-70" splits into ["60","70"]. A score of 60.0 is kept and 70.0 is left
            // out. A non-numeric part throws NumberFormatException.
            if ((split?.size?:0)>1){
                if (mList[i].totalScore >=(split?.get(0)?.toDouble()?:0.0)){
                    if (mList[i].totalScore <(split?.get(1)?.toDouble()?:0.0)){
                        mData?.add(mList[i])
                    }

                    // The upper bound is exclusive, so with "90-100" a score of exactly 100.0
                    // fails the check above and is added only here, once.
                    if (mList[i].totalScore == 100.0){
                        if ((split?.get(1)?.toDouble()?:0.0) == 100.0){
                            mData?.add(mList[i])
                        }
                    }
                }
            }

        }
        // Returns to the top before the new data is shown.
        v.recycler.smoothScrollToPosition(0)
        mAdapter?.setNewData(mData)
    }



    private fun initRecycler() {
        mData = ArrayList()

        v.recycler.background = MyDrawableUtils.setDrawable(
            activity as Context, ContextCompat.getColor(
                activity as Context, R.color.color_fff
            ), 0f, 0f, 10f, 10f, false, 0f, 0
        )

        // The adapter is given the same mData instance that initMyData later clears and fills.
        mAdapter = SingleSubjectAllAdapter(R.layout.test_score_layout_adapter_single_subject_all_item, mData!!)
        v.recycler.layoutManager = LinearLayoutManager(activity as Context)
        v.recycler.adapter = mAdapter
        // mData was just created, so this always holds here and the empty view is always
        // installed.
        if (mData!!.isEmpty()) {
            mAdapter?.emptyView = mEmptyView
        }
    }

    private fun initEmptyView() {
        // The view is inflated against the recycler's parent for layout params but not attached to
        // it.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv).text = "暂无数据"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getSerializable("param2") as FirstSingleSubject?
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SingleAllFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: FirstSingleSubject?): SingleAllFragment {
            // The arguments are read back in onCreate.
            val fragment = SingleAllFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putSerializable("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}
