/*
 * Copies launch-intent extras into a LoginActivity's fields when ARouter injection runs on it.
 * inject looks up the serialization service, casts the target, reads isLogout as a boolean using
 * the field's current value as the default, then reads appUrl, loginUserId and loginUUid, which
 * become null when their extra is missing.
 */
package com.wellebex.lib_common_login.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** 通过AutoWired注入参数 */
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as LoginActivity
        substitute.isLogout = substitute.intent.getBooleanExtra(
            "isLogout",
            substitute.isLogout!!
        )
        substitute.appUrl = substitute.intent.getStringExtra("appUrl")
        substitute.loginUserId = substitute.intent.getStringExtra("loginUserId")
        substitute.loginUUid = substitute.intent.getStringExtra("loginUUid")
    }
}
