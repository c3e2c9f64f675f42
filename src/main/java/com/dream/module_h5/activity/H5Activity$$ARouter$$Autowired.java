/*
 * Copies the load_web_url and has_title route extras into H5Activity's webUrl and showTitle when
 * inject is called with that activity.
 */
package com.dream.module_h5.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Injects route extras into H5Activity.
 */
public class H5Activity$$ARouter$$Autowired implements ISyringe {

    // declare services.
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);

        // A target of another class fails this cast with ClassCastException.
        H5Activity substitute = (H5Activity)target;
        // A missing extra keeps the field's current value ("" and true).
        substitute.webUrl = substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("load_web_url", substitute.webUrl);
        // No null check is needed here, because Intent.getBooleanExtra returns the default when
        // the intent has no extras or the key is absent.
        substitute.showTitle = substitute.getIntent().getBooleanExtra("has_title", substitute.showTitle);
    }
}
