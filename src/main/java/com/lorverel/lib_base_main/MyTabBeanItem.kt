/*
 * Describes one tab entry: the Gson SerializedName annotations map the JSON keys mIconSelectIds,
 * mIconUnSelectIds and title onto the three string properties.
 */
package com.lorverel.lib_base_main

import com.google.gson.annotations.SerializedName

data class MyTabBeanItem(
    @SerializedName("mIconSelectIds")
    val mMIconSelectIds: String,
    @SerializedName("mIconUnSelectIds")
    val mMIconUnSelectIds: String,
    @SerializedName("title")
    val mTitle: String
) {
    /**
     * Prints each value in quotes, while equals and hashCode stay generated from all three fields.
     */
    override fun toString(): String {
        return "MyTabBeanItem(mMIconSelectIds='$mMIconSelectIds', mMIconUnSelectIds='$mMIconUnSelectIds', mTitle='$mTitle')"
    }
}
