package com.example.lib_base_attendance_statistics.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this class by its name when inject() is called; an extra that was not sent keeps
// the field's initial value.
@Suppress("ClassName")
class `AttendanceInfoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AttendanceInfoActivity
        val intent = substitute.intent
        substitute.mUserId = intent.getStringExtra("mUserId") ?: substitute.mUserId
        substitute.mType = intent.getStringExtra("mType") ?: substitute.mType
        substitute.mName = intent.getStringExtra("mName") ?: substitute.mName
        substitute.queStartTime = intent.getStringExtra("queStartTime") ?: substitute.queStartTime
        substitute.queEndTime = intent.getStringExtra("queEndTime") ?: substitute.queEndTime
    }
}
