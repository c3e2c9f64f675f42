/*
 * Paints soft shadows by drawing edge strips with a linear gradient and corners with a radial
 * gradient, each fading between darkColor and lightColor. setColors derives three alpha levels
 * from one base color, and each draw call takes a transform matrix plus bounds in the shape's
 * local space. The gradient color and position arrays are static and rewritten on every draw, so
 * all instances share them and draws must not overlap across threads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {
    /**
     * Scratch array shared by all instances, filled immediately before each linear gradient is
     * built.
     */
    public static final int[] linearColors = new int[3];
    public static final float[] linearPositions = new float[]{0.0F, 0.5F, 1.0F};
    public static final int[] radialColors = new int[4];
    /**
     * Only indices 1 and 2 are rewritten for each corner; indices 0 and 3 stay at 0 and 1.
     */
    public static final float[] radialPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    public int darkColor;
    public int midColor;
    public int lightColor;
    /**
     * Reusable wedge path for non-inverted corners, rewound on each call.
     */
    public final Path arcPath = new Path();
    public final Paint clipPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint radialPaint;
    public final Paint linearPaint;

    public ShadowDrawer() {
        // -16777216 is opaque black in ARGB (0xFF000000).
        this(-16777216);
    }

    /**
     * A negative sweepAngle marks an inverted corner: the gradient runs light to dark outward and
     * nothing is clipped. Otherwise, the wedge of bounds is clipped out and bounds grows by
     * cornersRadiusPx on every side, so the shadow ring lies outside the original arc. bounds is
     * modified in place.
     */
    public void drawCornerShadow(Canvas canvas, Matrix transform, RectF bounds, int cornersRadiusPx, float startAngle, float sweepAngle) {
        boolean isInvertedCorner = sweepAngle < 0.0F;

        Path shadowPath = arcPath;
        if (isInvertedCorner) {
            radialColors[0] = 0;
            radialColors[1] = lightColor;
            radialColors[2] = midColor;
            radialColors[3] = darkColor;
        } else {
            shadowPath.rewind();
            shadowPath.moveTo(bounds.centerX(), bounds.centerY());
            shadowPath.arcTo(bounds, startAngle, sweepAngle);
            shadowPath.close();

            float radiusOffset = -cornersRadiusPx;
            bounds.inset(radiusOffset, radiusOffset);
            radialColors[0] = 0;
            radialColors[1] = darkColor;
            radialColors[2] = midColor;
            radialColors[3] = lightColor;
        }

        float radius = bounds.width() / 2.0F;
        // Zero-width bounds would divide by zero in the stop positions below, so nothing is drawn.
        if (radius <= 0.0F) {
            return;
        }

        // The gradient starts cornersRadiusPx inside the outer radius, with midColor halfway to
        // the rim. For example, radius 20 and cornersRadiusPx 10 give stops 0, 0.5, 0.75, 1.
        float stop1 = 1.0F - (cornersRadiusPx / radius);
        radialPositions[1] = stop1;

        float stop2 = stop1 + ((1.0F - stop1) / 2.0F);
        radialPositions[2] = stop2;

        RadialGradient radialGradient = new RadialGradient(
                bounds.centerX(),
                bounds.centerY(),
                radius,
                radialColors,
                radialPositions,
                Shader.TileMode.CLAMP
        );

        radialPaint.setShader(radialGradient);

        canvas.save();
        canvas.concat(transform);
        // The radial gradient is circular, so non-square bounds are handled by scaling Y; for
        // example, bounds 40 wide by 20 high scale by 0.5.
        float scaleY = bounds.height() / bounds.width();
        canvas.scale(1.0F, scaleY);

        if (!isInvertedCorner) {
            // Clips away the wedge over the shape's own corner so the shadow is not painted
            // beneath it.
            canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(shadowPath, clipPaint);
        }

        canvas.drawArc(bounds, startAngle, sweepAngle, true, radialPaint);
        canvas.restore();
    }

    /**
     * Adds cornersRadiusPx to the bottom, then shifts up by the same amount, so the strip keeps
     * its bottom edge and gains that much height above. The gradient runs top to bottom from light
     * through mid to dark. bounds is modified in place.
     */
    public void drawEdgeShadow(Canvas canvas, Matrix transform, RectF bounds, int cornersRadiusPx) {
        bounds.bottom += cornersRadiusPx;
        bounds.offset(0.0F, -cornersRadiusPx);

        linearColors[0] = lightColor;
        linearColors[1] = midColor;
        linearColors[2] = darkColor;

        LinearGradient linearGradient = new LinearGradient(
                bounds.left,
                bounds.top,
                bounds.left,
                bounds.bottom,
                linearColors,
                linearPositions,
                Shader.TileMode.CLAMP
        );

        linearPaint.setShader(linearGradient);

        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(bounds, linearPaint);
        canvas.restore();
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    /**
     * Keeps the RGB of startColor and sets alpha to 68, 20 and 0 out of 255 for the dark, mid and
     * light stops; fillPaint takes the dark level.
     */
    public void setColors(int startColor) {
        darkColor = ColorUtils.setAlphaComponent(startColor, 68);
        midColor = ColorUtils.setAlphaComponent(startColor, 20);
        lightColor = ColorUtils.setAlphaComponent(startColor, 0);
        fillPaint.setColor(darkColor);
    }

    /**
     * Paint flag 4 is Paint.DITHER_FLAG, and linearPaint is created as a copy of radialPaint's
     * settings, so both gradient paints fill with dithering.
     */
    public ShadowDrawer(int startColor) {
        setColors(startColor);
        clipPaint.setColor(0);
        radialPaint = new Paint(4);
        radialPaint.setStyle(Paint.Style.FILL);
        linearPaint = new Paint(radialPaint);
    }
}
