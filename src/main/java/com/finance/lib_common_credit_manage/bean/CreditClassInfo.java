/*
 * Gson model of one page of a class's students with their credits. result carries the records and
 * the paging numbers. CreditClassActivity reads pages from page 1 only, and appends the records of
 * later pages.
 */
package com.finance.lib_common_credit_manage.bean;

import java.util.List;

/**
 * 班级学生学分 (credit/teacher/bjxf): one page of a class's students and their credits.
 */
public class CreditClassInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RecordsBean> records;
        /**
         * Total page count. It bounds the next-page requests in CreditClassActivity.
         */
        private int pages;
        private int current;

        public List<RecordsBean> getRecords() { return records; }
        public int getPages() { return pages; }
        public int getCurrent() { return current; }

        public static class RecordsBean {
            private String xs_guid;
            private String xs_name;
            /**
             * Credits arrive as strings and are never parsed into numbers here, so they are shown
             * exactly as the server sends them.
             */
            private String credit_total;
            private String credit_xx;
            private String credit_bx;
            private String credit_fxy;

            public String getXs_guid() { return xs_guid; }
            public String getXs_name() { return xs_name; }
            public String getCredit_total() { return credit_total; }
            public String getCredit_xx() { return credit_xx; }
            public String getCredit_bx() { return credit_bx; }
            public String getCredit_fxy() { return credit_fxy; }
        }
    }
}
