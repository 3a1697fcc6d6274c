/*
 * Holds one camera's IP, port, user name and password as strings; having only getters, it is
 * filled by reflection, as a JSON parser does.
 */
package com.lorverel.lib_base_main;

/** The camera a classroom-video request names (the "xunkeData" JSON). */
public class HikangVideoInfo {
    private String cameraIp;
    private String cameraPort;
    private String userName;
    private String password;

    public String getCameraIp() {
        return cameraIp;
    }

    public String getCameraPort() {
        return cameraPort;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
