package com.finance.lib_base_evalution.call;

/**
 * 评教记录 callbacks; each receives the answer's body (or, for Fail, the message).
 */
public interface EvaHistoryCall {
    void getTeacher(String bean);

    void getTeacherFail(String mess);

    void getEvaHistory(String bean);

    void getEvaHistoryDetail(String bean);

    void getEvaTeacherDetail(String bean);

    void getEvaTeacherDetailFail(String mess);
}
