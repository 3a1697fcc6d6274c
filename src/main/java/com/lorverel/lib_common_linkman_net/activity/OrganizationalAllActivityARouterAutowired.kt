/*
 * Copies route extras into OrganizationalAllActivity. inject casts the target to that activity and
 * overwrites parentId with the "parentId" intent extra.
 */
package com.lorverel.lib_common_linkman_net.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrganizationalAllActivity$$ARouter$$Autowired`  : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrganizationalAllActivity
    // A missing extra sets parentId to null.
    substitute.parentId = substitute.intent.getStringExtra("parentId")
  }
}
