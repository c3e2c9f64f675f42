package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.dream.module_mine_export.data.DeviceConfigData;
import com.dream.module_mine_export.data.LoginData;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.data.UserInfoData;

/**
 * Device and system config live in the "ShellSpUtil" store; user id, info, login data and token
 * live in "MineSpUtil".
 */
public final class SessionStore {

    public static final SessionStore INSTANCE = new SessionStore();

    /**
     * The MineSpUtil store is created on first access through MineSpUtilProvider.
     */
    public static final Lazy mineSpUtil$delegate = LazyKt.lazy(MineSpUtilProvider.INSTANCE);


    public final void clear() {
        // Clears only the MineSpUtil store, so device and system config survive.
        getMineSpUtil().clear();
    }

    public final DeviceConfigData getDeviceConfig() {
        // Returns null when the key is missing or empty, or when parsing fails. The exception is
        // only printed.
        String json = SpUtil.getSp("ShellSpUtil").getString("PARAMS_DEVICE_CONFIG_KEY");
        if (null != json && json.length() != 0) {
            try {
                return JsonUtils.fromJson(json, DeviceConfigData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final SpUtil getMineSpUtil() {
        return (SpUtil) mineSpUtil$delegate.getValue();
    }

    public final SystemConfigData getSystemConfig() {
        String json = SpUtil.getSp("ShellSpUtil").getString("PARAMS_SYSTEM_CONFIG_KEY");
        if (null != json && json.length() != 0) {
            try {
                return JsonUtils.fromJson(json, SystemConfigData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final long getUid() {
        return getMineSpUtil().getLong("PARAMS_UID_KEY");
    }

    public final UserInfoData getUserInfo() {
        String json = getMineSpUtil().getString("PARAMS_USER_INFO_KEY");
        if (null != json && json.length() != 0) {
            try {
                return JsonUtils.fromJson(json, UserInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final LoginData getLoginData() {
        String json = getMineSpUtil().getString("PARAMS_LOGIN_DATA_KEY");
        if (null != json && json.length() != 0) {
            try {
                return JsonUtils.fromJson(json, LoginData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final String getUserToken() {
        // Returns null when no token has been saved.
        return getMineSpUtil().getString("PARAMS_USER_TOKEN_KEY", null);
    }

    public final void saveDeviceConfig(DeviceConfigData config) {
        // A null value is ignored, so a save can never erase a stored entry; only clear() removes
        // user data.
        if (null != config) {
            SpUtil.getSp("ShellSpUtil").putString(
                    "PARAMS_DEVICE_CONFIG_KEY",
                    JsonUtils.toJson(config)
            );
        }
    }

    public final void saveSystemConfig(SystemConfigData systemConfig) {
        if (null != systemConfig) {
            SpUtil.getSp("ShellSpUtil").putString(
                    "PARAMS_SYSTEM_CONFIG_KEY",
                    JsonUtils.toJson(systemConfig)
            );
        }
    }

    public final void saveUid(Long uid) {
        if (null != uid) {
            long value = uid;
            INSTANCE.getMineSpUtil().putLong("PARAMS_UID_KEY", value);
        }
    }

    public final void saveUserInfo(UserInfoData data) {
        if (null != data) {
            INSTANCE.getMineSpUtil().putString(
                    "PARAMS_USER_INFO_KEY",
                    JsonUtils.toJson(data)
            );
        }
    }

    public final void saveLoginData(LoginData loginData) {
        if (null != loginData) {
            INSTANCE.getMineSpUtil().putString(
                    "PARAMS_LOGIN_DATA_KEY",
                    JsonUtils.toJson(loginData)
            );
        }
    }

    public final void saveUserToken(String token) {
        if (null != token) {
            INSTANCE.getMineSpUtil().putString("PARAMS_USER_TOKEN_KEY", token);
        }
    }
}
