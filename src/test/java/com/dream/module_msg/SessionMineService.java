package com.dream.module_msg;

import android.content.Context;

import com.dream.module_mine_export.data.DeviceConfigData;
import com.dream.module_mine_export.data.LoginData;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.module_mine_export.service.MineService;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import unnamed.UserManager;

/** Test fixture (see MsgTest.MineServiceFixture): the stored session's token, nothing else. */
public final class SessionMineService implements MineService {
    @Override
    public void init(Context context) {
    }

    @Override
    public String getToken() {
        return UserManager.INSTANCE.getToken();
    }

    private static UnsupportedOperationException notHere() {
        return new UnsupportedOperationException("not used by the message tests");
    }

    @Override
    public boolean isLogin() {
        throw notHere();
    }

    @Override
    public Long getCurrentUid() {
        throw notHere();
    }

    @Override
    public UserInfoData getUserInfoData() {
        throw notHere();
    }

    @Override
    public void getUserInfoDataFromHttp(CoroutineScope mScope, Long uid, Function1 onSuccess, Function1 onComplete) {
        throw notHere();
    }

    @Override
    public void clearLoginCache(Context context) {
        throw notHere();
    }

    @Override
    public boolean isVip() {
        throw notHere();
    }

    @Override
    public DeviceConfigData getDeviceConfigData() {
        throw notHere();
    }

    @Override
    public SystemConfigData getSystemConfigData() {
        throw notHere();
    }

    @Override
    public void launchLoginPage(Context context) {
        throw notHere();
    }

    @Override
    public LoginData getLoginData() {
        throw notHere();
    }

    @Override
    public void openUserProfile(Context context, String uid, String source) {
        throw notHere();
    }

    @Override
    public boolean isPhoneBound() {
        throw notHere();
    }

    @Override
    public boolean isWechatBound() {
        throw notHere();
    }
}
