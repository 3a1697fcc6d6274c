/*
 * Receives the string result of an approval request, or a failure string in its place.
 */
package com.finance.lib_common_exam_approval.call;

public interface ExamApprovalDetailCall {
    void getApproval(String h);
    void getApprovalFail(String h);
}
