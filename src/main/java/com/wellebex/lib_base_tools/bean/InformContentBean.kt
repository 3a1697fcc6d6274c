/*
 * Pairs one InformContentColumnModelBean with a mutable list of InformContentListBean entries, so
 * the list can be changed in place.
 */
package com.wellebex.lib_base_tools.bean

data class InformContentBean (
    val columnModel:InformContentColumnModelBean,
    val columnPubInformationModelList:MutableList<InformContentListBean>
    )
