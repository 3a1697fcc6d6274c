/*
 * Builds an approval-detail screen as one outer list whose rows each host a nested RecyclerView.
 * Type 0 rows hold a bar chart, 1 a pie chart, 2 a per-student score list and 3 the approval flow.
 * convert picks the inner adapter and layout manager from item.itemType. This adapter registers
 * itself as the child-click listener of the flow adapter and forwards signature and opinion taps
 * to the FlowListener given to setFlowListener; while none is set, those taps do nothing.
 */
package com.example.lib_common_test_score_java.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_test_score_java.R
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailMultiItemBean
import com.wellebex.lib_base_tools.bean.ScoreCount
import com.wellebex.lib_base_tools.bean.SingleSubjectBean

/**
 * 类的用途：审批
 */
public class ScoreApprovalDetailAdapter(data: MutableList<ScoreApprovalDetailMultiItemBean>) :
    BaseMultiItemQuickAdapter<ScoreApprovalDetailMultiItemBean, BaseViewHolder>(data),
    BaseQuickAdapter.OnItemChildClickListener {

    init {
        // All four types share one layout holding a view with id recycler, and only what is put
        // into it differs per type.
        addItemType(0, R.layout.lib_base_layout_common_recycler)
        addItemType(1, R.layout.lib_base_layout_common_recycler)
        addItemType(2, R.layout.lib_base_layout_common_recycler)
        addItemType(3, R.layout.lib_base_layout_common_recycler)
    }

    override fun convert(helper: BaseViewHolder, item: ScoreApprovalDetailMultiItemBean) {
        when (item.itemType) {
            0 -> initBarChart(helper, item)
            1 -> initPieChart(helper, item)
            2 -> initList(helper, item)
            3 -> initFlow(helper, item)
        }
    }

    /**
     * 审批流程
     */
    private fun initFlow(helper: BaseViewHolder, item: ScoreApprovalDetailMultiItemBean) {
        // A new inner adapter is created on every bind, over a mutable copy of item.approve, so
        // the flow rows always reflect the current item.
        val approveAdapter = ScoreApprovalDetailFlowAdapter(R.layout.lib_base_layout_leave_detail_approval_item, item.approve.toMutableList())

        val recyclerView: RecyclerView = helper.getView(R.id.recycler)
        recyclerView.background = MyDrawableUtils.setDrawable(
            mContext,
            ContextCompat.getColor(
                mContext,
                R.color.color_fff
            ),
            10F,
            false,
            0F, 0
        )
        // The padding is converted from dp to pixels for the left, top and right sides only; the
        // bottom padding is 0.
        recyclerView.setPadding(
            Utils.dipToPx(mContext, 15f),
            Utils.dipToPx(mContext, 10f),
            Utils.dipToPx(mContext, 15f),
            0
        )
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = approveAdapter
        // Clicks on the flow rows' child views come back to onItemChildClick below, with position
        // counted inside the flow list.
        approveAdapter.onItemChildClickListener = this

        // This scrolls to the last approval step. The size check avoids asking to scroll to
        // position -1 when there are no steps.
        if (approveAdapter.data.size > 0) {
            recyclerView.scrollToPosition(approveAdapter.data.size - 1)
        }
    }

    /**
     * Stays null until setFlowListener is called; the safe calls in onItemChildClick then skip
     * forwarding.
     */
    private var mFlowClick: FlowListener? = null

    /**
     * 饼图加载
     */
    private fun initPieChart(helper: BaseViewHolder, item: ScoreApprovalDetailMultiItemBean) {
        // The pie adapter gets a one-element list wrapping item.testScoreStatistics, so exactly
        // one chart row is shown.
        val approveAdapter = ScoreApprovalPieChartAdapter(
            R.layout.test_score_layout_adapter_pie_chart_item,
            mutableListOf<Any>(item.testScoreStatistics)
        )
        val recyclerView: RecyclerView = helper.getView(R.id.recycler)
        val gridLayoutManager = GridLayoutManager(mContext, 1)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = approveAdapter
    }

    /**
     * 图表加载
     */
    private fun initBarChart(helper: BaseViewHolder, item: ScoreApprovalDetailMultiItemBean) {
        val approveAdapter = ScoreApproveBarChartAdapter(
            R.layout.test_score_layout_adapter_bar_chart_item, ArrayList<ScoreCount>()
        )
        // The bar adapter starts empty and only receives testStatistics when it is non-null, so a
        // null value leaves the chart list empty.
        item.testStatistics?.let { approveAdapter.setNewData(listOf(it)) }

        val recyclerView: RecyclerView = helper.getView(R.id.recycler)
        val gridLayoutManager = GridLayoutManager(mContext, 1)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = approveAdapter
    }

    /**
     * Each entry of item.data becomes one SingleSubjectBean whose score names and scorePer values
     * are joined into two comma-separated strings.
     */
    private fun initList(helper: BaseViewHolder, item: ScoreApprovalDetailMultiItemBean) {
        val list: MutableList<SingleSubjectBean> = ArrayList()

        for (i in item.data.indices) {
            val bean = item.data[i]
            // isShow is true when the entry has no scores, and in that case both strings stay
            // empty.
            val isShow: Boolean =
                (bean.scoreValList == null || bean.scoreValList.isEmpty())
            var title: String? = ""
            var scorePer: String? = ""
            if (!isShow) {
                title = ""
                scorePer = ""
                for (scoreVal in bean.scoreValList) {
                    title += scoreVal.scoreName + ","
                    scorePer += scoreVal.scorePer.toString() + ","
                }
                // These lines drop the trailing comma. For example, scores A (80) and B (90) build
                // "A," "B," and "80,90," and end as "A,B" and "80,90".
                if (title!!.length > 0) title = title.substring(0, title.length - 1)
                if (scorePer!!.length > 0) scorePer = scorePer.substring(0, scorePer.length - 1)
            }
            list.add(
                SingleSubjectBean(
                    "",
                    "",
                    "",
                    bean.name,
                    bean.orderNum,
                    title!!,
                    scorePer!!,
                    bean.studentGuid,
                    bean.overrallResult,
                    bean.xuehao,
                    "0"
                )
            )
        }
        val approveAdapter = SingleSubjectAllAdapter(
            R.layout.test_score_layout_adapter_single_subject_all_item, list
        )

        val recyclerView: RecyclerView = helper.getView(R.id.recycler)
        recyclerView.background = MyDrawableUtils.setDrawable(
            mContext,
            ContextCompat.getColor(
                mContext,
                R.color.color_fff
            ),
            10F,
            false,
            0F, 0
        )
        val linearLayoutManager = LinearLayoutManager(mContext)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = approveAdapter
    }


    /**
     * Routes by view id. The sign button or signature image goes to getSignatureClick, and the
     * comment text or opinion view goes to getOpinionClick. Any other id is ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val id: Int? = view?.id
        if (id == R.id.sign_button || id == R.id.iv_signature) {
            mFlowClick?.getSignatureClick(adapter, view, position)
        } else if (id == R.id.details_massage || id == R.id.opinion) {
            mFlowClick?.getOpinionClick(adapter, view, position)
        }
    }

    fun setFlowListener(mFlowClick: FlowListener?) {
        this.mFlowClick = mFlowClick
    }

    /**
     * The host implements this to act on flow-row taps. The adapter and position passed through
     * refer to the inner flow adapter, not this one.
     */
    interface FlowListener {
        fun getSignatureClick(adapter: BaseQuickAdapter<*,*>?, view: View?, position: Int)
        fun getOpinionClick(adapter: BaseQuickAdapter<*,*>?, view: View?, position: Int)
    }
}
