package com.calvovan.lib_base_personal_administration.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this class by its name when BaseActivity calls inject(); the route's extras name,
// number (which tabs) and mIndex (the tab shown first) replace the defaults when sent.
@Suppress("ClassName")
class `StaffAttendanceActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as StaffAttendanceActivity
        val extras = t.intent.extras ?: return
        t.name = extras.getString("name", t.name)
        t.number = extras.getInt("number", t.number)
        t.mIndex = extras.getInt("mIndex", t.mIndex)
    }
}
