/*
 * Typed view references for the mine_activity_center_verify layout: a back button, a verification
 * icon, two ConstraintLayout sections, and a set of tag and tip TextViews. bind resolves sixteen
 * children by id under the root, one nested check per view in a fixed order, and builds the
 * binding only when all sixteen are present. The first missing view stops the search, and its
 * resource name goes into a thrown NullPointerException. inflate creates the layout without
 * attaching it, adds it to the parent if asked, and then runs bind.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_mine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class MineActivityCenterVerifyBinding implements ViewBinding {
    public final ConstraintLayout conAvatarVerify;
    public final ConstraintLayout consGoddessVerify;
    public final ImageView ivBack;
    public final ImageView ivVerify;
    /**
     * Private and reached only through getRoot; the two ConstraintLayout fields above are children
     * of this root, not the root itself.
     */
    private final ConstraintLayout rootView;
    public final TextView tvAvatarToVerify;
    public final TextView tvGoddessGuideTips;
    public final TextView tvGoddessToVerify;
    public final TextView tvGoddessVerifyTag;
    public final TextView tvGuideTips;
    public final TextView tvMoreQuality;
    public final TextView tvPriorityRecommendTag;
    public final TextView tvRealAvatarVerifyTag;
    public final TextView tvRealPeopleTag;
    public final TextView tvRedPacketTag;
    public final TextView tvUnlockChat;
    public final TextView tvVerifyTag;

    /**
     * Private, so instances come only from bind, which checks each of the sixteen child arguments
     * for null first. The call in bind must pass the arguments in this parameter order, since most
     * share the TextView type and a swap would still compile.
     */
    private MineActivityCenterVerifyBinding(ConstraintLayout rootView, ConstraintLayout conAvatarVerify, ConstraintLayout consGoddessVerify, ImageView ivBack, ImageView ivVerify, TextView tvAvatarToVerify, TextView tvGoddessGuideTips, TextView tvGoddessToVerify, TextView tvGoddessVerifyTag, TextView tvGuideTips, TextView tvMoreQuality, TextView tvPriorityRecommendTag, TextView tvRealAvatarVerifyTag, TextView tvRealPeopleTag, TextView tvRedPacketTag, TextView tvUnlockChat, TextView tvVerifyTag) {
        this.rootView = rootView;
        this.conAvatarVerify = conAvatarVerify;
        this.consGoddessVerify = consGoddessVerify;
        this.ivBack = ivBack;
        this.ivVerify = ivVerify;
        this.tvAvatarToVerify = tvAvatarToVerify;
        this.tvGoddessGuideTips = tvGoddessGuideTips;
        this.tvGoddessToVerify = tvGoddessToVerify;
        this.tvGoddessVerifyTag = tvGoddessVerifyTag;
        this.tvGuideTips = tvGuideTips;
        this.tvMoreQuality = tvMoreQuality;
        this.tvPriorityRecommendTag = tvPriorityRecommendTag;
        this.tvRealAvatarVerifyTag = tvRealAvatarVerifyTag;
        this.tvRealPeopleTag = tvRealPeopleTag;
        this.tvRedPacketTag = tvRedPacketTag;
        this.tvUnlockChat = tvUnlockChat;
        this.tvVerifyTag = tvVerifyTag;
    }

    public static MineActivityCenterVerifyBinding bind(View rootView) {
        // Views are searched in name order. id is set before each lookup so that it always holds
        // the id of the view currently being searched.
        int id = R.id.conAvatarVerify;
        ConstraintLayout conAvatarVerify = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (conAvatarVerify != null) {
            id = R.id.consGoddessVerify;
            ConstraintLayout consGoddessVerify = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (consGoddessVerify != null) {
                id = R.id.ivBack;
                // Each cast assumes the layout declares the id on a view of that class; a mismatch
                // raises ClassCastException, not the missing-view exception.
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.ivVerify;
                    ImageView ivVerify = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivVerify != null) {
                        id = R.id.tvAvatarToVerify;
                        TextView tvAvatarToVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvAvatarToVerify != null) {
                            id = R.id.tvGoddessGuideTips;
                            TextView tvGoddessGuideTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvGoddessGuideTips != null) {
                                id = R.id.tvGoddessToVerify;
                                TextView tvGoddessToVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvGoddessToVerify != null) {
                                    id = R.id.tvGoddessVerifyTag;
                                    TextView tvGoddessVerifyTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvGoddessVerifyTag != null) {
                                        id = R.id.tvGuideTips;
                                        TextView tvGuideTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvGuideTips != null) {
                                            id = R.id.tvMoreQuality;
                                            TextView tvMoreQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvMoreQuality != null) {
                                                id = R.id.tvPriorityRecommendTag;
                                                TextView tvPriorityRecommendTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvPriorityRecommendTag != null) {
                                                    id = R.id.tvRealAvatarVerifyTag;
                                                    TextView tvRealAvatarVerifyTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvRealAvatarVerifyTag != null) {
                                                        id = R.id.tvRealPeopleTag;
                                                        TextView tvRealPeopleTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvRealPeopleTag != null) {
                                                            id = R.id.tvRedPacketTag;
                                                            TextView tvRedPacketTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvRedPacketTag != null) {
                                                                id = R.id.tvUnlockChat;
                                                                TextView tvUnlockChat = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvUnlockChat != null) {
                                                                    id = R.id.tvVerifyTag;
                                                                    TextView tvVerifyTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvVerifyTag != null) {
                                                                        // Reached only when all sixteen lookups succeed; the
                                                                        // root itself is cast, so bind must be given this
                                                                        // layout's root view.
                                                                        return new MineActivityCenterVerifyBinding((ConstraintLayout) rootView, conAvatarVerify, consGoddessVerify, ivBack, ivVerify, tvAvatarToVerify, tvGoddessGuideTips, tvGoddessToVerify, tvGoddessVerifyTag, tvGuideTips, tvMoreQuality, tvPriorityRecommendTag, tvRealAvatarVerifyTag, tvRealPeopleTag, tvRedPacketTag, tvUnlockChat, tvVerifyTag);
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

        // Leaving any nested check lands here with id still naming the missing view. A layout
        // without tvUnlockChat, for example, yields a message with that id's resource name, and
        // the fourteen views found before it are discarded.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience form with no parent: the root gets no layout params from a parent and is not
     * attached.
     */
    public static MineActivityCenterVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static MineActivityCenterVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the explicit addView below, so the returned root is
        // the layout's own view whether or not it is attached.
        View root = inflater.inflate(R.layout.mine_activity_center_verify, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
        return this.rootView;
    }
}
