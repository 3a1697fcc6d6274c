/*
 * Gson model of one application's detail. result.beseInfo is the application itself, and
 * result.flowInfo is its list of approval steps in the order the server sends them. The field
 * names are the JSON keys, mixing camelCase and snake_case exactly as sent, so renaming a field
 * stops Gson from filling it. Int codes read 0 and strings read null when their key is absent.
 */
package com.finance.lib_common_credit_manage.bean;

import java.util.List;

/**
 * 学分申请详情 (credit/detail): the application (beseInfo, the server's spelling) and its flow.
 */
public class CreditApprovalDetailInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private BeseInfoBean beseInfo;
        /**
         * One entry per approval step. It stays null if the key is absent.
         */
        private List<FlowInfoBean> flowInfo;

        public BeseInfoBean getBeseInfo() { return beseInfo; }
        public List<FlowInfoBean> getFlowInfo() { return flowInfo; }

        public static class BeseInfoBean {
            /**
             * Numeric codes kept as ints. Their meaning is not decoded in this model.
             */
            private int applyType;
            private String reason;
            private String year;
            private String term;
            private String creditItemName;
            private String accessItemName;
            private String student_name;
            private int auditStatus;
            /**
             * The attachment, as a single string.
             */
            private String accessory;
            /**
             * Kept as the server's string. No arithmetic is done on it here.
             */
            private String replacementcredit;

            public int getApplyType() { return applyType; }
            public String getReason() { return reason; }
            public String getYear() { return year; }
            public String getTerm() { return term; }
            public String getCreditItemName() { return creditItemName; }
            public String getAccessItemName() { return accessItemName; }
            public String getStudent_name() { return student_name; }
            public int getAuditStatus() { return auditStatus; }
            public String getAccessory() { return accessory; }
            public String getReplacementcredit() { return replacementcredit; }
        }

        /**
         * One approval step: who handled it (executor, positionName, avatar), when (createTime),
         * the outcome (auditStatus, auditAdvise), and any attachment (auditAccessories), all as
         * sent.
         */
        public static class FlowInfoBean {
            private String guid;
            private String positionName;
            private String createTime;
            private String executor;
            private String auditAdvise;
            private int auditStatus;
            private String avatar;
            private String title;
            private String auditAccessories;

            public String getGuid() { return guid; }
            public String getPositionName() { return positionName; }
            public String getCreateTime() { return createTime; }
            public String getExecutor() { return executor; }
            public String getAuditAdvise() { return auditAdvise; }
            public int getAuditStatus() { return auditStatus; }
            public String getAvatar() { return avatar; }
            public String getTitle() { return title; }
            public String getAuditAccessories() { return auditAccessories; }
        }
    }
}
