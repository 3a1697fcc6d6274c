/*
 * Holds a column's display name and its identifier as two mutable strings.
 */
package com.lorverel.lib_base_api.bean.daily

data class ColumnModelBean(
    var columnName: String,
    var columnId: String
)
