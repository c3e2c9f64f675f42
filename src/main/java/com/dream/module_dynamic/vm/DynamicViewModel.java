package com.dream.module_dynamic.vm;

import unnamed.ExchangeViewModel;

/**
 * 说明：动态vm
 */
public final class DynamicViewModel extends ExchangeViewModel {

    //获取个人动态列表
    public final void getPersonalDynamicList(){
    }

}
