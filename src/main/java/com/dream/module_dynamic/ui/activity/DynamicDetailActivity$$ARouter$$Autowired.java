/*
 * Copies the KEY_PARAMS_MOMENTS_ID route extra into DynamicDetailActivity.momentsId when inject is
 * called with that activity.
 */
package com.dream.module_dynamic.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Injects route extras into DynamicDetailActivity.
 */
public class DynamicDetailActivity$$ARouter$$Autowired implements ISyringe {

    // declare services.
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);

        // A target of another class fails this cast with ClassCastException. The extras come from
        // the activity's current intent, so inject must run before momentsId is read.
        DynamicDetailActivity substitute = (DynamicDetailActivity)target;
        // A missing extra keeps the field's current value, "".
        substitute.momentsId = substitute.getIntent().getExtras() == null ? substitute.momentsId : substitute.getIntent().getExtras().getString("KEY_PARAMS_MOMENTS_ID", substitute.momentsId);
    }
}
