/*
 * Maps an app package name, or one build flavor, to a fixed whitelist of module keys and answers
 * whether a given key is in it. getWhetherRequest checks the FLAVOR build-config value first, then
 * matches the package string against the when branches, and otherwise uses the default list. The
 * arrays are private to the singleton and are only read here, so no call order is needed. Each
 * lookup is a linear scan with exact, case-sensitive string equality.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.Utils

/**
 * Stateless singleton: callers use MassageRequestUrl.getWhetherRequest directly, since an object
 * cannot be constructed.
 */
object MassageRequestUrl {
    // Decides whether the given module should be requested for the app package; unknown packages fall back to the full list
    fun getWhetherRequest(type: String, name: String): Boolean {
        // The flavor check runs before the package match, so under the baotoujixie flavor the type
        // argument is ignored. For example, type "com.calvovan.shanximaoyi" with name
        // "banshidating" returns false there, though that name is in shanxi_maoyi_list. The
        // build-config value is read again on every call and compared as its string form.
        if (Utils.getUtils().getBuildConfigValue("FLAVOR").toString() == "baotoujixie") {
            return baotoujixie_list.contains(name)
        }
        // Package names must match exactly, and the when has no else branch, so any unlisted or
        // differently cased package drops through to the default list below.
        when (type) {

            "com.calvovan.shanximaoyi" -> {
                // A matched package's list replaces the default list rather than adding to it. For
                // example, "com.calvovan.quwoyunbg" with "huiyi" returns false, even though "huiyi"
                // is in the default list.
                return shanxi_maoyi_list.contains(name)
            }
            "com.calvovan.panshanzhijiaoybg" -> {
                return panshan_list.contains(name)
            }
            "com.calvovan.quwoyunbg" -> {
                return quwo_list.contains(name)

            }
            "com.calvovan.zhangzizhiyejishu" -> {
                return zhangzizhiyejishu_list.contains(name)
            }
            "com.calvovan.yunchengcaijing" -> {
                return yunchengcaijing_list.contains(name)
            }
            "com.calvovan.arongqizhiye" -> {
                return arongqizhiye_list.contains(name)
            }
            "com.calvovan.pingxiangzhiyejishuxuexiao" -> {
                return pingxiangzhiyejishuxuexiao_list.contains(name)
            }
            "com.calvovan.wulanchabuyishu" -> {
                return wulanchabuyishu_list.contains(name)
            }
            "com.calvovan.hjhqzyjyzx" -> {
                return hjhqzyjyzx_list.contains(name)
            }
            "com.calvovan.zhalantunyunbangong" -> {
                return zhalantunyunbangong_list.contains(name)
            }
            "com.calvovan.yangchengxianzhiyegaojizhongxue" -> {
                return yangchengxianzhiye_list.contains(name)
            }
            "com.calvovan.shuochengqushentou" -> {
                return shuochengqushentou_list.contains(name)
            }
            "com.calvovan.suihuazhiyejishujiaoyuzhongxin" -> {
                return sui_hua_list.contains(name)
            }
            "com.calvovan.datongshiweishengxuexiaojava" -> {
                return datongshiweishengxuexiao_list.contains(name)
            }
            "com.calvovan.songshanzhijiao" -> {
                return songshanzhijiao_list.contains(name)
            }
            "com.calvovan.tianjinqinggong" -> {
                return tianjinqinggong_list.contains(name)
            }
            "com.calvovan.xuteli" -> {
                return xuteli_list.contains(name)
            }
            "com.calvovan.chifenweishengxuexiao" -> {
                return chifenweishengxuexiao_list.contains(name)
            }
            "com.calvovan.baotoucaijing" -> {
                return baotoucaijing_list.contains(name)
            }
            "com.calvovan.baotoujixie" -> {
                // Uses the same list as the flavor branch above, so this package gets the same
                // answers whether or not that flavor is set.
                return baotoujixie_list.contains(name)
            }
            "com.calvovan.cangwuzhuanyexuexiaojava" -> {
                return cangwu_list.contains(name)
            }
            "com.calvovan.dongwuzhumuqinqi" -> {
                return dongwuzhumuqinqi_list.contains(name)
            }
            "com.calvovan.pingyaoxiandaigongchengjishuxuexiaojava" -> {
                return pingyaoxiandai_list.contains(name)
            }
            "com.calvovan.tuquanzhiyexuexiao" -> {
                // tuquan_list is empty, so this package gets false for every name instead of
                // falling back to the default list.
                return tuquan_list.contains(name)
            }
            "com.calvovan.chifengweixiao" -> {
                return chifengweixiao_list.contains(name)
            }
            "com.calvovan.datongyizhi" -> {
                return datongyizhi_list.contains(name)
            }
        }
        // Reached only when no branch matched. For example, type "com.example.other" with name
        // "zixun" returns true, while "carExamine" returns false because it is not in this list.
        return list.contains(name)
    }

