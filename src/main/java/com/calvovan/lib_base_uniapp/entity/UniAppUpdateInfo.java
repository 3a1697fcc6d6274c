/*
 * Serializable response record for a mini program update check: a status envelope with a nested
 * ResultDTO describing the available version and its download location. The classes have only
 * getters and no setters or constructors that assign fields, so every value stays null until
 * something outside the class fills it. UniInstallActivity reads an instance from the "m_up_info"
 * intent extra.
 */
package com.calvovan.lib_base_uniapp.entity;

import java.io.Serializable;

public class UniAppUpdateInfo implements Serializable {

    /**
     * Boxed Boolean and Long fields can be null, so unboxing getSuccess() or getTimestamp() into a
     * primitive throws NullPointerException when the value was never filled.
     */
    private Boolean success;
    private String message;
    private String code;
    private String status;
    private ResultDTO result;
    /**
     * Declared as Object, so serializing the record succeeds only when the runtime values of data
     * and data2 are themselves serializable or null.
     */
    private Object data;
    private Object data2;
    private Long timestamp;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public ResultDTO getResult() {
        return result;
    }

    public Object getData() {
        return data;
    }

    public Object getData2() {
        return data2;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * The nested class must be Serializable too, because the outer record holds it in a
     * non-transient field; otherwise writing the outer object fails.
     */
    public static class ResultDTO implements Serializable{

        private String id;
        private String version;
        private String downLoadUrl;
        /**
         * A null whetherUpdate throws NullPointerException when unboxed into a boolean, so check
         * it for null before using it in a condition.
         */
        private Boolean whetherUpdate;
        private String updateDescription;
        private Boolean status;
        /**
         * Timestamps are kept as raw strings and are not parsed here.
         */
        private String createTime;
        private String createBy;
        private String updateTime;
        private String updateBy;
        private String appId;

        public String getId() {
            return id;
        }

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
        }

        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public Boolean getWhetherUpdate() {
            return whetherUpdate;
        }


        public String getUpdateDescription() {
            return updateDescription;
        }

        public Boolean getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

    }
}
