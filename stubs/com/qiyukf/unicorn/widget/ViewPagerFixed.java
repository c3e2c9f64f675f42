// Stand-in for NetEase Qiyu (Unicorn) customer service's ViewPagerFixed (the Qiyu SDK is not served).
package com.qiyukf.unicorn.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The emoji pages' pager. */
public class ViewPagerFixed extends ViewPager {
    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
