/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind looks up each required child by id and returns a binding holding those views,
 * or throws if any is absent. The root ConstraintLayout is both the private rootView returned by
 * getRoot and the public consMain field. A binding keeps only these final references, so a new one
 * is made for each inflation or bind call.
 */
package com.dream.panyue.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.panyue.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Same object as consMain, because bind passes the root view for both.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout consMain;
    public final FrameLayout flFragmentContainer;
    public final ImageView ivDynamic;
    public final ImageView ivHome;
    /**
     * Looked up with R.id.iv_mine, so the field name differs from the resource id's spelling;
     * tvMine and R.id.tv_mine differ in the same way.
     */
    public final ImageView ivMine;
    public final ImageView ivMsg;
    public final LinearLayout llDynamic;
    public final LinearLayout llHome;
    public final LinearLayout llMainTab;
    public final LinearLayout llMine;
    public final LinearLayout llMsg;
    public final RelativeLayout rlMine;
    public final RelativeLayout rlMsg;
    public final RelativeLayout rlMsgUnread;
    public final TextView tvDynamic;
    public final TextView tvHome;
    public final TextView tvMine;
    public final TextView tvMsg;
    public final TextView tvMsgUnreadCount;
    /**
     * These two are plain View references, not cast to a subclass, so a view of any type with
     * these ids is accepted.
     */
    public final View viewMineUnreadBg;
    public final View viewMsgUnreadBg;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null here
     * and none is checked again.
     */
    private ActivityMainBinding(
        ConstraintLayout constraintLayout,
        ConstraintLayout consMain,
        FrameLayout flFragmentContainer,
        ImageView ivDynamic,
        ImageView ivHome,
        ImageView ivMine,
        ImageView ivMsg,
        LinearLayout llDynamic,
        LinearLayout llHome,
        LinearLayout llMainTab,
        LinearLayout llMine,
        LinearLayout llMsg,
        RelativeLayout rlMine,
        RelativeLayout rlMsg,
        RelativeLayout rlMsgUnread,
        TextView tvDynamic,
        TextView tvHome,
        TextView tvMine,
        TextView tvMsg,
        TextView tvMsgUnreadCount,
        View viewMineUnreadBg,
        View viewMsgUnreadBg
    ) {
        this.rootView = constraintLayout;
        this.consMain = consMain;
        this.flFragmentContainer = flFragmentContainer;
        this.ivDynamic = ivDynamic;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.ivMsg = ivMsg;
        this.llDynamic = llDynamic;
        this.llHome = llHome;
        this.llMainTab = llMainTab;
        this.llMine = llMine;
        this.llMsg = llMsg;
        this.rlMine = rlMine;
        this.rlMsg = rlMsg;
        this.rlMsgUnread = rlMsgUnread;
        this.tvDynamic = tvDynamic;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
        this.tvMsg = tvMsg;
        this.tvMsgUnreadCount = tvMsgUnreadCount;
        this.viewMineUnreadBg = viewMineUnreadBg;
        this.viewMsgUnreadBg = viewMsgUnreadBg;
    }

    /**
     * Works on any view tree that is already inflated, not only one built by inflate, as long as
     * the root is a ConstraintLayout and all twenty ids exist below it.
     */
    public static ActivityMainBinding bind(final View view) {
        // The root is cast first, so a layout whose root is not a ConstraintLayout fails with
        // ClassCastException before any lookup runs.
        ConstraintLayout consMain = (ConstraintLayout) view;
        // id is assigned before each lookup, so when one fails it still holds the failing id and
        // the exception can name it.
        int id = R.id.flFragmentContainer;
        // findChildViewById searches below the given root, not the root itself. Each view it finds
        // is cast to its declared type, so a view of another class under the same id throws
        // ClassCastException.
        final FrameLayout flFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        // The lookups run in a fixed order and stop at the first null, so only the earliest
        // missing view is reported even when several are absent.
        if (flFragmentContainer != null) {
            id = R.id.ivDynamic;
            final ImageView ivDynamic = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivDynamic != null) {
                id = R.id.ivHome;
                final ImageView ivHome = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivHome != null) {
                    id = R.id.iv_mine;
                    final ImageView ivMine = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivMine != null) {
                        id = R.id.ivMsg;
                        final ImageView ivMsg = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivMsg != null) {
                            id = R.id.llDynamic;
                            final LinearLayout llDynamic = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (llDynamic != null) {
                                id = R.id.llHome;
                                final LinearLayout llHome = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (llHome != null) {
                                    id = R.id.llMainTab;
                                    final LinearLayout llMainTab = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llMainTab != null) {
                                        id = R.id.llMine;
                                        final LinearLayout llMine = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (llMine != null) {
                                            id = R.id.llMsg;
                                            final LinearLayout llMsg = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (llMsg != null) {
                                                id = R.id.rlMine;
                                                final RelativeLayout rlMine = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (rlMine != null) {
                                                    id = R.id.rlMsg;
                                                    final RelativeLayout rlMsg = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                    if (rlMsg != null) {
                                                        id = R.id.rlMsgUnread;
                                                        final RelativeLayout rlMsgUnread = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                        if (rlMsgUnread != null) {
                                                            id = R.id.tvDynamic;
                                                            final TextView tvDynamic = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvDynamic != null) {
                                                                id = R.id.tvHome;
                                                                final TextView tvHome = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvHome != null) {
                                                                    id = R.id.tv_mine;
                                                                    final TextView tvMine = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvMine != null) {
                                                                        id = R.id.tvMsg;
                                                                        final TextView tvMsg = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvMsg != null) {
                                                                            id = R.id.tvMsgUnreadCount;
                                                                            final TextView tvMsgUnreadCount = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvMsgUnreadCount != null) {
                                                                                id = R.id.viewMineUnreadBg;
                                                                                final View viewMineUnreadBg = ViewBindings.findChildViewById(view, id);
                                                                                if (viewMineUnreadBg != null) {
                                                                                    id = R.id.viewMsgUnreadBg;
                                                                                    final View viewMsgUnreadBg = ViewBindings.findChildViewById(view, id);
                                                                                    if (viewMsgUnreadBg != null) {
                                                                                        // Reached only when all twenty lookups returned a
                                                                                        // view. The argument order must match the
                                                                                        // constructor's parameters exactly, because
                                                                                        // neighbouring parameters share a type and a swap
                                                                                        // would still compile.
                                                                                        return new ActivityMainBinding(consMain, consMain, flFragmentContainer, ivDynamic, ivHome, ivMine, ivMsg, llDynamic, llHome, llMainTab, llMine, llMsg, rlMine, rlMsg, rlMsgUnread, tvDynamic, tvHome, tvMine, tvMsg, tvMsgUnreadCount, viewMineUnreadBg, viewMsgUnreadBg);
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
        // getResourceName gives the id in package:type/entry form. For example, if ivHome is
        // absent the chain stops at that check with id equal to R.id.ivHome, and the message ends
        // in id/ivHome.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    public static ActivityMainBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean b) {
        // attachToRoot is always false, so the parent only supplies layout params during
        // inflation; attaching is done separately on the next line.
        final View inflate = layoutInflater.inflate(R.layout.activity_main, parent, false);
        // When b is true, parent must be non-null or addView throws NullPointerException. The view
        // is added before bind runs, so if bind then throws, the view stays attached.
        if (b) parent.addView(inflate);
        return bind(inflate);
    }
}
