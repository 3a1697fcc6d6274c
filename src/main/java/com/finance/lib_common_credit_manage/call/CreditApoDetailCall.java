/*
 * Two callback pairs, success and failure, where each method receives a single String result.
 */
package com.finance.lib_common_credit_manage.call;

public interface CreditApoDetailCall {
    void getApplyDetail(String result);
    void getApplyDetailFail(String result);
    void getApproval(String result);
    void getApprovalFail(String result);
}
