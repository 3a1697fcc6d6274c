package com.lorverel.lib_base_file_read.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean;

/**
 * Copies the route's arguments into the fragment: the strings "url", "name", "addType",
 * "mLeaveId", "mHopRoute" and the parcelable "mLocalBean". A missing one leaves the field's
 * default.
 */
public class dormitoryBigDataFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    dormitoryBigDataFragment substitute = (dormitoryBigDataFragment) target;
    Bundle arguments = substitute.getArguments();
    if (arguments == null) {
      return;
    }
    substitute.url = arguments.getString("url", substitute.url);
    substitute.name = arguments.getString("name", substitute.name);
    substitute.addType = arguments.getString("addType", substitute.addType);
    substitute.mLeaveId = arguments.getString("mLeaveId", substitute.mLeaveId);
    substitute.mHopRoute = arguments.getString("mHopRoute", substitute.mHopRoute);
    if (arguments.containsKey("mLocalBean")) {
      substitute.mLocalBean = arguments.<WorkbenchContentBean>getParcelable("mLocalBean");
    }
  }
}
