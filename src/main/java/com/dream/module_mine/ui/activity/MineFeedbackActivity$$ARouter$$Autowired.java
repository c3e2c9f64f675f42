/*
 * Injects routing arguments into MineFeedbackActivity: inject casts the target and copies the Long
 * extra "KEY_OTHER_SIDE_UID" from the activity's launching intent into otherSideUid.
 */
package com.dream.module_mine.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MineFeedbackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        MineFeedbackActivity substitute = (MineFeedbackActivity) target;
        // When the extra is absent, the field's current value (0 by default) is kept.
        substitute.otherSideUid = substitute.getIntent().getLongExtra("KEY_OTHER_SIDE_UID", substitute.otherSideUid.longValue());
    }
}
