/*
 * An EditText that paints a clear icon at its right edge while it holds text and erases the text
 * when a touch is released over that area. The constructors read the icon, scale and width
 * attributes. onSizeChanged records the view size and scales the bitmap once. onDraw and
 * onTouchEvent use the resulting size and margin fields. The text watcher and focus listener
 * toggle showClear and request a redraw.
 */
package com.dream.base_ui.clear_edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dream.base_ui.R;

@SuppressLint("AppCompatCustomView")
public final class ClearEditText extends EditText {

    public Bitmap bitmap;
    public Paint paint;
    public int viewWidth, viewHeight, scaledWidth, scaledHeight;
    /**
     * Set by both listeners; it gates both drawing and the tap-to-clear check.
     */
    public boolean showClear;
    /**
     * Fraction of the view height the icon fills when drawableWidth is 0; an unset or 0 value
     * becomes 0.5.
     */
    public float scaleSize;
    public float iconMargin;
    public float drawableWidth;
    /**
     * Scaling runs only once, so later size changes keep the first icon size and margin.
     */
    public boolean bitmapScaled;

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion companion = new Companion();

    public ClearEditText(final Context context) {
        super(context);
        initAttributes(null);
    }

    public ClearEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ClearEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * With null attrs, every value stays 0: the default drawable is used, scaleSize becomes 0.5
     * and the size is derived from the view height.
     */
    public void initAttributes(final AttributeSet attrs) {
        var icon = 0;
        if (attrs != null) {
            final var array = getContext().obtainStyledAttributes(attrs, R.styleable.UIClearEditText);
            try {
                icon = array.getResourceId(R.styleable.UIClearEditText_ui_clearIcon, 0);
                scaleSize = array.getFloat(R.styleable.UIClearEditText_ui_scaleSize, 0);
                drawableWidth = array.getDimension(R.styleable.UIClearEditText_ui_drawableWidth, 0);
            } finally {
                array.recycle();
            }
        }

        final var options = new BitmapFactory.Options();
        // Decodes at the resource's pixel size without density adjustment, so scaleBitmap works
        // from raw pixel dimensions.
        options.inScaled = false; // prevent bitmap density scaling

        bitmap = icon != 0 ? BitmapFactory.decodeResource(getResources(), icon, options) : BitmapFactory.decodeResource(getResources(), R.drawable.ui_ic_edit_clear, options);
        if (scaleSize == 0) {
            scaleSize = 0.5f;
        }

        paint = new Paint();

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Visibility here follows only whether there is text, whatever the focus state.
                showClear = !TextUtils.isEmpty(s);
                invalidate();
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

        setOnFocusChangeListener((view, hasFocus) -> {
            // Losing focus hides the icon, and gaining focus shows it only if text exists.
            showClear = hasFocus && !TextUtils.isEmpty(getText().toString());
            invalidate();
        });
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (showClear) {
            // Samples a square of side scaledWidth from the scaled bitmap's top-left corner.
            final Rect rect = new Rect(0, 0, scaledWidth, scaledWidth);
            // Example: a 300x100 view with scaleSize 0.5 gives margin 25 and size 50, so the icon
            // is drawn at x 225..275 and y 25..75.
            final RectF rectF = new RectF(viewWidth - scaledWidth - iconMargin,
                    iconMargin,
                    viewWidth - iconMargin,
                    viewHeight - iconMargin);
            canvas.drawBitmap(bitmap, rect, rectF, paint);
        }
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Must run after viewHeight is stored, because the margin and icon size derive from it.
        scaleBitmap();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && showClear) {
            // The hit box spans x from width minus height plus margin to width minus margin; for
            // 300x100 with margin 25 that is x 225..275 and y 25..75.
            if (event.getX() > getWidth() - getHeight() + iconMargin
                    && event.getX() < getWidth() - iconMargin && event.getY() > iconMargin
                    && event.getY() < getHeight() - iconMargin) {
                this.setText("");
            }
        }
        // The event still reaches EditText, so focus and cursor handling continue after clearing.
        return super.onTouchEvent(event);
    }

    // Scales the clear icon once to fit the view height
    public void scaleBitmap() {
        if (!bitmapScaled) {
            final var width = bitmap.getWidth();
            final var height = bitmap.getHeight();

            new StringBuilder().append("width height ").append(width).append(' ').append(height);

            if (drawableWidth == 0) {
                // Example: height 100 and scaleSize 0.5 give margin 25 and a 50-pixel square icon.
                iconMargin = viewHeight * (1 - scaleSize) / 2;
                scaledWidth = scaledHeight = (int) (viewHeight - 2 * iconMargin);
            } else {
                // Clamped so the margin is never negative; height 40 with drawableWidth 60 gives
                // size 40 and margin 0.
                if (drawableWidth > viewHeight) {
                    drawableWidth = viewHeight;
                }
                iconMargin = (viewHeight - drawableWidth) / 2;
                scaledWidth = (int) drawableWidth;
                scaledHeight = (int) drawableWidth;
            }

            // Per-axis factors; a 48-pixel icon scaled to 50 gives about 1.04.
            float scaleWidth = (float) scaledWidth / width;
            float scaleHeight = (float) scaledHeight / height;

            final var matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);

            // Filtering smooths the resized pixels; the scaled copy replaces the field.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            bitmapScaled = true;
        }
    }
}
