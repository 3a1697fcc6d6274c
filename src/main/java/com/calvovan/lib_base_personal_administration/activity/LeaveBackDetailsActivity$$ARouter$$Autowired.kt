package com.calvovan.lib_base_personal_administration.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route's extras mId, taskInstId and type into the screen (found by name by ARouter's
// inject()); a missing extra keeps the default.
@Suppress("ClassName")
class `LeaveBackDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as LeaveBackDetailsActivity
        val extras = t.intent.extras ?: return
        t.mId = extras.getString("mId", t.mId) ?: ""
        t.taskInstId = extras.getString("taskInstId", t.taskInstId) ?: ""
        t.type = extras.getInt("type", t.type)
    }
}
