package com.calvovan.yunpingtai.activity.dormitory.supervisor.hygiene.building

import com.calvovan.lib_common.base.BasePresenterImpl

/** Presenter of the hygiene scoring screen (building): it makes no request yet. */
class HygieneBuildingPresenter(view: HygieneBuilding.view) : BasePresenterImpl<HygieneBuilding.view>(view), HygieneBuilding.presenter
