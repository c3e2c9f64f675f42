/*
 * Shows a bottom dialog where the user picks up to three named tags from a list and confirms them
 * as one comma-joined string. The selected names live in selectedList, which is the caller's own
 * list object, so every pick and removal changes that list directly. onItemClick, refreshTags and
 * removeTag keep the adapter's ItemData isSelected flags and the chip views in flTag in step with
 * that list. onCreate must run, through show, before updateContent or any handler, because it
 * creates binding and adapter and then binds the listeners. Confirm dismisses and passes the
 * joined names to callback, while cancel only dismisses.
 */
package com.dream.module_mine.ui.widget;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import android.view.ViewGroup;
import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dream.module_mine.databinding.MinePersonalInfoPickViewBinding;
import com.dream.module_mine.model.data.ItemData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.blankj.utilcode.util.ColorUtils;
import unnamed.DensityUtils;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.ToastUtil;
public final class PersonalInfoMultiChoiceWithTagDialog extends Dialog {
    /**
     * Created in onCreate; a read before then throws an uninitialized-property exception naming
     * mAdapter.
     */
    public BaseQuickAdapter adapter;
    /**
     * Receives the joined names on confirm, or an empty string when nothing is selected.
     */
    public Function1<String, kotlin.Unit> callback;
    public MinePersonalInfoPickViewBinding binding;
    /**
     * Must be a mutable list of String, since add and remove are called on it; the constructor
     * stores the caller's object without copying it.
     */
    public List selectedList;

