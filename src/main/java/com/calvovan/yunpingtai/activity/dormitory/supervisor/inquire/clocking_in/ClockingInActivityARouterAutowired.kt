package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.clocking_in

import com.alibaba.android.arouter.facade.template.ISyringe
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireSearchBean

/** ARouter's injector of ClockingInActivity (found by name on inject()): the extras supervisorInquireSearchBean; a missing one keeps the field's value. */
@Suppress("ClassName")
class `ClockingInActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as ClockingInActivity
        t.supervisorInquireSearchBean = t.intent.getSerializableExtra("supervisorInquireSearchBean") as SupervisorInquireSearchBean? ?: t.supervisorInquireSearchBean
    }
}
