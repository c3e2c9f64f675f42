/*
 * ConstraintLayout that hands itself to MeasureHelper once constructed and lets MeasureHelper
 * rewrite the height measure spec on every measure pass, passing width through unchanged. The one-
 * and two-argument constructors route through the mask constructor so that omitted arguments take
 * the defaults of null attributes and style 0.
 */
package com.dream.module_home.ui.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.MeasureHelper;

public final class CustomConstraintLayout extends ConstraintLayout {
    public CustomConstraintLayout(Context context) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr take their defaults; the next
        // constructor's mask 4 defaults only defStyleAttr.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MeasureHelper.setup(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec passes through MeasureHelper; width reaches ConstraintLayout as
        // given.
        super.onMeasure(widthMeasureSpec, MeasureHelper.adjustHeightMeasureSpec(this, heightMeasureSpec));
    }

    // Each bit set in mask replaces the matching argument with its default value
    public CustomConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
