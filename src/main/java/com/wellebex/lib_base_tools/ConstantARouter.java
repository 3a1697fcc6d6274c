/*
 * Holds ARouter screen paths as public static final String fields. Lookup is by field name, so
 * renaming a field cuts the function off from the server's menu. Each value must equal the path
 * its target screen registers with ARouter. ARouter takes a path's first segment as its route
 * group, so screens under the same first segment share a group.
 */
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
    /**
     * Timetable manager, in the lib_common_course_timetable_java module.
     */
    public static final String PATH_TIMETABLE_MANAGER = "/lib_common_course_timetable_java/educational/TimetableManagerActivity";
    /**
     * Two keys lead to two different calendar screens of one module.
     */
    public static final String PATH_SCHOOL_CALENDAR = "/lib_base_calendar_java/activity/SchoolCalendarJavaComActivity";
    public static final String PATH_SCHOOL_CALENDAR_JAVA = "/lib_base_calendar_java/activity/SchoolCalendarJavaActivity";
    /**
     * Credit approval and statistics both sit in the lib_common_credit_manage group.
     */
    public static final String PATH_CREDIT_APPROVAL = "/lib_common_credit_manage/CreditApprovalActivity";
    public static final String PATH_CREDIT_STATISTICS = "/lib_common_credit_manage/CreditStatisticsActivity";
    public static final String PATH_EXAM_APPROVAL = "/lib_common_exam_approval/ExamApprovalActivity";
    /** Substitute lessons (顶课通知, ReplaceListActivity). */
    public static final String PATH_REPLACE_LIST = "/zhungeerqi/replace/ReplaceListActivity";
    /** Dormitory (宿舍管理) functions. */
    public static final String PATH_DORMITORY_INQUIRE = "/app/dormitory/inquire/SupervisorInquireActivity";
    /**
     * These share the /app/dormitory group but lie in the inquire, supervisor and teacher folders;
     * the menu reaches them by field name, not by folder.
     */
    public static final String PATH_DORMITORY_STATISTICS = "/app/dormitory/supervisor/SupervisorStatisticsActivity";
    public static final String PATH_DORMITORY_HYGIENE = "/app/dormitory/supervisor/HygieneApartmentActivity";
    public static final String PATH_DORMITORY_LATE_RETURN = "/app/dormitory/inquire/ClockingInDayActivity";
    public static final String PATH_DORMITORY_CHECK = "/app/dormitory/teacher/CheckActivity";
    public static final String PATH_DORMITORY_APPLY = "/app/dormitory/teacher/TeacherApplyActivity";
    public static final String PATH_DORMITORY_MY_APPLY = "/app/dormitory/teacher/TeacherOneselfApplyActivity";
    public static final String PATH_DORMITORY_AUDIT = "/app/dormitory/teacher/TeacherAuditActivity";
    /**
     * The course-switching and test-score managers each have their own module group.
     */
    public static final String PATH_COURSE_SWITCHING_MANAGER = "/lib_common_course_switching_java/activity/AdjustingCurriculumScheduleManagerActivity";
    public static final String PATH_TEST_SCORE_MANAGER = "/lib_common_test_score_java/activity/TestScoreManagementActivity";
    /**
     * The four attendance screens all sit in lib_base_attendance_statistics.
     */
    public static final String PATH_MY_ATTENDANCE = "/lib_base_attendance_statistics/activity/MyAttendanceActivity";
    public static final String PATH_ATTENDANCE_STATISTICS = "/lib_base_attendance_statistics/activity/AttendanceStatisticsActivity";
    public static final String PATH_ATTENDANCE_DAY_STATISTICS = "/lib_base_attendance_statistics/activity/AttendanceMonthStatisticsActivity";
    public static final String PATH_ATTENDANCE_TIMECARD = "/lib_base_attendance_statistics/activity/AttendanceStatisticsMonthActivity";
    /**
     * Evaluation history and the leave manager are single screens in their own groups.
     */
    public static final String PATH_EVALUATION_HISTORY = "/lib_base_evalution/activity/EvaHistoryActivity";
    public static final String PATH_LEAVE_MANAGER = "/lib_base_personal_administration/activity/LeaveManagerActivity";
}
