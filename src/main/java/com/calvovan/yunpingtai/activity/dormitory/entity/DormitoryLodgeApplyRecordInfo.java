/*
 * Data holder for one page of dorm application records as parsed from the server: the outer status
 * and message, and a result with a total and the page's records. The class has only getters, and
 * no field is initialised, so any key the server leaves out stays null, or 0 for total.
 */
package com.calvovan.yunpingtai.activity.dormitory.entity;

import java.util.List;

/** One page of dorm applications in the server's envelope. */
public class DormitoryLodgeApplyRecordInfo {

    private String status;
    private String message;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * total is a primitive int, so a missing value reads as 0, not null.
         */
        private int total;
        /**
         * records is null when the key is absent, because nothing initialises it. Check it before
         * iterating.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * A dorm application: who made it for which student, its kind, status and the rows the
         * server returns for it (returnData).
         */
        public static class RecordsBean {
            /**
             * Every record field is a String, dates and status codes included, so any sort or
             * comparison made on them is textual.
             */
            private String id;
            private String processId;
            private String taskInstId;
            private String title;
            private String applyTypeName;
            private String status;
            private String statusName;
            private String studentId;
            private String studentName;
            private String createUser;
            private String createDate;
            private List<ReturnDataBean> returnData;

            public String getId() {
                return id;
            }

            public String getProcessId() {
                return processId;
            }

            public String getTaskInstId() {
                return taskInstId;
            }

            public String getTitle() {
                return title;
            }

            public String getApplyTypeName() {
                return applyTypeName;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getStudentId() {
                return studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getCreateDate() {
                return createDate;
            }

            public List<ReturnDataBean> getReturnData() {
                return returnData;
            }

            public static class ReturnDataBean {
                private String name;
                private String type;
                /**
                 * value is an Object, so a reader must test its runtime type before casting. type
                 * is the only other hint the row carries.
                 */
                private Object value;

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public Object getValue() {
                    return value;
                }
            }
        }
    }
}
