package com.calvovan.lib_base_personal_administration.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route's extra id (the approvers chosen before, comma-separated) into the picker.
@Suppress("ClassName")
class `LeavePersonActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as LeavePersonActivity
        t.id = t.intent.getStringExtra("id") ?: t.id
    }
}
