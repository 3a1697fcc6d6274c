package com.calvovan.yunpingtai.activity.dormitory.supervisor.hygiene.apartment

import com.calvovan.lib_common.base.BasePresenterImpl

/** Presenter of the hygiene scoring screen (apartment): it makes no request yet. */
class HygieneApartmentPresenter(view: HygieneApartment.view) : BasePresenterImpl<HygieneApartment.view>(view), HygieneApartment.presenter
