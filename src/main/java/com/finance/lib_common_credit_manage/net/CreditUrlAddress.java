/*
 * Collects the credit-management endpoint URLs and builds the JSON bodies that the presenters post
 * to them. Each endpoint field is computed once, when an instance is created, by appending a
 * relative path to getBaseUri(). The token is read from shared preferences at that same moment, so
 * a changed server address or login token reaches only instances created afterwards. Each get…
 * method puts its arguments into a map under the request's field names and hands the map to
 * GsonTransition.setJson to produce the string body.
 */
package com.finance.lib_common_credit_manage.net;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.utils.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CreditUrlAddress {
    public String BASE_URL = "http://192.168.5.27:8091/jeecg-boot/";

    /**
     * Paths are joined to the base by plain concatenation with no separator added, so the stored
     * base address must end with a slash for the URL to be well formed.
     */
    public String Upload_IMG = getBaseUri() + "uploadController/upload";

    /**
     * Falls back to an empty string when no token is stored; String.valueOf turns whatever object
     * the preferences return into text for the X-Access-Token header.
     */
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));
    public String Manager_Operator = getBaseUri() + "zhxy/student/login";
    public String Credit_Semester = getBaseUri() + "exam/examPlanTeacher/getExamYearList";
    public String Credit_Statistics = getBaseUri() + "credit/teacher/tjfx";
    public String Credit_Class = getBaseUri() + "credit/teacher/bjxf";
    public String Credit_Student = getBaseUri() + "credit";
    public String Credit_Apply_List = getBaseUri() + "credit/teacher/splb";
    public String Credit_Apply_Basic = getBaseUri() + "credit/teacher/splb_gsxx";
    public String Credit_Apply_Detail = getBaseUri() + "credit/detail";
    public String Credit_Approval = getBaseUri() + "credit/teacher/xfsp";


    // Stored "ip_address" if set, otherwise the default server address
    public String getBaseUri() {
        // Both branches yield the stored value whenever one is present, because the comparison
        // picks the literal default only when the stored value equals it. requireNonNull throws
        // NullPointerException if the preference lookup returns null.
        return !"http://203.0.113.10:3008/jeecg-boot/".equals(Objects.requireNonNull(SPUtils.get(BaseApplication.mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/")).toString())
                ? Objects.requireNonNull(SPUtils.get(BaseApplication.mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/")).toString() : "http://203.0.113.10:3008/jeecg-boot/";
    }

    /**
     * 接口
     */

    //登录
    public String getManagerOperator(String username, String password) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("username", username);
        map.put("password", password);
        return GsonTransition.setJson(map);
    }

    //学分统计
    public String getCreditSta(String xn, String xq) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("xn", xn);
        map.put("xq", xq);
        return GsonTransition.setJson(map);
    }

    //班级学分
    public String getCreditClass(String bjGuid, String xn, String xq, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("bjGuid", bjGuid);
        map.put("xn", xn);
        map.put("xq", xq);
        // Page numbers go in as boxed integers rather than strings, so they keep their numeric
        // type in the map handed to setJson.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return GsonTransition.setJson(map);
    }

    //学生学分
    public String getCreditStudent(String year, String term, String studentGuid){
        Map<String,Object> map=new HashMap<>(16);
        map.put("year",year);
        map.put("term",term);
        map.put("studentGuid",studentGuid);
        return GsonTransition.setJson(map);
    }

    //申请列表
    public String getCreditApply(int auditState,String applyUserName,int pageNo,int pageSize){
        Map<String,Object> map=new HashMap<>(16);
        map.put("auditState",auditState);
        map.put("applyUserName",applyUserName);
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        return GsonTransition.setJson(map);
    }


    //申请列表基础
    public String getCreditApplyBasic(int auditState,String applyUserName){
        Map<String,Object> map=new HashMap<>(16);
        map.put("auditState",auditState);
        map.put("applyUserName",applyUserName);
        return GsonTransition.setJson(map);
    }

    //申请列表详情
    public String getCreditApplyDetail(String guid,boolean isStudentTerm){
        Map<String,Object> map=new HashMap<>(16);
        map.put("guid",guid);
        map.put("isStudentTerm",isStudentTerm);
        return GsonTransition.setJson(map);
    }

    //审批
    public String getCreditApproval(String guid,String auditAccessories,String auditOpinion,int auditState){
        Map<String,Object> map=new HashMap<>(16);
        map.put("guid",guid);
        map.put("auditAccessories",auditAccessories);
        map.put("auditOpinion",auditOpinion);
        map.put("auditState",auditState);
        return GsonTransition.setJson(map);
    }

}
