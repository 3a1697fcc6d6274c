/*
 * Bundles lists of buildings, classes, departments, floors, grades, majors, rooms and students
 * into one immutable value.
 */
package com.calvovan.yunpingtai.bean.dormitory.teacher

data class TeacherApplyAllBean(
        val buildingList: List<Building>,
        val classList: List<Class>,
        val deptList: List<Dept>,
        val floorList: List<Floor>,
        val gradeList: List<Grade>,
        val majorList: List<Major>,
        val roomList: List<Room>,
        val studentList: List<Student>
)
