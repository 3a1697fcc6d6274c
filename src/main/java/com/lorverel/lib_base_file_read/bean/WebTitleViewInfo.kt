/*
 * Immutable holder pairing a non-null function string with a parameters string.
 */
package com.lorverel.lib_base_file_read.bean

data class WebTitleViewInfo (
    val function: String,
    val parameters: String
)
