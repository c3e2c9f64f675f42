// Stand-in for com.wonshinhyo:dragrecyclerview (not served): a RecyclerView whose DragAdapter items move by long-press drag (ItemTouchHelper).
package com.wonshinhyo.dragrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragRecyclerView extends RecyclerView {
    private ItemTouchHelper touchHelper;

    public DragRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DragRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        if (touchHelper != null) touchHelper.attachToRecyclerView(null);
        touchHelper = null;
        if (adapter instanceof DragAdapter) {
            final DragAdapter<?> drag = (DragAdapter<?>) adapter;
            touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public int getMovementFlags(@NonNull RecyclerView rv, @NonNull ViewHolder vh) {
                    int dirs = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return makeMovementFlags(drag.canDrag(vh.getBindingAdapterPosition()) ? dirs : 0, 0);
                }

                @Override
                public boolean onMove(@NonNull RecyclerView rv, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                    return drag.onMove(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
                }

                @Override
                public void onSwiped(@NonNull ViewHolder vh, int direction) {
                }

                @Override
                public void clearView(@NonNull RecyclerView rv, @NonNull ViewHolder vh) {
                    super.clearView(rv, vh);
                    drag.onDrop();
                }
            });
            touchHelper.attachToRecyclerView(this);
        }
    }

    /** An adapter whose items can be dragged to another place. */
    public abstract static class DragAdapter<VH extends ViewHolder> extends Adapter<VH> {
        /** Whether the item at [position] may be dragged. */
        public boolean canDrag(int position) {
            return true;
        }

        /** Moves an item while it is dragged; true when it moved. */
        public abstract boolean onMove(int from, int to);

        /** The drag ended. */
        public void onDrop() {
        }
    }
}
