/*
 * Three callback pairs, where success methods get a String result and failure methods get a String
 * resultFail, so each outcome is reported through its own method.
 */
package com.finance.lib_common_credit_manage.call;

public interface CreditLookCall {
    void getStudentCredit(String result);
    void getStudentCreditFail(String resultFail);
    void getClassCredit(String result);
    void getClassCreditFail(String resultFail);
    void getClassCreditMore(String result);
    void getClassCreditMoreFail(String resultFail);
}
