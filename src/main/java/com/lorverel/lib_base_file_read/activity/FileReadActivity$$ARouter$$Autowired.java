package com.lorverel.lib_base_file_read.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the route's string extras "url", "name" and "officeId" into the activity. A missing
 * extra leaves the field's default.
 */
public class FileReadActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    FileReadActivity substitute = (FileReadActivity) target;
    Bundle extras = substitute.getIntent().getExtras();
    if (extras == null) {
      return;
    }
    substitute.setUrl(extras.getString("url", substitute.getUrl()));
    substitute.setName(extras.getString("name", substitute.getName()));
    substitute.setOfficeId(extras.getString("officeId", substitute.getOfficeId()));
  }
}
