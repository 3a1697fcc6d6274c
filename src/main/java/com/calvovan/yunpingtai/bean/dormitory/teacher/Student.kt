/*
 * Immutable student record carrying class, department, grade, major, room and bed identifiers,
 * display names and a list of Data entries.
 */
package com.calvovan.yunpingtai.bean.dormitory.teacher

data class Student(
    val classId: String,
    val data: List<Data>,
    val deptId: String,
    val grade: String,
    val majorId: String,
    val roomId: String,
    val bedId: String,
    val dptName: String,
    val majName: String,
    val className: String
) {
    /**
     * Replaces the generated toString and leaves out dptName, majName and className.
     */
    override fun toString(): String {
        return "Student(" +
                "classId='" + classId + "', " +
                "data=" + data + ", " +
                "deptId='" + deptId + "', " +
                "grade='" + grade + "', " +
                "majorId='" + majorId + "', " +
                "roomId='" + roomId + "'," +
                "bedId='" + bedId + "')"
    }
}
