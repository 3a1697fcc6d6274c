/*
 * Stand-in for the DCloud uni-app mini program SDK (io.dcloud.feature.sdk.Interface.IUniMP),
 * written from this project's calls: a handle on an open mini program that can be sent an event
 * or closed. The runtime itself cannot run here, so whatever opens a mini program supplies the
 * implementation.
 */
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {

    /** Closes the mini program; true when it was open. */
    boolean closeUniMP();

    /** Sends an event with its data (a JSONObject or a String) to the mini program. */
    boolean sendUniMPEvent(String event, Object data);
}
