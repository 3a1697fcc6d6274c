/*
 * Renders a mixed list of LeaveAddAll rows, choosing one of five layouts by view type: a person
 * card, a nested form list, a bold section title, an approval flow list and a row of chosen
 * people. Nested lists get fresh adapters on every bind, and the form adapter is given the map
 * stored by setMap at that moment, so a map set later reaches only rows bound afterwards. Child
 * clicks inside the approval flow list come back to this adapter's onItemChildClick and are passed
 * on to the FlowListener when one is set.
 */
package com.calvovan.lib_base_personal_administration.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.ImgUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_base_personal_administration.R
import com.calvovan.lib_base_personal_administration.bean.LeaveAddAll

class LeaveAddAllAdapter(
    data: MutableList<LeaveAddAll>,
    private val mActivity: Activity
) :
    BaseMultiItemQuickAdapter<LeaveAddAll, BaseViewHolder>(data),
    OnItemChildClickListener {

    /**
     * Handed as-is to each nested LeaveAddAdapter built for type 2 rows; stays null until setMap
     * is called.
     */
    private var mMap: Map<String, Int>? = null
    fun setMap(mMap: Map<String, Int>) {
        this.mMap = mMap
    }
    /**
     * Receiver for signature and opinion clicks; while it is null those clicks are dropped.
     */
    private var mFlowClick: FlowListener? = null

    /**
     * Both callbacks get the inner approval flow adapter, the clicked view and the position within
     * that inner list, not the position of the row in this adapter.
     */
    interface FlowListener {
        fun getSignatureClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
        fun getOpinionClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
    }

    fun setFlowListener(mFlowClick: FlowListener?) {
        this.mFlowClick = mFlowClick
    }

    /**
     * Maps each view type to a layout; types 2 and 4 share the same recycler layout and differ
     * only in how convert fills it.
     */
    init {
        addItemType(1, R.layout.lib_base_adapter_form_staff_item)
        addItemType(2, R.layout.lib_base_layout_common_recycler)//大框架
        addItemType(3, R.layout.lib_base_textview)//单独的文本
        addItemType(4, R.layout.lib_base_layout_common_recycler)//审批流程
        addItemType(5, R.layout.leave_layout_binder_period_examine_item)//时间段审批人
    }

    /**
     * Fills one row by its view type; item is read through safe calls, so for example a type 3 row
     * whose title is null shows the text "null".
     */
    override fun convert(helper: BaseViewHolder, item: LeaveAddAll?) {
        when (helper.itemViewType) {
            1 -> {
                //内容
                when {
                    // Four cases by emptiness: neither title nor content clears the text, title
                    // alone shows plain, content alone shows all grey, and both together style
                    // only the content part.
                    TextUtils.isEmpty(item?.title) && TextUtils.isEmpty(item?.content) -> {
                        helper.setText(R.id.user_name, "")
                    }
                    !TextUtils.isEmpty(item?.title) && TextUtils.isEmpty(item?.content) -> {
                        val ssbTitle = SpannableString(item?.title)
                        helper.setText(R.id.user_name, ssbTitle)
                    }
                    TextUtils.isEmpty(item?.title) && !TextUtils.isEmpty(item?.content) -> {
                        val ssbTitle = SpannableString(item?.content)
                        val colorSpan = ForegroundColorSpan(
                            ContextCompat.getColor(mContext, R.color.color_A6A6A6)
                        )
                        ssbTitle.setSpan(colorSpan, 0, ssbTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        helper.setText(R.id.user_name, ssbTitle)
                    }
                    else -> {
                        // For title "AB" and content "CDE" the text is "ABCDE" and both spans
                        // cover indexes 2 to 5, so only the content is grey and 13sp while the
                        // title keeps the default style.
                        val ssbTitle = SpannableString(item?.title + item?.content)
                        val colorSpan = ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_A6A6A6
                            )
                        )
                        ssbTitle.setSpan(
                            colorSpan,
                            item?.title?.length ?: 0,
                            ssbTitle.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val absoluteSizeSpanTitle =
                            AbsoluteSizeSpan(Utils.sp2px(mContext, 13f))
                        ssbTitle.setSpan(
                            absoluteSizeSpanTitle,
                            item?.title?.length ?: 0,
                            ssbTitle.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        helper.setText(R.id.user_name, ssbTitle)
                    }
                }
                // Background and 10dp padding on all sides are set on each bind, since
                // RecyclerView reuses view holders across rows.
                val layAdd = helper.getView<ConstraintLayout>(R.id.constraintLayout)
                layAdd.background =
                    MyDrawableUtils.setDrawable(
                        mContext,
                        ContextCompat.getColor(mContext, R.color.color_fff),
                        10f,
                        false,
                        0f,
                        0
                    )
                layAdd.setPadding(
                    Utils.dipToPx(mContext, 10f),
                    Utils.dipToPx(mContext, 10f),
                    Utils.dipToPx(mContext, 10f),
                    Utils.dipToPx(mContext, 10f)
                )

                val userRegCode = helper.getView<ImageView>(R.id.user_photo)
                val text = helper.getView<TextView>(R.id.user_photo_name)
                // ImgUtils gets both the round image view and the name text view plus the title;
                // the phone number goes into tv_content below.
                ImgUtils.glideCircleImage(mContext, userRegCode, item?.photo, text, item?.title)
                helper.setText(R.id.tv_content, item?.phone)
            }
            2 -> {
                //大的框架
                var adapter: LeaveAddAdapter? = null
                if (mActivity != null) {
                    // A new LeaveAddAdapter is created on each bind from the row's contentList,
                    // the activity and the current mMap.
                    adapter = LeaveAddAdapter(item?.contentList, mActivity, mMap)
                }
                val recycler = helper.getView<RecyclerView>(R.id.recycler)
                recycler.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f,false, 0f, 0)
                recycler.isFocusableInTouchMode = false
                recycler.setPadding(Utils.dipToPx(mContext, 10f), 0, Utils.dipToPx(mContext, 10f), 0)
                // The non-scrolling layout manager keeps the inner form list from scrolling
                // vertically on its own.
                recycler.layoutManager = LeaveAddAllAdapterLayoutManager2(mContext)
                recycler.adapter = adapter
                // Added only when the recycler has no decoration yet, because the same recycler is
                // rebound and each bind would otherwise stack another divider.
                if (recycler.itemDecorationCount == 0) recycler.addItemDecoration(
                    RecyclerViewDivider.Builder(mContext)
                        .setColor(
                            ContextCompat.getColor(mContext, R.color.bg_color_f1)
                        )
                        .setSize(0.5f)
                        .setOrientation(LinearLayoutManager.VERTICAL)
                        .setStyle(3)
                        .build()
                )
            }
            3 -> {
                val topTile = helper.getView<TextView>(R.id.tv_title)
                MyDrawableUtils.setTextViewDrawable(
                    mContext, topTile, R.mipmap.lib_base_layout_vertical_blue, 0, 7
                )
                topTile.typeface = Typeface.DEFAULT_BOLD
                topTile.textSize = 16f
                topTile.text = "${item?.title}"
            }
            4 -> {
                //审批
                val adapter = LeaveDetailFlowAdapter(
                    R.layout.lib_base_layout_leave_detail_approval_item,
                    item?.approveList
                )
                val recycler = helper.getView<RecyclerView>(R.id.recycler)
                recycler.isFocusableInTouchMode = false
                recycler.background = MyDrawableUtils.setDrawable(
                    mContext,
                    ContextCompat.getColor(mContext, R.color.color_fff),
                    10f,
                    false,
                    0f,
                    0
                )
                recycler.setPadding(
                    Utils.dipToPx(mContext, 15f),
                    Utils.dipToPx(mContext, 10f),
                    Utils.dipToPx(mContext, 15f),
                    0
                )
                recycler.layoutManager = LinearLayoutManager(mContext)
                recycler.adapter = adapter
                // Routes sign and opinion taps from the inner flow list into this adapter's
                // onItemChildClick, which hands them to the FlowListener.
                adapter.onItemChildClickListener = this

            }
            5 -> {
                val list = item?.staffList
                val constraintLayout = helper.getView<ConstraintLayout>(R.id.constraintLayout)
                constraintLayout.background =
                    MyDrawableUtils.setDrawable(
                        mContext,
                        ContextCompat.getColor(mContext, R.color.color_fff),
                        10f,
                        false,
                        0f,
                        0
                    )
                // Shows the number of staffList entries, e.g. three entries give "3人参与", or the
                // selection prompt when the list is null or empty.
                helper.setText(
                    R.id.tv_examine_content,
                    if ((list?.size ?: 0) > 0) "${list?.size}人参与" else "请选择参与人员"
                )
                // A fresh approver row has no staffList yet; it shows an empty list.
                val mAdapter = PersonAdapter(list ?: ArrayList())
                val recycler = helper.getView<RecyclerView>(R.id.recycler)
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                recycler.layoutManager = layoutManager
                recycler.adapter = mAdapter
                // Taps on tv_add are reported through this outer adapter's item-child click
                // listener with the row's position.
                helper.addOnClickListener(R.id.tv_add)
                // Tapping a person's photo removes that person from the inner adapter and rewrites
                // the header, which falls back to the prompt once the inner data is empty.
                mAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.user_photo -> {
                            //人员
                            mAdapter.remove(position)
                            //添加 和删除 时 刷新 list
                            helper.setText(R.id.tv_examine_content,
                                    if (mAdapter.data.size > 0) "${list?.size}人审批" else "请选择审批人"
                            )
                            // Redraws the whole inner list after the removal.
                            mAdapter.notifyDataSetChanged()
                        }
                        else -> {
                        }
                    }

                })
            }

            else -> {
            }
        }
    }

    /**
     * Dispatches by view id: sign_button or iv_signature go to getSignatureClick, details_massage
     * or opinion go to getOpinionClick; any other id, a null view, or no listener set does
     * nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val id = view?.id
        when {
            id == R.id.sign_button || id == R.id.iv_signature -> {
                mFlowClick?.getSignatureClick(adapter, view, position)
            }
            id == R.id.details_massage || id == R.id.opinion -> {
                mFlowClick?.getOpinionClick(adapter, view, position)
            }
            else -> {
            }
        }
    }
}
