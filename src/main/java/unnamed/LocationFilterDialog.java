/*
 * Keeps the chosen location and sex in two fields that the click handlers update together with the
 * selected state of matching views. The current city is read once in the constructor, the binding
 * is inflated in onCreate, and onStart sizes the window as a bottom sheet. Because every select
 * method needs the binding, applyFilter and the handlers only work after onCreate has run. Confirm
 * dismisses the dialog and passes the two fields to the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dream.base_ui.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dream.module_home_export.model.data.LocationData;

import com.dream.module_dynamic.databinding.DynamicFilterDialogBinding;

/**
 * Bottom dialog that picks a location filter and a sex filter, and passes both to the callback on
 * confirm. Location "" means all; the city of the location the app holds means current location. Sex 0 is all, 1
 * male, 2 female.
 */
public final class LocationFilterDialog extends Dialog {
    /**
     * Only the confirm handler invokes it; close, back press and outside taps dismiss without
     * calling it.
     */
    public Function2<String, Integer, kotlin.Unit> callback;
    public DynamicFilterDialogBinding binding;
    /**
     * Either "" for all or the value set by a click or applyFilter.
     */
    public String location;
    /**
     * Defaults to 0, all, yet no sex view is marked selected until applyFilter or a click sets
     * one.
     */
    public int filterSex;

    /**
     * A snapshot taken at construction and not refreshed, so a location update while the dialog
     * exists does not reach it.
     */
    public String currentCity;

    public LocationFilterDialog(Context context, Function2<String, Integer, kotlin.Unit> foldOperation) {
        super(context);
        this.callback = foldOperation;
        this.location = "";
        LocationData held = LocationCache.INSTANCE.getLocationData();
        // Empty when there is no location data or its city is null, which later turns the
        // current-location option into a no-op.
        this.currentCity = held != null && held.getCity() != null ? held.getCity() : "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DynamicFilterDialogBinding b = DynamicFilterDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        this.binding = b;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            b = null;
        }

        // The content view must be set from the binding before any view lookup below.
        setContentView(b.getRoot());


        // Without a known city a placeholder label is shown instead of an empty view.
        binding.tvCurrentLocation.setText(currentCity.isEmpty() ? "未定位" : currentCity);

        // Listeners are attached only after the binding exists, since bindClickListeners reads its
        // views.
        bindClickListeners();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Back press and outside taps cancel the dialog, which dismisses it without running the
        // callback.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {

