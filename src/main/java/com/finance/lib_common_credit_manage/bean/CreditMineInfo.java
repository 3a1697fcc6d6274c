/*
 * Gson model of one student's credit detail. It holds three item lists, each with its own total
 * string, plus the server's message. Items carry a name and a score, and the totals come from the
 * server rather than being summed here.
 */
package com.finance.lib_common_credit_manage.bean;

import java.util.List;

/**
 * 学生学分详情 (credit): items and totals of 学业学分 (required), 选修课 (elective) and 非学业学分
 * (special).
 */
public class CreditMineInfo {
    private String message;
    private ResultBean result;

    public String getMessage() { return message; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<RequiredItemListBean> requiredItemList;
        /**
         * The total for requiredItemList, as sent. It is not computed from the item scores.
         */
        private String requiredScore;
        private List<ElectiveItemListBean> electiveItemList;
        private String electiveItemScore;
        private List<SpecialItemListBean> specialItemList;
        private String specialItemScore;

        public List<RequiredItemListBean> getRequiredItemList() { return requiredItemList; }
        public String getRequiredScore() { return requiredScore; }
        public List<ElectiveItemListBean> getElectiveItemList() { return electiveItemList; }
        public String getElectiveItemScore() { return electiveItemScore; }
        public List<SpecialItemListBean> getSpecialItemList() { return specialItemList; }
        public String getSpecialItemScore() { return specialItemScore; }

        /**
         * The three item classes have the same two fields but stay separate types, one per list.
         */
        public static class RequiredItemListBean {
            private String itemName;
            private String score;

            public String getItemName() { return itemName; }
            public String getScore() { return score; }
        }

        public static class ElectiveItemListBean {
            private String itemName;
            private String score;

            public String getItemName() { return itemName; }
            public String getScore() { return score; }
        }

        public static class SpecialItemListBean {
            private String itemName;
            private String score;

            public String getItemName() { return itemName; }
            public String getScore() { return score; }
        }
    }
}
