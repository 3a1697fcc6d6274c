package com.example.lib_common_leave.bean;

import java.util.List;

/**
 * A student's leave as the studentLeaveController endpoints send it: the list rows, the detail
 * (with its approval flow) and the leave types share these fields.
 */
public class InsLeaveInfo {
    public String guid;
    public String studentName;
    public String className;
    public String leaveTypeId;
    public String leaveTypeName;
    public String startTime;
    public String endTime;
    public String hours;
    public String leaveSchool;
    public String teacherName;
    public String teacherPhone;
    public String guardianName;
    public String guardianPhone;
    public String reason;
    public String address;
    public List<String> images;
    public String signature;
    /** 0 in approval, 1 approved, 2 refused, 3 cancelled (销假). */
    public String status;
    public String statusName;
    public String revoke;
    public String processId;
    public String taskId;
    public String createTime;
    public List<Flow> flow;

    /** One step of the approval flow. */
    public static class Flow {
        public String name;
        public String title;
        public String time;
        public String comment;
        public String result;
    }

    /** A page of leaves. */
    public static class Page {
        public List<InsLeaveInfo> records;
        public int total;
        public int current;
        public int pages;
    }

    /** A leave type of the form. */
    public static class Type {
        public String id;
        public String name;
    }
}
