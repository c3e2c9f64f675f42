package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Utility helper for moving a {@link View} around using layout offsets.
 *
 * <p>The helper records the given offsets so that you can retrieve them later. See {@link
 * #setTopAndBottomOffset(int)} and {@link #setLeftAndRightOffset(int)}.
 */
public class ViewOffsetHelper {

    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;
    public int leftAndRightOffset;

    public boolean verticalOffsetEnabled = true;
    public boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /** Moves the view to its recorded layout position plus the current offsets. */
    public void applyOffsets() {
        // Now offset us correctly
        ViewCompat.offsetTopAndBottom(view, topAndBottomOffset - (view.getTop() - layoutTop));
        // The offsets are deltas from the current position: target offset minus what is already
        // applied. For example, with layoutTop 100, current top 110 and offset 25, the view moves
        // by 15 to 125.
        ViewCompat.offsetLeftAndRight(view, leftAndRightOffset - (view.getLeft() - layoutLeft));
    }

    /**
     * Returns the top and bottom offset to be applied.
     *
     * @return the top and bottom offset in pixels.
     */
    public int getTopAndBottomOffset() {
        return topAndBottomOffset;
    }

    /** Returns the layout top position recorded when {@link #saveLayoutState()} was called. */
    public int getLayoutTop() {
        return layoutTop;
    }

    /**
     * Call this when the view changes size or position to record the current layout state used to
     * restore offsets.
     */
    public void saveLayoutState() {
        // Must run after layout and before any offset is set. Otherwise layoutTop stays 0 and the
        // deltas are measured from the wrong origin.
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
    }

    /** Sets the top and bottom offset if vertical offsetting is enabled; returns whether it changed. */
    public boolean setTopAndBottomOffset(int offset) {
        // A disabled axis or an unchanged value leaves the view alone and returns false.
        if (verticalOffsetEnabled && topAndBottomOffset != offset) {
            topAndBottomOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /** Sets the left and right offset if horizontal offsetting is enabled; returns whether it changed. */
    public boolean setLeftAndRightOffset(int offset) {
        if (horizontalOffsetEnabled && leftAndRightOffset != offset) {
            leftAndRightOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
