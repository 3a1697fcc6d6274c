package com.finance.lib_common_exam_approval;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.view.LineSignView;
import com.example.lib_base_attr.widget.TranslucentActionBar;

/**
 * 补考审批签字: the user signature screen on this module's layout (same ids; the fields are bound
 * by ExamSignatureActivity_ViewBinding). It uploads the signature and returns "signature_img"
 * (its url) and "set_data" (the local file).
 */
public class ExamSignatureActivity extends UserSignatureActivity {
    TranslucentActionBar actionBar;
    LineSignView signHand;
    TextView sAffirm;
    TextView sDelete;
    ImageView signImg;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_exam_signature;
    }
}
