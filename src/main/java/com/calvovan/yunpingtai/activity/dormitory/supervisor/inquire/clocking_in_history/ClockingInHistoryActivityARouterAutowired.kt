package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.clocking_in_history

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector of ClockingInHistoryActivity (found by name on inject()): the extras mStudentCode, mName; a missing one keeps the field's value. */
@Suppress("ClassName")
class `ClockingInHistoryActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as ClockingInHistoryActivity
        t.mStudentCode = t.intent.getStringExtra("mStudentCode") ?: t.mStudentCode
        t.mName = t.intent.getStringExtra("mName") ?: t.mName
    }
}
