/*
 * Two callback pairs, each a success method and a failure method taking one String.
 */
package com.finance.lib_common_credit_manage.call;

public interface CreditManagerCall {

    void getSemester(String result);
    void getSemesterFail(String resultFail);
    void getStatisticsData(String result);
    void getStatisticsDataFail(String resultFail);


}
