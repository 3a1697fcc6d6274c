/*
 * Gson-mapped pair of an item's display text and value from JSON.
 */
package com.wellebex.lib_base_mvvm.entity

import com.google.gson.annotations.SerializedName

data class MatchingCondBean(
    @SerializedName("item_text")
    val itemText: String,
    @SerializedName("item_value")
    val itemValue: String
)
