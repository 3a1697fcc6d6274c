/*
 * Holds files to upload with a type label, both empty by default.
 */
package com.example.lib_base_attr.bean

import java.io.File

data class UpLoadImage(
    val file: List<File>? = mutableListOf(),
    val type: String? = ""
)
