/*
 * Binds the activity_splash layout. bind finds the ivLogo ImageView and the pb ProgressBar below
 * the root and wraps them together with the root ConstraintLayout, and the inflate overloads
 * create the tree and pass it to bind.
 */
package com.dream.panyue.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.panyue.R;

public final class ActivitySplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivLogo;
    public final ProgressBar pb;

    private ActivitySplashBinding(
        ConstraintLayout constraintLayout,
        ImageView ivLogo,
        ProgressBar pb
    ) {
        this.rootView = constraintLayout;
        this.ivLogo = ivLogo;
        this.pb = pb;
    }

    public static ActivitySplashBinding bind(final View view) {
        // id tracks the current lookup, so the failure message names ivLogo or pb, whichever is
        // missing first.
        int id = R.id.ivLogo;
        final ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivLogo != null) {
            id = R.id.pb;
            final ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (pb != null) {
                // Unlike ActivityMainBinding, the root is cast only after both children are found.
                // A root that is not a ConstraintLayout but has both children fails here with
                // ClassCastException, while one missing a child fails with the
                // NullPointerException below.
                return new ActivitySplashBinding((ConstraintLayout) view, ivLogo, pb);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivitySplashBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.activity_splash, parent, false);
        if (b) parent.addView(inflate);
        return bind(inflate);
    }
}
