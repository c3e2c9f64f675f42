/*
 * Binds the dialog_rule layout to four TextViews (title, content, cancel and confirm) under a
 * ConstraintLayout root. inflate creates the view tree, and bind resolves each view by id or
 * throws, naming the first one that is absent.
 */
package com.dream.panyue.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.panyue.R;

public final class DialogRuleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;

    private DialogRuleBinding(
        ConstraintLayout constraintLayout,
        TextView tvCancel,
        TextView tvConfirm,
        TextView tvContent,
        TextView tvTitle
    ) {
        this.rootView = constraintLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static DialogRuleBinding bind(final View view) {
        // Resource ids use underscores while the fields use camelCase. Lookups run in the order
        // cancel, confirm, content, title, so if tv_confirm and tv_title are both missing, only
        // tv_confirm is reported.
        int id = R.id.tv_cancel;
        final TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvCancel != null) {
            id = R.id.tv_confirm;
            final TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvConfirm != null) {
                id = R.id.tv_content;
                final TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvContent != null) {
                    id = R.id.tv_title;
                    final TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The root is cast after all four lookups, so a root of the wrong type
                        // with every child present throws ClassCastException rather than the
                        // NullPointerException below.
                        return new DialogRuleBinding((ConstraintLayout) view, tvCancel, tvConfirm, tvContent, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogRuleBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Because attachToRoot is false, parent only supplies layout params. With b true, parent must
     * be non-null, and the view is added before bind checks its children.
     */
    public static DialogRuleBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.dialog_rule, parent, false);
        if (b) parent.addView(inflate);
        return bind(inflate);
    }
}
