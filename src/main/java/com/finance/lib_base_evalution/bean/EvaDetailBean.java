package com.finance.lib_base_evalution.bean;

import java.util.List;

/**
 * One teacher's evaluation in detail (queryEvaluationDetailed): each item and the score given.
 */
public class EvaDetailBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private String score;

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }
    }
}
