/*
 * Fills one card per ScoreApprovalCourseRecord: the course, a status text from statusName, and
 * labelled lines for class and major, the teachers, the pass rate and the submit time.
 */
package com.example.lib_common_test_score_java.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_test_score_java.R
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseRecord

/** The score records waiting for (or past) approval. */
class ScoreApprovalListAdapter(data: MutableList<ScoreApprovalCourseRecord>) :
    BaseQuickAdapter<ScoreApprovalCourseRecord, BaseViewHolder>(R.layout.test_score_layout_adapter_score_approval_item, data) {
    /**
     * Called by BaseQuickAdapter for each bound row.
     */
    override fun convert(helper: BaseViewHolder, item: ScoreApprovalCourseRecord) {
        // Paired labels are joined by a full-width space, and a null field shows as the text null
        // inside the template; statusName shows a code outside 1 to 4 as itself, e.g. "5" shows 5,
        // and a null status as an empty string.
        helper.setText(R.id.score_approval_course, item.courseName)
            .setText(R.id.score_approval_status, statusName(item.status))
            .setText(R.id.score_approval_class, "班级：${item.className}　专业：${item.professionName}")
            .setText(R.id.score_approval_teacher, "任课教师：${item.rkjsName}　班主任：${item.classAdviserName}")
            .setText(R.id.score_approval_rate, "通过率：${item.passingRate}")
            .setText(R.id.score_approval_time, "提交时间：${item.createTime}")
    }

    /** 1 submitted (or sent back), 2 confirmed by the class adviser, 3 in approval, 4 passed. */
    private fun statusName(status: String?): String = when (status) {
        "1" -> "已提交"
        "2" -> "班主任已确认"
        "3" -> "审批中"
        "4" -> "已通过"
        else -> status ?: ""
    }
}
