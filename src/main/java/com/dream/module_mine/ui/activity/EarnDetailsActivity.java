/*
 * Shows an earnings-details screen as a three-page ViewPager2: two IncomeTabs pages created with
 * indices 0 and 1, then an ExchangeRecordPage. Tapping a header row only moves the pager; the
 * page-change callback then records the position in currentTab and restyles the headers, so swipes
 * and taps share one highlighting path. The page order built in setupPager must match the indices
 * 0, 1 and 2 used by the click handlers and the callback, or a header would open the wrong page.
 */
package com.dream.module_mine.ui.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.dream.base_core.R;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.base_core.base.BaseActivity;
import com.dream.module_mine.databinding.MineActivityEarnDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExchangeRecordPage;
import unnamed.ExchangeViewModel;
import unnamed.ColorResolverKt;
import unnamed.IncomeTabs;
import unnamed.ExchangePagerAdapter;

@Route(path = "/mine/earnDetail")
public final class EarnDetailsActivity extends BaseActivity<MineActivityEarnDetailsBinding, ExchangeViewModel> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Position last reported by onPageSelected; with the three pages built here it ranges from 0
     * to 2.
     */
    public int currentTab;

    /**
     * Each click handler maps a header to a fixed page index: diamond 0, gold 1, exchange record
     * 2.
     */
    public static final void onDiamondTabClick(EarnDetailsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().vp.setCurrentItem(0);
    }

    public static final void onGoldTabClick(EarnDetailsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().vp.setCurrentItem(1);
    }

    public static final void onExchangeTabClick(EarnDetailsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().vp.setCurrentItem(2);
    }

    private final void setupPager() {
        ViewPager2 vp = getBinding().vp;
        List pages = new ArrayList();
        IncomeTabs.Factory factory = IncomeTabs.Factory;
        // Adding order defines the page indices; inserting a page here would shift the ones the
        // headers and callback rely on.
        pages.add(factory.create(0));
        pages.add(factory.create(1));
        pages.add(ExchangeRecordPage.Companion.create());
        vp.setAdapter(new ExchangePagerAdapter(this, pages));
        // A position outside 0 to 2 would be stored in currentTab but leave every header style
        // unchanged.
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                if (position == 0) {
                    selectDiamondTab();
                } else if (position == 1) {
                    selectGoldTab();
                } else if (position == 2) {
                    selectExchangeTab();
                }
            }
        });
        // Starts on the diamond page.
        vp.setCurrentItem(0);
    }

    /**
     * Each select method shows the chosen header bold in base_white with its indicator visible,
     * and the other two in the default typeface and base_color_706f76 with their indicators
     * INVISIBLE, which keeps their space in the layout, unlike GONE.
     */
    public final void selectDiamondTab() {
        getBinding().tvDiamond.setTypeface(Typeface.DEFAULT_BOLD);
        getBinding().tvDiamond.setTextColor(ColorResolverKt.getColor(R.color.base_white));
        getBinding().ivDiamond.setVisibility(View.VISIBLE);
        getBinding().tvGold.setTypeface(Typeface.DEFAULT);
        getBinding().tvGold.setTextColor(ColorResolverKt.getColor(R.color.base_color_706f76));
        getBinding().ivGold.setVisibility(View.INVISIBLE);
        getBinding().tvExchangeRecord.setTypeface(Typeface.DEFAULT);
        getBinding().tvExchangeRecord.setTextColor(ColorResolverKt.getColor(R.color.base_color_706f76));
        getBinding().ivExchangeRecord.setVisibility(View.INVISIBLE);
    }

    /**
     * Same pattern as selectDiamondTab, with the gold header highlighted.
     */
    public final void selectGoldTab() {
        getBinding().tvDiamond.setTypeface(Typeface.DEFAULT);
        getBinding().tvDiamond.setTextColor(ColorResolverKt.getColor(R.color.base_color_706f76));
        getBinding().ivDiamond.setVisibility(View.INVISIBLE);
        getBinding().tvGold.setTypeface(Typeface.DEFAULT_BOLD);
        getBinding().tvGold.setTextColor(ColorResolverKt.getColor(R.color.base_white));
        getBinding().ivGold.setVisibility(View.VISIBLE);
        getBinding().tvExchangeRecord.setTypeface(Typeface.DEFAULT);
        getBinding().tvExchangeRecord.setTextColor(ColorResolverKt.getColor(R.color.base_color_706f76));
        getBinding().ivExchangeRecord.setVisibility(View.INVISIBLE);
    }

    /**
     * Same pattern, with the exchange-record header highlighted.
     */
    public final void selectExchangeTab() {
        getBinding().tvDiamond.setTypeface(Typeface.DEFAULT);
        getBinding().tvDiamond.setTextColor(ColorResolverKt.getColor(R.color.base_color_706f76));
        getBinding().ivDiamond.setVisibility(View.INVISIBLE);
        getBinding().tvGold.setTypeface(Typeface.DEFAULT);
        getBinding().tvGold.setTextColor(ColorResolverKt.getColor(R.color.base_color_706f76));
        getBinding().ivGold.setVisibility(View.INVISIBLE);
        getBinding().tvExchangeRecord.setTypeface(Typeface.DEFAULT_BOLD);
        getBinding().tvExchangeRecord.setTextColor(ColorResolverKt.getColor(R.color.base_white));
        getBinding().ivExchangeRecord.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        setToolbarTitle("明细");
        // The pager, and its callback that styles the headers, are set up here, not in
        // initListener.
        setupPager();
    }

    @Override
    public void initListener() {
        // Row clicks only change the pager page; the header styling follows through
        // onPageSelected.
        getBinding().llDiamond.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EarnDetailsActivity.onDiamondTabClick(EarnDetailsActivity.this, view);
            }
        });
        getBinding().llGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EarnDetailsActivity.onGoldTabClick(EarnDetailsActivity.this, view);
            }
        });
        getBinding().llExchangeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EarnDetailsActivity.onExchangeTabClick(EarnDetailsActivity.this, view);
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
