/*
 * Binds one staff row of the contact list. The row shows the name, a staff number, a department
 * line, an office line, and a rounded white card background chosen by the row's status. The three
 * info lines are built as HTML strings with the value wrapped in a gray font tag, then parsed with
 * Html.fromHtml, so only the value turns gray and the label keeps the view's own color. The
 * department and office labels switch wording on AllSchoolSetUtils.getLinkmanHint().
 * OrganizationalFourAdapter fills in status from neighbouring index tags before this adapter
 * binds, marking the card as alone, first, middle or last in its letter group.
 */
package com.lorverel.lib_common_linkman_net.adapter

import android.os.Build
import android.text.Html
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.bean.LinkmanBean
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils

/**
 * 通讯录 列表adapter
 */
class LinkmanAdapter(layoutResId: Int, data: MutableList<LinkmanBean>?) :
    BaseQuickAdapter<LinkmanBean, BaseViewHolder>(layoutResId, data) {

    /**
     * BaseQuickAdapter calls this for fresh and recycled holders alike, so every text view set
     * here is overwritten on each bind.
     */
    override fun convert(helper: BaseViewHolder, item: LinkmanBean) {

        // For example, teacherNum 1024 becomes （职工编号：1024）, with only 1024 drawn gray once parsed.
        val linkmanTeacherNum = "（职工编号：<font color ='#6E6E6E'>${item.teacherNum}</font>）"

        // With getLinkmanHint() true the label reads 教学部, otherwise 中心. The flag is read again for
        // the office label below, so both labels follow the same setting.
        val deptRichText = "${if (AllSchoolSetUtils.getLinkmanHint()) "教学部" else "中心"}：" +
                "<font color ='#6E6E6E'>${item.deptName}</font>"

        val offRichText = "${if (AllSchoolSetUtils.getLinkmanHint()) "科室" else "部门"}：" +
                "<font color ='#6E6E6E'>${item.officeName}</font>"

        // The avatar text is MyStringUtils.getName applied to teacherName, while address_list_name
        // shows teacherName unchanged.
        helper.setText(R.id.address_list_img_name, MyStringUtils.getName(item.teacherName))
                .setText(R.id.address_list_name, item.teacherName)
        // From API 24 the mode must be passed. FROM_HTML_MODE_LEGACY keeps the parsing of the
        // one-argument form used below API 24, so both branches give the same spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // android N代表api24，即7.0
            helper.setText(
                R.id.address_list_num,
                Html.fromHtml(linkmanTeacherNum, Html.FROM_HTML_MODE_LEGACY)
            )
                .setText(
                    R.id.address_list_department,
                    Html.fromHtml(deptRichText, Html.FROM_HTML_MODE_LEGACY)
                )
                .setText(
                    R.id.address_list_office,
                    Html.fromHtml(offRichText, Html.FROM_HTML_MODE_LEGACY)
                )
        } else {
            // The one-argument fromHtml is deprecated from API 24 but is the only form on older
            // devices.
            helper.setText(
                R.id.address_list_num,
                Html.fromHtml(linkmanTeacherNum)
            )
                .setText(
                    R.id.address_list_department,
                    Html.fromHtml(deptRichText)
                )
                .setText(
                    R.id.address_list_office,
                    Html.fromHtml(offRichText)
                )
        }


        // Only status values 0 to 3 have branches; any other value leaves view_0 and bg_img as the
        // holder last had them.
        when (item.status) {
            // Alone in its letter group: one 10F radius for every corner, and view_0 gone.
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
            // First in a group: the four-radius overload gets 10F, 10F, 0F, 0F, and view_0 is
            // shown because a row of the same group follows.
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
            // Middle of a group: radius 0F keeps every corner square so the card's edges continue
            // straight into the rows above and below; view_0 is shown.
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
            // Last in a group: the four-radius overload gets 0F, 0F, 10F, 10F, the reverse of
            // status 1, and view_0 is gone because no same-group row follows.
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
