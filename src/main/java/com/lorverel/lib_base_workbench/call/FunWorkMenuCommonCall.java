package com.lorverel.lib_base_workbench.call;

/** Result of saving the favourite functions (FunWorkMenuCommonPresent.getLveApply). */
public interface FunWorkMenuCommonCall {
    /** The server answered "200"; data is the response body. */
    void getSubMenu(String data);

    /** The request failed or the server refused; msg says why. */
    void getSubMenuFail(String msg);
}
