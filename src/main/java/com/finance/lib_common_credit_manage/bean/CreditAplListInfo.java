/*
 * Gson model of one page of credit applications. result holds the records and the paging numbers,
 * and each record is one application with its credit item, credit value and audit state. Gson
 * fills the classes by field name, so the fields must keep the server's key names. A missing int
 * key is left at 0, and a missing string at null.
 */
package com.finance.lib_common_credit_manage.bean;

import java.util.List;

/**
 * 学分申请审批列表 (credit/teacher/splb): one page of applications.
 */
public class CreditAplListInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RecordsBean> records;
        /**
         * Count of all matching applications, the number of pages, and the index of this page.
         * CreditApprovalFragment reads pages to stop asking for more.
         */
        private int total;
        private int pages;
        private int current;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }

        public static class RecordsBean {
            private String zhh_credit;
            private String xfpdx_name;
            /**
             * The state as a number, with audit_state_text as its display text. The approval list
             * requests state 0 for pending and 3 for handled.
             */
            private int audit_state;
            private String audit_state_text;
            private String apply_time;
            private String apply_guid;
            private String apply_title;
            private String xfx_name;
            private String xfx_credit;
            /**
             * A numeric code kept as an int, like audit_state.
             */
            private int audit_type;

            public String getZhh_credit() { return zhh_credit; }
            public String getXfpdx_name() { return xfpdx_name; }
            public int getAudit_state() { return audit_state; }
            public String getAudit_state_text() { return audit_state_text; }
            public String getApply_time() { return apply_time; }
            public String getApply_guid() { return apply_guid; }
            public String getApply_title() { return apply_title; }
            public String getXfx_name() { return xfx_name; }
            public String getXfx_credit() { return xfx_credit; }
            public int getAudit_type() { return audit_type; }
        }
    }
}
