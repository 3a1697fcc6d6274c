/*
 * Gives LinkmanViewModel suspend calls for the contacts endpoints: each method moves to
 * Dispatchers.IO and calls the matching ApiLinkmanService method, passing the token as the
 * X-Access-Token header. The Retrofit service and the token are set once per instance, so every
 * call made through one repository shares them.
 */
package com.lorverel.lib_common_linkman_net.net

import com.lorverel.lib_common_linkman_net.bean.AllLinkmanData
import com.lorverel.lib_common_linkman_net.bean.LinkmanJavaBean
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizational
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizationalItem
import com.lorverel.lib_common_linkman_net.bean.LinkmanSearch
import com.lorverel.lib_common_linkman_net.bean.XiaoXingFiliale
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend wrappers over ApiLinkmanService, run on Dispatchers.IO with the stored token.
 */
class LinkmanRepository {

    private val api: ApiLinkmanService = RetrofitManager.create(ApiLinkmanService::class.java)

    /**
     * Read once when the repository is built, and empty if no token is stored; a token saved later
     * is not seen by this instance.
     */
    private val token = SPUtils.get(BaseApplication.mContext, "token", "") as String

    suspend fun getLinkman(): BaseResponse<List<LinkmanJavaBean>> = withContext(Dispatchers.IO) {
        api.getLinkman(token)
    }

    suspend fun getLinkmanJava(): BaseResponse<List<LinkmanJavaBean>> = withContext(Dispatchers.IO) {
        api.getLinkmanJava(token)
    }

    /**
     * Exceptions from Retrofit reach the caller unchanged, and getAllXiaoXing relies on that to
     * turn a failed part into null.
     */
    suspend fun getLinkmanOrganization(organizational: LinkmanOrganizational): BaseResponse<LinkmanOrganizationalItem> =
        withContext(Dispatchers.IO) { api.getLinkmanOrganization(token, organizational) }

    suspend fun getFiliale(organizational: LinkmanOrganizational): BaseResponse<List<XiaoXingFiliale>> =
        withContext(Dispatchers.IO) { api.getFiliale(token, organizational) }

    suspend fun getLinkmanSearch(search: LinkmanSearch): BaseResponse<List<AllLinkmanData>> =
        withContext(Dispatchers.IO) { api.getLinkmanSearch(token, search) }
}
