/*
 * Holds the server endpoints for login, student leave, timetables, credit approval and
 * school-enterprise batches, each built by appending a path to a base address read from shared
 * preferences. Every endpoint string and the token are computed once, when the object is
 * constructed, so a changed address or token needs a new instance. The remaining methods each pack
 * their arguments into a map under fixed keys and return it as a JSON string for a request body.
 */
package com.example.lib_base_attr.okhttp;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.utils.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UrlAddress {

    public String BASE_URL = "http://192.168.5.27:8091/jeecg-boot/";

    /**
     * Field initializers run in order during construction, and getBaseUri reads only preferences,
     * not other fields, so these endpoints can be built before any field below is set.
     */
    public String Upload_IMG = (String) getBaseUri() + "uploadController/upload";

    /**
     * Snapshot of the saved token at construction time; a missing entry becomes the stored default
     * text through String.valueOf.
     */
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));
//登录
    public String Manager_Operator = (String) getBaseUri() + "zhxy/student/login";

//学生自助请假
    public String LEAVE_PRO = (String) getBaseUri() + "studentLeaveController/listStudentLeaveData";
    public String LEAVE_APPLY = (String) getBaseUri() + "studentLeaveController/add";
    public String LEAVE_LIST = (String) getBaseUri() + "studentLeaveController/listLeaveList";
    public String LEAVE_Cel_LIST = (String) getBaseUri() + "studentLeaveController/listCancelLeave";
    public String LEAVE_DETAIL = (String) getBaseUri() + "studentLeaveController/taskDetail";
    public String LEAVE_REV = (String) getBaseUri() + "studentLeaveController/revokeLeave";
    public String LEAVE_Qr_Code_Info = (String) getBaseUri() + "studentLeaveController/api/qrCodeHtml";


//学生学期时间
    public String School_Semester = (String) getBaseUri() + "exam/examPlanTeacher/getExamYearList";

//学生课表
    public String WeeksAll = (String) getBaseUri() + "schedule/student/inquiry/getSelectWeek";
    public String Time_Table = (String) getBaseUri() + "schedule/student/inquiry/getStudentClassLesson";
    /**
     * This timetable endpoint uses a different path prefix from the two schedule URLs above.
     */
    public String Sch_Time_Table = (String) getBaseUri() + "jwSystem/newEdu_Arrange/ClassArrangelist";


//学分认定
    public String Credit_Statistics = (String) getBaseUri() + "credit/teacher/tjfx";
    public String Credit_Apply_List = (String) getBaseUri() + "credit/teacher/splb";
    public String Credit_Apply_Basic = (String) getBaseUri() + "credit/teacher/splb_gsxx";

    public String Credit_Apply_Detail = (String) getBaseUri() + "credit/detail";
    public String Credit_Approval = (String) getBaseUri() + "credit/teacher/xfsp";

