/*
 * Builds the server addresses and JSON request bodies for login, semester, credit and make-up exam
 * approval calls. getBaseUri picks the base address from the saved ip_address preference and falls
 * back to a built-in default. Each static final endpoint appends its path to that result once,
 * when the class is initialized, so a later change to ip_address does not reach these constants.
 * BaseApplication.mContext must be set before the class is first used. Each body builder puts its
 * arguments into a HashMap and returns the text produced by GsonTransition.setJson.
 */
package com.finance.lib_common_exam_approval.net;

import android.content.Context;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.utils.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * *************************
 * 考核管理审查地址类
 * *************************
 */

public class ExamAplUrlAddress {

    public static String BASE_URL = "http://192.168.5.27:8091/jeecg-boot/";

    // 上传图片
    public static final String Upload_IMG = getBaseUri() + "uploadController/upload";

    //登录验证: read at each call, so a token saved after this class loaded is the one used
    public static String getToken() {
        // String.valueOf turns a null result into the text "null" rather than failing.
        return String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));
    }

    /**
     * 获取当前基础地址，优先使用已保存的 ip_address
     */
    public static String getBaseUri() {
        Context mContext = BaseApplication.mContext;
        // Default used when nothing different is saved under ip_address.
        String url = "http://203.0.113.10:3008/jeecg-boot/";

        // The default is also passed as the fallback to SPUtils.get, so a missing key and a saved
        // value equal to the default both leave url unchanged; only a different saved address
        // replaces it.
        if (!"http://203.0.113.10:3008/jeecg-boot/".equals(SPUtils.get(mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/").toString())){
            url  = SPUtils.get(mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/").toString();
        }
        return url;
    }

    // 管理员/操作人员登录
    public static final String Manager_Operator = getBaseUri() + "zhxy/student/login";
    // 获取学年学期
    public static final String Credit_Semester = getBaseUri() + "exam/examPlanTeacher/getExamYearList";
    // 历年学分统计
    public static final String Credit_Statistics = getBaseUri() + "credit/teacher/tjfx";
    /** 补考审批列表 */
    public static final String Exam_Apl_List = getBaseUri() + "score/eduScoreAuditController/getScoreMakeUpApplyList";
    /** 补考审批操作 */
    public static final String Exam_Approval = getBaseUri() + "score/eduScoreAuditController/submitAuditResult";

    // 管理员/操作人员登录
    public static String getManagerOperator(String username, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        return GsonTransition.setJson(map);
    }

    // 学分统计
    public static String getCreditSta(String xn, String xq) {
        Map<String, String> map = new HashMap<>();
        map.put("xn", xn);
        map.put("xq", xq);
        return GsonTransition.setJson(map);
    }

    /**
     * 获取学生考核审查列表
     * @param type 审批状态
     * @param pageNo 页码
     * @param pageSize 条数
     */
    public static String getExamAplList(String type, int pageNo, int pageSize) {
        // pageNo and pageSize go in as Integer values, not strings, unlike type.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return GsonTransition.setJson(map);
    }

    /**
     * 考核流程进行
     * @param applyGuid 申请ID
     * @param comments 审批意见
     * @param approveType 审批结果
     */
    public static String getExamApproval(String applyGuid,
                                  String comments,
                                  String approveType,
                                  String taskInstId,
                                  String type,
                                  String signPath,
                                  String processInstId) {
        // All seven keys are put even when an argument is null.
        Map<String, Object> map = new HashMap<>();
        map.put("applyGuid", applyGuid);
        map.put("comments", comments);
        map.put("approveType", approveType);
        map.put("taskInstId", taskInstId);
        map.put("type", type);
        map.put("signPath", signPath);
        map.put("processInstId", processInstId);
        return GsonTransition.setJson(map);
    }

}