    /**
     * Handles a click on a chip: removes its name from selectedList and the chip from flTag,
     * clears isSelected on the first list item with that name, then redraws the list. When no item
     * has that name, only selectedList and the chips change.
     */
    public static final void removeTag(PersonalInfoMultiChoiceWithTagDialog personalInfoMultiChoiceWithTagDialog, String str, View view) {
        Intrinsics.checkNotNullParameter(personalInfoMultiChoiceWithTagDialog, "this$0");
        Intrinsics.checkNotNullParameter(str, "$tag");
        personalInfoMultiChoiceWithTagDialog.selectedList.remove(str);
        MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding = personalInfoMultiChoiceWithTagDialog.binding;
        if (minePersonalInfoPickViewBinding == null) {
            // This helper always throws, so touching the binding before onCreate ends here with a
            // named exception.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            minePersonalInfoPickViewBinding = null;
        }
        minePersonalInfoPickViewBinding.flTag.removeView(view);
        BaseQuickAdapter baseQuickAdapter = personalInfoMultiChoiceWithTagDialog.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            baseQuickAdapter = null;
        }
        Iterable data = baseQuickAdapter.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        Iterator iterator = data.iterator();
        Object next;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (Intrinsics.areEqual(((ItemData) next).getName(), str)) {
                break;
            }
        }
        ItemData data2 = (ItemData) next;
        if (data2 != null) {
            data2.setSelected(false);
        }
        RecyclerView.Adapter adapter2 = personalInfoMultiChoiceWithTagDialog.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            adapter2 = null;
        }
        adapter2.notifyDataSetChanged();
    }

    /**
     * Dismisses without invoking callback; picks already made stay in selectedList because it was
     * changed in place.
     */
    public static final void onCancelClick(PersonalInfoMultiChoiceWithTagDialog personalInfoMultiChoiceWithTagDialog, View view) {
        Intrinsics.checkNotNullParameter(personalInfoMultiChoiceWithTagDialog, "this$0");
        personalInfoMultiChoiceWithTagDialog.dismissIfShowing();
    }

    public static final void onConfirmClick(PersonalInfoMultiChoiceWithTagDialog personalInfoMultiChoiceWithTagDialog, View view) {
        String str;
        Intrinsics.checkNotNullParameter(personalInfoMultiChoiceWithTagDialog, "this$0");
        // Dismissal comes first, then callback receives the result.
        personalInfoMultiChoiceWithTagDialog.dismissIfShowing();
        if (!personalInfoMultiChoiceWithTagDialog.selectedList.isEmpty()) {
            // Join the selected tags with commas
            StringBuilder sb = new StringBuilder();
            for (String str2 : (List<String>) personalInfoMultiChoiceWithTagDialog.selectedList) {
                sb.append(str2);
                sb.append(",");
            }
            // Each name is followed by a comma and the last comma is cut off: ["a","b"] builds
            // "a,b," and gives "a,b".
            str = sb.substring(0, sb.lastIndexOf(","));
            Intrinsics.checkNotNullExpressionValue(str, "let(...)");
        } else {
            str = "";
        }
        personalInfoMultiChoiceWithTagDialog.callback.invoke(str);
    }

    /**
     * Toggles the tapped item: an unselected one is added to selectedList unless three are already
     * chosen, and a selected one is removed. The chips are then rebuilt, the item's flag is
     * flipped and the list is redrawn.
     */
    public static final void onItemClick(PersonalInfoMultiChoiceWithTagDialog personalInfoMultiChoiceWithTagDialog, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(personalInfoMultiChoiceWithTagDialog, "this$0");
        BaseQuickAdapter baseQuickAdapter2 = personalInfoMultiChoiceWithTagDialog.adapter;
        if (baseQuickAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            baseQuickAdapter2 = null;
        }
        ItemData itemData = (ItemData) baseQuickAdapter2.getItem(i);
        if (itemData != null && !itemData.isSelected()) {
            // At most three tags can be selected
            if (personalInfoMultiChoiceWithTagDialog.selectedList.size() >= 3) {
                // This path returns before refreshTags and the flag flip, so a fourth pick changes
                // nothing but showing the toast.
                ToastUtil.show("最多只能选择3个交友活动");
                return;
            }
            // A name already in the list is not added twice; a null name is stored as "".
            if (!CollectionsKt.contains((Iterable) personalInfoMultiChoiceWithTagDialog.selectedList, itemData.getName())) {
                String name = itemData.getName();
                personalInfoMultiChoiceWithTagDialog.selectedList.add(name == null ? "" : name);
            }
        } else if (itemData != null && itemData.isSelected() && CollectionsKt.contains((Iterable) personalInfoMultiChoiceWithTagDialog.selectedList, itemData.getName())) {
            TypeIntrinsics.asMutableCollection(personalInfoMultiChoiceWithTagDialog.selectedList).remove(itemData.getName());
        }
        // Chips are rebuilt from selectedList before the flag flips, so they follow the list, not
        // the flags.
        personalInfoMultiChoiceWithTagDialog.refreshTags();
        if (itemData != null) {
            // Flips even when a selected item's name was not in selectedList, so the row always
            // toggles on a tap that passes the limit check.
            itemData.setSelected(itemData.isSelected() ^ true);
        }
        RecyclerView.Adapter adapter2 = personalInfoMultiChoiceWithTagDialog.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            adapter2 = null;
        }
        adapter2.notifyDataSetChanged();
    }

    /**
     * Stores the caller's list and callback only; no view or adapter exists until onCreate.
     */
    public PersonalInfoMultiChoiceWithTagDialog(Context context, List list, Function1<String, kotlin.Unit> filterCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "selectedList");
        Intrinsics.checkNotNullParameter(filterCallback, "callback");
        selectedList = list;
        callback = filterCallback;
    }

    /**
     * Clears flTag and adds one chip per entry of selectedList, in list order, each with an 8dp
     * start margin and a click handler that removes that name.
     */
    public final void refreshTags() {
        MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding = binding;
        if (minePersonalInfoPickViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            minePersonalInfoPickViewBinding = null;
        }
        minePersonalInfoPickViewBinding.flTag.removeAllViews();
        PersonalInfoMultiChoiceWithTagDialog dialog = this;
        for (String str : (List<String>) selectedList) {
            View createTagView = createTagView(str, com.dream.module_mine.R.drawable.mine_selector_select_solid_ffe2ad_corners_8, ColorUtils.getColor(com.dream.base_core.R.color.base_color_E9C482));
            createTagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PersonalInfoMultiChoiceWithTagDialog.removeTag(dialog, str, view);
                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMarginStart(DensityUtils.dp2px(8.0f));
            MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding2 = binding;
            if (minePersonalInfoPickViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                minePersonalInfoPickViewBinding2 = null;
            }
            minePersonalInfoPickViewBinding2.flTag.addView(createTagView, layoutParams);
        }
    }

    /**
     * Builds a chip TextView with background resource i and text colour i2. The text is 12sp (unit
     * 2 is scaled pixels), centred with no font padding, and padded 8dp horizontally and 4dp
     * vertically.
     */
    public final TextView createTagView(String str, int i, int i2) {
        TextView textView = new TextView(getContext());
        textView.setBackgroundResource(i);
        textView.setTextColor(i2);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(2, 12.0f);
        textView.setPadding(DensityUtils.dp2px(8.0f), DensityUtils.dp2px(4.0f), DensityUtils.dp2px(8.0f), DensityUtils.dp2px(4.0f));
        textView.setText(str);
        return textView;
    }

    /**
     * Guards dismiss so the handlers can call it whether or not the dialog is on screen.
     */
    public final void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Wires the cancel, confirm and item clicks; it reads binding and adapter, so it is only valid
     * after onCreate has set both.
     */
    public final void bindListeners() {
        MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding = binding;
        BaseQuickAdapter baseQuickAdapter = null;
        if (minePersonalInfoPickViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            minePersonalInfoPickViewBinding = null;
        }
        PersonalInfoMultiChoiceWithTagDialog personalInfoMultiChoiceWithTagDialog = this;
        minePersonalInfoPickViewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PersonalInfoMultiChoiceWithTagDialog.onCancelClick(personalInfoMultiChoiceWithTagDialog, view);
            }
        });
        MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding2 = binding;
        if (minePersonalInfoPickViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            minePersonalInfoPickViewBinding2 = null;
        }
        minePersonalInfoPickViewBinding2.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PersonalInfoMultiChoiceWithTagDialog.onConfirmClick(personalInfoMultiChoiceWithTagDialog, view);
            }
        });
        BaseQuickAdapter baseQuickAdapter2 = adapter;
        if (baseQuickAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        } else {
            baseQuickAdapter = baseQuickAdapter2;
        }
        baseQuickAdapter.setOnItemClickListener((clickedAdapter, view, i) ->
                PersonalInfoMultiChoiceWithTagDialog.onItemClick(personalInfoMultiChoiceWithTagDialog, clickedAdapter, view, i));
    }

    /**
     * Sets the title only when it is non-empty, and replaces the list data only when the list is
     * non-null and non-empty, so empty arguments keep what is already shown. The items' isSelected
     * flags are used as given and are not matched against selectedList here.
     */
    public final void updateContent(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "title");
        if (str.length() > 0) {
            MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding = binding;
            if (minePersonalInfoPickViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                minePersonalInfoPickViewBinding = null;
            }
            minePersonalInfoPickViewBinding.tvTitle.setText(str);
        }
        Collection collection = (Collection) list;
        if (collection != null && !collection.isEmpty()) {
            BaseQuickAdapter baseQuickAdapter = adapter;
            if (baseQuickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                baseQuickAdapter = null;
            }
            baseQuickAdapter.setNewData(list);
        }
    }

    /**
     * Inflates and assigns binding before any other step, since every later line reads it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MinePersonalInfoPickViewBinding inflate = MinePersonalInfoPickViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding = null;
        binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding2 = binding;
        if (minePersonalInfoPickViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            minePersonalInfoPickViewBinding2 = null;
        }
        // Hides optionspicker and shows rvItem, viewLine and flTag, giving the list-plus-chips
        // arrangement this dialog uses.
        minePersonalInfoPickViewBinding2.optionspicker.setVisibility(View.GONE);
        MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding3 = binding;
        if (minePersonalInfoPickViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            minePersonalInfoPickViewBinding3 = null;
        }
        minePersonalInfoPickViewBinding3.rvItem.setVisibility(View.VISIBLE);
        MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding4 = binding;
        if (minePersonalInfoPickViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            minePersonalInfoPickViewBinding4 = null;
        }
        minePersonalInfoPickViewBinding4.viewLine.setVisibility(View.VISIBLE);
        MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding5 = binding;
        if (minePersonalInfoPickViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            minePersonalInfoPickViewBinding5 = null;
        }
        minePersonalInfoPickViewBinding5.flTag.setVisibility(View.VISIBLE);
        MinePersonalInfoPickViewBinding minePersonalInfoPickViewBinding6 = binding;
        if (minePersonalInfoPickViewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            minePersonalInfoPickViewBinding = minePersonalInfoPickViewBinding6;
        }
        // The adapter is assigned here, before bindListeners, which reads it.
        minePersonalInfoPickViewBinding.rvItem.setAdapter(adapter = new PersonalInfoMultiChoiceWithTagDialog$onCreate$1$1(com.dream.module_mine.R.layout.mine_item_text_view));
        bindListeners();
    }

    /**
     * Back press and outside touch both cancel, which dismisses without calling callback.
     */
    @Override
    public void onStart() {
        super.onStart();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // The dialog spans the full width with a height of half the screen, for example 1920px
            // gives 960. The background is transparent.
            window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.getAttributes().height = (int) (((float) ScreenUtils.getScreenHeight()) * 0.5f);
            window.setBackgroundDrawable(new ColorDrawable(0));
            // The window is anchored to the bottom of the screen and animated with
            // MineDialogAnimation.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(com.dream.module_mine.R.style.MineDialogAnimation);
        }
    }
}
