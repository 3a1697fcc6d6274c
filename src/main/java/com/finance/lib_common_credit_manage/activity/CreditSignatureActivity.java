package com.finance.lib_common_credit_manage.activity;

import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.finance.lib_common_credit_manage.R;

/**
 * 审批签字: the user signature screen on this module's layout (same ids). It uploads the
 * signature and returns "signature_img" (its url) and "set_data" (the local file).
 */
public class CreditSignatureActivity extends UserSignatureActivity {
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credit_signature;
    }
}
