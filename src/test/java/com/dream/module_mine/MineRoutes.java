package com.dream.module_mine;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dream.module_mine.impl.MineServiceImpl;
import com.dream.module_mine.ui.activity.CompleteRegisterInfoActivity;
import com.dream.module_mine.ui.activity.VerifyCodeLoginActivity;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Test support: the generated route table of group "mine" (ARouter$$Group$$mine) comes into the
 * build only when every mine screen compiles; until then the account routes it holds are
 * registered here, as that table registers them.
 */
public final class MineRoutes implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        Map<String, Integer> invite = new HashMap<>();
        invite.put("PARAMS_INVITE_CODE", 8);
        atlas.put("/mine/completeRegisterInfo", RouteMeta.build(RouteType.ACTIVITY, CompleteRegisterInfoActivity.class, "/mine/completeregisterinfo", "mine", invite, -1, Integer.MIN_VALUE));
        atlas.put("/mine/mineService", RouteMeta.build(RouteType.PROVIDER, MineServiceImpl.class, "/mine/mineservice", "mine", null, -1, Integer.MIN_VALUE));
        Map<String, Integer> youngPwd = new HashMap<>();
        youngPwd.put("PARAMS_IS_OPEN_YONG", 0);
        atlas.put("/mine/setYoungPwd", RouteMeta.build(RouteType.ACTIVITY, com.dream.module_mine.ui.activity.SetYoungPwdActivity.class, "/mine/setyoungpwd", "mine", youngPwd, -1, Integer.MIN_VALUE));
        atlas.put("/mine/bindPhone", RouteMeta.build(RouteType.ACTIVITY, com.dream.module_mine.ui.activity.BindPhoneActivity.class, "/mine/bindphone", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/verifyCodeLogin", RouteMeta.build(RouteType.ACTIVITY, VerifyCodeLoginActivity.class, "/mine/verifycodelogin", "mine", invite, -1, Integer.MIN_VALUE));
    }

    /** Registers group "mine" when the generated table is not in the build. */
    @SuppressWarnings("unchecked")
    public static void registerIfMissing() {
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$mine");
            return;
        } catch (ClassNotFoundException missing) {
            // registered below
        }
        try {
            Field groups = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
            groups.setAccessible(true);
            ((Map<String, Class<? extends IRouteGroup>>) groups.get(null)).put("mine", MineRoutes.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
