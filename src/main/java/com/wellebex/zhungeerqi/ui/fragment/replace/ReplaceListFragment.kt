/*
 * Shows a paged list of substitute-teaching records for one teacher, filtered by a start and end
 * date, with pull-to-refresh, load-more and a detail dialog that marks a record as read. initView
 * builds the date picker, the empty view and the adapter, and initData then starts the first
 * request and wires the listeners, so initView has to run first because the listeners use the
 * lateinit mAdapter. The presenter answers through setReplaceMyList on success, showToast on
 * failure and setReplaceMyListRead after a read request. The flags isRefresh and isLoadMore,
 * together with page, decide how each answer is merged into the adapter.
 */
package com.wellebex.zhungeerqi.ui.fragment.replace

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.dialog.HintDialogUtil
import com.wellebex.lib_base_tools.wheel.WheelSelectDate
import com.wellebex.zhungeerqi.R
import com.wellebex.zhungeerqi.adapter.replace.ReplaceListAdapter
import com.wellebex.zhungeerqi.bean.replace.ReplaceListBean
import com.wellebex.zhungeerqi.bean.replace.ReplaceListRecord
import com.calvovan.lib_common.base.BaseMvpFragment
import java.util.Date

//自己代课，被代课---listFragment
class ReplaceListFragment: BaseMvpFragment<ReplaceList.presenter>(), ReplaceList.view {
    private var param1: String? = ""//主标题
    /**
     * Sent to the presenter as a string and turned into an Int for the adapter, so it must hold
     * digits; in the dialog "1" labels the other person as 被顶课人 and shows bdkrname, while any
     * other value shows 顶课人 and dkrname.
     */
    private var param2: String? = "1"//判断主，继续----0，或者是 1.根据1，或0进行接口调用
    /**
     * beginTime and endTime hold the picker's formatted text and are sent as the filter; an empty
     * string means that bound has not been picked yet.
     */
    private var beginTime = ""
    private var endTime = ""
    /**
     * isRefresh and isLoadMore are set when a request starts and cleared by the success or failure
     * callback, and the swipe and load-more listeners check them so they don't start a second
     * request.
     */
    private var isRefresh=false
    private var isLoadMore=false
    /**
     * Starts at 0, is set to 1 by every refresh and goes up by one before each load-more;
     * showToast treats page 1 as a failed refresh and any other page as a failed load-more.
     */
    private var page=0
    private lateinit var mWheelSelectDate: WheelSelectDate
    /**
     * mStartDate and mEndDate keep the picked dates only for the order check between the two
     * bounds.
     */
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null
    /**
     * Tags handed to the picker and returned to the callback as selectType, so the callback knows
     * which bound changed.
     */
    private val START_TIME = "start_time"
    private val END_TIME = "end_time"
    private lateinit var mAdapter: ReplaceListAdapter
    private var mEmptyView: View? = null
    /**
     * Adapter position of the item whose read request is in flight; setReplaceMyListRead reads it
     * when the presenter answers.
     */
    private var readIndex=0

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ReplaceListFragment().apply {
                // These keys are read back in onCreate; if there are no arguments, the defaults ""
                // and "1" stay in place.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments?.getString("param1")
            param2 = arguments?.getString("param2")
        }
    }
    override fun getContentViewLayout(): Int {
        return R.layout.zhungeerqi_fragment_replace_list
    }

    override fun initData() {
        onFirstRefresh()
        initListener()
    }

    override fun initView(mView: View) {
        // The "yyyy-MM-dd" pattern sets the format of the dateValue strings that become beginTime
        // and endTime.
        mWheelSelectDate = WheelSelectDate(mContext, null, 0, "yyyy-MM-dd")
        initEmptyView()
        initRecycler()
    }

    override fun initPresenter(): ReplaceListPresenter {
        return ReplaceListPresenter(this)
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }
    private fun initListener() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe).setOnRefreshListener {
            // A pull-down during a pending request is ignored rather than queued; during a
            // load-more the spinner is stopped at once.
            if (!isRefresh&&!isLoadMore){
                onFirstRefresh()
            }else if (!isRefresh){
                requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe).isRefreshing=false
            }
        }
        val listener = BaseQuickAdapter.RequestLoadMoreListener {
            if (!isRefresh&&!isLoadMore){
                isLoadMore=true
                // Page 1 comes from the refresh, so the first load-more asks for page 2.
                page++
                mPresenter.getReplaceMyList(page,param2.toString(),beginTime,endTime)
            }
        }
        mAdapter.setOnLoadMoreListener(listener,requireView().findViewById(R.id.teacher_oneself_apply_recycler))
        requireView().findViewById<TextView>(R.id.teacher_audit_start_time).setOnClickListener {//开始时间 时间选择
            mWheelSelectDate.showTimePickerView(START_TIME,requireView().findViewById(R.id.teacher_audit_start_time))
        }
        requireView().findViewById<TextView>(R.id.teacher_audit_end_time).setOnClickListener {//结束时间 时间选择
            mWheelSelectDate.showTimePickerView(END_TIME,requireView().findViewById(R.id.teacher_audit_end_time))
        }
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                // The clicked position is assumed to be inside the adapter's data, so the !! does
                // not fire.
                val item = mAdapter.getItem(position)!!
                var dksj = item.dksj ?: ""//顶课时间
                // Keeps only the first 10 characters, so a value such as a 19-character timestamp
                // is cut down to its yyyy-MM-dd date part; shorter values are left as they are.
                if (dksj.length>=10){
                    dksj=dksj.substring(0,10)
                }
                // objthree "1" means read, and read records are drawn in a lighter grey than
                // unread ones.
                val color:String = if ("1"==item.objthree){//已读
                    "#A6A6A6"
                }else{
                    "#333333"
                }
                // HTML markup for the dialog body: labels are grey, both names are blue, and the
                // remaining values use the read/unread colour.
                val value =  ("<font color='#7A7A7A'>顶课" + "时间：</font>"
                        + "<font color='" + color + "'>" + dksj
                        + "  " +Utils.getWeekNum(item.xqj) + "  第" + Utils.getNum(item.jc) + "节</font><br/>" +
                        "<font color='#7A7A7A'>顶课" + "班级：</font><font color='" + color + "'>" + item.objtwo + "</font><br/>" +
                        "<font color='#7A7A7A'>" + (if (param2.equals("1")) "被顶课人" else "顶课人") +
                        "：</font><font color='#3454D0'>" + (if (param2=="1") item.bdkrname else item.dkrname) + "</font><br/>" +
                        "<font color='#7A7A7A'>" + "顶课原因：" + "</font><font color='" + color + "'>由于" + item.leavecause + "将</font>" +
                        "<font color='#3454D0'>“" + item.bdkrname + "”</font>" +
                        "<font color='" + color + "'>的课由</font>" +
                        "<font color='#3454D0'>“" + item.dkrname + "”</font>" +
                        "<font color='" + color + "'>顶替</font>")
                //点击查看详情.弹出弹框
                object: HintDialogUtil() {
                    // The confirm button sends a read request only for unread items, and it saves
                    // the position first so the callback can update the right row.
                    override fun toDo() {
                        if ("1" != item.objthree){
                            readIndex=position
                            mPresenter.getReplaceMyListRead(item.id.toString())
                        }
                    }

                    override fun toCancle() {
                    }

                }.setMyGravity(Gravity.START)
                    .HintCustomMeetingNotice(mContext,param1+"通知",value,"确定")
            }
        })
        mWheelSelectDate.setWheelSelectCustomListenner2 {
                selectType, dateValue, date ->
            if (START_TIME==selectType){
                val endDate = mEndDate
                // A rejected start date keeps mStartDate and puts back the previous beginTime
                // text, so the shown value and the filter stay in step.
                if (endDate!=null&& date.after(endDate)){//结束时间如果已选中，并且 开始时间大于结束时间，提示
                    Utils.getUtils().showToast("开始时间不能大于结束时间")
                    requireView().findViewById<TextView>(R.id.teacher_audit_start_time).setText(beginTime)
                    return@setWheelSelectCustomListenner2
                }
                beginTime=dateValue
                mStartDate=date
                // A list refresh happens only once both bounds are set; picking just a start date
                // only stores it.
                if (!TextUtils.isEmpty(endTime)) {
                    onFirstRefresh()
                }
            }else if (END_TIME==selectType){//结束时间，没有，
                val startDate = mStartDate
                if (startDate!=null&&date.before(startDate)){
                    Utils.getUtils().showToast("结束时间不能小于开始时间")
                    // As with the start date, putting back the old endTime keeps the label in step
                    // with the filter after a rejected choice.
                    requireView().findViewById<TextView>(R.id.teacher_audit_end_time).setText(endTime)
                    return@setWheelSelectCustomListenner2
                }
                endTime=dateValue
                mEndDate=date
                if (!TextUtils.isEmpty(beginTime)) {
                    onFirstRefresh()
                }
            }

        }
    }
    private fun initRecycler() {
        val list:MutableList<ReplaceListRecord> = mutableListOf()
        // param2!!.toInt() throws if param2 is null or not numeric, for example if the "param2"
        // argument was missing.
        mAdapter = ReplaceListAdapter(list,param2!!.toInt())
        val teacher_oneself_apply_swipe = requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe)//下拉刷新
        //圆圈颜色
        teacher_oneself_apply_swipe.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.zhungeerqi_color_3454D0))//设置旋转颜色
        requireView().findViewById<RecyclerView>(R.id.teacher_oneself_apply_recycler).layoutManager  = LinearLayoutManager(mContext)//设置线性布局
        requireView().findViewById<RecyclerView>(R.id.teacher_oneself_apply_recycler).adapter = mAdapter//设置适配器
        requireView().findViewById<RecyclerView>(R.id.teacher_oneself_apply_recycler).addItemDecoration(//设置列表间距
            RecyclerViewDivider.Builder(mContext)
                .setColor(ContextCompat.getColor(mContext, R.color.zhungeerqi_color_F1F1F1))
                .setSize(15f)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(3)
                .build())
    }
    /**
     * 初始化空布局
     */
    private fun initEmptyView() {
        // Inflated against the RecyclerView's parent without attaching it, so that the adapter can
        // show it later through setEmptyView.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, requireView().findViewById<RecyclerView>(R.id.teacher_oneself_apply_recycler).parent as ViewGroup,false)
        val emptyTv = mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)
        emptyTv?.setText(R.string.no_data_hint_refresh)
        // Tapping the empty view starts a new first-page request.
        emptyTv?.setOnClickListener { onFirstRefresh() }
    }
    //首次加载.下拉刷新
    private fun onFirstRefresh() {
        // Unlike the listeners, this does not check isLoadMore, so a date change or a tap on the
        // empty view can start a refresh while a load-more is still pending.
        page=1
        requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe).isRefreshing = true//显示刷新图标
        isRefresh=true
        mPresenter.getReplaceMyList(page,param2.toString(),beginTime,endTime)
    }

    /**
     * A refresh answer replaces the list, and an empty one shows the empty view; a non-empty
     * load-more answer is appended instead. An empty answer from either path ends load-more.
     */
    override fun setReplaceMyList(replaceListBean: ReplaceListBean) {
        if (isRefresh){
            //设值  停止刷新
            mAdapter.setNewData(replaceListBean.records)
            isRefresh=false
            requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe).isRefreshing=false
            if (replaceListBean.records.isEmpty()){
                mAdapter.setEmptyView(mEmptyView)
            }
        }
        //加载更多.
        if (replaceListBean.records.isNotEmpty()){//有数据
            if (isLoadMore){
                isLoadMore=false
                //停止加载
                mAdapter.addData(replaceListBean.records)
                mAdapter.notifyDataSetChanged()
                // 11 is the page-size threshold used here: a page with 10 records ends load-more,
                // while a page with 11 or more lets the next page be requested.
                if (replaceListBean.records.size<11){
                    //没有更多
                    mAdapter.loadMoreEnd()
                }else{
                    //还有更多
                    mAdapter.loadMoreComplete()
                }
            }
        }else{
            // Also runs after an empty refresh, so the load-more footer stops when the list has no
            // rows.
            isLoadMore=false
            mAdapter.loadMoreEnd()
        }
    }

    /**
     * Marks only the local item read and redraws it in grey, without reloading the list from the
     * presenter.
     */
    override fun setReplaceMyListRead() {
        val item = mAdapter.getItem(readIndex)
        item?.objthree = "1"
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Failure callback: a failed first page stops the spinner and sets the empty view, a failed
     * later page ends load-more, and in both cases the message is shown.
     */
    override fun showToast(msg: String) {
        /**刷新或加载更多加载异常*/
        if (page==1){
            /**刷新*/
            isRefresh=false
            requireView().findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe).isRefreshing=false
            /**加载异常*/
            mAdapter.setEmptyView(mEmptyView)
        }else{
            isLoadMore=false
            /**没有更多*/
            mAdapter.loadMoreEnd()
        }
        Utils.getUtils().showToast(msg)
    }
}
