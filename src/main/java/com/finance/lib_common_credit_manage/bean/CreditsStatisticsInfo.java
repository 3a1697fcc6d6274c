/*
 * Gson model of the statistics answer for one year and term. tjxx holds the overall student
 * counts, and records holds one entry per class. CreditStatisticsActivity prints the counts in its
 * summary line and hands the records to its adapter.
 */
package com.finance.lib_common_credit_manage.bean;

import java.util.List;

/**
 * 学分统计 (credit/teacher/tjfx): the totals (tjxx) and each class's pass rate.
 */
public class CreditsStatisticsInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private TjxxBean tjxx;
        private List<RecordsBean> records;

        public TjxxBean getTjxx() { return tjxx; }
        public List<RecordsBean> getRecords() { return records; }

        /**
         * Counts as ints: all students, passed, and not passed. A missing key reads as 0, so the
         * summary shows 0 instead of failing.
         */
        public static class TjxxBean {
            private int xs_rs_zs;
            private int xs_hg;
            private int xs_un_hg;

            public int getXs_rs_zs() { return xs_rs_zs; }
            public int getXs_hg() { return xs_hg; }
            public int getXs_un_hg() { return xs_un_hg; }
        }

        /**
         * One class: student count xs_num, passed count xs_hgrs, and pass rate xfhgl as the
         * server's string, with no rate computed here.
         */
        public static class RecordsBean {
            private int xs_hgrs;
            private int xs_num;
            private String xfhgl;
            private String name;
            private String bj_guid;

            public int getXs_hgrs() { return xs_hgrs; }
            public int getXs_num() { return xs_num; }
            public String getXfhgl() { return xfhgl; }
            public String getName() { return name; }
            public String getBj_guid() { return bj_guid; }
        }
    }
}
