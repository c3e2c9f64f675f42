/*
 * Shows the user's own dynamics. initView sets the title, adds a toolbar icon whose click starts
 * publishing through ImagePreviewHelper, and loads a MyDynamicFragment into flFragmentContainer.
 */
package com.dream.module_mine.ui.activity;

import com.dream.module_mine.R;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.base_core.base.BaseActivity;
import com.dream.module_mine.databinding.MineActivityDynamicMyBinding;

import unnamed.ImagePreviewHelper;
import unnamed.ExchangeViewModel;
import unnamed.MyDynamicFragment;

@Route(path = "/mine/myDynamic")
public final class MyDynamicActivity extends BaseActivity<MineActivityDynamicMyBinding, ExchangeViewModel> {
    /**
     * Static handler used by the toolbar icon listener; it ignores the clicked view.
     */
    public static final void onPublishClicked(View view) {
        ImagePreviewHelper.INSTANCE.startPublish();
    }

    @Override
    public void initView() {
        setToolbarTitle("我的动态");
        setToolbarRightIcon(R.drawable.mine_ic_publish_dynamic, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyDynamicActivity.onPublishClicked(view);
            }
        });
        // A new fragment instance is created each time initView runs.
        loadRootFragment(R.id.flFragmentContainer, MyDynamicFragment.Companion.newInstance());
    }
}
