/*
 * Three callback pairs, each a success method with a matching failure method, all receiving one
 * String result; getApplyList and getApplyListMore each have their own failure method.
 */
package com.finance.lib_common_credit_manage.call;

public interface CreditApplyListCall {

    void getApplyList(String result);

    void getApplyListMore(String result);

    void getApplyListFail(String result);

    void getApplyListMoreFail(String result);

    void getApplyBasic(String result);

    void getApplyBasicFail(String result);
}
