/*
 * Holds the contacts data for the screens: each get method starts a request through
 * LinkmanRepository and posts the answer to a LiveData that a fragment or activity observes. Both
 * staff-list sources feed mLinkmanJavaData, so an observer cannot tell which source answered;
 * LinkmanNetFragment picks the source before calling.
 */
package com.lorverel.lib_common_linkman_net.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorverel.lib_common_linkman_net.bean.AllLinkmanData
import com.lorverel.lib_common_linkman_net.bean.LinkmanJavaBean
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizational
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizationalItem
import com.lorverel.lib_common_linkman_net.bean.LinkmanSearch
import com.lorverel.lib_common_linkman_net.bean.XiaoXingAllFiliale
import com.lorverel.lib_common_linkman_net.net.LinkmanRepository
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Contacts: the staff list (.NET or Java source, one LiveData), one level of the organisation
 * tree, the school with its branches, and the search by teacher name.
 */
class LinkmanViewModel : BaseViewModel() {

    private val repository = LinkmanRepository()

    /**
     * Created lazily on first access; each new response replaces the previous value, so a late
     * observer sees only the latest one.
     */
    val mLinkmanJavaData: MutableLiveData<BaseResponse<List<LinkmanJavaBean>>> by lazy { MutableLiveData<BaseResponse<List<LinkmanJavaBean>>>() }
    val mLinkmanOrganizationData: MutableLiveData<BaseResponse<LinkmanOrganizationalItem>> by lazy { MutableLiveData<BaseResponse<LinkmanOrganizationalItem>>() }
    val mAllXiaoXingData: MutableLiveData<XiaoXingAllFiliale> by lazy { MutableLiveData<XiaoXingAllFiliale>() }
    val mLinkmanAllData: MutableLiveData<BaseResponse<List<AllLinkmanData>>> by lazy { MutableLiveData<BaseResponse<List<AllLinkmanData>>>() }

    fun getLinkman() {
        launch({ repository.getLinkman() }, { mLinkmanJavaData.value = it })
    }

    fun getLinkmanJava() {
        launch({ repository.getLinkmanJava() }, { mLinkmanJavaData.value = it })
    }

    fun getLinkmanOrganization(organizational: LinkmanOrganizational) {
        launch({ repository.getLinkmanOrganization(organizational) }, { mLinkmanOrganizationData.value = it })
    }

    /**
     * The school's departments and its branches, fetched together; a part that fails is null.
     */
    fun getAllXiaoXing(organizational: LinkmanOrganizational) {
        viewModelScope.launch {
            // Both requests run at the same time. runCatching stops an exception in one async from
            // failing the scope and cancelling the other, so a failure becomes null. Example: if
            // the departments succeed and the branches throw, the result is
            // XiaoXingAllFiliale(departments, null).
            val company = async { runCatching { repository.getLinkmanOrganization(organizational) }.getOrNull() }
            val filiale = async { runCatching { repository.getFiliale(organizational) }.getOrNull() }
            // Set on the main thread, because viewModelScope dispatches on Main and only the
            // repository switches to IO.
            mAllXiaoXingData.value = XiaoXingAllFiliale(company.await(), filiale.await())
        }
    }

    fun getLinkmanSearch(search: LinkmanSearch) {
        launch({ repository.getLinkmanSearch(search) }, { mLinkmanAllData.value = it })
    }
}
