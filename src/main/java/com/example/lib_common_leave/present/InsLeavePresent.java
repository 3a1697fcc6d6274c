package com.example.lib_common_leave.present;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * The student-leave requests (studentLeaveController). Each posts a JSON body with the stored
 * token and hands the raw answer to the callback when its status is "200", else its message.
 */
public class InsLeavePresent {

    /** Answer of one request. */
    public interface Result {
        void onResult(String json);

        void onFail(String msg);
    }

    private final UrlAddress urlPath = new UrlAddress();

    /** Leave types for the form. */
    public void getLeaveTypes(Result result) {
        post(urlPath.LEAVE_PRO, "{}", result);
    }

    /** The leaves of the class teacher's students (revoke "0" all, status "" every state). */
    public void getLeaveList(String status, String startTime, String endTime, int pageNo, int pageSize, Result result) {
        post(urlPath.LEAVE_LIST, urlPath.getLeaveList("0", status, "", startTime, endTime,
                String.valueOf(pageNo), String.valueOf(pageSize)), result);
    }

    /** The approved leaves that wait for their cancellation (销假). */
    public void getCancelList(String status, String startTime, String endTime, int pageNo, int pageSize, Result result) {
        post(urlPath.LEAVE_Cel_LIST, urlPath.getLeaveCelList(status, startTime, endTime,
                String.valueOf(pageNo), String.valueOf(pageSize)), result);
    }

    /** Stores a new leave. */
    public void addLeave(Map<String, Object> leave, Result result) {
        post(urlPath.LEAVE_APPLY, GsonTransition.setJson(leave), result);
    }

    /** Cancels (销假) a leave. */
    public void revoke(String guid, Result result) {
        post(urlPath.LEAVE_REV, urlPath.getLveRev("1", guid), result);
    }

    /** A leave with its approval flow; flag true when the user is an approver of it. */
    public void getDetail(boolean flag, String processId, String guid, Result result) {
        post(urlPath.LEAVE_DETAIL, urlPath.getLveDetail(flag, processId, guid), result);
    }

    /** Approves (agree true) or refuses a leave's open task. */
    public void approve(Map<String, Object> decision, Result result) {
        post(urlPath.getBaseUri() + "studentLeaveController/approve", GsonTransition.setJson(decision), result);
    }

    private void post(String url, String json, final Result result) {
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, json);
        OkGo.<String>post(url).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String text = response.body();
                        if (text != null && "200".equals(GsonUtil.getGsonStatus(text))) {
                            result.onResult(text);
                        } else {
                            result.onFail(text == null ? "" : GsonUtil.getMsgFail(text));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        result.onFail(String.valueOf(response.getException()));
                    }
                });
    }
}
