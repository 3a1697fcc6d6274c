/*
 * Collects one leave request for a single student, passed in as JSON in the studentInfo extra, and
 * submits it through InsLeavePresent.addLeave. Leave types are fetched once in initView and
 * offered in a dialog. The two date-time pickers fill the start and end fields and recompute the
 * hours. Photos go from PictureSelector through UploadImgPresent, whose callbacks into this class
 * append the returned paths to images, and the signature comes back from UserSignatureActivity in
 * onActivityResult. submit validates in a fixed order, shows the first missing item, and otherwise
 * sends a map of the form and closes the screen on success.
 */
package com.example.lib_common_leave.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.adapter.PicGridAdapter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.UploadImgInfo;
import com.example.lib_base_attr.call.UploadImgCall;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.present.UploadImgPresent;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;
import com.example.lib_common_leave.bean.InsLeaveInfo;
import com.example.lib_common_leave.present.InsLeavePresent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.wellebex.lib_base_tools.BaseResponse;
import com.wellebex.lib_base_tools.picture_selector.GlideEngine;

import org.json.JSONObject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 填写请假: the leave form for the student handed over by the uni-app student manager (extras
 * vTitle, studentInfo as JSON): type, times, hours, whether the student leaves school, teacher,
 * guardian, cause, address, photos and the signature; 提交 stores it.
 */
public class InsLeaveWrittenActivity extends BaseActivityJV implements UploadImgCall {
    TranslucentActionBar actionBar;
    RelativeLayout stuCheckRel;
    RecyclerView stuRecycler;
    RelativeLayout stuInfoRel;
    CharAvatarView stuPhoto;
    TextView stuNameTv;
    TextView stuClassTv;
    ImageView sexImg;
    RelativeLayout lvEdTimeRel;
    RelativeLayout lvMinRel;
    TextView lvType;
    TextView lvSTime;
    TextView lvETime;
    EditText minHour;
    TextView sndTrue;
    TextView sndFalse;
    EditText lveTeacher;
    EditText lveTeaPhone;
    EditText legalName;
    EditText legalPhone;
    EditText lvCause;
    EditText lvAddre;
    NoScrollGridView gridView;
    LinearLayout signView;
    TextView signIn;
    ImageView signImg;

    /**
     * Request code for the signature screen, told apart from the picture selector's CHOOSE_REQUEST
     * in onActivityResult.
     */
    private static final int SIGN_REQUEST = 2001;
    /**
     * Shared format for both time fields; submit compares the two strings directly, which orders
     * them chronologically only because this pattern is fixed-width from year down to minute.
     */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final InsLeavePresent present = new InsLeavePresent();
    /**
     * Filled by the leave-type request; chooseType reads it, so the type dialog has nothing to
     * offer until that request has returned.
     */
    private final List<InsLeaveInfo.Type> types = new ArrayList<>();
    /**
     * Server paths of uploaded photos, shared with picAdapter and sent under images on submit; its
     * size limits how many more the picker may select.
     */
    private final List<String> images = new ArrayList<>();
    private PicGridAdapter picAdapter;
    /**
     * Stays an empty object when the extra is missing or not JSON, so each optString call yields
     * an empty string instead of failing.
     */
    private JSONObject student = new JSONObject();
    /**
     * Id of the chosen leave type; submit treats the empty string as not chosen.
     */
    private String typeId = "";
    /**
     * "1" when the student leaves school, "0" when not, empty until one of the two buttons is
     * tapped.
     */
    private String leaveSchool = "";
    /**
     * Path or URL returned by the signature screen; empty blocks submit.
     */
    private String signature = "";

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_ins_leave_written;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("vTitle");
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        actionBar.setTitle(TextUtils.isEmpty(title) ? "填写请假" : title);
        actionBar.setTitleColor(R.color.text_font_white);
        actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
        actionBar.setStatusLeftIcon(true);
        actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
        actionBar.setOnLeftIconListener(this::finish);

