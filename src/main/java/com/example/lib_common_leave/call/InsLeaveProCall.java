/*
 * Declares five callbacks that each take one String; two of them have Fail-suffixed counterparts.
 */
package com.example.lib_common_leave.call;

public interface InsLeaveProCall {
    void getPageData(String mPost);
    void getLeavePro(String mPost);
    void getLeaveProFail(String mPost);
    void getLeaveNotCountTime(String mPost);
    void getLeaveNotCountTimeFail(String mPost);
}
