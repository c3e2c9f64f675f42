/*
 * Start-delay propagation for visibility transitions that staggers each view by its distance from
 * a chosen edge of the scene root. getStartDelay picks the view's start or end position and finds
 * the epicenter, using the transition's own or else the root's center. It measures the distance
 * with calculateEdgeDistance and normalises it by getSlideSize. gravity and distanceFactor are the
 * tunable state, read on every call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

public class GravityVisibility extends VisibilityPropagation {

    /**
     * Divides the delay, so larger values compress the stagger; with duration 300, distance 1 and
     * factor 3, the delay magnitude is 100 ms.
     */
    public float distanceFactor = 3.0f;
    /**
     * Edge the distance is measured toward; START and END are resolved against the view's layout
     * direction before use.
     */
    public int gravity = Gravity.BOTTOM;

    @Override
    public long getStartDelay(ViewGroup viewGroup, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        // With no values on either side there is no position to measure.
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();

        int direction = -1;
        TransitionValues referenceValues = startValues;
        // Appearing views, whose start is not VISIBLE, use their end position and a positive
        // delay; disappearing views use their start position and a negative delay.
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            direction = 1;
            referenceValues = endValues;
        }
        int viewX = getViewX(referenceValues);
        int viewY = getViewY(referenceValues);
        // Get the scene root's screen bounds, including its translation.
        int[] loc = new int[2];
        viewGroup.getLocationOnScreen(loc);
        int left = loc[0] + Math.round(viewGroup.getTranslationX());
        int top = loc[1] + Math.round(viewGroup.getTranslationY());
        int right = left + viewGroup.getWidth();
        int bottom = top + viewGroup.getHeight();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else { // Use the center of the scene root.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;

        }

        // Divides by the root's height or width as a float, so a zero-sized root yields infinity
        // or NaN.
        float distance = (float) calculateEdgeDistance(viewGroup, viewX, viewY, epicenterX, epicenterY, left, top, right, bottom) / getSlideSize(viewGroup);
        long duration = transition.getDuration();
        if (duration < 0) {
            // A negative duration from transition.getDuration() falls back to 300 ms.
            duration = 300;
        }

        // For example, duration 300, direction 1, distanceFactor 3 and distance 0.5 give 300 / 3 ·
        // 0.5 = 50 ms.
        return Math.round((duration * direction / distanceFactor * distance));
    }

    /**
     * Measures from the edge opposite gravity toward it, plus the offset from the epicenter along
     * the other axis. For example, BOTTOM with top 0, viewY 400, epicenterX 500 and viewX 300
     * gives 400 + 200 = 600.
     */
    public final int calculateEdgeDistance(View view, int viewX, int viewY, int epicenterX, int epicenterY, int left, int top, int right, int bottom) {
        int x = 0;
        int factor = gravity;
        if (factor == Gravity.START) {
            boolean isRtl = (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL);
            factor = isRtl ? Gravity.RIGHT : Gravity.LEFT;
        } else if (factor == Gravity.END) {
            boolean isRtl = (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL);
            factor = isRtl ? Gravity.LEFT : Gravity.RIGHT;
        }

        // Any gravity other than the four resolved edges, such as CENTER, leaves the distance at
        // 0.
        switch (factor) {
            case Gravity.LEFT:
                x = right - viewX + Math.abs(epicenterY - viewY);
                break;
            case Gravity.RIGHT:
                x = viewX - left + Math.abs(epicenterY - viewY);
                break;
            case Gravity.TOP:
                x = bottom - viewY + Math.abs(epicenterX - viewX);
                break;
            case Gravity.BOTTOM:
                x = viewY - top + Math.abs(epicenterX - viewX);
        }

        return x;
    }

    /**
     * Uses height for vertical or unrecognised gravity and width for horizontal gravity; START and
     * END need no direction resolving here because both map to width.
     */
    public final int getSlideSize(ViewGroup sceneRoot) {
        int distance = 0;
        switch (gravity) {
            case Gravity.BOTTOM:
            case Gravity.TOP:
            default:
                distance = sceneRoot.getHeight();
                break;
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.START:
            case Gravity.END:
                distance = sceneRoot.getWidth();
        }
        return distance;
    }

    /**
     * Change the gravity which controls the direction in which the visibility transition
     * moves. This is by default {@link Gravity#BOTTOM}. For RTL layout, {@link Gravity#START}
     * and {@link Gravity#END} are also valid these properties.
     *
     * @param gravity The gravity of this Visibility - either {@link Gravity#LEFT},
     *                {@link Gravity#TOP}, {@link Gravity#RIGHT}, or {@link Gravity#BOTTOM},
     *                {@link Gravity#START} or {@link Gravity#END}.
     */
    public void setGravity(int gravity) {
        // Read on the next getStartDelay call without validation, so an unsupported value produces
        // a distance of 0.
        this.gravity = gravity;
    }
}
