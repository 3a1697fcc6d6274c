/*
 * Receives the string results of list loads and of further list loads, and each kind has its own
 * failure callback.
 */
package com.finance.lib_common_exam_approval.call;

public interface ExamApprovalCall {
    void getExamList(String h);
    void getExamListFail(String h);
    void getExamListMore(String h);
    void getExamListMoreFail(String h);
}
