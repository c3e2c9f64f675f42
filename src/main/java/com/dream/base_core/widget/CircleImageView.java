/*
 * Draws the view's drawable as a circle centred in the padded area. The constructor reads the four
 * styled attributes, and each setter stores a value and redraws. onDraw paints three layers in
 * order: the fill, then the image through a BitmapShader, then the border ring. bitmapOf turns a
 * drawable that is not a BitmapDrawable into a bitmap and keeps it for reuse while the view shows
 * that same drawable.
 */
package com.dream.base_core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dream.base_core.R;

/**
 * An image cropped to a circle (centre-crop), with an optional border ({@code civ_border_width},
 * {@code civ_border_color}, drawn over the image's edge when {@code civ_border_overlay}) and a colour
 * behind transparent parts ({@code civ_fill_color}).
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * setScale in onDraw replaces the whole matrix, so the previous frame's translation never
     * builds up.
     */
    private final Matrix shaderMatrix = new Matrix();
    private int borderWidth;
    private int borderColor = Color.BLACK;
    private boolean borderOverlay;
    private int fillColor = Color.TRANSPARENT;
    /**
     * shaderSource and bitmap form a cache: the drawable last rendered and its bitmap, reused only
     * while getDrawable() returns that very object.
     */
    private Drawable shaderSource;
    private Bitmap bitmap;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        fillColor = a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT);
        // The TypedArray must be recycled once the four values have been read.
        a.recycle();
        // A stroke style makes drawCircle paint a ring; its colour and width are set on each draw.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // For a 100x80 view with no padding, outer is 40; with borderWidth 4 the image radius is
        // 36, or 40 under overlay, where the ring covers the image edge.
        float outer = Math.min(w, h) / 2f;
        float imageRadius = borderOverlay ? outer : outer - borderWidth;

        if (fillColor != Color.TRANSPARENT) {
            fillPaint.setColor(fillColor);
            canvas.drawCircle(cx, cy, imageRadius, fillPaint);
        }
        Bitmap source = bitmapOf(getDrawable());
        if (source != null) {
            // The larger ratio makes the bitmap cover the circle's square (centre-crop): for
            // radius 36 (72px) and a 144x96 bitmap, the ratios are 0.5 and 0.75, so 0.75 gives
            // 108x72, shifted 54 and 36 left and up of the centre.
            float scale = Math.max(2 * imageRadius / source.getWidth(), 2 * imageRadius / source.getHeight());
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(cx - source.getWidth() * scale / 2f, cy - source.getHeight() * scale / 2f);
            // CLAMP repeats the edge pixels if the bitmap falls short, and a new shader each draw
            // picks up a changed bitmap.
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, imageRadius, bitmapPaint);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so radius outer - width/2 keeps the ring inside the
            // outer edge: with outer 40 and width 4, radius 38 covers 36 to 40.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }

    private Bitmap bitmapOf(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is used directly, without the cache.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable == shaderSource && bitmap != null) {
            return bitmap;
        }
        // A drawable with no intrinsic size falls back to the view size, at least 1, because
        // createBitmap rejects a zero dimension.
        int bw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
        int bh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(getHeight(), 1);
        bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        drawable.setBounds(0, 0, bw, bh);
        drawable.draw(c);
        // Recording the drawable lets the next draw skip rendering; a different drawable replaces
        // both fields.
        shaderSource = drawable;
        return bitmap;
    }
}