//校企合作
    public String For_Batch = (String) getBaseUri() + "zhsx/sxBatch";
    public String Class_Screen = (String) getBaseUri() + "zhsx/sxBatch/cascade";
    public String Class_ORG_Screen = (String) getBaseUri() + "zhsx/sxBatch/cascadeOrg";
    public String Enterprise_Nature = (String) getBaseUri() + "zhsx/common/dict/items";



    /**
     * 获取第一级url地址
     */
    public String getBaseUri(){
        String Urls = "http://203.0.113.10:3008/jeecg-boot/";
        // Objects.requireNonNull throws NullPointerException if the preference lookup returns null
        // instead of the default.
        Object eflt = SPUtils.get(BaseApplication.mContext,"ip_address", "http://203.0.113.10:3008/jeecg-boot/");
        if ("http://203.0.113.10:3008/jeecg-boot/".equals(Objects.requireNonNull(eflt).toString())) {
            Urls = "http://203.0.113.10:3008/jeecg-boot/";
        } else {
            Object obUrls = SPUtils.get(BaseApplication.mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/");
            Urls = Objects.requireNonNull(obUrls).toString();
        }
        return Urls;
    }

    /**
     * 负责人，管理员，操作员登录
     */
    public String getManagerOperator(String pb, String pc) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        // Credentials go into the body as given, with no trimming or checks.
        versionInfoMap.put("username", pb);
        versionInfoMap.put("password", pc);
        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }

    /**
     * 学生请假
     */
    public String getLeaveList(String pb, String pc,String pd,String pe,String pf,String pg,String ph) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        // All seven filters are put as strings, including pageNo and pageSize, unlike
        // getCreditApply, which takes them as ints; a null argument is still stored under its key
        // in the map.
        versionInfoMap.put("revoke", pb);
        versionInfoMap.put("status", pc);
        versionInfoMap.put("leaveTypeId", pd);
        versionInfoMap.put("startTime", pe);
        versionInfoMap.put("endTime", pf);
        versionInfoMap.put("pageNo", pg);
        versionInfoMap.put("pageSize", ph);
        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }

    /**
     * 销假列表学生请假
     */
    public String getLeaveCelList(String pb, String pc,String pd,String pe,String pf) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        // Same filters as getLeaveList, without the revoke and leaveTypeId keys.
        versionInfoMap.put("status", pb);
        versionInfoMap.put("startTime", pc);
        versionInfoMap.put("endTime", pd);
        versionInfoMap.put("pageNo", pe);
        versionInfoMap.put("pageSize", pf);
        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }

    /**
     * 学生请求详情
     */
    public String getLveDetail(boolean pb, String pc,String pd) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        // The flag is boxed to Boolean, so it stays a boolean value in the map rather than text.
        versionInfoMap.put("flag", pb);
        versionInfoMap.put("processId", pc);
        versionInfoMap.put("guid", pd);
        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }

    /**
     * 学生销假
     */
    public String getLveRev(String pb,String pd) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        // The second parameter is named pd but fills "guid"; no "processId" is sent, unlike the
        // detail request.
        versionInfoMap.put("revoke", pb);
        versionInfoMap.put("guid", pd);
        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }

    /**
     * 二维码详情
     */
    public String getLveQrCodeInfo(boolean pb, String pc,String pd) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        // Builds the same three keys as getLveDetail, so both bodies have identical shape for the
        // same arguments.
        versionInfoMap.put("flag", pb);
        versionInfoMap.put("processId", pc);
        versionInfoMap.put("guid", pd);
        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }

    /**
     * 班级弹框课表
     */
    public String getSchTable(List<String> pb) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        // The list itself is stored, so the class ids go out as one collection under "classIds"
        // rather than as separate entries.
        versionInfoMap.put("classIds", pb);
        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }

    /**
     * 学分统计
     */
    public String getCreditSta(String pb, String pc) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        versionInfoMap.put("xn", pb);
        versionInfoMap.put("xq", pc);
        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }

    /**
     * 学分审批
     */
    public String getCreditApply(int pb, String pc,int pd,int pe) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        // auditState, pageNo and pageSize are autoboxed Integers here, while applyUserName stays a
        // string.
        versionInfoMap.put("auditState", pb);
        versionInfoMap.put("applyUserName", pc);

        versionInfoMap.put("pageNo", pd);
        versionInfoMap.put("pageSize", pe);
        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }

    /**
     * 学分审批列表
     */
    public String getCreditApplyBasic(int pb, String pc) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        // Same keys as getCreditApply minus the paging pair.
        versionInfoMap.put("auditState", pb);
        versionInfoMap.put("applyUserName", pc);

        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }
    /**
     * 审批详情
     */
    public String getCreditApplyDetail(String pb, boolean pc,int pd) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        versionInfoMap.put("guid", pb);
        // Mixed types: guid as a string, isStudentTerm as Boolean, auditType as Integer.
        versionInfoMap.put("isStudentTerm", pc);
        versionInfoMap.put("auditType", pd);

        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }

    /**
     * 审批提交
     */
    public String getCreditApproval(String pb, String pc,String pd,int pe,int pf) {

        Map<String, Object> versionInfoMap = new HashMap<>();
        // auditAccessories and auditOpinion are passed through unchanged; auditState and auditType
        // are ints.
        versionInfoMap.put("guid", pb);
        versionInfoMap.put("auditAccessories", pc);
        versionInfoMap.put("auditOpinion", pd);
        versionInfoMap.put("auditState", pe);
        versionInfoMap.put("auditType", pf);

        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }



}
