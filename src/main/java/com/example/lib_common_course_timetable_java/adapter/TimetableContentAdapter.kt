/*
 * Renders each timetable grid cell from a GradeTimetableListBean and opens an action when a cell
 * is tapped. The item's type picks the cell form: "-1" is a period label, "1", "2" and "3" are
 * course cells built as HTML text, and any other value is a blank white cell. The flags set
 * through onContentShow or onClassContentShow decide which extra lines a course cell shows. The
 * status list and view model set in bindViewModel serve the attendance picker opened on click, so
 * both setup calls must come before cells are bound or tapped.
 */
package com.example.lib_common_course_timetable_java.adapter

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_course_timetable_java.R
import com.example.lib_common_course_timetable_java.bean.GradeTimetableListBean
import com.example.lib_common_course_timetable_java.viewmodel.TimetableViewModel
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.dialog.HintDialogUtil
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom

class TimetableContentAdapter(data: MutableList<GradeTimetableListBean>) :
    BaseQuickAdapter<GradeTimetableListBean, BaseViewHolder>(R.layout.timetable_layout_adapter_tv, data) {

    /**
     * Display flags read on every convert call and shared by all cells; they keep their last
     * value, so changing them only affects cells bound afterwards.
     */
    private var isTeacher = false
    private var isRoom = false
    /**
     * Only onClassContentShow sets this, so it stays false otherwise; it is also ignored whenever
     * isTeacher and isRoom are both true.
     */
    private var isClass = false
    /**
     * Set only in bindViewModel; a status pick before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: TimetableViewModel
    /**
     * Options for the attendance picker; the click handler maps the first label to check status
     * "1" and any other to "2".
     */
    private lateinit var mStatusList:MutableList<String>

    //控制是否显示老师和教室
    fun onContentShow(isTeacher: Boolean,isRoom:Boolean) {
        // Both setters write isTeacher, so whichever is called last wins for that flag.
        this.isTeacher = isTeacher
        this.isRoom = isRoom
    }

    //控制是否显示老师和班级
    fun onClassContentShow(isTeacher: Boolean,isClass:Boolean) {
        // isRoom keeps whatever onContentShow set earlier, so room lines can still appear
        // alongside class lines.
        this.isTeacher = isTeacher
        this.isClass = isClass
    }

    // 绑定viewModel，并初始化到课状态选项
    fun bindViewModel(viewModel: TimetableViewModel){
        this.mViewModel = viewModel
        // A fresh list on each call; the order of the two labels fixes which picker index means
        // which status.
        this.mStatusList = ArrayList()
        this.mStatusList.add("到课")
        this.mStatusList.add("未到")
    }


    override fun convert(helper: BaseViewHolder, item: GradeTimetableListBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvTitle1 = helper.getView<TextView>(R.id.tv_title_1)
        // Collects an HTML string that each course branch parses into tvTitle at its end.
        var msg = ""
        when (item.type) {
            "-1"->{//节次
                // Every branch sets both visibilities because a recycled holder keeps the state of
                // the cell it showed before.
                tvTitle.visibility = View.GONE
                tvTitle1.visibility = View.VISIBLE
                // When AllSchoolSetUtils.getIsARongQi() is true, period "1" becomes a stacked
                // two-character label and later numbers shift down by one, e.g. num "3" shows 2;
                // otherwise num is shown unchanged.
                if (AllSchoolSetUtils.getIsARongQi()){
                    if (item.num == "1"){
                        tvTitle1.text = "早\n课"
                    }else{
                        tvTitle1.text = (item.num?.toInt()!! - 1).toString()
                    }
                }else{
                    tvTitle1.text = item.num.toString()
                }
                tvTitle1.textSize = 15f
                tvTitle1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_DBE1F4))
            }
            "1"->{
                tvTitle.visibility = View.VISIBLE
                tvTitle1.visibility = View.GONE
                // With both flags on, teacher and room lines are added but the class name is
                // skipped even if isClass is set; otherwise each optional line depends on its own
                // flag. Each extra line starts with <br>, and null or empty fields add nothing.
                if (isTeacher&&isRoom){
                    if (!item.name.isNullOrEmpty())
                        msg = msg + item.name+""
                    if (!item.teacher.isNullOrEmpty())
                        msg = msg + "<br><font color='#333333'>" + item.teacher + "</font>"
                    if (!item.room.isNullOrEmpty())
                        msg = msg + "<br><font color='#5c7ffc'>" + item.room + "</font>"
                }else{
                    if (!item.name.isNullOrEmpty())
                        msg = msg + item.name+""
                    if (isTeacher){
                        if (!item.teacher.isNullOrEmpty())
                            msg = msg + "<br><font color='#333333'>" + item.teacher + "</font>"
                    }
                    if (isRoom){
                        if (!item.room.isNullOrEmpty())
                            msg = msg + "<br><font color='#5c7ffc'>" + item.room + "</font>"
                    }
                    if (isClass){
                        if (!item.bjName.isNullOrEmpty())
                            msg = msg + "<br><font color='#5c7ffc'>" + item.bjName + "</font>"
                    }
                }

                // Status "1" appends the attended label in green, "2" the absent label in red, and
                // any other value adds no status line.
                if (TextUtils.equals("1",item.checkStatus)){
                    msg = msg + "<br><font color='#269300'>到课</font>"
                }else if (TextUtils.equals("2",item.checkStatus)){
                    msg = msg + "<br><font color='#E60000'>未到</font>"
                }

                // API 24 and up take the flag argument; older versions use the single-argument
                // fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvTitle.text = (Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY))
                } else {
                    tvTitle.text = (Html.fromHtml(msg))
                }
                tvTitle.textSize = 12f
                // The background colour is the only difference between the three course types;
                // type "1" uses color_FFB8BB.
                tvTitle.background = MyDrawableUtils.setDrawable(
                    mContext,
                    ContextCompat.getColor(mContext, R.color.color_FFB8BB),
                    5f,
                    false,
                    0f,
                    0
                )
            }
            "2"-> {
                tvTitle.visibility = View.VISIBLE
                tvTitle1.visibility = View.GONE
                // Builds the same text as type "1"; only the background below differs.
                if (isTeacher&&isRoom){
                    if (!item.name.isNullOrEmpty())
                        msg = msg + item.name+""
                    if (!item.teacher.isNullOrEmpty())
                        msg = msg + "<br><font color='#333333'>" + item.teacher + "</font>"
                    if (!item.room.isNullOrEmpty())
                        msg = msg + "<br><font color='#5c7ffc'>" + item.room + "</font>"
                }else{
                    if (!item.name.isNullOrEmpty())
                        msg = msg + item.name+""
                    if (isTeacher){
                        if (!item.teacher.isNullOrEmpty())
                            msg = msg + "<br><font color='#333333'>" + item.teacher + "</font>"
                    }
                    if (isRoom){
                        if (!item.room.isNullOrEmpty())
                            msg = msg + "<br><font color='#5c7ffc'>" + item.room + "</font>"
                    }
                    if (isClass){
                        if (!item.bjName.isNullOrEmpty())
                            msg = msg + "<br><font color='#5c7ffc'>" + item.bjName + "</font>"
                    }
                }

                if (TextUtils.equals("1",item.checkStatus)){
                    msg = msg + "<br><font color='#269300'>到课</font>"
                }else if (TextUtils.equals("2",item.checkStatus)){
                    msg = msg + "<br><font color='#E60000'>未到</font>"
                }


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvTitle.text = (Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY))
                } else {
                    tvTitle.text = (Html.fromHtml(msg))
                }
                tvTitle.textSize = 12f
                // Type "2" cells get the color_B9D4FB background.
                tvTitle.background = MyDrawableUtils.setDrawable(
                    mContext,
                    ContextCompat.getColor(mContext, R.color.color_B9D4FB),
                    5f,
                    false,
                    0f,
                    0
                )
            }
            "3"-> {
                tvTitle.visibility = View.VISIBLE
                tvTitle1.visibility = View.GONE
                // Same text building as types "1" and "2".
                if (isTeacher&&isRoom){
                    if (!item.name.isNullOrEmpty())
                        msg = msg + item.name+""
                    if (!item.teacher.isNullOrEmpty())
                        msg = msg + "<br><font color='#333333'>" + item.teacher + "</font>"
                    if (!item.room.isNullOrEmpty())
                        msg = msg + "<br><font color='#5c7ffc'>" + item.room + "</font>"
                }else{
                    if (!item.name.isNullOrEmpty())
                        msg = msg + item.name+""
                    if (isTeacher){
                        if (!item.teacher.isNullOrEmpty())
                            msg = msg + "<br><font color='#333333'>" + item.teacher + "</font>"
                    }
                    if (isRoom){
                        if (!item.room.isNullOrEmpty())
                            msg = msg + "<br><font color='#5c7ffc'>" + item.room + "</font>"
                    }
                    if (isClass){
                        if (!item.bjName.isNullOrEmpty())
                            msg = msg + "<br><font color='#5c7ffc'>" + item.bjName + "</font>"
                    }
                }

                if (TextUtils.equals("1",item.checkStatus)){
                    msg = msg + "<br><font color='#269300'>到课</font>"
                }else if (TextUtils.equals("2",item.checkStatus)){
                    msg = msg + "<br><font color='#E60000'>未到</font>"
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvTitle.text = (Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY))
                } else {
                    tvTitle.text = (Html.fromHtml(msg))
                }
                tvTitle.textSize = 12f
                // Type "3" cells get the color_E5E5E5 background.
                tvTitle.background = MyDrawableUtils.setDrawable(
                    mContext,
                    ContextCompat.getColor(mContext, R.color.color_E5E5E5),
                    5f,
                    false,
                    0f,
                    0
                )
            }
            else-> {//空
                // Any other type, including null, shows empty text on white; clearing the text
                // matters because the holder may still carry a course cell's text.
                tvTitle.visibility = View.VISIBLE
                tvTitle1.visibility = View.GONE
                tvTitle.text = ""
                tvTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fff))
            }
        }

        // The listener is replaced on every bind, so it always acts on the item currently in this
        // holder.
        helper.itemView.setOnClickListener {
            //bzz为true且有课程名时可选择到课、未到
            if (item.bzz == true && !TextUtils.isEmpty(item.name)){
                WheelSelectCustom(mContext, 0).apply {
                    this.setDataShowTimePickerView("",1,mStatusList,null,null)
                    setWheelSelectCustomListenner { options1, option2, options3, v ->
                        val selectStatus = mStatusList[option2]
                        // The request copies the item's identifying fields unchanged under these
                        // keys and turns the chosen label back into the code that convert reads:
                        // "到课" gives "1", the other option "2". Nothing in this handler redraws
                        // the cell after changeCheckStatus.
                        val mapTemp = HashMap<String,String>()
                        mapTemp["xn"] = item.xn
                        mapTemp["xq"] = item.xq
                        mapTemp["weekNum"] = item.weekNum
                        mapTemp["schoolWeek"] = item.schoolWeek
                        mapTemp["jieci"] = item.jieci
                        mapTemp["bjGuid"] = item.bjGuid
                        mapTemp["kcGuid"] = item.kcGuid
                        mapTemp["rkjsGuid"] = item.rkjsGuid
                        mapTemp["checkStatus"] = if (selectStatus == "到课") "1" else "2"
                        mViewModel.changeCheckStatus(mapTemp)
                    }
                }
            }else if (!item.changeInfo.isNullOrEmpty()) {//显示调整课程信息
                // Both dialog callbacks are empty, so the dialog only shows the change text under
                // its title.
                object : HintDialogUtil() {
                    override fun toCancle() {

                    }

                    override fun toDo() {

                    }
                }.HintOk(
                    mContext,"课程信息",item.changeInfo)

            }
        }
    }
}
