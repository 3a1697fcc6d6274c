/*
 * Fills OrganizationalActivity's routed fields from its launch intent. parentId and mName are read
 * from string extras of the same names, so a missing extra sets that field to null, replacing its
 * default.
 */
package com.lorverel.lib_common_linkman_net.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrganizationalActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: OrganizationalActivity = `object` as OrganizationalActivity
        substitute.parentId = substitute.intent.getStringExtra("parentId")
        substitute.mName = substitute.intent.getStringExtra("mName")
    }
}
