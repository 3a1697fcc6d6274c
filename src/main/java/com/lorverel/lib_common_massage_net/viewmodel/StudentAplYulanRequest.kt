/*
 * Requests preview data through model.repository.getXsCepinYulan when getWhetherRequest allows
 * packType with the key "StuAplYulan". A closed gate or any thrown error gives null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.StudentAplYulan
import com.wellebex.lib_base_tools.bean.StudentAplYulanBean

/**
 * 学生测评申请预览请求
 */
class StudentAplYulanRequest(private val packType:String,private val model:MassageViewModel,private val type:String) {

    /**
     * A type of "待办" maps to "0" and anything else to "1". The StudentAplYulan fields match
     * BjAplYulanRequest except the third, which is 1 here and 3 there.
     */
    suspend operator fun invoke(): BaseResponse<StudentAplYulanBean>? {
        return if(MassageRequestUrl.getWhetherRequest(packType, "StuAplYulan")){
            try {
                model.repository.getXsCepinYulan(
                    StudentAplYulan(
                        if(type == "待办")"0" else  "1",
                        1,
                        1,""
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
