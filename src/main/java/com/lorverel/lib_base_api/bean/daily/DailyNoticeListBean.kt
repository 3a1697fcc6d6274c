/*
 * Models a column for a picker view, where Gson reads the JSON keys columnname and id.
 * sonColumnList nests child columns of the same type, and getPickerViewText shows columnName.
 */
package com.lorverel.lib_base_api.bean.daily

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DailyNoticeListBean(
    @SerializedName(value = "columnname")
    var columnName: String,
    @SerializedName(value = "id")
    var columnId: Int,
    var sonColumnList: MutableList<DailyNoticeListBean>? = ArrayList()
) : Serializable,IPickerViewData {
    override fun getPickerViewText(): String {
        return columnName
    }
}