    /**
     * Default whitelist for unmatched packages. Declaring the arrays below getWhetherRequest works
     * because an object's property initializers all run on first access, before any call can read
     * them. "myLeave" appears twice, but contains only needs one hit, so the repeat changes
     * nothing. Keys are case-sensitive, so "stuApplyApl" would not match "StuApplyApl".
     */
    private val list = arrayOf(
        "cangWuBacklog", //待办
        "cangWuRead",
        "dispatch", //发文
        "incomingDispatch", //收文
        "conference", //会议
        "informWait",
        "myLeave",
        "javaStaffAttendanceList",
        "mInternship",//实习管理
        "workPost",
        "otherPost",
        "assessmentApprove",//绩效
        "conductApproveClass",
        "StuApplyApl",//评优评先
        "StuAplYulan",//荣誉表彰(学生)
        "BjAplYulan",//荣誉表彰（班级）
        "StuDormRatingApl",//文明宿舍
        "dormApprove",//在寝学生
        "moralApprove",//德育管理
        "mySwitchingRecord",//集训信息
        "assetsApproval", //资产审批
        "mySwitchingNet",//网上报名
        "mySwitchingManNet",//报名管理
        "LeaveApply",//请假信息填报
        "CreditApply",//学分申请
        "ExamApply",//考试申请
        "StayingApply",//留校申请
        "flowWebUnComingBean",//发文待签收
        "flowWebDoneBean",//已经阅读
        "flowWebUnReadNoticeBean",//通知待阅读
        "periodExamineBean",//考试信息
        "trainingBean",//培训信息
        "trainingTermBean",//学期信息
        "scoreApprovalCourse",//课程管理
        "informContent",//通知投诉
        "showWen",//公文流转（草稿箱）
        "fawen",//发文（待办事宜）
        "huiyi",//会议
        "LeaveBackCancel",//销假信息
        "banshidating",//办事大厅
        "newbanshidating",//新办事大厅（新业务管理）
        "hjhqbanshidating",
        "myLeave", //请假
        "assetsMyApproval",//个人办公审批
        "pingyaoAssetRecord",//个人设备审批
        "pingyaoMineAssetApproval",//设备审批请领(请领)
        "scoreApprovalTime", //时间管理
        "scoreApprovalType", //成绩类别
        "zixun"


    )


    /**
     * Used for the suihua package. It contains neither "showWen" nor "fawen", so those document
     * keys return false for that package even though the default list has them.
     */
    private val sui_hua_list = arrayOf(
        "mInternship",
        "workPost",
        "otherPost",
        "mySwitchingRecord",//集训信息
        "mySwitchingNet",//网上报名
        "mySwitchingManNet",//报名管理
        "scoreApprovalCourse"//成绩管理


    )

