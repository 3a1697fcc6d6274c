package com.lorverel.lib_base_file_read.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean;

/**
 * Copies the route's extras into the activity: the strings "name", "url", "addType", "mLeaveId",
 * "mHopRoute" and the parcelable "mLocalBean". A missing extra leaves the field's default.
 */
public class ReadWebActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ReadWebActivity substitute = (ReadWebActivity) target;
    Bundle extras = substitute.getIntent().getExtras();
    if (extras == null) {
      return;
    }
    substitute.name = extras.getString("name", substitute.name);
    substitute.url = extras.getString("url", substitute.url);
    substitute.addType = extras.getString("addType", substitute.addType);
    substitute.mLeaveId = extras.getString("mLeaveId", substitute.mLeaveId);
    substitute.mHopRoute = extras.getString("mHopRoute", substitute.mHopRoute);
    if (extras.containsKey("mLocalBean")) {
      substitute.mLocalBean = extras.<WorkbenchContentBean>getParcelable("mLocalBean");
    }
  }
}
