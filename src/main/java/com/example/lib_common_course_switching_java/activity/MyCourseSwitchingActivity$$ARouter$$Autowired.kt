package com.example.lib_common_course_switching_java.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this class by its name when BaseActivity calls inject(); the extra "name" (the
// title of the course-management button) replaces the default when it is sent.
@Suppress("ClassName")
class `MyCourseSwitchingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MyCourseSwitchingActivity
        substitute.name = substitute.intent.getStringExtra("name") ?: substitute.name
    }
}
