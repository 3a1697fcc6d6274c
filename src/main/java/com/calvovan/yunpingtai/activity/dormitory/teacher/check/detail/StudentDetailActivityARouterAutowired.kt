package com.calvovan.yunpingtai.activity.dormitory.teacher.check.detail

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector of StudentDetailActivity (found by name on inject()): the extras studentCode, name; a missing one keeps the field's value. */
@Suppress("ClassName")
class `StudentDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as StudentDetailActivity
        t.studentCode = t.intent.getStringExtra("studentCode") ?: t.studentCode
        t.name = t.intent.getStringExtra("name") ?: t.name
    }
}
