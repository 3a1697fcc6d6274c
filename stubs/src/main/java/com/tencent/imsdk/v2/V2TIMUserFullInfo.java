// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2), written from the project's calls.
package com.tencent.imsdk.v2;

/** An IM account's profile; the stand-in knows only the account id. */
public class V2TIMUserFullInfo {
    private final String userID;

    public V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
