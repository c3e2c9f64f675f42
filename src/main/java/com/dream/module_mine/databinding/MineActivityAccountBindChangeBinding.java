/*
 * Holds typed references to the views of the mine_activity_account_bind_change layout: a
 * ConstraintLayout root, a nested bind-account item wrapped in its own binding, and a
 * change-account TextView. inflate builds the layout and passes it to bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_mine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class MineActivityAccountBindChangeBinding implements ViewBinding {
    public final MineItemBindAccountViewBinding bindAccount;
    private final ConstraintLayout rootView;
    public final TextView tvChangeAccount;

    private MineActivityAccountBindChangeBinding(ConstraintLayout rootView, MineItemBindAccountViewBinding bindAccount, TextView tvChangeAccount) {
        this.rootView = rootView;
        this.bindAccount = bindAccount;
        this.tvChangeAccount = tvChangeAccount;
    }

    public static MineActivityAccountBindChangeBinding bind(View rootView) {
        int id = R.id.bindAccount;
        // id is updated before each lookup so that, on failure, the message names the view that
        // was missing.
        View bindAccountView = ViewBindings.findChildViewById(rootView, id);
        if (bindAccountView != null) {
            // The nested view gets its own binding, so a view missing inside it fails within
            // MineItemBindAccountViewBinding.bind.
            MineItemBindAccountViewBinding bindAccount = MineItemBindAccountViewBinding.bind(bindAccountView);
            id = R.id.tvChangeAccount;
            TextView tvChangeAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeAccount != null) {
                // The root is cast to ConstraintLayout, so bind expects this layout's own root
                // view.
                return new MineActivityAccountBindChangeBinding((ConstraintLayout) rootView, bindAccount, tvChangeAccount);
            }
        }

        // Reached only when a lookup returns null; id then holds the id that was being searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MineActivityAccountBindChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static MineActivityAccountBindChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding by hand returns the layout's own root either way;
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.mine_activity_account_bind_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
