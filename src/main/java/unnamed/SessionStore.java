/*
 * Persists session and configuration objects in SharedPreferences through SPUtils, as Gson JSON or
 * plain values. User data (uid, token, user info, login data) goes to the MineSpUtil store,
 * obtained lazily through MineSpUtilProvider. Device and system configuration goes to the
 * ShellSpUtil store. The object getters return null for a missing, empty or unparseable entry, and
 * every saver ignores null, so saving null never erases a stored value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import com.dream.module_mine_export.data.DeviceConfigData;
import com.dream.module_mine_export.data.LoginData;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.data.UserInfoData;

public final class SessionStore {

    public static final SessionStore INSTANCE = new SessionStore();

    /**
     * Kotlin's default lazy mode synchronizes the first initialisation, then caches the MineSpUtil
     * SPUtils for every later getMineSpUtil call.
     */
    public static final Lazy mineSpUtil$delegate = LazyKt.lazy(MineSpUtilProvider.INSTANCE);


    /**
     * Clears only the MineSpUtil store; device and system configuration in ShellSpUtil survive.
     */
    public final void clear() {
        getMineSpUtil().clear();
    }

    public final DeviceConfigData getDeviceConfig() {
        String json = SPUtils.getInstance("ShellSpUtil").getString("PARAMS_DEVICE_CONFIG_KEY");
        // SPUtils reads a missing key as an empty string, which this check treats the same as no
        // data.
        if (null != json && json.length() != 0) {
            try {
                return GsonUtils.fromJson(json, DeviceConfigData.class);
            } catch (Exception e) {
                // Malformed JSON is printed and reported as null instead of being thrown to the
                // caller.
                e.printStackTrace();
            }
        }
        return null;
    }

    public final SPUtils getMineSpUtil() {
        return (SPUtils) mineSpUtil$delegate.getValue();
    }

    public final SystemConfigData getSystemConfig() {
        String json = SPUtils.getInstance("ShellSpUtil").getString("PARAMS_SYSTEM_CONFIG_KEY");
        if (null != json && json.length() != 0) {
            try {
                return GsonUtils.fromJson(json, SystemConfigData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final long getUid() {
        // Returns SPUtils' default of -1 when no uid has been saved.
        return getMineSpUtil().getLong("PARAMS_UID_KEY");
    }

    public final UserInfoData getUserInfo() {
        String json = getMineSpUtil().getString("PARAMS_USER_INFO_KEY");
        if (null != json && json.length() != 0) {
            try {
                return GsonUtils.fromJson(json, UserInfoData.class);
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
                return GsonUtils.fromJson(json, LoginData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final String getToken() {
        // Unlike the other string reads, this passes null as the default, so a missing token
        // returns null instead of an empty string.
        return getMineSpUtil().getString("PARAMS_USER_TOKEN_KEY", null);
    }

    public final void saveDeviceConfig(DeviceConfigData config) {
        if (null != config) {
            SPUtils.getInstance("ShellSpUtil").put(
                    "PARAMS_DEVICE_CONFIG_KEY",
                    GsonUtils.toJson(config)
            );
        }
    }

    public final void saveSystemConfig(SystemConfigData systemConfig) {
        if (null != systemConfig) {
            SPUtils.getInstance("ShellSpUtil").put(
                    "PARAMS_SYSTEM_CONFIG_KEY",
                    GsonUtils.toJson(systemConfig)
            );
        }
    }

    public final void saveUid(Long uid) {
        if (null != uid) {
            // Unboxing happens only after the null check, so a null uid leaves the stored value
            // untouched.
            long value = uid;
            INSTANCE.getMineSpUtil().put("PARAMS_UID_KEY", value);
        }
    }

    public final void saveUserInfo(UserInfoData data) {
        if (null != data) {
            INSTANCE.getMineSpUtil().put(
                    "PARAMS_USER_INFO_KEY",
                    GsonUtils.toJson(data)
            );
        }
    }

    public final void saveLoginData(LoginData loginData) {
        if (null != loginData) {
            INSTANCE.getMineSpUtil().put(
                    "PARAMS_LOGIN_DATA_KEY",
                    GsonUtils.toJson(loginData)
            );
        }
    }

    public final void saveToken(String token) {
        if (null != token) {
            INSTANCE.getMineSpUtil().put("PARAMS_USER_TOKEN_KEY", token);
        }
    }
}
