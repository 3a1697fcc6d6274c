package com.lorverel.lib_base_main.bean;

/** The server's answer to the version check (app/upGrade/checkUpGrade). */
public class VersionSysInfo {
    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /** Download address of the new version. */
        private String address;
        private boolean isUpdate;

        public String getAddress() {
            return address;
        }

        public boolean isIsUpdate() {
            return isUpdate;
        }
    }
}
