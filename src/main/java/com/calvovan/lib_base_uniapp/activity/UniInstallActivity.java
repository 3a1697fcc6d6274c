/*
 * Reads the launch extras for a mini program install (name, package path, raw data, an update
 * record and optional JSON), shows a dialog and passes everything to UniOpenUtils.installWgt in a
 * single call from initView. The only other behaviour is setting up the translucent action bar,
 * whose left icon closes the activity.
 */
package com.calvovan.lib_base_uniapp.activity;

import android.app.Dialog;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.calvovan.lib_base_uniapp.R;
import com.calvovan.lib_base_uniapp.UniOpenUtils;
import com.calvovan.lib_base_uniapp.entity.UniAppUpdateInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UniInstallActivity extends BaseActivityJV {

    /**
     * Filled from intent extras in initView; each stays null when its extra is missing, and null
     * values are passed on unchanged.
     */
    private String uni_name = null;
    private String wgtPath = null;
    private String open_uni_url = null;
    private JSONObject mJson = null;
    private String mData = null;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_uni_install;
    }

    private TranslucentActionBar actionBar;

    @Override
    protected void initView() {
        initActionBar();
        UniAppUpdateInfo bean = new UniAppUpdateInfo();
        if (getIntent() != null) {
            mData = getIntent().getStringExtra("m_mData");
            // Replaces the default bean with the serialized UniAppUpdateInfo stored under
            // "m_up_info", so the instance created above is used only when there is no intent.
            bean = (UniAppUpdateInfo) getIntent().getSerializableExtra("m_up_info");
            uni_name = getIntent().getStringExtra("u_name");
            wgtPath = getIntent().getStringExtra("u_wgtPath");
            open_uni_url = getIntent().getStringExtra("u_open_uni_url");
            String mJson_str = getIntent().getStringExtra("u_mJson");

            // The JSON extra is optional: without it mJson stays null, and a malformed string is
            // rethrown unchecked, which aborts initView before the dialog appears.
            if (mJson_str != null) {
                try {
                    mJson = new JSONObject(mJson_str);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // The dialog is shown before the install starts and is handed to installWgt; this activity
        // keeps no reference to it afterwards.
        Dialog downloadDialog = DialogAttrUtils.initRenewalDialog(mContext);
        downloadDialog.show();
        UniOpenUtils.installWgt(this, uni_name, wgtPath, mData, mJson, bean, downloadDialog, true);

    }

    /**
     * Styles the bar in place and routes the left arrow to finish(); the null check skips all
     * setup when the layout has no action_bar view.
     */
    private void initActionBar() {
        actionBar = (TranslucentActionBar) findViewById(R.id.action_bar);
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setBarBgColor(R.color.bg_view_hint_white);
            actionBar.setStatusLine(false);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.arrow_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }


}
