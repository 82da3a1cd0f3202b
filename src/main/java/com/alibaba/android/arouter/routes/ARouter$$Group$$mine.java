package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.nn.libminecenter.activity.RechargeAccelerateTimeActivity;
import com.nn.libminecenter.activity.TokenExpiredActivity;
import java.util.Map;

/**
 * Routes of group "mine" in the shape arouter-compiler generates from @Route (no annotation processor runs in this
 * build); BaseApplication registers it.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/login/tokenExpired", RouteMeta.build(RouteType.ACTIVITY, TokenExpiredActivity.class, "/mine/login/tokenexpired", "mine", null, -1, -2147483648));
    atlas.put("/mine/order/RechargeAccelerateTimeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeAccelerateTimeActivity.class, "/mine/order/rechargeacceleratetimeactivity", "mine", null, -1, -2147483648));
  }
}
