package com.wellebex.lib_base_tools.bean

/**
 * One page of MoneyBackApplyRecord entries; the list field is named records here, not list.
 */
data class MoneyBackApply(
        //总页数
        val pages: Int,
        //当前页
        val current: Int,
        //每页限制的条数
        val size: Int,
        //总数
        val total: Int,
        //数据集合
        val records: List<MoneyBackApplyRecord>
)
