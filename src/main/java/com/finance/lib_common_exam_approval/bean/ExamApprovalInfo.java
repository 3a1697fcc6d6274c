/*
 * Gson model of the application list reply. result holds one page of records plus total and pages,
 * which MakeupExamApprovalFragment uses for the tab count and the load-more check. Each record
 * carries the ids sent back when approving (guid, taskInstId, type, processId), the text shown in
 * the list row, returnData name/value pairs and approveProcess steps for the detail screen.
 * Records and their nested beans are Serializable so a record can travel as an Intent extra. Gson
 * fills the fields; there are no setters.
 */
package com.finance.lib_common_exam_approval.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 补考审批列表 (score/eduScoreAuditController/getScoreMakeUpApplyList): one page of make-up exam
 * applications, each with its fields to show (returnData) and its approval steps (approveProcess).
 */
public class ExamApprovalInfo {
    /**
     * Null when the reply lacks result; callers check it before reading records.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RecordsBean> records;
        /**
         * Record count across all pages; 0 when absent.
         */
        private int total;
        /**
         * Total page count; when absent it is 0, and pageNo 1 is never below 0, so no further page
         * is requested.
         */
        private int pages;

        public List<RecordsBean> getRecords() { return records; }
        public int getTotal() { return total; }
        public int getPages() { return pages; }

        public static class RecordsBean implements Serializable {
            /**
             * Sent as applyGuid when approving.
             */
            private String guid;
            /**
             * Sent as processInstId when approving.
             */
            private String processId;
            private String taskInstId;
            private String type;
            private String auditState;
            private String className;
            private String courseName;
            private String studentName;
            private String applyReason;
            private String createTime;
            /**
             * Either list may be null; the detail screen substitutes an empty list.
             */
            private List<ApproveProcessBean> approveProcess;
            private List<ReturnDataBean> returnData;

            public String getGuid() { return guid; }
            public String getProcessId() { return processId; }
            public String getTaskInstId() { return taskInstId; }
            public String getType() { return type; }
            public String getAuditState() { return auditState; }
            public String getClassName() { return className; }
            public String getCourseName() { return courseName; }
            public String getStudentName() { return studentName; }
            public String getApplyReason() { return applyReason; }
            public String getCreateTime() { return createTime; }
            public List<ApproveProcessBean> getApproveProcess() { return approveProcess; }
            public List<ReturnDataBean> getReturnData() { return returnData; }

            public static class ApproveProcessBean implements Serializable {
                private String signPath;
                private String createTime;
                private String actionName;
                private String msg;
                private String activityName;
                private String teacherUserName;

                public String getSignPath() { return signPath; }
                public String getCreateTime() { return createTime; }
                public String getActionName() { return actionName; }
                public String getMsg() { return msg; }
                public String getActivityName() { return activityName; }
                public String getTeacherUserName() { return teacherUserName; }
            }

            public static class ReturnDataBean implements Serializable {
                private String name;
                private String value;

                public String getName() { return name; }
                public String getValue() { return value; }
            }
        }
    }
}
