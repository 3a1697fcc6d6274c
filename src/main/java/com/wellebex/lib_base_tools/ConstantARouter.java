package com.wellebex.lib_base_tools;

/**
 * Route of each workbench function. The server's menu names a function by a key (urlJava, or
 * urlNet on .NET builds); a public static String field of that name holds the ARouter path of
 * the screen. Read by reflection (Utils.getARouterValue, WorkbenchPingYaoFragment).
 */
public class ConstantARouter {
    /** Patch update (UpdateApkActivity). */
    public static final String PATH_UPDATE_APK = "/lib_base_main/UpdateApkActivity";
    /** A web page (the "其他" group's items, WorkbenchData). */
    public static final String PATH_PDF_FLOW_WEB = "/lib_base_file_read/activity/ReadWebActivity";
    public static final String PATH_TIMETABLE_MANAGER = "/lib_common_course_timetable_java/educational/TimetableManagerActivity";
    public static final String PATH_SCHOOL_CALENDAR = "/lib_base_calendar_java/activity/SchoolCalendarJavaComActivity";
    public static final String PATH_SCHOOL_CALENDAR_JAVA = "/lib_base_calendar_java/activity/SchoolCalendarJavaActivity";
    public static final String PATH_CREDIT_APPROVAL = "/lib_common_credit_manage/CreditApprovalActivity";
    public static final String PATH_CREDIT_STATISTICS = "/lib_common_credit_manage/CreditStatisticsActivity";
    public static final String PATH_EXAM_APPROVAL = "/lib_common_exam_approval/ExamApprovalActivity";
    public static final String PATH_LEAVE_MANAGER = "/lib_base_personal_administration/activity/LeaveManagerActivity";
}
