/*
 * Holds typed references to the views of the dynamic_activity_detail_dynamic layout. Both inflate
 * overloads build the tree and pass it to bind, which finds each required child by id, casts it
 * and gives them all to the private constructor; getRoot returns the NestedScrollView at the top.
 */
package com.dream.module_dynamic.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_dynamic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


public final class DynamicActivityDetailDynamicBinding implements ViewBinding {
    public final View dynamicDetailItem;
    private final NestedScrollView rootView;
    public final RecyclerView rvPraise;
    public final TextView tvPraiseCount;
    public final View viewLine;

    private DynamicActivityDetailDynamicBinding(NestedScrollView rootView, View dynamicDetailItem, RecyclerView rvPraise,
                                                TextView tvPraiseCount, View viewLine) {
        this.rootView = rootView;
        this.dynamicDetailItem = dynamicDetailItem;
        this.rvPraise = rvPraise;
        this.tvPraiseCount = tvPraiseCount;
        this.viewLine = viewLine;
    }

    /**
     * Children are looked up in a fixed order, stopping at the first absent one; id always holds
     * the id last tried, so the exception names that view. Example: with dynamicDetailItem and
     * rvPraise found but tvPraiseCount absent, id is R.id.tvPraiseCount when the throw is reached.
     */
    public static DynamicActivityDetailDynamicBinding bind(View view) {
        int id = R.id.dynamicDetailItem;
        View dynamicDetailItem = ViewBindings.findChildViewById(view, id);
        if (dynamicDetailItem != null) {
            id = R.id.rvPraise;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tvPraiseCount;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.viewLine;
                    View viewLine = ViewBindings.findChildViewById(view, id);
                    if (viewLine != null) {
                        // The root is cast, not looked up, so a root that is not a
                        // NestedScrollView throws ClassCastException here.
                        return new DynamicActivityDetailDynamicBinding((NestedScrollView) view, dynamicDetailItem, recyclerView, textView, viewLine);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DynamicActivityDetailDynamicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static DynamicActivityDetailDynamicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the new root, not the parent, comes back for bind; viewGroup
        // must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dynamic_activity_detail_dynamic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
