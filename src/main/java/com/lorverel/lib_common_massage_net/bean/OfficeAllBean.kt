/*
 * Holds the results of many separate office, approval and educational requests in one object, each
 * property typed to the response shape its request returns. Every property is nullable and
 * defaults to null, so a caller passes named arguments for only the responses it has, and a reader
 * must null-check each property it uses. No property depends on another and the class declares no
 * methods, so there is no call order to keep. Kotlin's data class rules generate equals, hashCode,
 * toString, copy and component functions from all the properties.
 */
package com.lorverel.lib_common_massage_net.bean

import com.lorverel.lib_base_api.bean.educational.PeriodExamineBean
import com.lorverel.lib_base_api.bean.educational.TrainingResult
import com.lorverel.lib_base_api.bean.educational.TrainingTermResult
import com.lorverel.lib_base_api.bean.office.CangWuOfficeResult
import com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ApplyTypeBean
import com.wellebex.lib_base_tools.bean.AssetApprovalBean
import com.wellebex.lib_base_tools.bean.AssetApprovalMineBean
import com.wellebex.lib_base_tools.bean.BanshiDating
import com.wellebex.lib_base_tools.bean.BgMyFaWenBean
import com.wellebex.lib_base_tools.bean.CarExamineItemBean
import com.wellebex.lib_base_tools.bean.ConductApproveBean
import com.wellebex.lib_base_tools.bean.CreditApplyBean
import com.wellebex.lib_base_tools.bean.DormApproveBean
import com.wellebex.lib_base_tools.bean.ExamApplyBean
import com.wellebex.lib_base_tools.bean.HjhqBanshiDatingRecord
import com.wellebex.lib_base_tools.bean.HuiYiBean
import com.wellebex.lib_base_tools.bean.InforApprovalDating
import com.wellebex.lib_base_tools.bean.InformWaitBean
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean
import com.wellebex.lib_base_tools.bean.LeaveApplyBean
import com.wellebex.lib_base_tools.bean.LeaveBackCancelBean
import com.wellebex.lib_base_tools.bean.MoneyBackApply
import com.wellebex.lib_base_tools.bean.MoralApproveBean
import com.wellebex.lib_base_tools.bean.MyLeaveBean
import com.wellebex.lib_base_tools.bean.MySwitchingBean
import com.wellebex.lib_base_tools.bean.NewBanshiDatingItem
import com.wellebex.lib_base_tools.bean.ShowWenAplBean
import com.wellebex.lib_base_tools.bean.StayingApplyBean
import com.wellebex.lib_base_tools.bean.StudentAplYulanBean
import com.wellebex.lib_base_tools.bean.StudentApplyAplBean
import com.wellebex.lib_base_tools.bean.StudentDormRatingAplRecord
import com.wellebex.lib_base_tools.bean.TiaokeAplBean

/**
 * Several properties share a type: incomingDispatch, dispatch and conference each hold a
 * BaseResponse of MutableList<OfficeAllBeanNet>, so the property name, not the type, tells which
 * result a value is. mySwitching uses the imported MySwitchingBean, while mySwitchingNet, the
 * tSwitching properties and mySwitchingManNet name the educational MySwitchingBean in full,
 * because the import already claims that simple name. informContent and scoreApprovalCourse are
 * bare lists with no BaseResponse wrapper. The references are val, but MutableList contents can
 * still change in place, and copy(dispatch = r) reuses every other property's existing object.
 */
