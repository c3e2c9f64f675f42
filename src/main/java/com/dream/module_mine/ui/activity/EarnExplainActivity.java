/*
 * Screen whose only code sets the toolbar title on init, using the earn-explain binding and the
 * exchange view model.
 */
package com.dream.module_mine.ui.activity;

import com.dream.base_core.base.BaseActivity;
import com.dream.module_mine.databinding.MineActivityEarnExplainBinding;

import unnamed.ExchangeViewModel;

public final class EarnExplainActivity extends BaseActivity<MineActivityEarnExplainBinding, ExchangeViewModel> {
    @Override
    public void initView() {
        setToolbarTitle("收益说明");
    }
}
