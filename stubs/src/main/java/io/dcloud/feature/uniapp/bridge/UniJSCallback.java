/*
 * Stand-in for the DCloud uni-app SDK (io.dcloud.feature.uniapp.bridge.UniJSCallback), written
 * from this project's calls: hands a module method's answer back to the mini program.
 */
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
