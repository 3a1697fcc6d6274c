/*
 * Opens an approval-list item's detail screen through ARouter, choosing the destination by a
 * type-code string. Each branch builds a route path and attaches extras read from the item's
 * internshipApprovalRecordsBean and its list. The function keeps no state of its own and performs
 * at most one navigation per call.
 */
package com.lorverel.lib_common_massage_net.fragment

import android.app.Activity
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean

import java.io.Serializable

private const val ARG_PARAM1 = "param1"

/**
 * The when matches officeAllList exactly against fixed strings, so any code not listed, such as
 * "7", falls through and nothing is opened. Extras built with applyId.toString() or
 * auditId.toString() use Kotlin's nullable toString(), so a missing bean sends the literal text
 * "null" rather than an absent value. In contrast, plain nullable extras like batchId are passed
 * as null.
 */
fun switch_(activity: Activity, officeAllList: String, it: MassageNetMultiItemBean, function: () -> Unit) {
    // Logs the code and apyState before routing, and interpolation prints "null" when list or
    // apyState is missing.
    Log.i("hhhh", "实习： $officeAllList   ${it.list?.apyState}")
    when (officeAllList) {
        "11" -> {
            //岗位调配
            ARouter.getInstance().build("/lib_base_enterprise/activity/InspectHistoryActivity")
                .withString("mInspectId", it.internshipApprovalRecordsBean?.applyId)
                .withString("history", "")
                .withString("mApplyType", it.internshipApprovalRecordsBean?.applyType.toString())
                .withString("mAuditId", it.internshipApprovalRecordsBean?.auditId.toString())
                .withString("applyId", it.internshipApprovalRecordsBean?.applyId.toString())
                .navigation()
        }
        "12" -> {
            //变更安全负责人
            ARouter.getInstance().build("/lib_base_enterprise/activity/SafetyHistoryActivity")
                .withString("mInspectId", it.internshipApprovalRecordsBean?.applyId)
                .withString("history", "")
                .withString("mApplyType", it.internshipApprovalRecordsBean?.applyType.toString())
                .withString("mAuditId", it.internshipApprovalRecordsBean?.auditId.toString())
                .withString("applyId", it.internshipApprovalRecordsBean?.applyId.toString())
                .navigation()
        }
        "13" -> {
            //顶岗实习报告
            ARouter.getInstance().build("/practice_approval/activity/PostInternshipReportActivity")
                .withSerializable("apl_apply_info", it.internshipApprovalRecordsBean as Serializable?)
                .withInt("apy_state", it.list?.apyState ?: 1)
                .withInt("sxType",it.list?.practice!!)
                .withString("applyId", it.internshipApprovalRecordsBean?.applyId.toString())
                .navigation()
        }
        "14" -> {
            //月报
            ARouter.getInstance().build("/module_monthly_statement/MonthlyRecordDetailActivity")
                .withString("batch_id", it.internshipApprovalRecordsBean?.batchId)
                .withString("record_date", it.internshipApprovalRecordsBean?.applyId)
                .withString("apy_state", it.internshipApprovalRecordsBean?.canAudit)
                .withString("apy_type", it.internshipApprovalRecordsBean?.applyType)
                .withString("mAuditId", it.internshipApprovalRecordsBean?.auditId.toString())
                .withString("applyId", it.internshipApprovalRecordsBean?.applyId.toString())
                .navigation()
        }
        "15" -> {
            //推荐信
            ARouter.getInstance().build("/module_recommend/RecommendDetailActivity")
                .withString("audit_status", it.internshipApprovalRecordsBean?.canAudit)
                .withString("bath_id", it.internshipApprovalRecordsBean?.batchId.toString())
                .withString("student_no", it.internshipApprovalRecordsBean?.applyId.toString())
                .withString("audit_id", it.internshipApprovalRecordsBean?.auditId)
                .withString("applyId", it.internshipApprovalRecordsBean?.applyId.toString())
                .navigation()
        }
        "16" -> {
            // Code "16" sends the same extras as "13", "19" and the empty code. These are the
            // serialized records bean and apy_state, which falls back to 1 when list or apyState
            // is null. sxType comes from list.practice, and because of !! both must be non-null or
            // a NullPointerException is thrown before navigation.
            ARouter.getInstance().build("/practice_approval/PostApprovalPasternActivity")
                .withSerializable("apl_apply_info", it.internshipApprovalRecordsBean as Serializable?)
                .withInt("apy_state", it.list?.apyState ?: 1)
                .withInt("sxType",it.list?.practice!!)
                .withString("applyId", it.internshipApprovalRecordsBean?.applyId.toString())
                .navigation()
        }
        "" -> {
            // This branch runs only for an empty code string and opens the general
            // practice-application detail screen with the shared extras.
            ARouter.getInstance().build("/practice_approval/activity/PracticeApplyDetailActivity")
                .withSerializable("apl_apply_info", it.internshipApprovalRecordsBean as Serializable?)
                .withInt("apy_state", it.list?.apyState ?: 1)
                .withInt("sxType",it.list?.practice!!)
                .withString("applyId", it.internshipApprovalRecordsBean?.applyId.toString())
                .navigation()
        }
        "5",
        "6" -> {
            // Codes "5" and "6" share this branch, which passes only the constant funType
            // "with_post" and reads nothing from the item, so it cannot fail on missing data.
            ARouter.getInstance().build("/practice_approval/PostPracticeActivity")
                .withString("funType", "with_post")
                .navigation()
        }
        "19" -> {
            // Code "19" opens the same route with the same extras as "13", so both codes lead to
            // an identical screen state.
            ARouter.getInstance().build("/practice_approval/activity/PostInternshipReportActivity")
                .withSerializable("apl_apply_info", it.internshipApprovalRecordsBean as Serializable?)
                .withInt("apy_state", it.list?.apyState ?: 1)
                .withInt("sxType",it.list?.practice!!)
                .withString("applyId", it.internshipApprovalRecordsBean?.applyId.toString())
                .navigation()
        }
    }
}
