package com.calvovan.yunpingtai.activity.dormitory.teacher.check.student

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector of CheckListActivity (found by name on inject()): the extras studentCodes, mTitle; a missing one keeps the field's value. */
@Suppress("ClassName")
class `CheckListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as CheckListActivity
        t.studentCodes = t.intent.getStringExtra("studentCodes") ?: t.studentCodes
        t.mTitle = t.intent.getStringExtra("mTitle") ?: t.mTitle
    }
}