        try {
            // String.valueOf turns a missing extra into the text "null", which the JSONObject
            // constructor rejects, so that case also lands in the catch.
            student = new JSONObject(String.valueOf(getIntent().getStringExtra("studentInfo")));
        } catch (Exception e) {
            student = new JSONObject();
        }
        String name = student.optString("name");
        // The student is fixed by the caller, so the chooser and sex icon are hidden and the
        // avatar is drawn from the name's text.
        stuCheckRel.setVisibility(View.GONE);
        stuNameTv.setText(name);
        stuClassTv.setText(student.optString("className"));
        stuPhoto.setText(name);
        sexImg.setVisibility(View.GONE);

        picAdapter = new PicGridAdapter(images, this, 40, 4);
        picAdapter.setSetImgType(1, 9);
        // The add tile opens the gallery for images only, limited to the remaining slots: with 3
        // photos uploaded, up to 6 more can be picked.
        picAdapter.setOnImageListener(position -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9 - images.size())
                .forResult(PictureConfig.CHOOSE_REQUEST));
        gridView.setAdapter(picAdapter);

        // Requested once per screen; a response without a list leaves types empty, and chooseType
        // then reports that no type exists.
        present.getLeaveTypes(new InsLeavePresent.Result() {
            @Override
            public void onResult(String json) {
                BaseResponse<List<InsLeaveInfo.Type>> response = new Gson().fromJson(json,
                        new TypeToken<BaseResponse<List<InsLeaveInfo.Type>>>() {}.getType());
                types.clear();
                if (response.getResult() != null) {
                    types.addAll(response.getResult());
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * The two leave-school buttons are mutually exclusive: each sets leaveSchool, and both buttons
     * are then restyled from that single value.
     */
    public void setOnClick(View v) {
        int id = v.getId();
        if (id == R.id.lv_type) {
            chooseType();
        } else if (id == R.id.lv_stime || id == R.id.lv_edtime) {
            pickTime((TextView) v);
        } else if (id == R.id.put_snd_true || id == R.id.put_snd_false) {
            leaveSchool = id == R.id.put_snd_true ? "1" : "0";
            sndTrue.setSelected("1".equals(leaveSchool));
            sndFalse.setSelected("0".equals(leaveSchool));
            sndTrue.setTextColor(getResources().getColor("1".equals(leaveSchool) ? R.color.color_theme : R.color.color_666666));
            sndFalse.setTextColor(getResources().getColor("0".equals(leaveSchool) ? R.color.color_theme : R.color.color_666666));
        } else if (id == R.id.lve_sign_in || id == R.id.lve_sign_in_img) {
            // The result arrives under SIGN_REQUEST in onActivityResult.
            startActivityForResult(new Intent(this, UserSignatureActivity.class), SIGN_REQUEST);
        } else if (id == R.id.lve_sub_btn) {
            submit();
        }
    }

    /**
     * Lists the names in the order the server sent them, so the dialog's index maps straight back
     * to types for the id.
     */
    private void chooseType() {
        if (types.isEmpty()) {
            showToast("暂无请假类型");
            return;
        }
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).name;
        }
        new AlertDialog.Builder(this).setTitle("请假类型").setItems(names, (d, which) -> {
            typeId = types.get(which).id;
            lvType.setText(types.get(which).name);
        }).show();
    }

    private void pickTime(final TextView target) {
        final Calendar c = Calendar.getInstance();
        // Chains a date picker into a 24-hour time picker, both starting from now; the combined
        // moment is written with TIME and the hours recomputed, so changing either end updates the
        // hours field.
        new DatePickerDialog(this, (picker, y, m, d) -> new TimePickerDialog(this, (tp, h, min) -> {
            c.set(y, m, d, h, min);
            target.setText(TIME.format(c.getTime()));
            countHours();
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show(),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Fills the hours between the two times (one decimal) once both are set and in order. */
    private void countHours() {
        try {
            // Dividing milliseconds by 360000 counts tenths of an hour; rounding and dividing by
            // 10 gives one decimal, so 09:00 to 11:20 is 8,400,000 ms, 23.33 tenths, rounded to
            // 23, shown as 2.3.
            long ms = TIME.parse(lvETime.getText().toString()).getTime()
                    - TIME.parse(lvSTime.getText().toString()).getTime();
            // An end at or before the start leaves whatever the hours field already held.
            if (ms > 0) {
                minHour.setText(String.valueOf(Math.round(ms / 360000.0) / 10.0));
            }
        } catch (ParseException | NullPointerException ignored) {
            // one of the times is not chosen yet
        }
    }

    private void submit() {
        String start = lvSTime.getText().toString();
        String end = lvETime.getText().toString();
        // Checks run in this order and only the first failure is shown; teacher, guardian, address
        // and photos are optional, and an end of 09:30 with a start of 10:00 on the same day fails
        // the string comparison.
        String error = TextUtils.isEmpty(typeId) ? "请选择请假类型"
                : TextUtils.isEmpty(start) ? "请选择开始时间"
                : TextUtils.isEmpty(end) ? "请选择结束时间"
                : start.compareTo(end) >= 0 ? "结束时间需晚于开始时间"
                : TextUtils.isEmpty(minHour.getText()) ? "请输入请假时长"
                : TextUtils.isEmpty(leaveSchool) ? "请选择是否离校"
                : TextUtils.isEmpty(lvCause.getText()) ? "请输入请假事由"
                : TextUtils.isEmpty(signature) ? "请签名" : null;
        if (error != null) {
            showToast(error);
            return;
        }
        // These keys are what addLeave sends; the student fields come from the caller's JSON and
        // are empty strings when it lacked them.
        Map<String, Object> leave = new HashMap<>();
        leave.put("studentId", student.optString("id"));
        leave.put("studentName", student.optString("name"));
        leave.put("className", student.optString("className"));
        leave.put("leaveTypeId", typeId);
        leave.put("startTime", start);
        leave.put("endTime", end);
        leave.put("hours", minHour.getText().toString());
        leave.put("leaveSchool", leaveSchool);
        leave.put("teacherName", lveTeacher.getText().toString());
        leave.put("teacherPhone", lveTeaPhone.getText().toString());
        leave.put("guardianName", legalName.getText().toString());
        leave.put("guardianPhone", legalPhone.getText().toString());
        leave.put("reason", lvCause.getText().toString());
        leave.put("address", lvAddre.getText().toString());
        leave.put("images", images);
        leave.put("signature", signature);
        // The waiting dialog is hidden in both callbacks; only success closes the form, so after a
        // failure the entries stay for another try.
        showWaitingDialog(this, "提交中...");
        present.addLeave(leave, new InsLeavePresent.Result() {
            @Override
            public void onResult(String json) {
                hideWaitingDialog();
                showToast("提交成功");
                finish();
            }

            @Override
            public void onFail(String msg) {
                hideWaitingDialog();
                showToast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or signature screen changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SIGN_REQUEST) {
            signature = String.valueOf(data.getStringExtra("signature_img"));
            signIn.setVisibility(View.GONE);
            signImg.setVisibility(View.VISIBLE);
            // A relative path gets the base URI prepended for display only; signature keeps the
            // value as returned, and that is what submit sends.
            String url = signature.startsWith("http") ? signature : new UrlAddress().getBaseUri() + signature;
            ImageLoaderManager.LoadImage(this, url, signImg);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            UploadImgPresent upload = new UploadImgPresent(this);
            // Each picked image is uploaded on its own, preferring the real path and falling back
            // to the plain path when it is empty; the results return one by one through
            // getUploadImg.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                String path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
                upload.getImgUploadSingle("leave", new File(path));
            }
        }
    }

    @Override
    public void getUploadImg(String json) {
        UploadImgInfo info = GsonUtil.GsonToBean(json, UploadImgInfo.class);
        if (info != null && info.getResult() != null) {
            images.addAll(info.getResult());
            picAdapter.getPicDatas(images, gridView.getWidth());
        }
    }

    @Override
    public void getUploadImgFail(String msg) {
        // A failed upload adds nothing to images, so the photo simply does not appear.
        showToast(msg);
    }
}
