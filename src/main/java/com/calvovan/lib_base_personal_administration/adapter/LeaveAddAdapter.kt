/*
 * Binds the rows of a leave-request form, where each LeaveAdd item's view type (1 to 8) decides
 * how the one shared row layout is shown: a dropdown picker, a date-time wheel, a free-text field,
 * an image picker, a half-day calendar selector, a read-only image grid or a time-of-day wheel.
 * The constructor's mMap links form keys such as "startTime", "endTime" and "duration" to
 * positions in the adapter's data. A picker callback on one row uses it to read a sibling row's
 * contentId timestamp, reject an out-of-order choice with a toast, write the computed duration
 * into the duration row, and then call notifyDataSetChanged to redraw the form. Each row keeps its
 * chosen value in content (display text) and contentId (epoch milliseconds as a string for time
 * rows). Image rows keep picked media in identity maps keyed by item so a rebind restores the
 * grid, and they register a broadcast receiver that mirrors deletions made in the external
 * preview.
 */
package com.calvovan.lib_base_personal_administration.adapter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.IdentityHashMap
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jibinghao.ztlibrary.TimeSelector
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.ScreenUtils
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.adapter.UpImageShowAdapter
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.wellebex.lib_base_tools.picture_selector.FullyGridLayoutManager
import com.wellebex.lib_base_tools.picture_selector.GlideCacheEngine
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.picture_selector.GridImageAdapter
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.wellebex.lib_base_tools.wheel.WheelSelectDate
import com.calvovan.lib_base_personal_administration.R
import com.calvovan.lib_base_personal_administration.bean.LeaveAdd
import com.calvovan.lib_base_personal_administration.bean.LeaveType

/**
 * @description 新增请假adapter
 */
