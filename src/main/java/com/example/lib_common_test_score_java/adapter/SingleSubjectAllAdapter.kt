/*
 * Shows one student's per-subject scores, total and rank in a single text block, coloured by exam
 * status. Subject names and scores arrive as two comma-separated strings, paired by index into
 * "name：score" lines. A recognised status ("1" to "4") shows the text plainly in one colour. Any
 * other status rebuilds the same lines as HTML, with the scores in grey.
 */
package com.example.lib_common_test_score_java.adapter

import android.graphics.Color
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_test_score_java.R
import com.wellebex.lib_base_tools.MyStringUtils
import com.wellebex.lib_base_tools.bean.SingleSubjectBean
import java.text.MessageFormat

class SingleSubjectAllAdapter(layoutResId: Int, data: List<SingleSubjectBean>) :
    BaseQuickAdapter<SingleSubjectBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: SingleSubjectBean) {
        val  saunNames = item.scoreNames
        val scoreVal = item.scoreVals
        var  textContent = ""
        var color = ""
        if (!saunNames.isNullOrEmpty() && !scoreVal.isNullOrEmpty()) {
            val subjectName = saunNames.split(",")
            val split = scoreVal.split(",")
            // Pairs names with values by index. With "语文,数学" and "90" the text is "语文：90\n数学：\n",
            // because a missing value becomes empty. Extra values beyond the names are ignored.
            for (index in subjectName.indices) {
                textContent = MessageFormat.format(
                    "{0}{1}",
                    textContent,
                    subjectName[index] + "：" + (if (split.size - 1 < index)
                        ""
                    else
                        split[index]) + "\n"
                )
            }
        }

        // Both a nonzero total and a nonzero rank are required, so a rank of 0 hides the total as
        // well.
        if (item.totalScore!=0.0 && item.orderNum!=0) {
            textContent = MessageFormat.format(
                "{0}{1}",
                textContent, "总分：" + item.totalScore + "\n" + "名次：第" + item.orderNum + "名"
            )
        }

        val textHaveArray: List<String> = textContent.split("\n")

        val examFlag = item.examStatus
        // Status "0" and any unlisted value leave color empty, which selects the HTML branch
        // below.
        when (examFlag) {
            "0" -> {}
            "1" ->
                color = "#C23531"

            "2" ->
                color = "#375DE0"

            "3" ->
                color = "#E77F3C"

            "4" ->
                color = "#57C67E"

        }

        if (color.isNotEmpty()) {
            helper.setText(R.id.educational_grade_inquiry_all_num, textContent)
                .setTextColor(R.id.educational_grade_inquiry_all_num, Color.parseColor(color))
                .setTextColor(R.id.educational_grade_inquiry_all_name, Color.parseColor(color))
        } else {
            helper.setTextColor(
                R.id.educational_grade_inquiry_all_num,
                Color.parseColor("#A6A6A6")
            ) .setTextColor(
                R.id.educational_grade_inquiry_all_name,
                Color.parseColor("#333333")
            )


            var contentBuilder = StringBuilder()
            for (k in textHaveArray.indices) {
                // Lines without "：", such as the empty string after the final "\n", split to one
                // part and are skipped. "数学：" still yields two parts, the second empty, because
                // Kotlin's split keeps trailing empties.
                val textHaveArray2: Array<String> = textHaveArray[k].split("：".toRegex()).toTypedArray()
                if (textHaveArray2.size > 1) {
                    contentBuilder.append(textHaveArray2[0]).append("：").append("<font color='#6e6e6e'>")
                        .append(textHaveArray2[1]).append("</font>").append("<br/>")
                }
            }

            // 去掉末尾的 <br/>
            var contentStr = contentBuilder.toString()
            // The check requires more than five characters, the length of "<br/>", so an empty
            // builder is left untouched.
            if (contentBuilder.length > 5) {
                contentStr = contentBuilder.delete(contentBuilder.length - 5, contentBuilder.length).toString()
            }

            helper.setText(
                R.id.educational_grade_inquiry_all_num,
                Html.fromHtml(contentStr)
            )




        }

        helper.setText(R.id.educational_grade_inquiry_all_name, item.name + "(" + item.xuehao + ")")

            .setText(
                R.id.educational_grade_inquiry_all_img_name, MyStringUtils.getName(
                    item.name
                )
            )


    }
}
