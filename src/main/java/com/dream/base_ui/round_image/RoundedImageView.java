package com.dream.base_ui.round_image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.dream.base_ui.R;

/** An image view clipped to rounded corners (ui_riv_radius, 8dp by default). */
public class RoundedImageView extends AppCompatImageView {
    private float radius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float fallback = 8 * getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UIRoundedImageView);
        try {
            radius = array.getDimension(R.styleable.UIRoundedImageView_ui_riv_radius, fallback);
        } finally {
            array.recycle();
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
