/*
 * Interpolates between two packed ARGB colours for Android animators: evaluate unboxes the Integer
 * endpoints and hands them to evaluateArgb, which blends alpha linearly and red, green and blue in
 * an approximate linear-light space using a 2.2 power curve. The class holds no state, so one
 * shared instance is offered through INSTANCE and getInstance.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {

    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // The casts throw ClassCastException if the animator supplies anything other than Integer
        // values.
        return evaluateArgb(fraction, (Integer) startValue, (Integer) endValue);
    }

    public Integer evaluateArgb(float fraction, Integer startValue, Integer endValue) {
        float startA = ((startValue >> 24) & 0xff) / 255f;
        float startR = ((startValue >> 16) & 0xff) / 255f;
        float startG = ((startValue >> 8) & 0xff) / 255f;
        float startB = (startValue & 0xff) / 255f;

        float endA = ((endValue >> 24) & 0xff) / 255f;
        float endR = ((endValue >> 16) & 0xff) / 255f;
        float endG = ((endValue >> 8) & 0xff) / 255f;
        float endB = (endValue & 0xff) / 255f;

        // we need to convert the color to linear space,
        // and back again when calculating the mid point.
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);
        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        // Example at fraction 0.5 from opaque black to opaque white: red is 0 to 1 in linear
        // space, the midpoint is 0.5, and 0.5 raised to 1/2.2 is about 0.73, so red rounds to 186
        // rather than the 128 a plain blend gives; alpha stays 255.
        float midR = (float) Math.pow(startR + ((endR - startR) * fraction), 1 / 2.2);
        float midG = (float) Math.pow(startG + ((endG - startG) * fraction), 1 / 2.2);
        float midB = (float) Math.pow(startB + ((endB - startB) * fraction), 1 / 2.2);

        int resultA = Math.round(255f * (startA + ((endA - startA) * fraction)));
        int resultR = Math.round(255f * midR);
        int resultG = Math.round(255f * midG);
        int resultB = Math.round(255f * midB);

        return (resultA << 24) | (resultR << 16) | (resultG << 8) | resultB;
    }

}
