package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.building

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector of BuildingActivity (found by name on inject()): the extras recordTime, id, name; a missing one keeps the field's value. */
@Suppress("ClassName")
class `BuildingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as BuildingActivity
        t.recordTime = t.intent.getStringExtra("recordTime") ?: t.recordTime
        t.id = t.intent.getStringExtra("id") ?: t.id
        t.name = t.intent.getStringExtra("name") ?: t.name
    }
}
