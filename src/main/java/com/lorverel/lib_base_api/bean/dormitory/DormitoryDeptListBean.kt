/*
 * Describes one picker option whose label Gson fills from whichever of several name keys the JSON
 * has.
 */
package com.lorverel.lib_base_api.bean.dormitory

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class DormitoryDeptListBean(

    @field:SerializedName(value = "deptName", alternate = ["gradeName", "majorName", "className", "name"])
    var mName: String? = "",
    var id: Int = 0,
    var pid: Int = 0,
    var gradeId: Int = 0,
    var deptId: Int = 0

) : IPickerViewData {

    override fun getPickerViewText(): String {
        // Throws if mName has been set to null.
        return mName!!
    }
}
