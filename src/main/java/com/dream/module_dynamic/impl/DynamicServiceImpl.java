/*
 * Registers the DynamicService implementation with ARouter at path /dynamic/dynamicService; init
 * takes a Context and performs no setup.
 */
package com.dream.module_dynamic.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.module_dynamic_export.service.DynamicService;

/**
 * 说明：动态服务实现类
 */
@Route(path = "/dynamic/dynamicService")
public final class DynamicServiceImpl implements DynamicService {


    @Override
    public void init(Context context) {

    }
}
