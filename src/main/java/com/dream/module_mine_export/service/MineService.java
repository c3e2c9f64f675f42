/*
 * Declares one service contract for the signed-in user: reading login state, uid, token, profile
 * and configuration data; fetching profile data over HTTP inside a caller-supplied coroutine scope
 * with success and completion callbacks; clearing the login cache; and opening the login or
 * profile screens. Extending ARouter's IProvider lets an implementation be looked up as an ARouter
 * service.
 */
package com.dream.module_mine_export.service;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dream.module_mine_export.data.DeviceConfigData;
import com.dream.module_mine_export.data.LoginData;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.data.UserInfoData;

public interface MineService extends IProvider {

    /**
     * 用户是否登录
     */
    boolean isLogin();

    /**
     * 获取当前登录用户Id
     */
    Long getCurrentUid();


    /**
     * 获取当前个人数据
     */
    UserInfoData getUserInfoData();


    /**
     * 获取当前个人数据
     */
    void getUserInfoDataFromHttp(CoroutineScope mScope, Long uid, Function1 onSuccess, Function1 onComplete);

    /**
     * 清空缓存基本数据
     */
    void clearLoginCache(Context context);


    /**
     * 是否是Vip
     */
    boolean isVip();

    /**
     * 获取设备数据
     */
    DeviceConfigData getDeviceConfigData();


    /**
     * 获取SystemConfigData
     */
    SystemConfigData getSystemConfigData();


    /**
     * 登录
     */
    void launchLoginPage(Context context);

    /**
     * 获取服务端返回的Token
     */
    String getToken();

    /**
     * 获取服务端返回的数据 LoginData
     */
    LoginData getLoginData();

    /**
     * 拉起个人详情
     */
    void openUserProfile(final Context context, final String uid, final String source);


    /**
     * 获取手机号是否绑定
     */
    boolean isPhoneBound();

    /**
     * 获取微信是否绑定
     */
    boolean isWechatBound();

    /**
     * Holds a static helper that takes the service as its first argument and fills in defaults
     * before delegating to it.
     */
    abstract class DefaultImpls {

        /**
         * 带默认参数调用 getUserInfoDataFromHttp，mask 标记使用默认值的参数
         */
        public static void getUserInfoDataFromHttp$default(MineService service, CoroutineScope mScope, Long uid, Function1 onSuccess, Function1 onComplete, int mask, Object superMarker) {
            // A non-null superMarker throws before anything is delegated, so callers must pass
            // null.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserInfoDataFromHttp");
            }
            // mScope is never defaulted; bit 2 sets uid to 0, bit 4 nulls onSuccess and bit 8
            // nulls onComplete. For example, mask 10 sends uid 0 and a null onComplete while
            // keeping onSuccess.
            service.getUserInfoDataFromHttp(mScope, (mask & 2) != 0 ? Long.valueOf(0L) : uid, (mask & 4) != 0 ? null : onSuccess, (mask & 8) != 0 ? null : onComplete);
        }
    }

}
