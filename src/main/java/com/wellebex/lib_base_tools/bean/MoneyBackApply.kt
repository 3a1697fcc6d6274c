/*
 * Fetches student refund applications and declares the paged MoneyBackApply result they arrive in;
 * a refusal from the "xueshengtuifei" gate or a thrown error gives null.
 */
package com.wellebex.lib_base_tools.bean

import com.lorverel.lib_common_massage_net.viewmodel.MassageRequestUrl
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.MoneyBackApply

/**
 * 学生退费申请数据
 * @receiver MassageViewModel
 */
suspend fun MassageViewModel.moneyBackApply(packType:String,type: String): BaseResponse<MoneyBackApply>? {
    if(!MassageRequestUrl.getWhetherRequest(packType,"xueshengtuifei")) return null
    return try{
        // "待办" sends "1" and anything else sends "0", the reverse of the codes that
        // mineAssetApproval uses.
        val status = if(type == "待办")  "1" else "0"
        repository.getMoneyBackApply(status)
    }catch (e:Throwable){
        null
    }
}

/**
 * moneyBackApply above returns this page object wrapped inside a BaseResponse.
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
