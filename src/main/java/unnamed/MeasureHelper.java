package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.dream.base_ui.nested_scrolling.NestedParentRecyclerView;

/**
 * Sizes the last row of a NestedParentRecyclerView page (the one holding the inner lists): it is
 * as tall as the list below the list's top offset, so once it reaches that offset the inner list
 * fills the rest of the screen.
 */
public final class MeasureHelper {
    private MeasureHelper() {
    }

    /** Nothing is kept per view: the height is worked out from the parent list at each measure. */
    public static void setup(View view) {
    }

    public static int adjustHeightMeasureSpec(View view, int heightMeasureSpec) {
        ViewParent parent = view.getParent();
        if (parent instanceof NestedParentRecyclerView) {
            NestedParentRecyclerView list = (NestedParentRecyclerView) parent;
            int height = list.getMeasuredHeight() - list.getTopOffset();
            if (height > 0) {
                return View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            }
        }
        return heightMeasureSpec;
    }
}
