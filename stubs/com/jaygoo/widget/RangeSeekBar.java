// Stand-in for jaygoo RangeSeekBar (library not served): a two-thumb range slider drawn on a Canvas.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Two thumbs over [min, max]; dragging one moves its value and tells the listener. */
public class RangeSeekBar extends View {
    /**
     * Draws a fixed-colour track, the selected span and two white thumbs sized from the view
     * height, and a touch drags the nearer thumb; unlike the library, this stub reads none of its
     * own XML attributes, such as mode, range or colours, and has no steps or tick marks.
     */
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint range = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f, max = 100f, left = 0f, right = 100f;
    private OnRangeChangedListener listener;
    private Boolean draggingLeft;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.parseColor("#3A3940"));
        range.setColor(Color.parseColor("#E9C482"));
        thumb.setColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        track.setStrokeWidth(4 * density);
        range.setStrokeWidth(4 * density);
        setMinimumHeight((int) (32 * density));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** The values the thumbs can take; the thumbs are clamped into it (the listener is not told). */
    public void setRange(float min, float max) {
        if (max <= min) return;
        this.min = min;
        this.max = max;
        left = clamp(left);
        right = clamp(right);
        invalidate();
    }

    /** Moves the thumbs (clamped, left <= right) and tells the listener. */
    public void setProgress(float leftValue, float rightValue) {
        left = clamp(Math.min(leftValue, rightValue));
        right = clamp(Math.max(leftValue, rightValue));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float radius() {
        return getHeight() / 4f;
    }

    private float xOf(float value) {
        float r = radius();
        return r + (getWidth() - 2 * r) * (value - min) / (max - min);
    }

    private float valueOf(float x) {
        float r = radius();
        float width = Math.max(1f, getWidth() - 2 * r);
        return clamp(min + (x - r) / width * (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, r = radius();
        canvas.drawLine(r, cy, getWidth() - r, cy, track);
        canvas.drawLine(xOf(left), cy, xOf(right), cy, range);
        canvas.drawCircle(xOf(left), cy, r, thumb);
        canvas.drawCircle(xOf(right), cy, r, thumb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(x - xOf(left)) <= Math.abs(x - xOf(right));
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft != null) moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null) {
                    moveTo(x);
                    boolean wasLeft = draggingLeft;
                    draggingLeft = null;
                    if (listener != null) listener.onStopTrackingTouch(this, wasLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float v = valueOf(x);
        if (draggingLeft) left = Math.min(v, right);
        else right = Math.max(v, left);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, true);
    }
}
