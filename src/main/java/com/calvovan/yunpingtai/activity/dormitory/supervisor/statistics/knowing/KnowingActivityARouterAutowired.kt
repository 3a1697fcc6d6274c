package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.knowing

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector of KnowingActivity (found by name on inject()): the extras recordTime, id, name; a missing one keeps the field's value. */
@Suppress("ClassName")
class `KnowingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as KnowingActivity
        t.recordTime = t.intent.getStringExtra("recordTime") ?: t.recordTime
        t.id = t.intent.getStringExtra("id") ?: t.id
        t.name = t.intent.getStringExtra("name") ?: t.name
    }
}
