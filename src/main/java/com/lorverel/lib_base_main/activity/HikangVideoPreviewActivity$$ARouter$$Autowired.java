/*
 * Router-generated injector for the preview activity. inject fetches the serialization service,
 * casts the target to that activity and copies the "xunkeData" and "className" string extras of
 * its launching intent into its fields; each is null when its extra is absent.
 */
package com.lorverel.lib_base_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HikangVideoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HikangVideoPreviewActivity substitute = (HikangVideoPreviewActivity)target;
    substitute.xunkeData = substitute.getIntent().getStringExtra("xunkeData");
    substitute.className = substitute.getIntent().getStringExtra("className");
  }
}
