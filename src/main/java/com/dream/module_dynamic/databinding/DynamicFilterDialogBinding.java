/*
 * Gives typed access to the views of the dynamic_filter_dialog layout, whose root is a
 * ConstraintLayout. inflate builds the tree and calls bind, which resolves ten required children
 * by id in the same order as the fields and passes them with the cast root to the private
 * constructor; getRoot returns that root. The fields are fixed once built and the binding keeps no
 * other state.
 */
package com.dream.module_dynamic.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_dynamic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class DynamicFilterDialogBinding implements ViewBinding {
    public final ConstraintLayout consTitle;
    public final ImageView ivClose;
    /**
     * The view given to bind, cast to ConstraintLayout; consTitle is a separate ConstraintLayout
     * found beneath it.
     */
    private final ConstraintLayout rootView;
    public final TextView tvConfirm;
    public final TextView tvCurrentLocation;
    public final TextView tvFeMale;
    public final TextView tvMale;
    public final TextView tvRange;
    public final TextView tvRangeAll;
    public final TextView tvSexAll;
    public final TextView tvSexTag;

    /**
     * Only bind calls this, after checking that every argument is non-null.
     */
    private DynamicFilterDialogBinding(ConstraintLayout rootView, ConstraintLayout consTitle, ImageView ivClose,
                                       TextView tvConfirm, TextView tvCurrentLocation, TextView tvFeMale, TextView tvMale,
                                       TextView tvRange, TextView tvRangeAll, TextView tvSexAll, TextView tvSexTag) {
        this.rootView = rootView;
        this.consTitle = consTitle;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvFeMale = tvFeMale;
        this.tvMale = tvMale;
        this.tvRange = tvRange;
        this.tvRangeAll = tvRangeAll;
        this.tvSexAll = tvSexAll;
        this.tvSexTag = tvSexTag;
    }

    /**
     * Lookups nest so the first missing child stops the search, and id is reassigned before each
     * lookup so the exception names the child that failed. Example: if the first six are found and
     * tvRange is not, tvRangeAll, tvSexAll and tvSexTag are never searched, and the message ends
     * with the resource name of R.id.tvRange.
     */
    public static DynamicFilterDialogBinding bind(View view) {
        int id = R.id.consTitle;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.ivClose;
            // Each found view is cast to the type its field declares; a different widget class
            // under the id throws ClassCastException rather than the missing-view exception.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.tvConfirm;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tvCurrentLocation;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.tvFeMale;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.tvMale;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                id = R.id.tvRange;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView5 != null) {
                                    id = R.id.tvRangeAll;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView6 != null) {
                                        id = R.id.tvSexAll;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView7 != null) {
                                            id = R.id.tvSexTag;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView8 != null) {
                                                // The root cast happens only after all ten children
                                                // are found, so a wrong root type surfaces only on a
                                                // tree that is otherwise complete.
                                                return new DynamicFilterDialogBinding((ConstraintLayout) view, constraintLayout,
                                                        imageView, textView, textView2, textView3, textView4, textView5,
                                                        textView6, textView7, textView8);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // NullPointerException is unchecked, so nothing forces callers to handle a layout that
        // lacks one of the ten ids.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DynamicFilterDialogBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout
        // parameters; the code that shows the root provides them.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DynamicFilterDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root bind expects; viewGroup
        // must be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dynamic_filter_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
