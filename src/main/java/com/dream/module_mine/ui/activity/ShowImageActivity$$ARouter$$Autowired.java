/*
 * ARouter injector that copies intent extras into the fields of a ShowImageActivity passed to
 * inject. Fields hold the launched values only after inject has run on that activity.
 */
package com.dream.module_mine.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.dream.module_mine_export.data.UserAlbumData;

import java.util.ArrayList;

public class ShowImageActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        ShowImageActivity substitute = (ShowImageActivity)target;
        // Primitive extras fall back to the field's current value, so a missing "position" leaves
        // it at its initial -1.
        substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
        // A missing serializable extra yields null, replacing the field's initial empty list with
        // null; the same holds for userAlbumList.
        substitute.picUrls = (ArrayList<String>) substitute.getIntent().getSerializableExtra("picUrls");
        substitute.moreOperate = substitute.getIntent().getBooleanExtra("moreOperate", substitute.moreOperate);
        substitute.otherUid = substitute.getIntent().getLongExtra("otherUid", substitute.otherUid);
        substitute.otherSex = substitute.getIntent().getIntExtra("otherSex", substitute.otherSex);
        // With no extras bundle, or no "otherAvatar" key, the avatar keeps its current value, the
        // empty string by default.
        substitute.otherAvatar = substitute.getIntent().getExtras() == null ? substitute.otherAvatar : substitute.getIntent().getExtras().getString("otherAvatar", substitute.otherAvatar);
        substitute.userAlbumList = (ArrayList<UserAlbumData>) substitute.getIntent().getSerializableExtra("userAlbumList");
    }
}
