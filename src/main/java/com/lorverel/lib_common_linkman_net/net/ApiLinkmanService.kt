package com.lorverel.lib_common_linkman_net.net

import com.lorverel.lib_common_linkman_net.bean.AllLinkmanData
import com.lorverel.lib_common_linkman_net.bean.LinkmanJavaBean
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizational
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizationalItem
import com.lorverel.lib_common_linkman_net.bean.LinkmanSearch
import com.lorverel.lib_common_linkman_net.bean.XiaoXingFiliale
import com.wellebex.lib_base_tools.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * @desc 通讯录
 */
interface ApiLinkmanService {
    /**
     * 教职工通讯录（.NET 版）
     */
    @POST("app/addressBook/getAddressBookList")
    @Headers("url_name:change")
    suspend fun getLinkman(@Header("X-Access-Token") token: String): BaseResponse<List<LinkmanJavaBean>>

    /**
     * 教职工通讯录（Java 版）
     */
    @POST("zhxy/teacher/getTeacherAddressBookList")
    @Headers("url_name:change")
    suspend fun getLinkmanJava(@Header("X-Access-Token") token: String): BaseResponse<List<LinkmanJavaBean>>

    /**
     * 组织架构：parentId 下的部门、人员及上级部门
     */
    @POST("app/addressBook/getDepartmentMember")
    @Headers("url_name:change")
    suspend fun getLinkmanOrganization(
        @Header("X-Access-Token") token: String,
        @Body organizational: LinkmanOrganizational
    ): BaseResponse<LinkmanOrganizationalItem>

    /**
     * 组织架构：分公司（分校）及其人员
     */
    @POST("app/addressBook/getFilialeList")
    @Headers("url_name:change")
    suspend fun getFiliale(
        @Header("X-Access-Token") token: String,
        @Body organizational: LinkmanOrganizational
    ): BaseResponse<List<XiaoXingFiliale>>

    /**
     * 按教师姓名搜索联系人
     */
    @POST("app/addressBook/searchTeacher")
    @Headers("url_name:change")
    suspend fun getLinkmanSearch(
        @Header("X-Access-Token") token: String,
        @Body search: LinkmanSearch
    ): BaseResponse<List<AllLinkmanData>>
}
