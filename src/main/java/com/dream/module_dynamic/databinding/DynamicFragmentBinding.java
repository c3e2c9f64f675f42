/*
 * Binds the dynamic_fragment layout, whose root is a CoordinatorLayout, to twenty-one public view
 * fields plus the private root. inflate builds the tree and calls bind, which finds each required
 * child by id in a fixed order, casts it to its field's type and hands everything to the private
 * constructor; getRoot returns the root. consDynamic is not a separate child but the root again,
 * so it and getRoot refer to the same object. The binding holds only these references, set once,
 * and does nothing beyond building them.
 */
package com.dream.module_dynamic.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_dynamic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dream.base_core.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public final class DynamicFragmentBinding implements ViewBinding {
    public final AppBarLayout appBar;
    /**
     * Banner comes from the com.youth.banner library; like the other fields it is only a
     * reference, and this class does not configure it.
     */
    public final Banner banner;
    public final CircleImageView civPublishDynamic;
    /**
     * Same object as rootView: bind passes the root for both, so this field is never looked up and
     * can never be the cause of the missing-view exception.
     */
    public final CoordinatorLayout consDynamic;
    public final ConstraintLayout consTopMenu;
    public final FrameLayout flMsg;
    public final ImageView ivFilter;
    public final ImageView ivFollow;
    public final ImageView ivMsg;
    public final ImageView ivRecommend;
    public final ImageView ivSquare;
    public final LinearLayout llFollow;
    public final LinearLayout llRecommend;
    public final LinearLayout llSqure;
    /**
     * Private and exposed through getRoot, which narrows the return type to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final RelativeLayout rlMsgUnread;
    public final TextView tvFollow;
    public final TextView tvMsgUnreadCount;
    public final TextView tvRecommend;
    public final TextView tvSquare;
    /**
     * Held as a plain View, so any view class under this id is accepted without a cast.
     */
    public final View viewMsgUnreadBg;
    public final ViewPager2 vp;

    /**
     * Takes the root twice, first as rootView and then as consDynamic; the argument order must
     * match the call in bind, since several neighbouring parameters share a type and a swap would
     * still compile.
     */
    private DynamicFragmentBinding(CoordinatorLayout rootView, AppBarLayout appBar, Banner banner,
                                   CircleImageView civPublishDynamic, CoordinatorLayout consDynamic,
                                   ConstraintLayout consTopMenu, FrameLayout flMsg, ImageView ivFilter,
                                   ImageView ivFollow, ImageView ivMsg, ImageView ivRecommend, ImageView ivSquare,
                                   LinearLayout llFollow, LinearLayout llRecommend, LinearLayout llSqure,
                                   RelativeLayout rlMsgUnread, TextView tvFollow, TextView tvMsgUnreadCount,
                                   TextView tvRecommend, TextView tvSquare, View viewMsgUnreadBg, ViewPager2 vp) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.civPublishDynamic = civPublishDynamic;
        this.consDynamic = consDynamic;
        this.consTopMenu = consTopMenu;
        this.flMsg = flMsg;
        this.ivFilter = ivFilter;
        this.ivFollow = ivFollow;
        this.ivMsg = ivMsg;
        this.ivRecommend = ivRecommend;
        this.ivSquare = ivSquare;
        this.llFollow = llFollow;
        this.llRecommend = llRecommend;
        this.llSqure = llSqure;
        this.rlMsgUnread = rlMsgUnread;
        this.tvFollow = tvFollow;
        this.tvMsgUnreadCount = tvMsgUnreadCount;
        this.tvRecommend = tvRecommend;
        this.tvSquare = tvSquare;
        this.viewMsgUnreadBg = viewMsgUnreadBg;
        this.vp = vp;
    }

    /**
     * Twenty lookups are nested in a fixed order; each reassigns id before searching, so when one
     * returns null the throw at the end names that child and none of the later ones is searched.
     * Example: if everything through llRecommend is found but llSqure is not, id is R.id.llSqure
     * at the throw and rlMsgUnread through the last lookup are skipped.
     */
    public static DynamicFragmentBinding bind(View view) {
        int id = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.banner;
            Banner banner = (Banner) ViewBindings.findChildViewById(view, id);
            if (banner != null) {
                id = R.id.civPublishDynamic;
                // CircleImageView is a base_core widget; the cast fails with ClassCastException if
                // the layout declares a plain ImageView under this id.
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, id);
                if (circleImageView != null) {
                    // The root is cast here, after the first three lookups: a root that is not a
                    // CoordinatorLayout throws ClassCastException only once appBar, banner and
                    // civPublishDynamic are found, otherwise the missing-view exception comes
                    // first.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                    id = R.id.consTopMenu;
                    // Looked up beneath the root, so consTopMenu is a distinct ConstraintLayout
                    // inside the coordinator.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.flMsg;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            id = R.id.ivFilter;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                id = R.id.ivFollow;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    id = R.id.ivMsg;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView3 != null) {
                                        id = R.id.ivRecommend;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView4 != null) {
                                            id = R.id.ivSquare;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView5 != null) {
                                                id = R.id.llFollow;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (linearLayout != null) {
                                                    id = R.id.llRecommend;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.llSqure;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (linearLayout3 != null) {
                                                            id = R.id.rlMsgUnread;
                                                            // rlMsgUnread, tvMsgUnreadCount and viewMsgUnreadBg
                                                            // are three separate lookups; each must exist on its
                                                            // own even though they share a name prefix.
                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                            if (relativeLayout != null) {
                                                                id = R.id.tvFollow;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView != null) {
                                                                    id = R.id.tvMsgUnreadCount;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView2 != null) {
                                                                        id = R.id.tvRecommend;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView3 != null) {
                                                                            id = R.id.tvSquare;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView4 != null) {
                                                                                id = R.id.viewMsgUnreadBg;
                                                                                View viewMsgUnreadBg = ViewBindings.findChildViewById(view, id);
                                                                                if (viewMsgUnreadBg != null) {
                                                                                    id = R.id.vp;
                                                                                    // The ViewPager2 lookup comes last, so its absence
                                                                                    // is reported only when all nineteen earlier
                                                                                    // children exist.
                                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                                                    if (viewPager2 != null) {
                                                                                        // coordinatorLayout is passed as both the root and
                                                                                        // consDynamic; the remaining twenty arguments follow
                                                                                        // the lookup order.
                                                                                        return new DynamicFragmentBinding(
                                                                                                coordinatorLayout, appBarLayout, banner, circleImageView,
                                                                                                coordinatorLayout, constraintLayout, frameLayout, imageView,
                                                                                                imageView2, imageView3, imageView4, imageView5, linearLayout,
                                                                                                linearLayout2, linearLayout3, relativeLayout, textView,
                                                                                                textView2, textView3, textView4, viewMsgUnreadBg, viewPager2);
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
        // Reached from any failed lookup; getResourceName turns id into its package:type/entry
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DynamicFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Builds the tree with no parent, so layout parameters from the root's layout_ attributes
        // are not created; the container that receives getRoot supplies them.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static DynamicFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the CoordinatorLayout itself for bind;
        // when attachToParent is true the root is added with addView, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dynamic_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