class LeaveAddAdapter(
        data: MutableList<LeaveAdd>?,
        private val mActivity: Activity,
        private val mMap: Map<String, Int>?
) :
        BaseMultiItemQuickAdapter<LeaveAdd, BaseViewHolder>(data) {
    /**
     * All eight types share one layout, so each branch of convert must set the visibility of
     * period_content, period_content_bottom and recycler itself. A recycled holder would otherwise
     * keep the views shown for the previous item's type. No layout is registered for any other
     * type.
     */
    init {
        addItemType(1, R.layout.lib_base_adapter_form_tv_et)
        addItemType(2, R.layout.lib_base_adapter_form_tv_et)
        addItemType(3, R.layout.lib_base_adapter_form_tv_et)
        addItemType(4, R.layout.lib_base_adapter_form_tv_et)
        addItemType(5, R.layout.lib_base_adapter_form_tv_et)
        addItemType(6, R.layout.lib_base_adapter_form_tv_et)
        addItemType(7, R.layout.lib_base_adapter_form_tv_et)
        addItemType(8, R.layout.lib_base_adapter_form_tv_et)
    }

    /**
     * One wheel is shared by every type-1 row. Each click replaces its listener with one that
     * closes over the clicked item, so a selection is written to the row whose field was tapped
     * last.
     */
    private val mWheelSelectCustom = WheelSelectCustom(mActivity, 0)
    /**
     * Minute-precision date-time wheel shared by all type-2 rows. Its callback tells rows apart by
     * the type string, whose cases match the keys handed to showTimePickerView.
     */
    private val mWheelSelectDate = WheelSelectDate(mActivity, null, 0, "yyyy-MM-dd HH:mm")
    /**
     * Time-of-day wheel (pattern "HH:mm") shared by type-8 rows. Like mWheelSelectDate, it is
     * re-armed with a new listener on every click.
     */
    private val mEveryday = WheelSelectDate(mActivity, null, 0, "HH:mm")
    /**
     * Keyed by object identity rather than equals, so two LeaveAdd items with equal fields still
     * keep separate selections. A new GridImageAdapter is built on each bind of a type-5 row, and
     * this map is what restores the picked media afterwards.
     */
    private val mSelectedMedia = IdentityHashMap<LeaveAdd, MutableList<LocalMedia>>()
    /**
     * Holds the receiver last registered for each image item. Each bind unregisters the previous
     * one before registering a new one, which keeps at most one live receiver per item.
     */
    private val mDeleteReceivers = IdentityHashMap<LeaveAdd, BroadcastReceiver>()

    /**
     * Runs on every bind, including rebinds forced by notifyDataSetChanged from the picker
     * callbacks. Each branch must therefore reapply all view state, because holders are reused
     * across items and types.
     */
    override fun convert(helper: BaseViewHolder, item: LeaveAdd) {

        // The branch is chosen by the item type that was registered with addItemType in init; the
        // else branch leaves any other type unbound.
        when (helper.itemViewType) {
            1 -> {
                //请假性质选择类 我这里搞成了 展开式布局的 如果没数据的时候  将展开布局隐藏
                if (item.required) {
                    // Required rows get a "* " prefix. The span covers only index 0 to 1, so only
                    // the asterisk takes the color_EC041F color. For example, the title "Type"
                    // becomes "* Type" with just the first character colored.
                    val string = SpannableString("* " + item.title)
                    string.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_EC041F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.period_title, string)
                } else {
                    helper.setText(R.id.period_title, item.title)
                }
                // In this library setGone(id, false) hides a view and setGone(id, true) shows it,
                // so type 1 shows only the period_content picker field.
                helper.setGone(R.id.period_content_bottom, false)
                        .setGone(R.id.period_content, true)
                val textContent = helper.getView<EditText>(R.id.period_content_bottom)
                // Non-focusable fields never raise the keyboard. A field is enabled only when edit
                // equals the string "1"; any other value, null included, disables it.
                textContent.isFocusable = false
                textContent.isEnabled = item.edit == "1"
                val periodTime = helper.getView<EditText>(R.id.period_content)
                MyDrawableUtils.setTextViewDrawable(mContext, periodTime, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                periodTime.hint = item.hint
                periodTime.setText(item.content)
                periodTime.isFocusable = false
                periodTime.isEnabled = item.edit == "1"
                // The wheel listener is installed on each click, not at bind time. That ordering
                // makes the shared wheel write into this item rather than into whichever row set
                // the listener before.
                periodTime.setOnClickListener {
                    mWheelSelectCustom.setWheelSelectCustomListenner { s, option1, _, _ ->
                        item.content = item.leaveTypeList?.get(option1)?.pickerViewText
                        item.contentId = item.leaveTypeList?.get(option1)?.id
                        item.contentIds = item.leaveTypeList?.get(option1)?.code
                        // mDayTime becomes 8 for the code "brj" and 1 otherwise. Type-6 rows later
                        // pass it as the last argument of getTimeDiff when they compute the leave
                        // duration.
                        item.mDayTime = if (item.leaveTypeList?.get(option1)?.code == "brj") 8 else 1
                        // s is compared against "leaveTypeId", so the event is posted only for the
                        // picker opened with that key. Other keys just store the selection.
                        if (s == "leaveTypeId") {
                            //通知主页请假时长发生变化
                            val maxDuration = item.leaveTypeList?.get(option1)?.maxDuration
                            // The event carries the chosen type's maxDuration string, or "0.0"
                            // when it is null or empty.
                            EventBusUtils.sendEvent(Event(s, if (maxDuration.isNullOrEmpty()) "0.0" else maxDuration))
                        }
                    }
                    // The picker gets item.key and the list of leave types, and the callback above
                    // receives the chosen index as option1.
                    mWheelSelectCustom.setDataShowTimePickerView(item.key, 1, item.leaveTypeList, null, null)
                }
                // A non-empty contentList is shown as a nested form with its own LeaveAddAdapter.
                // The child shares mMap, so any position the child looks up indexes into the
                // child's own data list, not into this adapter's.
                if (!item.contentList.isNullOrEmpty()) {
                    // A fresh child adapter is created on every bind, so any per-adapter state in
                    // the child, such as its media maps, does not survive a rebind.
                    val adapter = LeaveAddAdapter(item.contentList, mActivity, mMap)
                    val mRecyclerView = helper.getView<RecyclerView>(R.id.recycler)
                    //子列表不单独滚动
                    mRecyclerView.layoutManager = object : LinearLayoutManager(mContext) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    mRecyclerView.isFocusableInTouchMode = false
                    mRecyclerView.adapter = adapter
                    // The literal string "false" in contentId collapses the nested list; any other
                    // value, null included, shows it.
                    mRecyclerView.visibility = if (item.contentId == "false") View.GONE else View.VISIBLE
                    // The recycler keeps its decorations across rebinds. Checking the count first
                    // prevents a new divider being stacked on each bind.
                    if (mRecyclerView.itemDecorationCount == 0) {
                        mRecyclerView.addItemDecoration(RecyclerViewDivider.Builder(mContext)
                                .setColor(ContextCompat.getColor(mContext, R.color.bg_color_f1))
                                .setSize(0.5f)
                                .setOrientation(DividerItemDecoration.VERTICAL)
                                .setStyle(2)
                                .build())
                    }
                } else {
                    // With no children, the list still gets a layout manager and is hidden, so a
                    // recycled holder does not show children left over from another item.
                    val mRecyclerView = helper.getView<RecyclerView>(R.id.recycler)
                    mRecyclerView.layoutManager = object : LinearLayoutManager(mContext) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    mRecyclerView.isFocusableInTouchMode = false
                    mRecyclerView.visibility = View.GONE
                }
            }
            2 -> {
                //年月日时分选择类型
                if (item.required) {
                    val string = SpannableString("* " + item.title)
                    string.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_EC041F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.period_title, string)
                } else {
                    helper.setText(R.id.period_title, item.title)
                }
                // addOnClickListener also reports taps on period_content to the adapter's
                // item-child click listener. That fires alongside the direct click listener set
                // below.
                helper.setGone(R.id.period_content_bottom, false)
                        .setGone(R.id.recycler, false)
                        .setGone(R.id.period_content, true)
                        .addOnClickListener(R.id.period_content)
                val textContent = helper.getView<EditText>(R.id.period_content_bottom)
                textContent.isFocusable = false
                textContent.isEnabled = item.edit == "1"
                val periodTime = helper.getView<EditText>(R.id.period_content)
                MyDrawableUtils.setTextViewDrawable(mContext, periodTime, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                periodTime.hint = item.hint
                periodTime.setText(item.content)
                periodTime.isFocusable = false
                periodTime.isEnabled = item.edit == "1"
                periodTime.setOnClickListener {
                    mWheelSelectDate.setWheelSelectCustomListenner2 { type, s, date ->
                        when (type) {
                            "startTime" -> {
                                // The start time is checked against the row stored under
                                // "endTime". A row that is missing or has an empty contentId
                                // counts as 0, meaning no end set yet.
                                val pos = mMap?.get("endTime")
                                var endTime = 0L
                                var leaveType = ""
                                if (pos != null) {
                                    // contentId on a time row has to be empty or a decimal number
                                    // of milliseconds, because anything else makes toLong throw.
                                    endTime = if (data[pos].contentId.isNullOrEmpty()) 0 else data[pos].contentId!!.toLong()
                                    leaveType = data[pos].content.toString()
                                    // "endTime in 1 until date.time" is true when 1 <= endTime <
                                    // start. For example, end 1000 and start 2000 is rejected; an
                                    // unset end (0) is never rejected; an equal start and end is
                                    // allowed.
                                    if (endTime in 1 until date.time) {
                                        Utils.getUtils().showToast("开始时间不能大于结束时间")
                                        return@setWheelSelectCustomListenner2
                                    }
                                }
                                item.content = s
                                val start = date.time
                                item.contentId = "${date.time}"
                                // The duration is recomputed only when both ends are non-zero.
                                // From here mMap must hold a "duration" entry, because the lookup
                                // is forced with !!.
                                if (endTime != 0L && date.time != 0L) {
                                    data[mMap?.get("duration")!!].apply {
                                        LogUtil.e("${endTime - date.time}")
                                        // The same getTimeDiff result is written to content, which
                                        // is what the duration row displays, and to
                                        // defaultDuration, which other code compares against 3.
                                        content = DateUtil.getTimeDiff(start, endTime, 4, 1)
                                        defaultDuration = DateUtil.getTimeDiff(start, endTime, 4, 1)
                                    }
                                }
                                // Redraws every row so that the picked value and the updated
                                // duration row both show; notifying only this position would leave
                                // the duration row stale.
                                notifyDataSetChanged()
                            }
                            "leaveBackEndTimes" -> {
                                item.content = s
                                item.contentId = "${date.time}"
                                notifyDataSetChanged()
                            }
                            "endTime" -> {
                                // For "endTime", the local named endTime actually holds the start
                                // row's timestamp. Reading from right to left, it is the lower
                                // bound.
                                val pos = mMap?.get("startTime")
                                var endTime = 0L
                                var leaveType = ""
                                if (pos != null) {
                                    endTime = if (data[pos].contentId.isNullOrEmpty()) 0 else data[pos].contentId!!.toLong()
                                    leaveType = data[pos].content.toString()
                                    // The end is rejected only when it is strictly earlier than
                                    // the start. With no start set, the bound is 0, and any real
                                    // timestamp passes.
                                    if (date.time < endTime) {
                                        Utils.getUtils().showToast("结束时间不能小于开始时间")
                                        return@setWheelSelectCustomListenner2
                                    }
                                }
                                item.content = s
                                item.contentId = "${date.time}"
                                if (endTime != 0L && date.time != 0L) {
                                    data[mMap?.get("duration")!!].apply {
                                        LogUtil.e("${date.time - endTime}")
                                        // The duration runs from the start row's time to the newly
                                        // picked end. This is the same getTimeDiff call with mode
                                        // 4 and 1 that the "startTime" branch uses.
                                        content = DateUtil.getTimeDiff(endTime, date.time, 4, 1)
                                        defaultDuration = DateUtil.getTimeDiff(endTime, date.time, 4, 1)
                                    }
                                }
                                notifyDataSetChanged()
                            }
                            "leaveTime" -> {
                                // "leaveTime" pairs with the "returnTime" row using the same rule
                                // as start/end, but no duration row is updated from this wheel.
                                val pos = mMap?.get("returnTime")
                                var endTime = 0L
                                if (pos != null) {
                                    endTime = if (data[pos].contentId.isNullOrEmpty()) 0 else data[pos].contentId!!.toLong()
                                }
                                // The rule is the same as for startTime: a later time already on
                                // the paired row blocks the choice, and an unset partner (0) never
                                // does.
                                if (endTime in 1 until date.time) {
                                    Utils.getUtils().showToast("开始时间不能大于结束时间")
                                    return@setWheelSelectCustomListenner2
                                }
                                item.content = s
                                item.contentId = "${date.time}"
                                notifyDataSetChanged()
                            }
                            "leaveBackStartTime" -> {
                                // "leaveBackStartTime" is checked against "leaveBackEndTime",
                                // while "leaveBackEndTimes" above has no partner check.
                                val pos = mMap?.get("leaveBackEndTime")
                                var endTime = 0L
                                if (pos != null) {
                                    endTime = if (data[pos].contentId.isNullOrEmpty()) 0 else data[pos].contentId!!.toLong()
                                }
                                if (endTime in 1 until date.time) {
                                    Utils.getUtils().showToast("开始时间不能大于结束时间")
                                    return@setWheelSelectCustomListenner2
                                }
                                item.content = s
                                item.contentId = "${date.time}"
                                notifyDataSetChanged()
                            }
                            "leaveBackEndTime" -> {
                                // The lower bound comes from the "leaveBackStartTime" row, and it
                                // is 0 when that row is missing or empty.
                                val pos = mMap?.get("leaveBackStartTime")
                                var endTime = 0L
                                if (pos != null) {
                                    endTime = if (data[pos].contentId.isNullOrEmpty()) 0 else data[pos].contentId!!.toLong()
                                }
                                if (date.time < endTime) {
                                    Utils.getUtils().showToast("结束时间不能小于开始时间")
                                    return@setWheelSelectCustomListenner2
                                }
                                item.content = s
                                item.contentId = "${date.time}"
                                notifyDataSetChanged()
                            }
                            "returnTime" -> {
                                // The lower bound comes from the "leaveTime" row, so a return
                                // earlier than departure is refused.
                                val pos = mMap?.get("leaveTime")
                                var endTime = 0L
                                if (pos != null) {
                                    endTime = if (data[pos].contentId.isNullOrEmpty()) 0 else data[pos].contentId!!.toLong()
                                }
                                if (date.time < endTime) {
                                    Utils.getUtils().showToast("结束时间不能小于开始时间")
                                    return@setWheelSelectCustomListenner2
                                }
                                item.content = s
                                item.contentId = "${date.time}"
                                notifyDataSetChanged()
                            }
                        }
                    }
                    // Opens the wheel with this row's key, which comes back as the type that the
                    // callback above branches on.
                    mWheelSelectDate.showTimePickerView(item.key, null)
                }
            }
            3 -> {
                //多行输入框类型
                if (item.required) {
                    val string = SpannableString("* " + item.title)
                    string.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_EC041F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.period_title, string)
                } else {
                    helper.setText(R.id.period_title, item.title)
                }
                helper.setGone(R.id.period_content_bottom, false)
                        .setGone(R.id.recycler, false)
                val textContent = helper.getView<EditText>(R.id.period_content_bottom)
                textContent.isFocusable = false
                textContent.isEnabled = item.edit == "1"
                val periodTime = helper.getView<EditText>(R.id.period_content)
                // The tag holds the watcher added on the previous bind of this view. Removing it
                // before setText stops the recycled field from writing the new item's text into
                // the old item.
                if (periodTime.getTag() is TextWatcher) {
                    periodTime.removeTextChangedListener(periodTime.getTag() as TextWatcher)
                }
                periodTime.hint = item.hint
                periodTime.setText(item.content)
                // The field starts unfocused and non-focusable on each bind, so a recycled row
                // does not keep the keyboard or the cursor of the row it last showed.
                periodTime.clearFocus()
                periodTime.isFocusable = false
                periodTime.isEnabled = item.edit == "1"
                //触摸到EditText就变得了可操作和获取焦点
                periodTime.setOnTouchListener { v, event ->
                    periodTime.isFocusable = true
                    periodTime.isFocusableInTouchMode = true
                    periodTime.requestFocus()
                    false
                }
                MyDrawableUtils.setTextViewDrawable(mContext, periodTime, 0, 2, 5)
                // inputType 1 allows decimal numbers and 2 allows whole numbers. Any other value,
                // 0 included, sets only the multi-line flag.
                val inputType = when (item.inputType) {
                    1 -> {
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    }
                    2 -> {
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_NUMBER
                    }
                    0 ->
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    else ->
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
                periodTime.inputType = inputType
                // Together with setHorizontallyScrolling(false), this makes long input wrap onto
                // new lines instead of scrolling sideways.
                periodTime.setSingleLine(false)//多行输入
                periodTime.setHorizontallyScrolling(false)
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Text is copied into the item only while the field has focus, which only a
                    // touch can give it. Text set by binding therefore never overwrites
                    // item.content.
                    override fun afterTextChanged(s: Editable?) {
                        //用户输入时同步内容到item
                        if (periodTime.hasFocus()) {
                            item.content = s.toString()
                        }
                    }
                }
                periodTime.addTextChangedListener(watcher)
                // The watcher is stored on the view so the next bind can find and remove it, which
                // keeps exactly one watcher per field.
                periodTime.tag = watcher
            }
            4 -> {
                if (item.required) {
                    val string = SpannableString("* " + item.title)
                    string.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_EC041F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.period_title, string)
                } else {
                    helper.setText(R.id.period_title, item.title)
                }
                // Type 4 uses period_content_bottom as its editable field and hides the picker
                // field and the grid; otherwise it behaves like type 3 without the input-type
                // setup.
                helper.setGone(R.id.period_content, false)
                        .setGone(R.id.recycler, false)
                        .setGone(R.id.period_content_bottom, true)
                val periodTime = helper.getView<EditText>(R.id.period_content)
                periodTime.isFocusable = false
                periodTime.isEnabled = item.edit == "1"
                val textContent = helper.getView<EditText>(R.id.period_content_bottom)
                // The same guard as in type 3: the previous watcher is detached before the text is
                // reset, so binding cannot leak text into another item.
                if (textContent.getTag() is TextWatcher) {
                    textContent.removeTextChangedListener(textContent.getTag() as TextWatcher)
                }
                textContent.hint = item.hint
                textContent.setText(item.content)
                textContent.clearFocus()
                textContent.isFocusable = false
                textContent.isEnabled = item.edit == "1"
                //触摸到EditText就变得了可操作和获取焦点
                textContent.setOnTouchListener { v, event ->
                    textContent.isFocusable = true
                    textContent.isFocusableInTouchMode = true
                    textContent.requestFocus()
                    false
                }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Only typed text, received while the field has focus, updates item.content.
                    override fun afterTextChanged(s: Editable?) {
                        //用户输入时同步内容到item
                        if (textContent.hasFocus()) {
                            item.content = s.toString()
                        }
                    }
                }
                textContent.addTextChangedListener(watcher)
                textContent.tag = watcher
            }
            5 -> {
                if (item.required) {
                    val string = SpannableString("* " + item.title)
                    string.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_EC041F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.period_title, string)
                } else {
                    helper.setText(R.id.period_title, item.title)
                }
                // Type 5 shows only the recycler, which here holds the grid of picked photos plus
                // the add cell.
                helper.setGone(R.id.period_content, false)
                        .setGone(R.id.period_content_bottom, false)
                        .setGone(R.id.recycler, true)
                val textContent = helper.getView<EditText>(R.id.period_content)
                textContent.isFocusable = false
                textContent.isEnabled = item.edit == "1"
                val periodTime = helper.getView<EditText>(R.id.period_content_bottom)
                periodTime.isFocusable = false
                periodTime.isEnabled = item.edit == "1"
                // The lateinit style fields are assigned here, and the gallery launch and preview
                // both read them. Reading them before any type-5 row has been bound throws
                // UninitializedPropertyAccessException.
                getNumStyle()
                // 自定义相册动画
                mWindowAnimationStyle = PictureWindowAnimationStyle()
                mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out)
                // Declared as a nullable var first so the lambda passed to the constructor can
                // refer to the adapter being built; a val cannot be read inside its own
                // initializer.
                var mAdapter: GridImageAdapter? = null
                // The lambda given to GridImageAdapter opens the gallery. It passes the grid's
                // current data through selectionMedia so already-picked images show as checked,
                // and the library caps the count at maxSelectNum (9).
                mAdapter = GridImageAdapter(mContext) {
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(false)
                            .isUseCustomCamera(false)
                            .setLanguage(-1)
                            .setPictureStyle(mPictureParameterStyle)//主题样式
                            .setPictureCropStyle(mCropParameterStyle)//剪裁主题
                            .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                            .isWithVideoImage(false)// 图片和视频是否可以同选
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .maxVideoSelectNum(1)
                            .imageSpanCount(5)// 每行显示个数
                            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                            .isOriginalImageControl(false)//是否显示原图控制按钮
                            .selectionMode(2)
                            .isSingleDirectReturn(false)
                            .previewImage(true)// 是否可预览图片
                            .previewVideo(false)// 是否可预览视频
                            .enablePreviewAudio(false) // 是否可播放音频
                            .isCamera(true)// 是否显示拍照按钮
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .imageFormat(".png")// 拍照保存图片格式后缀
                            .enableCrop(false)// 是否裁剪
                            .compress(true)// 是否压缩
                            .compressQuality(80)// 图片压缩后输出质量 0~ 100
                            .synOrAsy(true)//同步true或异步false 压缩
                            .withAspectRatio(1, 1)// 设置裁剪比例
                            .hideBottomControls(false)// 是否显示uCrop工具栏
                            .isGif(false)// 是否显示gif图片
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(false)// 是否显示裁剪矩形边框
                            .showCropGrid(false)// 是否显示裁剪矩形网格
                            .openClickSound(true)// 是否开启点击声音
                            .selectionMedia(mAdapter?.data)// 是否传入已选图片
                            .cutOutQuality(90)// 裁剪输出质量
                            .minimumCompressSize(100)// 小于 100kb的图片 不压缩
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // The result replaces the grid's list and is saved in
                                // mSelectedMedia for later rebinds. item.imageList is then rebuilt
                                // from scratch, holding one path per media whose returned path is
                                // non-empty.
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    mAdapter?.setList(result)
                                    mSelectedMedia[item] = mAdapter!!.data
                                    mAdapter?.notifyDataSetChanged()
                                    // If imageList is null, nothing is cleared or added, and only
                                    // the grid and mSelectedMedia keep the selection.
                                    item.imageList?.clear()
                                    mAdapter!!.data.forEach {
                                        val path = CommonUtils.returnImagePath(it)
                                        if (!TextUtils.isEmpty(path)) {
                                            item.imageList?.add(path)
                                        }
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                }
                //点击跳转系统相册 选择照片类型
                mAdapter?.setSelectMax(maxSelectNum)
                // Restores the earlier picks into this newly built adapter. Storing data back
                // keeps the map pointing at the list the new adapter holds, so removals made
                // through it are seen on the next bind.
                mSelectedMedia[item]?.let {
                    mAdapter?.setList(it)
                    mSelectedMedia[item] = mAdapter!!.data
                }
                val gridView = helper.getView<RecyclerView>(R.id.recycler)
                // Five columns, matching imageSpanCount(5) in the gallery and the span count of
                // the spacing decoration below.
                gridView.layoutManager = FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false)
                // The spacing decoration is added only once per recycler, the same guard the
                // nested list uses, so gaps do not grow on each rebind.
                if (gridView.itemDecorationCount == 0) {
                    gridView.addItemDecoration(GridSpacingItemDecoration(5, ScreenUtils.dip2px(mContext, 10F), false))
                }
                LogUtil.e("this.itemDecorationCount" + gridView.itemDecorationCount)
                gridView.adapter = mAdapter
                // A tap on a grid cell previews the tapped media, choosing a video, audio or image
                // preview from its MIME type.
                mAdapter.setOnItemClickListener { view, position ->
                    /**
                     * 图片预览
                     */
                    val selectList = mAdapter!!.data
                    // The list is read again at tap time, so the preview reflects picks and
                    // deletions made after this bind.
                    if (selectList.size > 0) {
                        val media = selectList[position]
                        val mimeType = media.mimeType
                        Log.i("hhhh", "kkkk " + media.androidQToPath)
                        when (PictureMimeType.getMimeType(mimeType)) {
                            PictureConfig.TYPE_VIDEO -> // 预览视频
                                PictureSelector.create(mActivity)
                                        .themeStyle(R.style.picture_default_style) // xml设置主题
                                        .setPictureStyle(mPictureParameterStyle)
                                        .externalPictureVideo(if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath)
                            PictureConfig.TYPE_AUDIO -> // 预览音频
                                PictureSelector.create(mActivity)
                                        .externalPictureAudio(if (PictureMimeType.isContent(media.path)) media.androidQToPath else media.path)
                            else -> PictureSelector.create(mActivity)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setPictureStyle(mPictureParameterStyle)// 参数配置
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                    .openExternalPreview(position, selectList)
                        }
                    }
                }
                // The old receiver still refers to the grid adapter from the previous bind, so it
                // is unregistered before a new one bound to this adapter is registered.
                mDeleteReceivers[item]?.let {
                    BroadcastManager.getInstance(mContext).unregisterReceiver(it, "com.luck.picture.lib.action.delete_preview_position")
                }
                val deleteReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        //外部预览删除图片后同步列表
                        val extras = intent?.extras ?: return
                        // Bundle.getInt returns 0 when the key is missing, so such a broadcast
                        // removes the first image.
                        val position = extras.getInt(PictureConfig.EXTRA_PREVIEW_DELETE_POSITION)
                        // The grid entry is removed first. The path list is trimmed only when the
                        // same index exists in it, so a shorter imageList is left untouched.
                        mAdapter?.remove(position)
                        mAdapter?.notifyItemRemoved(position)
                        item.imageList?.let {
                            if (position in it.indices) {
                                it.removeAt(position)
                            }
                        }
                    }
                }
                mDeleteReceivers[item] = deleteReceiver
                // Registration comes after the map is updated, so the next bind of this item finds
                // this receiver and unregisters it.
                BroadcastManager.getInstance(mContext).registerReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position")
            }
            6 -> {
                //年月日和上下午显示类型
                if (item.required) {
                    val string = SpannableString("* " + item.title)
                    string.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_EC041F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.period_title, string)
                } else {
                    helper.setText(R.id.period_title, item.title)
                }
                helper.setGone(R.id.period_content_bottom, false)
                        .setGone(R.id.recycler, false)
                        .setGone(R.id.period_content, true)
                // Type 6 picks a calendar day through TimeSelector and shows it with the pattern
                // "yyyy-MM-dd a". The chosen timestamp is stored in contentId.
                val periodTime = helper.getView<EditText>(R.id.period_content)
                MyDrawableUtils.setTextViewDrawable(mContext, periodTime, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                periodTime.hint = item.hint
                periodTime.setText(item.content)
                periodTime.isFocusable = false
                periodTime.setOnClickListener {
                    TimeSelector.getInstance().setActivity(mActivity)
                            .setCancelTextColor(ContextCompat.getColor(mContext, R.color.color_theme_blue))
                            .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.color_theme_blue))
                            .setBlur(false)
                            .setType(booleanArrayOf(true, false, false))
                            .setTimeSelectCallBack { content, timestamp ->
                                when (item.key) {
                                    "startTime" -> {
                                        // An empty contentId is set to "0" first so that the
                                        // toLong on the next line cannot fail on an empty string.
                                        if (TextUtils.isEmpty(item.contentId)) {
                                            item.contentId = 0.toString()
                                        }
                                        // Picking the value already stored returns at once, with
                                        // no validation, no duration update and no redraw.
                                        if ((item.contentId?.toLong() ?: 0L) == timestamp) {
                                            return@setTimeSelectCallBack
                                        }
                                        val pos = mMap?.get("endTime")
                                        val posLeaveType = mMap?.get("leaveTypeId")
                                        // number is the leave type row's mDayTime: 8 after
                                        // choosing code "brj", 1 otherwise, and 1 when mMap has no
                                        // "leaveTypeId".
                                        val number = posLeaveType?.let { data[it].mDayTime } ?: 1
                                        var endTime = 0L
                                        if (pos != null) {
                                            val add = data[pos]
                                            endTime = if (add.contentId.isNullOrEmpty() || add.contentId == null) 0 else add.contentId!!.toLong()
                                            // Same ordering rule as the wheels: an end row holding
                                            // an earlier non-zero time blocks the new start, and
                                            // equal times pass.
                                            if (endTime in 1 until timestamp) {
                                                Utils.getUtils().showToast("开始时间不能大于结束时间")
                                                return@setTimeSelectCallBack
                                            }
                                        }
                                        item.contentId = "$timestamp"
                                        item.content = DateUtil.getAnyTime(timestamp, "yyyy-MM-dd a")
                                        if (timestamp != 0L && endTime != 0L) {
                                            // mMap must contain "duration" once both ends are set,
                                            // because the index is forced with !!.
                                            data[mMap?.get("duration")!!].apply {
                                                LogUtil.e("${endTime - timestamp}")
                                                // 12 * 3600 * 1000 is 43,200,000 ms, so the end is
                                                // pushed 12 hours later before the difference is
                                                // taken. For example, start and end both
                                                // 1,000,000,000 lead to getTimeDiff(1,000,000,000,
                                                // 1,043,200,000, 3, number), not to a zero span.
                                                this.content = DateUtil.getTimeDiff(timestamp, endTime + 12 * 3600 * 1000L, 3, number)
                                                defaultDuration = DateUtil.getTimeDiff(timestamp, endTime + 12 * 3600 * 1000L, 3, number)
                                                val posLeaveType = mMap?.get("leaveTypeId")
                                                if (posLeaveType != null) {
                                                    // Only when the leave type row's contentIds is "bj"
                                                    // does the duration decide whether the accessory row
                                                    // is required. For any other code, its required flag
                                                    // is left as it was.
                                                    if (data[posLeaveType].contentIds == "bj") {
                                                        mMap?.get("leaveAccessory")?.let {
                                                            // Elvis binds tighter than >=, so this reads
                                                            // (defaultDuration as Double, or 0.0 when null) >=
                                                            // 3.0. For example, "2.5" gives false, "3" gives
                                                            // true and null gives false.
                                                            data[it].required = defaultDuration?.toDouble() ?: 0.0 >= 3.0
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The full redraw shows the new date, the updated duration
                                        // and any change to the accessory row's required asterisk.
                                        notifyDataSetChanged()
                                    }
                                    "endTime" -> {
                                        // Same empty-to-"0" normalisation and same-value early
                                        // return as in "startTime".
                                        if (TextUtils.isEmpty(item.contentId)) {
                                            item.contentId = 0.toString()
                                        }
                                        if ((item.contentId?.toLong() ?: 0L) == timestamp) {
                                            return@setTimeSelectCallBack
                                        }
                                        val pos = mMap?.get("startTime")
                                        val posLeaveType = mMap?.get("leaveTypeId")
                                        val number = posLeaveType?.let { data[it].mDayTime } ?: 1
                                        var startTime = 0L
                                        // The start counts only when its row exists and contentId
                                        // is non-empty; otherwise it stays 0 and any end is
                                        // accepted.
                                        if (pos != null && !TextUtils.isEmpty(data[pos].contentId) && data[pos].contentId != null) {
                                            startTime = data[pos].contentId!!.toLong()
                                        }
                                        // The end is refused only when strictly before the start,
                                        // so a one-day range with equal timestamps is allowed.
                                        if (timestamp < startTime) {
                                            Utils.getUtils().showToast("开始时间不能大于结束时间")
                                            return@setTimeSelectCallBack
                                        }
                                        item.content = DateUtil.getAnyTime(timestamp, "yyyy-MM-dd a")
                                        item.contentId = "${timestamp}"
                                        if (startTime != 0L && timestamp != 0L) {
                                            data[mMap?.get("duration")!!].apply {
                                                LogUtil.e("${timestamp - startTime}")
                                                LogUtil.e("number" + number)
                                                // The picked end is shifted by the same 12 hours
                                                // before the difference, so "startTime" and
                                                // "endTime" compute the span the same way whichever
                                                // one is picked last.
                                                this.content = DateUtil.getTimeDiff(startTime, timestamp + 12 * 3600 * 1000L, 3, number)
                                                defaultDuration = DateUtil.getTimeDiff(startTime, timestamp + 12 * 3600 * 1000L, 3, number)
                                                val posLeaveType = mMap?.get("leaveTypeId")
                                                if (posLeaveType != null) {
                                                    if (data[posLeaveType].contentIds == "bj") {
                                                        mMap?.get("leaveAccessory")?.let {
                                                            // The same accessory rule: for code "bj", a duration
                                                            // of 3 or more makes the accessory row required, and
                                                            // anything less clears it.
                                                            data[it].required = defaultDuration?.toDouble() ?: 0.0 >= 3.0
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        notifyDataSetChanged()
                                    }
                                    "leaveBackStartTime" -> {
                                        item.content = DateUtil.getAnyTime(timestamp, "yyyy-MM-dd a")
                                        item.contentId = "$timestamp"
                                        notifyDataSetChanged()
                                    }
                                    "leaveTime" -> {
                                        // "leaveTime" follows the "startTime" steps against
                                        // "returnTime", but writes the span into the
                                        // "leaveReturnDuration" row.
                                        if (TextUtils.isEmpty(item.contentId)) {
                                            item.contentId = 0.toString()
                                        }
                                        if ((item.contentId?.toLong() ?: 0L) == timestamp) {
                                            return@setTimeSelectCallBack
                                        }
                                        val pos = mMap?.get("returnTime")
                                        var endTime = 0L
                                        if (pos != null) {
                                            val add = data[pos]
                                            endTime = if (add.contentId.isNullOrEmpty() || add.contentId == null) 0 else add.contentId!!.toLong()
                                            if (endTime in 1 until timestamp) {
                                                Utils.getUtils().showToast("开始时间不能大于结束时间")
                                                return@setTimeSelectCallBack
                                            }
                                        }
                                        item.contentId = "$timestamp"
                                        item.content = DateUtil.getAnyTime(timestamp, "yyyy-MM-dd a")
                                        if (timestamp != 0L && endTime != 0L) {
                                            // mMap must hold "leaveReturnDuration" here, because
                                            // the lookup is forced with !!.
                                            data[mMap?.get("leaveReturnDuration")!!].apply {
                                                LogUtil.e("${endTime - timestamp}")
                                                // The last argument is fixed at 1 here instead of
                                                // the leave type's mDayTime, and the accessory row
                                                // is not touched.
                                                this.content = DateUtil.getTimeDiff(timestamp, endTime + 12 * 3600 * 1000L, 3, 1)
                                                defaultDuration = DateUtil.getTimeDiff(timestamp, endTime + 12 * 3600 * 1000L, 3, 1)
                                            }
                                        }
                                        notifyDataSetChanged()
                                    }
                                    "returnTime" -> {
                                        if (TextUtils.isEmpty(item.contentId)) {
                                            item.contentId = 0.toString()
                                        }
                                        if ((item.contentId?.toLong() ?: 0L) == timestamp) {
                                            return@setTimeSelectCallBack
                                        }
                                        val pos = mMap?.get("leaveTime")
                                        var startTime = 0L
                                        // The lower bound is read from the "leaveTime" row and is
                                        // 0 when that row is missing or empty.
                                        if (pos != null && !TextUtils.isEmpty(data[pos].contentId) && data[pos].contentId != null) {
                                            startTime = data[pos].contentId!!.toLong()
                                        }
                                        if (timestamp < startTime) {
                                            Utils.getUtils().showToast("开始时间不能大于结束时间")
                                            return@setTimeSelectCallBack
                                        }
                                        item.content = DateUtil.getAnyTime(timestamp, "yyyy-MM-dd a")
                                        item.contentId = "${timestamp}"
                                        if (startTime != 0L && timestamp != 0L) {
                                            data[mMap?.get("leaveReturnDuration")!!].apply {
                                                LogUtil.e("${timestamp - startTime}")
                                                // The same 12-hour shift of the end, written into
                                                // "leaveReturnDuration" with 1 as the last argument.
                                                this.content = DateUtil.getTimeDiff(startTime, timestamp + 12 * 3600 * 1000L, 3, 1)
                                                defaultDuration = DateUtil.getTimeDiff(startTime, timestamp + 12 * 3600 * 1000L, 3, 1)
                                            }
                                        }
                                        notifyDataSetChanged()
                                    }
                                }
                            }.show()
                }
            }
            7 -> {
                //不可编辑的图片展示类型
                if (item.required) {
                    val string = SpannableString("* " + item.title)
                    string.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_EC041F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.period_title, string)
                } else {
                    helper.setText(R.id.period_title, item.title)
                }
                helper.setGone(R.id.period_content, false)
                        .setGone(R.id.period_content_bottom, false)
                        .setGone(R.id.recycler, true)
                val textContent = helper.getView<EditText>(R.id.period_content)
                textContent.isFocusable = false
                textContent.isEnabled = item.edit == "1"
                val periodTime = helper.getView<EditText>(R.id.period_content_bottom)
                periodTime.isFocusable = false
                periodTime.isEnabled = item.edit == "1"
                // Type 7 only shows the paths already in item.imageList. It builds no picker, and
                // nothing in this branch changes the list.
                val adapter = UpImageShowAdapter(item.imageList)
                val gridView = helper.getView<RecyclerView>(R.id.recycler)
                gridView.layoutManager = FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false)
                // The grid is made non-focusable so that binding or tapping it does not take focus
                // from the form's text fields.
                gridView.isFocusable = false
                gridView.isFocusableInTouchMode = false
                if (gridView.itemDecorationCount == 0) {
                    gridView.addItemDecoration(GridSpacingItemDecoration(5, ScreenUtils.dip2px(mContext, 10F), false))
                }
                gridView.adapter = adapter
            }
            8 -> {
                //只详细到分钟的type类型
                if (item.required) {
                    val string = SpannableString("* " + item.title)
                    string.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_EC041F)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.period_title, string)
                } else {
                    helper.setText(R.id.period_title, item.title)
                }
                //addItem动态性的调整高度
                val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
                // required doubles as visibility for type 8. A non-required row is collapsed to
                // 0×0 but stays in data, so positions stored in mMap remain valid.
                if (item.required) {
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
                    layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                } else {
                    layoutParams.height = 0
                    layoutParams.width = 0
                }

                // Reassigning the params asks the view to lay out again at the new size.
                helper.itemView.layoutParams = layoutParams
                helper.setGone(R.id.period_content_bottom, false)
                        .setGone(R.id.recycler, false)
                        .setGone(R.id.period_content, true)
                        .addOnClickListener(R.id.period_content)
                val textContent = helper.getView<EditText>(R.id.period_content_bottom)
                textContent.isFocusable = false
                textContent.isEnabled = item.edit == "1"
                val periodTime = helper.getView<EditText>(R.id.period_content)
                MyDrawableUtils.setTextViewDrawable(mContext, periodTime, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                periodTime.hint = item.hint
                periodTime.setText(item.content)
                periodTime.isFocusable = false
                periodTime.isEnabled = item.edit == "1"
                periodTime.setOnClickListener {
                    // The listener is set on each click for the same reason as the other shared
                    // wheels: the callback must close over the row that was tapped.
                    mEveryday.setWheelSelectCustomListenner2 { type, s, date ->
                        when (type) {
                            "dayStartTime" -> {
                                // "dayStartTime" is checked against "dayEndTime", which counts as
                                // 0 (no limit) when missing or empty.
                                val pos = mMap?.get("dayEndTime")
                                var endTime = 0L
                                if (pos != null) {
                                    endTime = if (data[pos].contentId.isNullOrEmpty()) 0 else data[pos].contentId!!.toLong()
                                }
                                // The "in 1 until" form again skips an unset end and rejects only
                                // a set end earlier than the new start.
                                if (endTime in 1 until date.time) {
                                    Utils.getUtils().showToast("开始时间不能大于结束时间")
                                    return@setWheelSelectCustomListenner2
                                }
                                item.content = s
                                item.contentId = "${date.time}"
                                notifyDataSetChanged()
                            }
                            "dayEndTime" -> {
                                // "dayEndTime" is bounded below by "dayStartTime". An equal time
                                // is allowed, and an unset start allows any end.
                                val pos = mMap?.get("dayStartTime")
                                var startTime = 0L
                                if (pos != null) {
                                    startTime = if (data[pos].contentId.isNullOrEmpty()) 0 else data[pos].contentId!!.toLong()
                                }

                                if (date.time < startTime) {
                                    Utils.getUtils().showToast("结束时间不能小于开始时间")
                                    return@setWheelSelectCustomListenner2
                                }

                                item.content = s
                                item.contentId = "${date.time}"
                                notifyDataSetChanged()
                            }
                        }
                    }
                    // Opens the time-of-day wheel with this row's key, which the callback matches
                    // against "dayStartTime" and "dayEndTime".
                    mEveryday.showTimePickerView(item.key, null)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 处理员工请假需要照片数量
     */
    private fun iniTypeF(item: LeaveAdd, options1: Int) {

        // Copies the chosen leave type's defaultDuration, maxDuration and code into the item.
        // options1 must be a valid index into leaveTypeList.
        item.fixationDefaultDuration = item.leaveTypeList?.get(options1)?.defaultDuration
        item.maxDuration = item.leaveTypeList?.get(options1)?.maxDuration
        item.contentIds = item.leaveTypeList?.get(options1)?.code
        // Posts a refresh event whose LeaveType carries the chosen name. When the list or entry is
        // null, Kotlin's nullable toString makes that name the text "null".
        EventBusUtils.sendEvent(Event("leave_add_refresh", LeaveType("isPersonalLeave", item.leaveTypeList?.get(options1)?.pickerViewText.toString())))
        val pos = mMap?.get("duration")
        // An empty duration or one under 3 clears the accessory requirement whatever the leave
        // type. For example, "2" leads to required = false.
        if (data[pos!!].defaultDuration.isNullOrEmpty() || data[pos].defaultDuration!!.toDouble() < 3) {
            // The accessory row is updated only when mMap also holds "leaveTypeId"; the position
            // found there is not otherwise read.
            mMap?.get("leaveTypeId")?.let {
                mMap?.get("leaveAccessory")?.let {
                    data[it].required = false
                }
            }
        } else {
            mMap?.get("leaveTypeId")?.let {
                // With a duration of 3 or more, only code "bj" sets the accessory row to required.
                // Other codes leave its flag unchanged.
                if (item.leaveTypeList?.get(options1)?.code == "bj") {
                    mMap?.get("leaveAccessory")?.let {
                        data[it].required = true
                    }
                }
            }
        }
    }

    /**
     * 动态自定义相册主题
     */
    private lateinit var mPictureParameterStyle: PictureParameterStyle
    /**
     * Built by getNumStyle together with mPictureParameterStyle, and read only by the gallery
     * launch in type-5 rows. It is unset until a type-5 row has been bound.
     */
    private lateinit var mCropParameterStyle: PictureCropParameterStyle

    /**
     * 获取 外部预览修改 的样式
     */
    private fun getNumStyle() {
        // 相册主题
        mPictureParameterStyle = PictureParameterStyle()
        // 是否改变状态栏字体颜色(黑白字体)
        mPictureParameterStyle.isChangeStatusBarFontColor = false
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#375de0")
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#375de0")
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.num_oval_blue
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.mipmap.lib_base_layout_toolbar_back
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.white)
        // 相册右侧按钮字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(mContext, R.color.white)
        // 勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.checkbox_num_selector
        // 列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_fa)
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.num_oval_blue
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
        // 相册列表已完成色值(已完成 可点击色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
        // 相册列表未完成色值(请选择 不可点击色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_fa)
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_blue_checkbox
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.color_theme_blue)
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true

        // 裁剪主题
        mCropParameterStyle = PictureCropParameterStyle(
                ContextCompat.getColor(mContext, R.color.color_theme_blue),
                ContextCompat.getColor(mContext, R.color.color_theme_blue),
                ContextCompat.getColor(mContext, R.color.color_theme_blue),
                mPictureParameterStyle.isChangeStatusBarFontColor)
    }

    /**
     * 设置自定义相册动画
     */
    private lateinit var mWindowAnimationStyle: PictureWindowAnimationStyle
    /**
     * 设置选择的最大数
     */
    private val maxSelectNum = 9
}