            ViewGroup.LayoutParams attributes = window.getAttributes();
            // Full width and 40 percent of screen height, so a 2000 px tall screen gives an 800 px
            // dialog.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.4f);
            // A transparent background lets the layout's own background and shape show, and bottom
            // gravity anchors it as a sheet.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.UIDialogAnimation);
        }
    }

    /**
     * Each view uses single debouncing, so quick repeated taps fire the handler once.
     */
    public final void bindClickListeners() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        LocationFilterDialog dialog = this;
        // The lambdas pass the dialog into static handlers, which then update its fields and
        // views.
        ClickUtils.applySingleDebouncing(binding.tvRangeAll, view -> dialog.onRangeAllClick(dialog, view));
        ClickUtils.applySingleDebouncing(binding.tvCurrentLocation, view -> dialog.onCurrentLocationClick(dialog, view));
        ClickUtils.applySingleDebouncing(binding.tvSexAll, view -> dialog.onSexAllClick(dialog, view));
        ClickUtils.applySingleDebouncing(binding.tvFeMale, view -> dialog.onFemaleClick(dialog, view));
        ClickUtils.applySingleDebouncing(binding.tvMale, view -> dialog.onMaleClick(dialog, view));
        ClickUtils.applySingleDebouncing(binding.tvConfirm, view -> dialog.onConfirmClick(dialog, view));
        ClickUtils.applySingleDebouncing(binding.ivClose, view -> dialog.onCloseClick(dialog, view));
    }


    /**
     * Restores an earlier choice; call after onCreate. Any non-empty location marks the
     * current-location view even if it differs from currentCity, and it is kept as given. Sex 0
     * shows all, 2 female, and any other value shows male while filterSex keeps the raw value, so
     * applyFilter("", 5) shows range all and male but reports 5 on confirm.
     */
    public final void applyFilter(String location, int sex) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
        this.filterSex = sex;


        if (location.length() == 0) {
            selectRangeAll();
        } else {

            selectCurrentLocation();
        }


        switch (sex) {
            case 0:
                selectSexAll();
                break;
            case 2:
                selectFemale();
                break;
            default:
                selectMale();
                break;
        }
    }

    public static final void onRangeAllClick(LocationFilterDialog my, View it) {
        Intrinsics.checkNotNullParameter(my, "this$0");
        my.selectRangeAll();
        // The view is marked first, then the field cleared; both stay in step because nothing
        // between them can fail once the binding exists.
        my.location = "";
    }

    public static final void onCurrentLocationClick(LocationFilterDialog my, View it) {
        Intrinsics.checkNotNullParameter(my, "this$0");
        // With no known city the tap changes neither the view nor the location field.
        if (my.currentCity.isEmpty()) {
            return;
        }
        my.selectCurrentLocation();
        my.location = my.currentCity;
    }

    public static final void onSexAllClick(LocationFilterDialog my, View it) {
        Intrinsics.checkNotNullParameter(my, "this$0");
        my.selectSexAll();
        my.filterSex = 0;
    }

    public static final void onFemaleClick(LocationFilterDialog my, View it) {
        Intrinsics.checkNotNullParameter(my, "this$0");
        my.selectFemale();
        my.filterSex = 2;
    }

    public static final void onMaleClick(LocationFilterDialog my, View it) {
        Intrinsics.checkNotNullParameter(my, "this$0");
        my.selectMale();
        my.filterSex = 1;
    }

    public static final void onConfirmClick(LocationFilterDialog my, View it) {
        Intrinsics.checkNotNullParameter(my, "this$0");
        // Dismiss comes first, then the callback receives the current fields, which may still be
        // the defaults if nothing was tapped.
        my.dismiss();
        my.callback.invoke(my.location, Integer.valueOf(my.filterSex));
    }

    public static final void onCloseClick(LocationFilterDialog my, View it) {
        Intrinsics.checkNotNullParameter(my, "this$0");
        my.dismiss();
    }

    /**
     * Keeps the two range views mutually exclusive; each binding read throws
     * UninitializedPropertyAccessException if onCreate has not run.
     */
    public final void selectRangeAll() {
        DynamicFilterDialogBinding dynamicFilterDialogBinding = this.binding;
        DynamicFilterDialogBinding dynamicFilterDialogBinding2 = null;
        if (dynamicFilterDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dynamicFilterDialogBinding = null;
        }
        dynamicFilterDialogBinding.tvRangeAll.setSelected(true);
        DynamicFilterDialogBinding dynamicFilterDialogBinding3 = this.binding;
        if (dynamicFilterDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dynamicFilterDialogBinding2 = dynamicFilterDialogBinding3;
        }
        dynamicFilterDialogBinding2.tvCurrentLocation.setSelected(false);
    }

    public final void selectCurrentLocation() {
        DynamicFilterDialogBinding dynamicFilterDialogBinding = this.binding;
        DynamicFilterDialogBinding dynamicFilterDialogBinding2 = null;
        if (dynamicFilterDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dynamicFilterDialogBinding = null;
        }
        dynamicFilterDialogBinding.tvRangeAll.setSelected(false);
        DynamicFilterDialogBinding dynamicFilterDialogBinding3 = this.binding;
        if (dynamicFilterDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dynamicFilterDialogBinding2 = dynamicFilterDialogBinding3;
        }
        dynamicFilterDialogBinding2.tvCurrentLocation.setSelected(true);
    }

    /**
     * The three sex views are exclusive: this and the two methods below each mark one and clear
     * the other two.
     */
    public final void selectSexAll() {
        DynamicFilterDialogBinding dynamicFilterDialogBinding = this.binding;
        DynamicFilterDialogBinding dynamicFilterDialogBinding2 = null;
        if (dynamicFilterDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dynamicFilterDialogBinding = null;
        }
        dynamicFilterDialogBinding.tvSexAll.setSelected(true);

        DynamicFilterDialogBinding dynamicFilterDialogBinding3 = this.binding;
        if (dynamicFilterDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dynamicFilterDialogBinding3 = null;
        }
        dynamicFilterDialogBinding3.tvFeMale.setSelected(false);

        DynamicFilterDialogBinding dynamicFilterDialogBinding4 = this.binding;
        if (dynamicFilterDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dynamicFilterDialogBinding2 = dynamicFilterDialogBinding4;
        }
        dynamicFilterDialogBinding2.tvMale.setSelected(false);
    }

    public final void selectFemale() {
        DynamicFilterDialogBinding dynamicFilterDialogBinding = this.binding;
        DynamicFilterDialogBinding dynamicFilterDialogBinding2 = null;
        if (dynamicFilterDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dynamicFilterDialogBinding = null;
        }
        dynamicFilterDialogBinding.tvSexAll.setSelected(false);

        DynamicFilterDialogBinding dynamicFilterDialogBinding3 = this.binding;
        if (dynamicFilterDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dynamicFilterDialogBinding3 = null;
        }
        dynamicFilterDialogBinding3.tvFeMale.setSelected(true);

        DynamicFilterDialogBinding dynamicFilterDialogBinding4 = this.binding;
        if (dynamicFilterDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dynamicFilterDialogBinding2 = dynamicFilterDialogBinding4;
        }
        dynamicFilterDialogBinding2.tvMale.setSelected(false);
    }

    public final void selectMale() {
        DynamicFilterDialogBinding dynamicFilterDialogBinding = this.binding;
        DynamicFilterDialogBinding dynamicFilterDialogBinding2 = null;
        if (dynamicFilterDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dynamicFilterDialogBinding = null;
        }
        dynamicFilterDialogBinding.tvSexAll.setSelected(false);

        DynamicFilterDialogBinding dynamicFilterDialogBinding3 = this.binding;
        if (dynamicFilterDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            dynamicFilterDialogBinding3 = null;
        }
        dynamicFilterDialogBinding3.tvFeMale.setSelected(false);

        DynamicFilterDialogBinding dynamicFilterDialogBinding4 = this.binding;
        if (dynamicFilterDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            dynamicFilterDialogBinding2 = dynamicFilterDialogBinding4;
        }
        dynamicFilterDialogBinding2.tvMale.setSelected(true);
    }
}
