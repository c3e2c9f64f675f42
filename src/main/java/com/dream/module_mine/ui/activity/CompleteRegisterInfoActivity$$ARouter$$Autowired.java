/*
 * Injects route parameters into CompleteRegisterInfoActivity: the "PARAMS_INVITE_CODE" string
 * extra becomes its inviteCode field.
 */
package com.dream.module_mine.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CompleteRegisterInfoActivity$$ARouter$$Autowired implements ISyringe {

    // declare services.
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        CompleteRegisterInfoActivity substitute = (CompleteRegisterInfoActivity)target;
        
        // With no extras bundle, or no such key in it, inviteCode keeps its current value, the
        // empty string it starts with.
        substitute.inviteCode = substitute.getIntent().getExtras() == null ? substitute.inviteCode : substitute.getIntent().getExtras().getString("PARAMS_INVITE_CODE", substitute.inviteCode);
    }
}
