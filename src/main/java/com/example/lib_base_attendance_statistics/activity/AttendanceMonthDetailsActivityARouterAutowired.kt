package com.example.lib_base_attendance_statistics.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.example.lib_base_attendance_statistics.bean.ZGRenBean

// ARouter finds this class by its name when inject() is called; an extra that was not sent keeps
// the field's initial value.
@Suppress("ClassName", "DEPRECATION")
class `AttendanceMonthDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AttendanceMonthDetailsActivity
        val intent = substitute.intent
        substitute.index = intent.getIntExtra("index", substitute.index)
        substitute.indexs = intent.getIntExtra("indexs", substitute.indexs)
        substitute.type = intent.getSerializableExtra("type") as ZGRenBean? ?: substitute.type
        substitute.indexsName = intent.getStringExtra("indexsName") ?: substitute.indexsName
        substitute.lateTime = intent.getStringExtra("lateTime") ?: substitute.lateTime
        substitute.earlyTime = intent.getStringExtra("earlyTime") ?: substitute.earlyTime
    }
}