data class OfficeAllBean (val incomingDispatch: BaseResponse<MutableList<OfficeAllBeanNet>>? =null,
                          val dispatch: BaseResponse<MutableList<OfficeAllBeanNet>>? =null,
                          val conference: BaseResponse<MutableList<OfficeAllBeanNet>>? =null,
                          val showWen:BaseResponse<MutableList<ShowWenAplBean>>?=null,
                          val faWen:BaseResponse<BgMyFaWenBean>?=null,
                          val huiYi:BaseResponse<MutableList<HuiYiBean>>?=null,
                          val informContent:MutableList<InformContentAll>?=null,
                          val informWait:BaseResponse<InformWaitBean>?=null,
                          val myLeave:BaseResponse<MyLeaveBean>?=null,
                          val applyTypeBean:BaseResponse<ApplyTypeBean>?=null,
                          val mInternship:BaseResponse<InternshipApprovalBean>?=null,
                          val workPost:BaseResponse<InternshipApprovalBean>?=null,
                          val otherPost:BaseResponse<InternshipApprovalBean>?=null,
                          val dormApprove:BaseResponse<DormApproveBean>?=null,
                          val conductApprove:BaseResponse<ConductApproveBean>?=null,
                          val conductApproveClass:BaseResponse<ConductApproveBean>?=null,
                          val StuApplyApl:BaseResponse<StudentApplyAplBean>?=null,
                          val LeaveBackCancel:BaseResponse<LeaveBackCancelBean>?=null,
                          val StuAplYulan:BaseResponse<StudentAplYulanBean>?=null,
                          val BjAplYulan:BaseResponse<StudentAplYulanBean>?=null,
                          val moralApprove:BaseResponse<MoralApproveBean>?=null,
                          val tiaokeApl:BaseResponse<MutableList<TiaokeAplBean>>?=null,
                          val StuDormRatingApl:BaseResponse<MutableList<StudentDormRatingAplRecord>>?=null,
                          val mySwitching:BaseResponse<MySwitchingBean>?=null,
                          val assetsApproval: BaseResponse<AssetApprovalBean>? = null,
                          val assetsMine: BaseResponse<AssetApprovalMineBean>? = null,
                          val pyAssetsApproval: BaseResponse<AssetApprovalBean>? = null,
                          val pyAssetsMine: BaseResponse<AssetApprovalMineBean>? = null,
                          val mySwitchingNet:BaseResponse<com.lorverel.lib_base_api.bean.educational.MySwitchingBean>?=null,
                          val tSwitching20:BaseResponse<com.lorverel.lib_base_api.bean.educational.MySwitchingBean>?=null,
                          val tSwitching21:BaseResponse<com.lorverel.lib_base_api.bean.educational.MySwitchingBean>?=null,
                          val tSwitching22:BaseResponse<com.lorverel.lib_base_api.bean.educational.MySwitchingBean>?=null,
                          val tSwitching30:BaseResponse<com.lorverel.lib_base_api.bean.educational.MySwitchingBean>?=null,
                          val tSwitching31:BaseResponse<com.lorverel.lib_base_api.bean.educational.MySwitchingBean>?=null,
                          val tSwitching32:BaseResponse<com.lorverel.lib_base_api.bean.educational.MySwitchingBean>?=null,
                          val mySwitchingManNet:BaseResponse<com.lorverel.lib_base_api.bean.educational.MySwitchingBean>?=null,
                          val scoreApprovalCourse: MutableList<ScoreApprovalCourseAll>?=null,
                          val leaveApplyBean:BaseResponse<LeaveApplyBean>?=null,
                          val creditApplyBean:BaseResponse<CreditApplyBean>?=null,
                          val examApplyBean:BaseResponse<ExamApplyBean>?=null,
                          val stayApplyBean:BaseResponse<StayingApplyBean>?=null,
                          val flowWebUnComingBean:BaseResponse<List<FlowWebStatus>>?=null,
                          val flowWebDoneBean:BaseResponse<List<FlowWebStatus>>?=null,
                          val flowWebUnReadNoticeBean:BaseResponse<List<FlowWebStatus>>?=null,
                          val periodExamineBean:BaseResponse<PeriodExamineBean>?=null,
                          val trainingBean:BaseResponse<TrainingResult>?=null,
                          val trainingTermBean:BaseResponse<TrainingTermResult>?=null,
                          val cangWuBacklog: BaseResponse<CangWuOfficeResult>? = null,
                          val cangWuRead: BaseResponse<CangWuOfficeResult>? = null,
                          val banshidatingShoudao: BaseResponse<BanshiDating>? = null,
                          val banshidatingFachu: BaseResponse<BanshiDating>? = null,
                          val newBanshidatingShoudao: BaseResponse<List<NewBanshiDatingItem>>? = null,
                          val newBanshidatingFachu: BaseResponse<List<NewBanshiDatingItem>>? = null,
                          val hjhqBanshidating: BaseResponse<HjhqBanshiDatingRecord>? = null,
                          val moneyBackApply: BaseResponse<MoneyBackApply>? = null,
                          val informationApproval: BaseResponse<InforApprovalDating>? = null,
                          val carExamine: BaseResponse<MutableList<CarExamineItemBean>>? = null
)
