/*
 * Sends the two evaluation-history requests as JSON posts carrying the stored token, and routes
 * each answer to one of two EvaHistoryCall pairs. getTeachers and getEvaTeacherDetail build their
 * maps and pass a flag that post's callback uses to choose the teacher pair or the detail pair. A
 * status of "200" hands the raw body to the success method; any other status sends its message,
 * and a transport error the exception's text, to the fail method.
 */
package com.finance.lib_base_evalution.present;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_base_evalution.call.EvaHistoryCall;
import com.finance.lib_base_evalution.net.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 评教记录: the teachers of an evaluation, and one teacher's evaluation in detail.
 */
public class EvaHistoryPresent {
    /**
     * A fresh UrlAddress per presenter; its token is read anew each time a request is sent.
     */
    private final UrlAddress urlPath;
    private final EvaHistoryCall call;

    public EvaHistoryPresent(EvaHistoryCall call) {
        this.urlPath = new UrlAddress();
        this.call = call;
    }

    public void getTeachers(String mkGuid, String msGuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("mkGuid", mkGuid);
        map.put("msGuid", msGuid);
        // false sends the answer to getTeacher or getTeacherFail.
        post(urlPath.EVA_TEACHER, GsonTransition.setJson(map), false);
    }

    public void getEvaTeacherDetail(String mkGuid, String msGuid, String teacherGuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("mkGuid", mkGuid);
        map.put("msGuid", msGuid);
        map.put("teacherGuid", teacherGuid);
        // true sends the answer to getEvaTeacherDetail or getEvaTeacherDetailFail.
        post(urlPath.EVA_TEACHER_DETAIL, GsonTransition.setJson(map), true);
    }

    private void post(String url, String parameter, final boolean detail) {
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, parameter);
        // Tagging with the presenter lets OkGo cancel this presenter's requests by that tag.
        OkGo.<String>post(url).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body ends here with no callback, so the caller sees neither
                        // success nor failure.
                        if (response.body() == null) {
                            return;
                        }
                        // E.g. a body with status "500" takes the else branch and passes the
                        // server's message to the fail method.
                        if ("200".equals(GsonUtil.getGsonStatus(response.body()))) {
                            if (detail) call.getEvaTeacherDetail(response.body());
                            else call.getTeacher(response.body());
                        } else {
                            String msg = GsonUtil.getMsgFail(response.body());
                            if (detail) call.getEvaTeacherDetailFail(msg);
                            else call.getTeacherFail(msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf turns a null exception into the text "null" instead of
                        // throwing.
                        String msg = String.valueOf(response.getException());
                        if (detail) call.getEvaTeacherDetailFail(msg);
                        else call.getTeacherFail(msg);
                    }
                });
    }
}
