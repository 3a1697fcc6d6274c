package com.calvovan.yunpingtai.activity.dormitory.teacher.apply.details

import com.alibaba.android.arouter.facade.template.ISyringe
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyRecord

/** ARouter's injector of TeacherApplyDetailsActivity (found by name on inject()): the extras mOneselfApplyRecord, isWait; a missing one keeps the field's value. */
@Suppress("ClassName")
class `TeacherApplyDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as TeacherApplyDetailsActivity
        t.mOneselfApplyRecord = t.intent.getSerializableExtra("mOneselfApplyRecord") as TeacherOneselfApplyRecord? ?: t.mOneselfApplyRecord
        t.isWait = t.intent.getBooleanExtra("isWait", t.isWait ?: false)
    }
}
