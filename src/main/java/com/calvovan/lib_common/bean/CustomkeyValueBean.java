package com.calvovan.lib_common.bean;

/**
 * One label/value row of a list item, e.g. "开始时间：" and the time.
 */
public class CustomkeyValueBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
