/*
 * When ARouter injects a FunctionNetActivity, this copies the mMain, mMainBean and mMap intent
 * extras into its fields. The two collections are read as Serializable extras and cast to their
 * declared types.
 */
package com.lorverel.lib_base_workbench.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import java.util.ArrayList
import java.util.LinkedHashMap

// ARouter finds this class by its name when inject() is called
@Suppress("ClassName", "UNCHECKED_CAST")
class `FunctionNetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any target that is not a FunctionNetActivity.
        val substitute = target as FunctionNetActivity
        // An absent extra sets the field to null, replacing its default.
        substitute.mMain = substitute.intent.getStringExtra("mMain")
        substitute.mMainBean = substitute.intent.getSerializableExtra("mMainBean") as ArrayList<String>?
        substitute.mMap = substitute.intent.getSerializableExtra("mMap") as LinkedHashMap<String, WorkbenchNetBean>?
    }
}
