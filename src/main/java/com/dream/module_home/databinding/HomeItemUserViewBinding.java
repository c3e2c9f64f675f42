/*
 * Holds typed references to the views of the home_item_user_view layout so callers avoid repeated
 * lookups. inflate builds the view tree from the layout and hands its root to bind. bind looks up
 * each required child by id in a fixed order, then either returns a fully populated instance or
 * throws, naming the first id it could not find. The root ConstraintLayout is exposed both through
 * getRoot and as consUserItem, because bind passes the same view for both. All fields are final
 * and set once by the private constructor, so instances come only from inflate or bind.
 */
package com.dream.module_home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.base_ui.flowlayout.FlowLayout;
import com.dream.module_home.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding holder for the home_item_user_view layout.
 */
public final class HomeItemUserViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as consUserItem.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * This is the root view itself, obtained by a cast rather than a lookup, so bind never reports
     * it as missing.
     */
    @NonNull public final ConstraintLayout consUserItem;

    @NonNull public final FlowLayout flFemaleShowTag;

    @NonNull public final FlowLayout flMaleShowTag;

    @NonNull public final FrameLayout flShowAvatar;

    @NonNull public final ShapeableImageView ivShowAvatar;

    @NonNull public final ImageView ivVerify;

    @NonNull public final ImageView ivVipTag;

    @NonNull public final LinearLayout llFeMale;

    @NonNull public final LinearLayout llFemaleShowImage;

    @NonNull public final LinearLayout llMale;

    @NonNull public final LinearLayout llMaleAndPhotoCount;

    @NonNull public final LinearLayout llMalePhotoCount;

    @NonNull public final LinearLayout llOnLineStatus;

    @NonNull public final TextView tvActiveStatus;

    @NonNull public final TextView tvFemaleLocation;

    @NonNull public final TextView tvMaleAge;

    @NonNull public final TextView tvMaleLocation;

    @NonNull public final TextView tvName;

    @NonNull public final TextView tvOperate;

    @NonNull public final TextView tvPhotoCount;

    /**
     * Typed as a plain View because bind assigns the lookup result without a cast.
     */
    @NonNull public final View viewLine;

    @NonNull public final View viewOnlineStatus;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no argument is null.
     */
    private HomeItemUserViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consUserItem, @NonNull FlowLayout flFemaleShowTag,
            @NonNull FlowLayout flMaleShowTag, @NonNull FrameLayout flShowAvatar,
            @NonNull ShapeableImageView ivShowAvatar, @NonNull ImageView ivVerify,
            @NonNull ImageView ivVipTag, @NonNull LinearLayout llFeMale,
            @NonNull LinearLayout llFemaleShowImage, @NonNull LinearLayout llMale,
            @NonNull LinearLayout llMaleAndPhotoCount, @NonNull LinearLayout llMalePhotoCount,
            @NonNull LinearLayout llOnLineStatus, @NonNull TextView tvActiveStatus,
            @NonNull TextView tvFemaleLocation, @NonNull TextView tvMaleAge,
            @NonNull TextView tvMaleLocation, @NonNull TextView tvName,
            @NonNull TextView tvOperate, @NonNull TextView tvPhotoCount, @NonNull View viewLine,
            @NonNull View viewOnlineStatus) {
        this.rootView = rootView;
        this.consUserItem = consUserItem;
        this.flFemaleShowTag = flFemaleShowTag;
        this.flMaleShowTag = flMaleShowTag;
        this.flShowAvatar = flShowAvatar;
        this.ivShowAvatar = ivShowAvatar;
        this.ivVerify = ivVerify;
        this.ivVipTag = ivVipTag;
        this.llFeMale = llFeMale;
        this.llFemaleShowImage = llFemaleShowImage;
        this.llMale = llMale;
        this.llMaleAndPhotoCount = llMaleAndPhotoCount;
        this.llMalePhotoCount = llMalePhotoCount;
        this.llOnLineStatus = llOnLineStatus;
        this.tvActiveStatus = tvActiveStatus;
        this.tvFemaleLocation = tvFemaleLocation;
        this.tvMaleAge = tvMaleAge;
        this.tvMaleLocation = tvMaleLocation;
        this.tvName = tvName;
        this.tvOperate = tvOperate;
        this.tvPhotoCount = tvPhotoCount;
        this.viewLine = viewLine;
        this.viewOnlineStatus = viewOnlineStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater creates no layout params for the root, so the root's layout_*
     * attributes take effect only once it is added to a container.
     */
    @NonNull
    public static HomeItemUserViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is nullable, but passing null with attachToParent true throws a NullPointerException
     * at addView.
     */
    @NonNull
    public static HomeItemUserViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent; that root is what bind needs, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.home_item_user_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout, or the cast in the block throws
     * ClassCastException. A view that has a required id but a different class also throws
     * ClassCastException, not the missing-id error.
     */
    @NonNull
    public static HomeItemUserViewBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup so the failure path after the block can name the view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path; the only way to
        // return normally is from inside the block, after all lookups succeed.
        missingId: {
            ConstraintLayout consUserItem = (ConstraintLayout) rootView;

            // Lookups run in field order and stop at the first null, so when several ids are
            // absent only the first one is reported.
            id = R.id.flFemaleShowTag;
            FlowLayout flFemaleShowTag = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (flFemaleShowTag == null) {
                break missingId;
            }

            id = R.id.flMaleShowTag;
            FlowLayout flMaleShowTag = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMaleShowTag == null) {
                break missingId;
            }

            id = R.id.flShowAvatar;
            FrameLayout flShowAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flShowAvatar == null) {
                break missingId;
            }

            id = R.id.ivShowAvatar;
            ShapeableImageView ivShowAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShowAvatar == null) {
                break missingId;
            }

            id = R.id.ivVerify;
            ImageView ivVerify = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVerify == null) {
                break missingId;
            }

            id = R.id.ivVipTag;
            ImageView ivVipTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag == null) {
                break missingId;
            }

            id = R.id.llFeMale;
            LinearLayout llFeMale = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFeMale == null) {
                break missingId;
            }

            id = R.id.llFemaleShowImage;
            LinearLayout llFemaleShowImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFemaleShowImage == null) {
                break missingId;
            }

            id = R.id.llMale;
            LinearLayout llMale = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMale == null) {
                break missingId;
            }

            id = R.id.llMaleAndPhotoCount;
            LinearLayout llMaleAndPhotoCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMaleAndPhotoCount == null) {
                break missingId;
            }

            id = R.id.llMalePhotoCount;
            LinearLayout llMalePhotoCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMalePhotoCount == null) {
                break missingId;
            }

            id = R.id.llOnLineStatus;
            LinearLayout llOnLineStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llOnLineStatus == null) {
                break missingId;
            }

            id = R.id.tvActiveStatus;
            TextView tvActiveStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActiveStatus == null) {
                break missingId;
            }

            id = R.id.tvFemaleLocation;
            TextView tvFemaleLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFemaleLocation == null) {
                break missingId;
            }

            id = R.id.tvMaleAge;
            TextView tvMaleAge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaleAge == null) {
                break missingId;
            }

            id = R.id.tvMaleLocation;
            TextView tvMaleLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaleLocation == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOperate;
            TextView tvOperate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOperate == null) {
                break missingId;
            }

            id = R.id.tvPhotoCount;
            TextView tvPhotoCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoCount == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewOnlineStatus;
            View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewOnlineStatus == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView for getRoot and once as consUserItem.
            return new HomeItemUserViewBinding(consUserItem, consUserItem,
                    flFemaleShowTag, flMaleShowTag, flShowAvatar, ivShowAvatar, ivVerify, ivVipTag,
                    llFeMale, llFemaleShowImage, llMale, llMaleAndPhotoCount, llMalePhotoCount,
                    llOnLineStatus, tvActiveStatus, tvFemaleLocation, tvMaleAge, tvMaleLocation,
                    tvName, tvOperate, tvPhotoCount, viewLine, viewOnlineStatus);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
