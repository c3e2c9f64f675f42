/*
 * Turns AMap TextOptions into MarkerOptions whose icon is a bitmap of the text, so the text can be
 * shown as a marker. toMarkerOptions copies position, visibility, z-index and rotation, renders
 * the icon through createTextMarkerIcon, and turns the X and Y alignment into anchor fractions
 * with getAnchorFraction. One static Paint and one static Rect are shared across calls and
 * reconfigured on each render.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TextOptions;

public abstract class TextMarkerUtils {
    public static Paint paint = new Paint();
    public static Rect textBounds = new Rect();

    /**
     * Returns the anchor as a fraction of the icon's size. On the horizontal axis (z true), 1
     * gives 0, 2 gives 1 and anything else 0.5. On the vertical axis, 8 gives 0, 16 gives 1 and
     * anything else 0.5.
     */
    public static float getAnchorFraction(int i, boolean z) {
        float f = 0.0f;
        if (z) {
            if (i != 1) {
                if (i == 2) {
                    f = 1.0f;
                } else {
                    f = 0.5f;
                }
            }
            return f;
        } else if (i != 8) {
            if (i == 16) {
                return 1.0f;
            }
            return 0.5f;
        }
        return f;
    }

    public static MarkerOptions toMarkerOptions(TextOptions textOptions) {
        // A null TextOptions gives null, as it does in createTextMarkerIcon.
        if (textOptions == null) {
            return null;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(textOptions.getPosition());
        markerOptions.visible(textOptions.isVisible());
        markerOptions.zIndex(textOptions.getZIndex());
        markerOptions.rotateAngle(textOptions.getRotate());
        markerOptions.icon(createTextMarkerIcon(textOptions));
        markerOptions.anchor(getAnchorFraction(textOptions.getAlignX(), true), getAnchorFraction(textOptions.getAlignY(), false));
        return markerOptions;
    }

    public static BitmapDescriptor createTextMarkerIcon(TextOptions textOptions) {
        if (textOptions == null) {
            return null;
        }
        paint.setTypeface(textOptions.getTypeface());
        paint.setSubpixelText(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5.0f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextSize(textOptions.getFontSize());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textOptions.getFontColor());
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The bitmap height runs from ascent (negative) to descent, and i2 is a baseline that
        // centres the glyphs vertically. With ascent -20, descent 5, top -22 and bottom 6, the
        // height is 25 and the baseline (25 - 6 + 22) / 2 = 20.
        int i = (int) (fontMetrics.descent - fontMetrics.ascent);
        int i2 = (int) (((i - fontMetrics.bottom) - fontMetrics.top) / 2.0f);
        if (textOptions.getText() != null) {
            paint.getTextBounds(textOptions.getText(), 0, textOptions.getText().length(), textBounds);
        }
        // The six extra pixels give three pixels of padding on each side. Drawing at centerX() + 3
        // with centre alignment matches that offset.
        Bitmap createBitmap = Bitmap.createBitmap(textBounds.width() + 6, i, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // The background is filled before the text so the text is drawn on top of it.
        canvas.drawColor(textOptions.getBackgroundColor());
        if (textOptions.getText() != null) {
            canvas.drawText(textOptions.getText(), textBounds.centerX() + 3, i2, paint);
        }
        return BitmapDescriptorFactory.fromBitmap(createBitmap);
    }
}
