package com.calvovan.lib_base_personal_administration.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route's extras mId, taskInstId, type and isLeave into the screen (found by name by
// ARouter's inject()); a missing extra keeps the default.
@Suppress("ClassName")
class `LeaveDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as LeaveDetailsActivity
        val extras = t.intent.extras ?: return
        t.mId = extras.getString("mId", t.mId) ?: ""
        t.taskInstId = extras.getString("taskInstId", t.taskInstId) ?: ""
        t.type = extras.getInt("type", t.type)
        t.isLeave = extras.getInt("isLeave", t.isLeave)
    }
}
