/*
 * Typed view references for the mine_activity_album_my layout: upload and red-packet rows with
 * their labels, two tip texts, and a DragRecyclerView for the album. bind checks the seven
 * required children in a fixed order and stops at the first one that is missing, reporting its
 * resource name in a NullPointerException. inflate creates the layout and then binds it, so a
 * binding exists only when every one of the seven views is present.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.module_mine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wonshinhyo.dragrecyclerview.DragRecyclerView;

public final class MineActivityAlbumMyBinding implements ViewBinding {
    public final LinearLayout llRedPacket;
    public final LinearLayout llUploadImg;
    private final ConstraintLayout rootView;
    public final DragRecyclerView rvAlbum;
    public final TextView tvRedPacket;
    public final TextView tvTips1;
    public final TextView tvTips2;
    public final TextView tvUploadImg;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private MineActivityAlbumMyBinding(ConstraintLayout rootView, LinearLayout llRedPacket, LinearLayout llUploadImg, DragRecyclerView rvAlbum, TextView tvRedPacket, TextView tvTips1, TextView tvTips2, TextView tvUploadImg) {
        this.rootView = rootView;
        this.llRedPacket = llRedPacket;
        this.llUploadImg = llUploadImg;
        this.rvAlbum = rvAlbum;
        this.tvRedPacket = tvRedPacket;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvUploadImg = tvUploadImg;
    }

    public static MineActivityAlbumMyBinding bind(View rootView) {
        // Each lookup overwrites id before searching. If tvTips2 is absent, for example, the
        // message carries tvTips2's resource name even though the five views before it were found.
        int id = R.id.llRedPacket;
        LinearLayout llRedPacket = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llRedPacket != null) {
            id = R.id.llUploadImg;
            LinearLayout llUploadImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUploadImg != null) {
                id = R.id.rvAlbum;
                // Each cast assumes the layout declares the id on a view of that class; a mismatch
                // fails with ClassCastException rather than the missing-view exception.
                DragRecyclerView rvAlbum = (DragRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvAlbum != null) {
                    id = R.id.tvRedPacket;
                    TextView tvRedPacket = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvRedPacket != null) {
                        id = R.id.tvTips1;
                        TextView tvTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTips1 != null) {
                            id = R.id.tvTips2;
                            TextView tvTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTips2 != null) {
                                id = R.id.tvUploadImg;
                                TextView tvUploadImg = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvUploadImg != null) {
                                    // Reached only after all seven lookups succeed; the root must
                                    // be a ConstraintLayout or the cast fails.
                                    return new MineActivityAlbumMyBinding((ConstraintLayout) rootView, llRedPacket, llUploadImg, rvAlbum, tvRedPacket, tvTips1, tvTips2, tvUploadImg);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into the package:type/entry form used in the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent: the root gets no layout params from a parent and is not attached.
     */
    public static MineActivityAlbumMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static MineActivityAlbumMyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params to the inflated root; attaching happens
        // separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_activity_album_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type to the root's ConstraintLayout type.
        return this.rootView;
    }
}
