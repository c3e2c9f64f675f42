/*
 * Binds the dynamic_activity_dynamic_publish layout: an inflate call builds the tree and bind
 * resolves eight required children by id into public final fields, while the NestedScrollView root
 * stays private behind getRoot. The binding only holds references fixed at construction and never
 * reads or changes what the views show. It belongs to the tree it was built from; inflating again
 * yields new view objects and a new binding.
 */
package com.dream.module_dynamic.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_dynamic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


public final class DynamicActivityDynamicPublishBinding implements ViewBinding {
    public final ConstraintLayout consHideSameSex;
    public final EditText etDynamic;
    public final LinearLayout llTips2;
    /**
     * Not found by id: this is the view handed to bind, cast to NestedScrollView.
     */
    private final NestedScrollView rootView;
    public final RecyclerView rvDynamicPic;
    public final Switch sHideSameSex;
    public final TextView tvPublishDynamic;
    public final TextView tvTips;
    public final TextView tvTips2;

    /**
     * Private so instances come only from bind, which passes a non-null value for every argument.
     */
    private DynamicActivityDynamicPublishBinding(NestedScrollView rootView, ConstraintLayout consHideSameSex, EditText etDynamic,
                                                 LinearLayout llTips2, RecyclerView rvDynamicPic, Switch sHideSameSex,
                                                 TextView tvPublishDynamic, TextView tvTips, TextView tvTips2) {
        this.rootView = rootView;
        this.consHideSameSex = consHideSameSex;
        this.etDynamic = etDynamic;
        this.llTips2 = llTips2;
        this.rvDynamicPic = rvDynamicPic;
        this.sHideSameSex = sHideSameSex;
        this.tvPublishDynamic = tvPublishDynamic;
        this.tvTips = tvTips;
        this.tvTips2 = tvTips2;
    }

    /**
     * Each lookup sits inside the previous one's null check, so the first absent child skips all
     * later searches and id still holds its id for the message. Example: if consHideSameSex,
     * etDynamic and llTips2 resolve but rvDynamicPic does not, the remaining four are never
     * searched and the exception names rvDynamicPic.
     */
    public static DynamicActivityDynamicPublishBinding bind(View view) {
        int id = R.id.consHideSameSex;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.etDynamic;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = R.id.llTips2;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.rvDynamicPic;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.sHideSameSex;
                        // Cast to android.widget.Switch; a layout that declares another class
                        // under this id fails here with ClassCastException rather than the
                        // missing-view exception.
                        Switch switchR = (Switch) ViewBindings.findChildViewById(view, id);
                        if (switchR != null) {
                            id = R.id.tvPublishDynamic;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.tvTips;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.tvTips2;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        return new DynamicActivityDynamicPublishBinding((NestedScrollView) view, constraintLayout, editText,
                                                linearLayout, recyclerView, switchR, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName gives the full
        // package:type/entry name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DynamicActivityDynamicPublishBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attaching, so the caller adds getRoot to a container and supplies its
        // layout parameters.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static DynamicActivityDynamicPublishBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root, which
        // bind casts; attaching is done by addView afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dynamic_activity_dynamic_publish, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
