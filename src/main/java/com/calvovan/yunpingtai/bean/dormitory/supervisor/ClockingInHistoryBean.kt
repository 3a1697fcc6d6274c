package com.calvovan.yunpingtai.bean.dormitory.supervisor

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A student's dorm attendance history: counts per status (title) and one page of records, each a
 * list of name/value rows (type "image": the value is a comma-separated list of picture paths).
 */
data class ClockingInHistoryBean(
    val title: List<TitleBean> = emptyList(),
    val data: DataBean = DataBean()
) {
    data class TitleBean(val name: String? = null, val value: String? = null)

    data class DataBean(val total: Int = 0, val records: List<RecordsBackData> = emptyList())

    data class RecordsBackData(val backData: List<BackDataBean>? = emptyList()) {

        data class BackDataBean(
            val name: String? = null,
            val value: String? = null,
            val type: String? = null
        ) : MultiItemEntity {
            /** 2 for a picture row, 1 for a text row. */
            override fun getItemType() = if (type == "image") 2 else 1
        }
    }
}
