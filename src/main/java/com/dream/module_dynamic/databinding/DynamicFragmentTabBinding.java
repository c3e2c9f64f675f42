/*
 * Binds the dynamic_fragment_tab layout: inflate builds the tree and bind finds the two required
 * children by id, while the ConstraintLayout root doubles as consSub and is returned by getRoot.
 */
package com.dream.module_dynamic.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_dynamic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DynamicFragmentTabBinding implements ViewBinding {
    public final ConstraintLayout consSub;
    private final ConstraintLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rv;

    private DynamicFragmentTabBinding(ConstraintLayout rootView, ConstraintLayout consSub,
                                      SmartRefreshLayout refreshLayout, RecyclerView rv) {
        this.rootView = rootView;
        this.consSub = consSub;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    public static DynamicFragmentTabBinding bind(View view) {
        // Unlike the lookups, the root cast runs first, so a root that is not a ConstraintLayout
        // throws ClassCastException before any child is searched.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.refreshLayout;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
        if (smartRefreshLayout != null) {
            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // constraintLayout is given twice, as rootView and consSub, so those are one
                // object and consSub is never looked up.
                return new DynamicFragmentTabBinding(constraintLayout, constraintLayout, smartRefreshLayout, recyclerView);
            }
        }
        // id holds R.id.rv only when refreshLayout was found, so the message names whichever of
        // the two lookups failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DynamicFragmentTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DynamicFragmentTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back for bind; viewGroup must be non-null
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dynamic_fragment_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
