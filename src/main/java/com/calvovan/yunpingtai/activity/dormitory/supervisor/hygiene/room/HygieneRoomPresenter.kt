package com.calvovan.yunpingtai.activity.dormitory.supervisor.hygiene.room

import com.calvovan.lib_common.base.BasePresenterImpl

/** Presenter of the hygiene scoring screen (room): it makes no request yet. */
class HygieneRoomPresenter(view: HygieneRoom.view) : BasePresenterImpl<HygieneRoom.view>(view), HygieneRoom.presenter
