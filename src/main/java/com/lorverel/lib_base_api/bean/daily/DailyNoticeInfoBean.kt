/*
 * Pairs one column with the list of items published under it.
 */
package com.lorverel.lib_base_api.bean.daily

data class DailyNoticeInfoBean(
    var columnModel: ColumnModelBean,
    var columnPubInformationModelList: List<ColumnPubInformationModelListBean>
)
