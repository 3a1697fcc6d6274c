/*
 * Renders the rows of a course-switching application form from a list of beans, choosing one of
 * three row kinds by item type. Types 1 and 3 share one layout: type 3 fills the class,
 * switch-type and date pickers, and type 1 fills the before and after course or teacher pickers,
 * with each kind showing or hiding field groups by typeId. Type 2 is a free-text reason box whose
 * edits are written straight back into the bean's reasons field. Taps on picker, add and delete
 * views go to the caller through the adapter's child click listener, which is what fills the bean
 * fields shown here.
 */
package com.example.lib_common_course_switching_java.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_course_switching_java.R
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyListBean
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils

class SwitchingApplyAdapter(data: MutableList<MySwitchingApplyListBean>) :
    BaseMultiItemQuickAdapter<MySwitchingApplyListBean, BaseViewHolder>(data) {
    init {
        // Maps item type to layout; each bean's item type picks its row. Types 1 and 3 reuse one
        // layout and differ only in which groups convert shows.
        addItemType(1, R.layout.course_switching_layout_adapter_apply_item)
        addItemType(2, R.layout.course_switching_layout_binder_sign)
        addItemType(3, R.layout.course_switching_layout_adapter_apply_item)
    }

    override fun convert(helper: BaseViewHolder, item: MySwitchingApplyListBean?) {
        when (helper.itemViewType) {
            1 -> {
                helper.run {
                    // The row's index in the whole list drives both the title suffix and the
                    // visibility rules below.
                    val position = helper.absoluteAdapterPosition
                    val size = data.size
                    // Delete shows only when the list has more than three rows, and group shows
                    // only on the row at size - 2; with 5 rows, that is index 3. The header-only
                    // groups are hidden so the shared layout acts as a course row.
                    setText(
                        R.id.period_class_title,
                        item?.title + MyStringUtils.getNum(position.toString())
                    )
                        .setGone(R.id.period_class_delete, size > 3)
                        .setGone(R.id.group, position == size - 2)
                        .setGone(R.id.period_class_group, true)
                        .setGone(R.id.director_group, false)
                        .setGone(R.id.master_group, false)
                        .setGone(R.id.period_group, false)
                        .setGone(R.id.course_group, false)
                    // typeId picks the visible picker groups and their titles: "1" to "3" show
                    // both the before and after fields, "4" and "5" show only the first, and any
                    // other value or null hides both.
                    when (item?.typeId) {
                        "1", "2" -> {
                            setGone(R.id.late_group, true)
                                .setGone(R.id.deputy_group, true)
                                .setText(R.id.late_title, "调课前课程")
                                .setText(R.id.deputy_title, "调课后课程")
                        }

                        "3" -> {
                            setGone(R.id.late_group, true)
                                .setGone(R.id.deputy_group, true)
                                .setText(R.id.late_title, "调课前课程")
                                .setText(R.id.deputy_title, "更换教师")
                        }

                        "4" -> {
                            setGone(R.id.late_group, true)
                                .setGone(R.id.deputy_group, false)
                                .setText(R.id.late_title, "停止课程")
                                .setText(R.id.deputy_title, "更换教师")
                        }

                        "5" -> {
                            setGone(R.id.late_group, true)
                                .setGone(R.id.deputy_group, false)
                                .setText(R.id.late_title, "增加课程")
                                .setText(R.id.deputy_title, "更换教师")
                        }

                        else -> {
                            setGone(R.id.late_group, false)
                                .setGone(R.id.deputy_group, false)
                        }
                    }
                }
                helper.getView<View>(R.id.view_bg)
                    .background = MyDrawableUtils.setDrawable(
                    mContext,
                    ContextCompat.getColor(mContext, R.color.color_fff).toInt(),
                    10.0f,
                    false,
                    0.0f,
                    0
                )
                helper.getView<TextView>(R.id.late_content).let {
                    MyDrawableUtils.setTextViewDrawable(
                        mContext, it,
                        R.mipmap.lib_base_ic_spinner_gray,
                        direction = 2,
                        paddingDp = 5
                    )
                    it.hint = "请选择"
                    it.text = item?.courseName
                }
                helper.getView<TextView>(R.id.deputy_content).let {
                    MyDrawableUtils.setTextViewDrawable(
                        mContext, it,
                        R.mipmap.lib_base_ic_spinner_gray,
                        direction = 2,
                        paddingDp = 5
                    )
                    it.hint = "请选择"
                    // Type "3" stores its second choice as a teacher and every other type as an
                    // after course; for "4" and "5" this text is set even though its group is
                    // hidden.
                    it.text =
                        if (item?.typeId.equals("3")) item?.teacherName else item?.afterCourseName
                }
                helper.getView<TextView>(R.id.add_class).run {
                    MyDrawableUtils.setTextViewDrawable(mContext, this, R.mipmap.ic_add_class, 0, 5)
                }
                // Registers every clickable id in the shared layout, including views hidden in
                // this kind of row, so the caller tells taps apart by view id.
                helper.addOnClickListener(
                    R.id.period_class_delete,
                    R.id.period_content,
                    R.id.course_content,
                    R.id.director_content,
                    R.id.master_content,
                    R.id.deputy_content,
                    R.id.late_content,
                    R.id.add_class
                )
            }

            2 -> {
                val etCase = helper.getView<EditText>(R.id.case_apply)
                helper.getView<View>(R.id.view_bg)
                    .background = MyDrawableUtils.setDrawable(
                    mContext,
                    ContextCompat.getColor(mContext, R.color.color_fff).toInt(),
                    10.0f,
                    false,
                    0.0f,
                    0
                )
                (etCase.getTag(R.id.case_apply) as? TextWatcher)?.let {
                    // The view may be recycled from another row, so the watcher stored on it
                    // earlier is removed first; otherwise setText below would write this row's
                    // text into the other row's bean.
                    etCase.removeTextChangedListener(it)
                }
                // The text is set before the new watcher is attached, so filling the box does not
                // echo back into reasons.
                etCase.setText(item?.reasons)
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    // Copies the box's full text into the bean after each edit, so reasons tracks
                    // the box while this row is bound.
                    override fun afterTextChanged(s: Editable) {
                        item?.reasons = etCase.text.toString()
                    }
                }
                etCase.addTextChangedListener(watcher)
                // The watcher is kept as a tag under the case_apply id so the next bind of this
                // view can find and detach it.
                etCase.setTag(R.id.case_apply, watcher)
                // Hiding ll and showing the input leaves this row with just the title and the
                // reason box.
                helper.setText(R.id.period_class_title, "${item?.title}").setGone(R.id.ll, false)
                    .setGone(R.id.case_apply, true)
            }

            3 -> {
                helper.run {
                    // Header row: the course-pair groups and group are hidden and the class and
                    // type pickers shown. The titles are set here, not in the layout, because type
                    // 1 shares that layout.
                    setGone(R.id.period_class_group, false)
                        .setGone(R.id.group, false)
                        .setGone(R.id.period_group, true)
                        .setGone(R.id.course_group, true)
                        .setText(R.id.period_title, "调课班级")
                        .setText(R.id.course_title, "调课类型")
                        .setText(R.id.director_title, "调课日期")
                        .setText(R.id.master_title, "调至日期")
                    // typeId "1" and "2" show both the from-date and to-date pickers, "3" to "5"
                    // show only the from date, and any other value or null hides both.
                    when (item?.typeId) {
                        "1" -> {
                            this.setGone(R.id.director_group, true)
                                .setGone(R.id.master_group, true)
                        }

                        "2" -> {
                            setGone(R.id.director_group, true)
                                .setGone(R.id.master_group, true)
                        }

                        "3" -> {
                            setGone(R.id.director_group, true)
                                .setGone(R.id.master_group, false)
                        }

                        "4" -> {
                            setGone(R.id.director_group, true)
                                .setGone(R.id.master_group, false)
                        }

                        "5" -> {
                            setGone(R.id.director_group, true)
                                .setGone(R.id.master_group, false)
                        }

                        else -> {
                            setGone(R.id.director_group, false)
                                .setGone(R.id.master_group, false)
                        }
                    }
                    helper.getView<View>(R.id.view_bg)
                        .background = MyDrawableUtils.setDrawable(
                        mContext,
                        ContextCompat.getColor(mContext, R.color.color_fff).toInt(),
                        10.0f,
                        false,
                        0.0f,
                        0
                    )
                    // Each picker gets the same gray spinner icon, set with direction 2 and
                    // paddingDp 5, a hint for when the bean value is null or empty, and the bean's
                    // current value.
                    helper.getView<TextView>(R.id.period_content).let {
                        MyDrawableUtils.setTextViewDrawable(
                            mContext, it,
                            R.mipmap.lib_base_ic_spinner_gray,
                            direction = 2,
                            paddingDp = 5
                        )
                        it.hint = "请选择"
                        it.text = item?.className
                    }
                    helper.getView<TextView>(R.id.course_content).let {
                        MyDrawableUtils.setTextViewDrawable(
                            mContext, it,
                            R.mipmap.lib_base_ic_spinner_gray,
                            direction = 2,
                            paddingDp = 5
                        )
                        it.hint = "请选择"
                        it.text = item?.typeName
                    }
                    helper.getView<TextView>(R.id.director_content).let {
                        MyDrawableUtils.setTextViewDrawable(
                            mContext, it,
                            R.mipmap.lib_base_ic_spinner_gray,
                            direction = 2,
                            paddingDp = 5
                        )
                        it.hint = "请选择"
                        it.text = item?.startDate
                    }
                    helper.getView<TextView>(R.id.master_content).let {
                        MyDrawableUtils.setTextViewDrawable(
                            mContext, it,
                            R.mipmap.lib_base_ic_spinner_gray,
                            direction = 2,
                            paddingDp = 5
                        )
                        it.hint = "请选择"
                        it.text = item?.endDate
                    }
                    // Uses the same click ids as type 1, so one child click handler serves both
                    // row kinds and dispatches on the view id.
                    helper.addOnClickListener(
                        R.id.period_class_delete,
                        R.id.period_content,
                        R.id.course_content,
                        R.id.director_content,
                        R.id.master_content,
                        R.id.deputy_content,
                        R.id.late_content,
                        R.id.add_class
                    )
                }
            }
        }
    }

}
