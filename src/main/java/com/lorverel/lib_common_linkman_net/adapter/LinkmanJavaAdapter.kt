/*
 * Binds one contact row from LinkmanJavaBean: the name, a staff number from gonghao, a
 * title-or-department line, an office line, and a rounded white card background chosen by status.
 * Which fields and labels appear depends on AllSchoolSetUtils.getTongXunShowMenu(). When true,
 * zhiwu is shown as 职务 and ks as 科室; when false, zhiwu is shown as 教学部 and zzGuidDictValue as 科室.
 * Each line is HTML with the value in a gray font tag, parsed by Html.fromHtml in the form the API
 * level allows. The status branches draw the same corner shapes as LinkmanAdapter, so both kinds
 * of row look alike in a grouped list.
 */
package com.lorverel.lib_common_linkman_net.adapter

import android.os.Build
import android.text.Html
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.bean.LinkmanJavaBean
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils

/**
 * 通讯录 列表adapter
 */
class LinkmanJavaAdapter(layoutResId: Int, data: MutableList<LinkmanJavaBean>?) :
    BaseQuickAdapter<LinkmanJavaBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Runs on every bind, including recycled holders; getTongXunShowMenu() is read twice, so both
     * the label and the office field follow the same setting.
     */
    override fun convert(helper: BaseViewHolder, item: LinkmanJavaBean) {


        // Both branches show the same field, zhiwu; only its label changes.
        val deptRichText = if (AllSchoolSetUtils.getTongXunShowMenu())
            "职务：<font color ='#6E6E6E'>${item.zhiwu}</font>"
        else
            "教学部：<font color ='#6E6E6E'>${item.zhiwu}</font>"

        // A null or empty source field becomes "", so the office line still shows its 科室 label,
        // just with nothing after it.
        val departmentVal =
                    if (AllSchoolSetUtils.getTongXunShowMenu()) {
                        if (!item.ks.isNullOrEmpty()) {
                            // After the isNullOrEmpty check the field is non-null here, so
                            // toString() returns its text rather than "null".
                            item.ks.toString()
                        } else {
                            ""
                        }
                    } else {
                        if (!item.zzGuidDictValue.isNullOrEmpty()) {
                            item.zzGuidDictValue.toString()
                        } else {
                            ""
                        }
                    }

        // For example, gonghao 2048 renders as （职工编号：2048）, with only 2048 gray.
        val linkmanTeacherNum = "（职工编号：<font color ='#6E6E6E'>${item.gonghao}</font>）"


        // The label stays 科室 whichever field was picked above.
        val offRichText = "科室：<font color ='#6E6E6E'>$departmentVal</font>"


        // The avatar text is MyStringUtils.getName over name; the full name goes to
        // address_list_name.
        helper.setText(R.id.address_list_img_name, MyStringUtils.getName(item.name))
                .setText(R.id.address_list_name, item.name)

        // The green point background is set only when this flag is true; nothing here clears it
        // when the flag is false.
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()){
            helper.setBackgroundRes(R.id.address_list_img, R.drawable.lib_base_point_green)
        }

        // FROM_HTML_MODE_LEGACY on API 24 and up matches the one-argument parse used below, so
        // both branches produce the same spans.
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


        // The same rules as LinkmanAdapter apply. Status 0 rounds every corner and 1 rounds one
        // pair and shows view_0. Status 2 is square and shows view_0, and 3 rounds the opposite
        // pair and hides view_0.
        when (item.status) {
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
            // Status 1 passes 10F, 10F, 0F, 0F to the four-radius overload, and status 3 below
            // passes the reverse, 0F, 0F, 10F, 10F.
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
            // Radius 0F keeps every corner square, so a middle row's edges run straight between
            // the rounded first and last rows.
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
