/*
 * Describes one entry of the paged approval list, for example an internship request, with its
 * audit state, timestamps and the ids that link it to a batch, process and application. It
 * implements Serializable so that a whole record can be passed as one object. It is a plain class
 * rather than a data class, so equality is by identity. ext1 is its only mutable, nullable field
 * and defaults to null.
 */
package com.wellebex.lib_base_tools.bean

import java.io.Serializable

/**
 * 待我审批/我的审批返回请假数据数据集合
 */
class InternshipApprovalRecordsBean(
    val id: String,//	"1809199834174590978",
    val auditState: Int,//	1,
    val batchId: String,//	"1809210791652638721",
    val auditStateText: String,//	"待审核",
    val applyTime: String,//	"2024-07-04 14:54:16",
    val canAudit: String,//	"0",
    val auditTime: String,
    val auditId: String,//	"5b3387f5b5e4a3e7043bfb0ae38b269e",
    val processInstId: String,//	"QJ1809199880114589698",
    val auditCreateTime: String,//	"2024-07-04 14:54:17",
    val applyId: String,//	"1809199880114589698",
    val applyTitle: String,//	"(空)2024-07-04 14:54:16提交的实习申请",
    val applyType: String,//	"sx",
    val applyTypeText: String,//	"实习",
    var ext1: String? = null,
    ) : Serializable {
    /**
     * The hand-written toString lists every constructor property, quoting String values;
     * auditState and ext1 are unquoted, so a null ext1 prints as null.
     */
    override fun toString(): String {
        return "InternshipApprovalRecordsBean(id='$id', auditState=$auditState, batchId='$batchId', auditStateText='$auditStateText', applyTime='$applyTime', canAudit='$canAudit', auditTime='$auditTime', auditId='$auditId', processInstId='$processInstId', auditCreateTime='$auditCreateTime', applyId='$applyId', applyTitle='$applyTitle', applyType='$applyType', applyTypeText='$applyTypeText', ext1=$ext1)"
    }
}