    private val shanxi_maoyi_list = arrayOf(
        "showWen", "fawen", "huiyi",
        "banshidating", "informWait", "trainingBean",
        "trainingTermBean", "informContent"
    )
    private val panshan_list = arrayOf(
        "showWen", "fawen", "huiyi",
        "javaStaffAttendanceList", "assessmentApprove", "conductApproveClass",
        "StuApplyApl", "StuAplYulan", "BjAplYulan",
        "StuDormRatingApl","dormApprove","LeaveApply",
        "LeaveBackCancel","StayingApply"
    )
    private val quwo_list = arrayOf(
        "showWen", "fawen","StuApplyApl"
    )
    private val shuochengqushentou_list = arrayOf(
        "showWen", "fawen","javaStaffAttendanceList","LeaveApply",
        "LeaveBackCancel"
    )
    private val yangchengxianzhiye_list = arrayOf(
        "showWen", "fawen","javaStaffAttendanceList","LeaveApply",
        "LeaveBackCancel","dormApprove"
    )
    /**
     * Holds "assetsApprovalEquipment", which appears in no other list, so that key is true only
     * for the pingyaoxiandai package.
     */
    private val pingyaoxiandai_list = arrayOf(
        "javaStaffAttendanceList", "assessmentApprove",
        "StuAplYulan","StuApplyApl","dormApprove",
        "assetsApproval", "assetsApprovalEquipment", "pingyaoAssetRecord"
    )
    /**
     * "carExamine" is found only here, so it is requested for this package alone and never through
     * the default list.
     */
    private val zhangzizhiyejishu_list = arrayOf(
        "showWen", "fawen", "huiyi","assetsApproval",
        "assessmentApprove","conductApproveClass",
        "StuAplYulan","BjAplYulan","StuDormRatingApl",
        "dormApprove","StuApplyApl","mySwitchingRecord",
        "javaStaffAttendanceList","carExamine"


    )
    private val arongqizhiye_list = arrayOf(
        "showWen", "fawen",
        "huiyi","assessmentApprove",
        "conductApproveClass","StuAplYulan",
        "BjAplYulan","javaStaffAttendanceList",
        "mySwitchingRecord","StuDormRatingApl",
        "dormApprove"


    )
    private val xuteli_list= arrayOf(
        "showWen", "fawen",
        "huiyi"

    )
    /**
     * Single-entry list, so this package answers true only for "huiyi".
     */
    private val datongyizhi_list= arrayOf(
        "huiyi"

    )
    private val dongwuzhumuqinqi_list = arrayOf(
        "showWen", "fawen",
        "huiyi", "javaStaffAttendanceList",
        "assessmentApprove", "conductApproveClass",
        "StuAplYulan", "BjAplYulan",
        "dormApprove"


    )
    private val pingxiangzhiyejishuxuexiao_list = arrayOf(
        "showWen", "fawen",
        "huiyi", "javaStaffAttendanceList",
        "assessmentApprove", "conductApproveClass",
        "StuAplYulan", "BjAplYulan",
        "StuApplyApl", "LeaveApply",
        "LeaveBackCancel"
    )
    private val tianjinqinggong_list= arrayOf(
        "showWen", "fawen",
        "huiyi", "assessmentApprove",
        "conductApproveClass", "StuAplYulan",
        "BjAplYulan","StuApplyApl"


    )
    private val cangwu_list= arrayOf(
        "showWen", "fawen",
        "assessmentApprove", "conductApproveClass",
        "StuAplYulan", "BjAplYulan",
        "StuApplyApl","dormApprove"


    )
    /**
     * Only "javaStaffAttendanceList" is allowed for this package; every other key returns false.
     */
    private val songshanzhijiao_list= arrayOf(
        "javaStaffAttendanceList"

    )
    private val wulanchabuyishu_list= arrayOf(
        "showWen", "fawen"

    )
    private val datongshiweishengxuexiao_list= arrayOf(
        "javaStaffAttendanceList","assessmentApprove",
        "StuAplYulan"
    )
    /**
     * Has the same entries as zhalantunyunbangong_list. A change meant for both packages has to be
     * made in both arrays.
     */
    private val baotoucaijing_list= arrayOf(
        "showWen", "fawen","huiyi", "banshidating",
        "javaStaffAttendanceList","StuApplyApl",
        "assetsApproval","assetsMyApproval",
        "zixun"


    )
    private val zhalantunyunbangong_list= arrayOf(
        "showWen", "fawen","huiyi", "banshidating",
        "javaStaffAttendanceList","StuApplyApl",
        "assetsApproval","assetsMyApproval",
        "zixun"


    )
    private val hjhqzyjyzx_list= arrayOf(
        "showWen", "fawen","huiyi",
        "javaStaffAttendanceList"
    )
    private val chifengweixiao_list= arrayOf(
        "assessmentApprove",
        "conductApproveClass", "StuAplYulan",
        "BjAplYulan"

    )
    /**
     * "dormApprove" is listed twice, but contains stops at the first hit, so the repeat has no
     * effect on the result.
     */
    private val chifenweishengxuexiao_list= arrayOf(
        "showWen", "fawen", "huiyi"
        , "assessmentApprove", "conductApproveClass"
        , "StuAplYulan", "BjAplYulan"
        , "dormApprove", "StuApplyApl"
        , "dormApprove", "mySwitchingRecord"
        , "mySwitchingNet", "LeaveApply"
        , "LeaveBackCancel"


    )
    /**
     * The explicit String type argument is needed because an empty arrayOf() has no elements to
     * infer the type from.
     */
    private val tuquan_list= arrayOf<String>(


    )
    /**
     * "tiaokeapl" exists only in this list, so only this package returns true for it.
     */
    private val yunchengcaijing_list= arrayOf(
        "showWen", "fawen", "huiyi"
        ,"tiaokeapl", "assessmentApprove"
        , "conductApproveClass", "StuAplYulan", "BjAplYulan"
        , "StuDormRatingApl", "dormApprove"
        , "StuApplyApl", "myLeave", "LeaveBackCancel"


    )
    /**
     * Shared by the flavor check and the baotoujixie package branch, so editing it changes both
     * paths.
     */
    private val baotoujixie_list= arrayOf(
        "showWen", "fawen", "huiyi"

    )

}
