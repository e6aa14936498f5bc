package com.zendanix.dhs.ui.lottery;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zendanix.dhs.model.luck.Lottery;

/**
 * Fills LotteryActivity.lottery by parsing the "lottery" string extra through whatever
 * SerializationService the router provides.
 */
public class LotteryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotteryActivity substitute = (LotteryActivity)target;
    // Without a SerializationService, the field keeps its current value and an error is logged.
    if (null != serializationService) {
      substitute.lottery = serializationService.parseObject(substitute.getIntent().getStringExtra("lottery"), new TypeWrapper<Lottery>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'lottery' in class 'LotteryActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
