/*
 * Exposes the mine module to other modules through the MineService interface, registered with
 * ARouter at /mine/mineService so callers can look it up by path. It holds no state of its own.
 * The methods forward to the singletons SessionStore, UserManager, AuthFlow and PrivacyHelper and
 * hand back their results. The only additions are null checks on parameters and the phone test in
 * isPhoneBound.
 */
package com.dream.module_mine.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.module_mine_export.data.DeviceConfigData;
import com.dream.module_mine_export.data.LoginData;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.module_mine_export.service.MineService;

import unnamed.AuthFlow;
import unnamed.PrivacyHelper;
import unnamed.SessionStore;
import unnamed.UserManager;

@Route(path = "/mine/mineService")
public final class MineServiceImpl implements MineService {
    /**
     * @return 获取系统配置
     */
    @Override
    public SystemConfigData getSystemConfigData() {
        return SessionStore.INSTANCE.getSystemConfig();
    }

    @Override
    public void launchLoginPage(Context context) {
        // Throws at once if a Java caller passes a null context, before any login flow starts.
        Intrinsics.checkNotNullParameter(context, "context");
        AuthFlow.INSTANCE.preLogin(context, "");

    }

    /**
     * @function 获取登录信息
     */
    @Override
    public LoginData getLoginData() {
        return UserManager.INSTANCE.getLoginData();
    }

    /**
     * @function 是否已登录
     * The answer is real-person verification (is_real), the gate of exchange and withdrawal.
     */
    @Override
    public boolean isLogin() {
        return UserManager.INSTANCE.isRealCardValid();
    }

    @Override
    public Long getCurrentUid() {
        return UserManager.INSTANCE.getCurrentUid();
    }

    @Override
    public DeviceConfigData getDeviceConfigData() {
        return SessionStore.INSTANCE.getDeviceConfig();
    }

    @Override
    public void getUserInfoDataFromHttp(CoroutineScope uploadScope, Long uid, Function1 onSuccess, Function1 onError) {
        // Passes the caller's scope, uid and both callbacks to UserManager.fetchUserInfo
        // unchanged; since this method returns nothing, any result can only reach the caller
        // through onSuccess or onError.
        UserManager.INSTANCE.fetchUserInfo(uploadScope, uid, onSuccess, onError);
    }

    /**
     * @function 清除登录信息和缓存数据
     */
    @Override
    public void clearLoginCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the context is given: the mask 2 marks the second argument, passed here as null, so
        // Kotlin substitutes that parameter's declared default value.
        AuthFlow.resetAndPreLogin$default(AuthFlow.INSTANCE, context, null, 2, null);

    }

    @Override
    public boolean isVip() {
        return UserManager.INSTANCE.isVipMember();
    }

    /**
     * @function 获取用户信息
     */
    @Override
    public UserInfoData getUserInfoData() {
        return UserManager.INSTANCE.getUserInfo();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public String getToken() {
        return UserManager.INSTANCE.getToken();
    }

    @Override
    public void openUserProfile(Context context, String sourceUrl, String sourceTitle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        Intrinsics.checkNotNullParameter(sourceTitle, "sourceTitle");
        // Opens sourceUrl through PrivacyHelper with its flag set to true, after rejecting null
        // for each of the three parameters.
        PrivacyHelper.INSTANCE.openPage(sourceUrl, true);

    }

    /** The answer is whether the user is a man, who pays for chat unlocks. */
    @Override
    public boolean isWechatBound() {
        return UserManager.INSTANCE.isMale();
    }

    @Override
    public boolean isPhoneBound() {
        UserInfoData info = UserManager.INSTANCE.getUserInfo();
        // Yields false when no user info is cached or when its phone is an empty string; any
        // non-empty phone yields true.
        return info != null && !info.getPhone().isEmpty();
    }
}
