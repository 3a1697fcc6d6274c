package com.lorverel.lib_base_file_read.bean

/**
 * 按公文 id 查询附件
 */
data class DispatchFile(
    val officeId: String
)
