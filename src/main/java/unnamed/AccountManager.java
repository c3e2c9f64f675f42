package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.module_mine_export.data.DeviceConfigData;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.service.MineService;

/** The signed-in account as other modules see it, and the mine module's service. */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public static MineService getMineService() {
        return ARouter.getInstance().navigation(MineService.class);
    }

    public boolean isLoggedIn() {
        return UserManager.INSTANCE.isLoggedIn();
    }

    public SystemConfigData getSystemConfig() {
        return SessionStore.INSTANCE.getSystemConfig();
    }

    /** The VIP gate: the stored user's VIP state. */
    public boolean isVip() {
        return UserManager.INSTANCE.isVipMember();
    }

    /** The real-person gate: the stored user passed real-person verification. */
    public boolean isRealPersonVerified() {
        return UserManager.INSTANCE.isRealCardValid();
    }

    public boolean isMale() {
        return UserManager.INSTANCE.isMale();
    }

    public DeviceConfigData getDeviceConfig() {
        return SessionStore.INSTANCE.getDeviceConfig();
    }

    /** The stored user info (null before sign-in). */
    public com.dream.module_mine_export.data.UserInfoData getUserInfo() {
        return UserManager.INSTANCE.getUserInfo();
    }

    /** The signed-in user's id (-1 when none). */
    public long getUserId() {
        return SessionStore.INSTANCE.getUid();
    }
}
