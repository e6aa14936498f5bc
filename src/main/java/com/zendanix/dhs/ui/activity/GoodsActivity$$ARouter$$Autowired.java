/*
 * Fills the activity's goods field from the launching intent. inject asks ARouter for a
 * SerializationService; when one is available it parses the "goods" string extra into a
 * QiangGoods, and otherwise it only logs an error and leaves the field unchanged.
 */
package com.zendanix.dhs.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zendanix.dhs.model.goods.QiangGoods;

public class GoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsActivity substitute = (GoodsActivity)target;
    if (null != serializationService) {
      substitute.goods = serializationService.parseObject(substitute.getIntent().getStringExtra("goods"), new TypeWrapper<QiangGoods>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'goods' in class 'GoodsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // This check runs after either branch, so a missing service or an unparsable or absent extra
    // ends here with a second log line instead of an exception.
    if (null == substitute.goods) {
      Log.e("ARouter::", "The field 'goods' is null, in class '" +  GoodsActivity.class.getName() + "!");
    }
  }
}
