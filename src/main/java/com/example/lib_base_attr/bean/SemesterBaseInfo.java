package com.example.lib_base_attr.bean;

/**
 * Semester list answer; MultiMenuDialog keeps a list of its result rows.
 */
public class SemesterBaseInfo {

    public static class ResultBean {
    }
}
