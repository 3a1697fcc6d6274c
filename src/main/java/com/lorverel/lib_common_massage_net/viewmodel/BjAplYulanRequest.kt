/*
 * Requests preview data through model.repository.getBjCepinYulan when getWhetherRequest allows
 * packType with the key "BjAplYulan". A closed gate or any thrown error yields null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.StudentAplYulan
import com.wellebex.lib_base_tools.bean.StudentAplYulanBean

/**
 * 班级测评申请预览请求
 */
class BjAplYulanRequest(private val packType:String,private val model:MassageViewModel,private val type:String) {

    /**
     * A type of "待办" maps to "0" and any other value to "1". The third StudentAplYulan argument is
     * 3 here, against 1 in StudentAplYulanRequest.
     */
    suspend operator fun invoke(): BaseResponse<StudentAplYulanBean>? {
        return if(MassageRequestUrl.getWhetherRequest(packType, "BjAplYulan")){
            try {
                model.repository.getBjCepinYulan(
                     StudentAplYulan(
                         if(type == "待办")"0" else  "1",
                         1,
                         3,""
                     )
                )
            }catch (_:Throwable){
                null
            }
        }else{
            null
        }
    }
}
