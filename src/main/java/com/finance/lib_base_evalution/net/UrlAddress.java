/*
 * Builds the server addresses and JSON request bodies for the teaching-evaluation requests.
 * getBaseUri returns the address saved under the "ip_address" preference, or a built-in default
 * when nothing is saved. Every URL field is the base address plus a fixed path. Because these are
 * instance field initializers, they are computed once when the object is constructed.
 */
package com.finance.lib_base_evalution.net;

import android.content.Context;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.utils.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 地址实现类
 */
public class UrlAddress {
    /**
     * Read from preferences once, at construction; a token saved later is not seen by this
     * instance.
     */
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));


    /**
     * The preference lookup already falls back to the built-in address, so both branches return
     * the saved address when one exists and the default otherwise.
     */
    public String getBaseUri() {
        Context mContext = BaseApplication.mContext;
        String BASE_URI = "http://203.0.113.10:3008/jeecg-boot/";

        // 未配置地址时使用默认地址
        Object BaseUri = SPUtils.get(mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/");
        Objects.requireNonNull(BaseUri);
        if (!"http://203.0.113.10:3008/jeecg-boot/".equals(BaseUri.toString())) {
            Object savedUri = SPUtils.get(BaseApplication.mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/");
            Objects.requireNonNull(savedUri);
            BASE_URI = savedUri.toString();
        }

        return BASE_URI;
    }

    /**
     * Field initializers run in declaration order during construction, each calling getBaseUri;
     * after "ip_address" changes, a new UrlAddress is needed to get the new URLs.
     */
    public  String Upload_IMG = getBaseUri() + "uploadController/upload";


    /**
     * Returns the login body as the JSON text produced by GsonTransition.setJson, with keys
     * "username" and "password".
     */
    public String getManagerOperator(String username, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        return GsonTransition.setJson(map);
    }
    public String  Manager_Operator = getBaseUri()+"exam/examPlanStudent/getInVigNotice";

    /**
     * 学生评教问卷
     */
    public String STU_QUESTIONNAIRE = getBaseUri()+"commentOnTeaching/markingTeacher/list";
    public String STU_QUESTIONNAIRE_PERSON= getBaseUri()+"commentOnTeaching/markingTeacher/queryEvaluatedPersonListByUser";

    public String EVA_TEACHER= getBaseUri()+"commentOnTeaching/markingTeacher/queryEvaluatedPersonListByMsGuid";
    public String EVA_TEACHER_GRADE= getBaseUri()+"commentOnTeaching/markingTeacher/queryLatelyEvaluationTeacherScore";
    public String EVA_TEACHER_DETAIL= getBaseUri()+"commentOnTeaching/markingTeacher/queryEvaluationDetailed";

    public String EVA_QUE_MATTER= getBaseUri()+"commentOnTeaching/markingTeacher/queryById";

    public String EVA_Single_SAVE= getBaseUri()+"commentOnTeaching/markingTeacher/saveTeacherMark";

    public String EVA_QUE_SUBMIT= getBaseUri()+"commentOnTeaching/markingTeacher/submitTeacherMark";
    /**
     * Builds the body for EVA_QUE_SUBMIT: s goes under "mkGuid", number under "msGuid" and the
     * list under "teacherGuidList".
     */
    public String getEvaQueSubmit(String s, String number, List<String> str){
        Map<String,Object> map = new HashMap<>();
        map.put("mkGuid",s);
        map.put("msGuid",number);
        map.put("teacherGuidList",str);
        return GsonTransition.setJson(map);
    }






}
