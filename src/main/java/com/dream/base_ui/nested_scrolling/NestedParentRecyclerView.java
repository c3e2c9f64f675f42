package com.dream.base_ui.nested_scrolling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The outer list of a page whose last row holds an inner list (NestedChildRecyclerView); that row
 * is as tall as the list below the top offset (see MeasureHelper). Scrolling up moves this list
 * until that row reaches the offset, then the inner list scrolls; scrolling down does the reverse.
 */
public class NestedParentRecyclerView extends RecyclerView implements NestedScrollingParent3 {
    private int topOffset;

    public NestedParentRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public NestedParentRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the last row stops: the height of what stays drawn over the list's top (status and title bars). */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        requestLayout();
    }

    public int getTopOffset() {
        return topOffset;
    }

    private View lastRow() {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return null;
        ViewHolder holder = findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
        return holder != null ? holder.itemView : null;
    }

    /** Room left to scroll this list before the last row sits at the offset. */
    private int roomAbove() {
        View last = lastRow();
        return last == null ? Integer.MAX_VALUE : Math.max(0, last.getTop() - topOffset);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0) {
            int move = Math.min(dy, roomAbove());
            if (move > 0) {
                scrollBy(0, move);
                consumed[1] = move;
            }
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type, @NonNull int[] consumed) {
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
            consumed[1] += dyUnconsumed;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed < 0) scrollBy(0, dyUnconsumed);
    }
}
