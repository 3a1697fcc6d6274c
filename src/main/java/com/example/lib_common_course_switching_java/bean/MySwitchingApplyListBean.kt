/*
 * Holds one row of the apply list, feeding a multi-type list adapter through MultiItemEntity,
 * which reads the row's view type from getItemType. The fields group the apply type, class, date
 * range, teacher, and the course before and after the switch; most strings are nullable and
 * default to empty, and the index fields default to 0.
 */
package com.example.lib_common_course_switching_java.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 我的申请列表
 *
 */
data class MySwitchingApplyListBean(
    val type:Int,
    var title:String? = "",
    var content:String? = "",
    var reasons:String? = "",
    var remark:String = "devOps",

    //申请类型
    var typeId:String ?="",
    var typeName:String ?="",
    var typeIndex:Int = 0,

    //班级
    var classGuid:String?="",
    var className:String?="",
    var classIndex:Int = 0,

    //申请时间
    var startDate:String?="", //开始日期
    var endDate:String?="",  //结束日期

    //课程的信息
    var courseName:String?="",
    var courseGuid:String?="",
    var courseUnitId:String?="",
    var courseWeekNum:String?="",
    var courseLesson:String?="",
    var courseSchoolWeekNum:String?="",  // 校历周
    var courseIndex:Int = 0,

    //教师
    var teacherGuid: String?="",
    var teacherName: String?="",

    //换课之后的课程
    var afterCourseName:String?="",
    var afterCourseGuid:String?="",
    var afterCourseWeekNum:String?="",
    var afterCourseLesson:String?="",
    var afterCourseSchoolWeekNum:String?="",
    var afterCourseUnitId:String?="",
    var afterCourseIndex:Int = 0
): MultiItemEntity {
    /**
     * These constants are the intended values for type; the constructor does not check them.
     */
    companion object{
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
    }

    /**
     * Returns the constructor's type unchanged, so an item built with type 2 reports view type 2.
     */
    override fun getItemType(): Int {
        return type
    }
}
