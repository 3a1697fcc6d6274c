/*
 * Fetches the exam-approval list from the view model's repository when MassageRequestUrl permits
 * "ExamApply" for packType, returning null if gated off or if the call throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ExamApply
import com.wellebex.lib_base_tools.bean.ExamApplyBean

class GetExamApply(private val packType: String,private val viewModel: MassageViewModel,private val type:String) {
    suspend operator fun invoke(): BaseResponse<ExamApplyBean>? {
        if (MassageRequestUrl.getWhetherRequest(packType, "ExamApply")) {
            return try{
                // Any type other than "待办" becomes "done", including empty or unexpected values.
                viewModel.repository.getExamApprovalCourse(ExamApply(if (type == "待办") "upcoming" else "done" , 1, 11))
            }catch (e:Throwable){
                null
            }
        }else{
            return null
        }
    }

}
