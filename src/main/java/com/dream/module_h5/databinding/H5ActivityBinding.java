/*
 * View binding for the h5_activity layout. inflate builds the view tree, bind looks up four
 * required children by id, and the private constructor stores them together with the root. The
 * root is also exposed as container, so container and getRoot return the same LinearLayout. If a
 * required child is missing, bind throws a NullPointerException that names the resource of the
 * missing id.
 */
package com.dream.module_h5.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_h5.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class H5ActivityBinding implements ViewBinding {

    /**
     * Set to the same object as container in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout flWebViewContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvTitle;

    private H5ActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull FrameLayout flWebViewContainer, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.flWebViewContainer = flWebViewContainer;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root itself when asked; if attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.h5_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static H5ActivityBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so the exception below names the child that
        // failed.
        int id;

        missingId: {
            // Throws ClassCastException if the given root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.flWebViewContainer;
            // Searches the descendants of rootView for this id and yields null when it is not
            // found.
            FrameLayout flWebViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flWebViewContainer == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so only the first missing child is reported; if both
            // iv_back and tvTitle are absent, the message names iv_back.
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, so every stored field is non-null.
            return new H5ActivityBinding((LinearLayout) rootView, container, flWebViewContainer, ivBack,
                    rlTitle, tvTitle);
        }

        // Reached only through break missingId. For example, if tvTitle is absent, the message
        // ends with the resource name of R.id.tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
