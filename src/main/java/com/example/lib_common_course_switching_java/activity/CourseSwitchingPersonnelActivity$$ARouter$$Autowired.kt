package com.example.lib_common_course_switching_java.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this class by its name when BaseActivity calls inject(); it hands the extras the
// apply screens send (the teacher already chosen and the lesson's unit) to the fields.
@Suppress("ClassName")
class `CourseSwitchingPersonnelActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as CourseSwitchingPersonnelActivity
        val intent = substitute.intent
        substitute.teacherId = intent.getStringExtra("teacherId") ?: substitute.teacherId
        substitute.teacherName = intent.getStringExtra("teacherName") ?: substitute.teacherName
        substitute.unitId = intent.getStringExtra("unitId") ?: substitute.unitId
    }
}
