package com.example.lib_common_course_timetable_java.bean

/**
 * Only the attendance fields below are non-null; the others default to empty strings but can still
 * be set to null.
 */
data class GradeTimetableListBean(
    var id: String? = "",
    var name: String? = "",
    var teacher: String? = "",
    var room: String? = "",
    var bjName: String? = "",
    var num: String? = "",           //节次
    var type: String? = "",          //型号
    var changeInfo: String? = "",    //课程更改信息：“0”-已调课

    var isTeacher: Boolean? = false,   //为true 显示为老师课表
    var isRoom: Boolean? = false,      //为true 显示为教室课表
    var bzz: Boolean? = false,  //为true 表示是 顶替显示 translateY

    //检测课表字段
    var checkStatus: String? = "", //1：草稿  2：进行中  3：结束

    //考勤条件添加 学年、学期、自然周、教学周、节次、班级guid、课程guid、授课类型guid
    var xn: String = "",//学年
    var xq: String = "",//学期
    var weekNum: String = "",
    var schoolWeek: String = "",
    var jieci: String = "",
    var bjGuid: String = "",//班级guid
    var kcGuid: String = "",//课程guid
    var rkjsGuid: String = "",//授课guid

    ) {

    /**
     * Logs show only name and type, while equality still compares every field.
     */
    override fun toString(): String {
        return "GradeTimetableListBean(name=$name, type=$type)"
    }
}
