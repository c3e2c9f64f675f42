package com.dream.base_ui.nested_scrolling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The inner list of a NestedParentRecyclerView page: it hands its scrolls to the outer list first. */
public class NestedChildRecyclerView extends RecyclerView {

    public NestedChildRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public NestedChildRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
