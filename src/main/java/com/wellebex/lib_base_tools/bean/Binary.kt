package com.wellebex.lib_base_tools.bean

/** The file part of an app-store version reply: its size in bytes. */
data class Binary(val fsize: Long)
