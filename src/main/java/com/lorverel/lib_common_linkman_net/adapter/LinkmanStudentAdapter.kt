/*
 * Binds one student row of the contact list: the name, a student number and one gray
 * department-profession-class line, with the office view hidden because students get no third
 * line. The text is HTML parsed with Html.fromHtml, using the mode-taking form on API 24 and up.
 * The rounded white card background and view_0 visibility follow status in the same four cases as
 * the staff adapters, so students and staff share one visual grouping.
 */
package com.lorverel.lib_common_linkman_net.adapter

import android.os.Build
import android.text.Html
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.bean.LinkmanStudentBean
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils

/**
 * 通讯录 列表adapter
 */
class LinkmanStudentAdapter(layoutResId: Int, data: MutableList<LinkmanStudentBean>?) :
    BaseQuickAdapter<LinkmanStudentBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Every text view and the office visibility are set again on each bind, so recycled holders
     * carry no old student data.
     */
    override fun convert(helper: BaseViewHolder, item: LinkmanStudentBean) {

        // For example, mStuNo 1001 becomes （学号：1001）, with only 1001 gray.
        val linkmanTeacherNum = "（学号：<font color ='#6E6E6E'>${item.mStuNo}</font>）"

        // This line has no label; the whole line is gray. For example, department Science,
        // profession Physics and class 2 give Science-Physics-2, and an empty part still keeps its
        // hyphen, as in Science--2.
        val studentMess = "<font color ='#6E6E6E'>" +
                "${item.mDeptName}-" +
                "${item.mProfessionName}-" +
                "${item.mClassName}" +
                "</font>"

        // setGone with false hides address_list_office, and no other line here shows it again. The
        // avatar text is MyStringUtils.getName over mStuName.
        helper.setText(R.id.address_list_img_name, MyStringUtils.getName(item.mStuName))
            .setText(R.id.address_list_name, item.mStuName)
            .setGone(R.id.address_list_office, false)

        // FROM_HTML_MODE_LEGACY on API 24 and up matches the one-argument parse in the else
        // branch, so both give the same spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // android N代表api24，即7.0
            helper.setText(
                R.id.address_list_num,
                Html.fromHtml(linkmanTeacherNum, Html.FROM_HTML_MODE_LEGACY)
            )
                .setText(
                    R.id.address_list_department,
                    Html.fromHtml(studentMess, Html.FROM_HTML_MODE_LEGACY)
                )
        } else {
            helper.setText(R.id.address_list_num, Html.fromHtml(linkmanTeacherNum))
                .setText(
                    R.id.address_list_department,
                    Html.fromHtml(studentMess)
                )
        }


        // Only status values 0 to 3 change view_0 and bg_img; any other value leaves them as the
        // holder last had them.
        when (item.status) {
            // Alone: one 10F radius for every corner, and view_0 gone.
            0 -> {//默认
                helper.setGone(R.id.view_0, false).getView<ImageView>(R.id.bg_img).background =
                    MyDrawableUtils.setDrawable(
                        mContext,
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_fff
                        ),
                        10F,
                        false,
                        0F,
                        0,
                    )
            }
            // First in a group: 10F, 10F, 0F, 0F to the four-radius overload, and view_0 shown.
            1 -> {//置顶
                helper.setGone(R.id.view_0, true).getView<ImageView>(R.id.bg_img).background =
                    MyDrawableUtils.setDrawable(
                        mContext,
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_fff
                        ),
                        10F,
                        10F,
                        0F,
                        0F,
                        false,
                        0F,
                        0
                    )
            }
            // Middle: radius 0F on every corner, and view_0 shown.
            2 -> {//置中
                helper.setGone(R.id.view_0, true).getView<ImageView>(R.id.bg_img).background =
                    MyDrawableUtils.setDrawable(
                        mContext,
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_fff
                        ),
                        0F,
                        false,
                        0F,
                        0
                    )
            }
            // Last in a group: 0F, 0F, 10F, 10F, the reverse of status 1, and view_0 gone.
            3 -> {//置底
                helper.setGone(R.id.view_0, false).getView<ImageView>(R.id.bg_img).background =
                    MyDrawableUtils.setDrawable(
                        mContext,
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_fff
                        ),
                        0F,
                        0F,
                        10F,
                        10F,
                        false,
                        0F,
                        0
                    )
            }
        }
    }
}
