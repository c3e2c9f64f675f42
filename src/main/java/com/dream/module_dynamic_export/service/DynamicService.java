package com.dream.module_dynamic_export.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 动态业务接口
 */
public interface DynamicService extends IProvider {

}
