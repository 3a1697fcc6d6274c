/*
 * Holds the answer of the evaluated-teacher request: a list of teachers, each with its guid and
 * name, exposed only through getters.
 */
package com.finance.lib_base_evalution.bean;

import java.util.List;

/**
 * The teachers evaluated in one evaluation (queryEvaluatedPersonListByMsGuid).
 */
public class EvaTeacherBean {
    /**
     * Null when the answer carries no result.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String teacherGuid;
        private String teacherName;

        public String getTeacherGuid() {
            return teacherGuid;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }
}
