/*
 * Bottom-sheet filter dialog that edits a HomeFilterData object. show() runs onCreate, which
 * inflates the binding and wires every control through initListeners; bindFilterData then picks
 * which sections are visible for the account's sex and roleType and loads the data's values into
 * the controls. Control changes are staged in nullable fields rather than written to the data.
 * applyFilter copies each non-null staged value into filterData, clears it, hands filterData to
 * the confirm or location listener and dismisses. VIP-only controls call checkVipPermission, which
 * for non-VIP accounts dismisses this dialog and shows an upgrade prompt.
 */
package unnamed;


import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.dream.base_ui.R;
import com.dream.module_home.databinding.HomeFilterDialogBinding;
import com.dream.module_home.model.data.HomeFilterData;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFilterDialog extends Dialog {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned only in onCreate. Every access checks for null and throws Kotlin's
     * UninitializedPropertyAccessException (reported as mBinding), so any method that touches
     * views fails if called before the dialog is created.
     */
    public HomeFilterDialogBinding binding;
    /**
     * Either listener may be null; applyFilter then skips the callback but still dismisses.
     */
    public Function1 onPickLocationListener;
    public Function1 onConfirmListener;
    /**
     * Set by bindFilterData to the caller's object, or to a fresh HomeFilterData when it passes
     * null. applyFilter mutates this same instance in place.
     */
    public HomeFilterData filterData;
    /**
     * Staged edits, where null means untouched since the last apply. applyFilter copies each
     * non-null one into filterData and then resets it to null, so a value is applied once.
     */
    public Boolean stagFilter;
    public Boolean onlySeeVerifyFilter;
    public Integer vipMinAgeFilter;
    public Integer vipMaxAgeFilter;
    /**
     * Male priority choice: 1 is the priority-online switch, 2 priority distance, 3 active, and -1
     * none. This matches how bindFilterData maps vipRangeTypeForMale back to switches.
     */
    public Integer vipRangeTypeFilter;
    /**
     * The female switches stage 1 when checked and -1 when unchecked; bindFilterData treats only 1
     * as checked.
     */
    public Integer activeFilter;
    public Integer onlineFilter;
    public Integer vipFilter;
    /**
     * Kept from the constructor after a non-null check; the VIP prompt uses the top activity
     * instead.
     */
    public Activity activity;

    public HomeFilterDialog(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Check-change handler for sPriorityDistance, one of three mutually exclusive switches
     * (online, distance, active). Without VIP it forces the switch off and stages nothing. When
     * checked it unchecks the other two, and each uncheck fires that switch's own handler, which
     * stages -1. Example: online is on and the user turns distance on; the online handler stages
     * -1, then this one stages 2.
     */
    public static final void onPriorityDistanceChanged(HomeFilterDialog this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The permission check runs before isChecked is looked at, so even turning the switch off
        // goes through it. For a non-VIP account that dismisses the dialog.
        boolean hasPermission = this$0.checkVipPermission();
        HomeFilterDialogBinding binding = null;
        if (!hasPermission) {
            HomeFilterDialogBinding current = this$0.binding;
            if (current == null) {
                // throwUninitializedPropertyAccessException always throws, so binding is non-null
                // past this branch. The same guard repeats for every binding access in this class.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                binding = current;
            }
            // Forcing the switch off re-enters this handler with isChecked false, if the switch
            // was on.
            binding.sPriorityDistance.setChecked(false);
            return;
        }
        if (isChecked) {
            HomeFilterDialogBinding onlineBinding = this$0.binding;
            if (onlineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                onlineBinding = null;
            }
            onlineBinding.sPriorityOnline.setChecked(false);
            HomeFilterDialogBinding activeBinding = this$0.binding;
            if (activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                binding = activeBinding;
            }
            binding.sActive.setChecked(false);
        }
        // This runs after the uncheck cascade above, so its value overwrites the -1 written by the
        // other handlers. Unchecking stages -1 and clears the choice.
        this$0.vipRangeTypeFilter = isChecked ? 2 : -1;
    }

    /**
     * Same pattern as onPriorityDistanceChanged, for sActive, staging 3 when checked.
     */
    public static final void onActiveChanged(HomeFilterDialog this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean hasPermission = this$0.checkVipPermission();
        HomeFilterDialogBinding binding = null;
        if (!hasPermission) {
            HomeFilterDialogBinding current = this$0.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                binding = current;
            }
            binding.sActive.setChecked(false);
            return;
        }
        if (isChecked) {
            HomeFilterDialogBinding onlineBinding = this$0.binding;
            if (onlineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                onlineBinding = null;
            }
            onlineBinding.sPriorityOnline.setChecked(false);
            HomeFilterDialogBinding distanceBinding = this$0.binding;
            if (distanceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                binding = distanceBinding;
            }
            binding.sPriorityDistance.setChecked(false);
        }
        this$0.vipRangeTypeFilter = isChecked ? 3 : -1;
    }

    /**
     * The location row commits with true, which invokes onPickLocationListener.
     */
    public static final void onLocationClicked(HomeFilterDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.applyFilter(true);
    }

    /**
     * Unlike the other female switches this has no VIP check; it stages 1 or -1 into activeFilter.
     */
    public static final void onFemaleActiveChanged(HomeFilterDialog this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.activeFilter = isChecked ? 1 : -1;
    }

    /**
     * Static bridges that the anonymous OnRangeChangedListener in initListeners calls to reach the
     * permission check, the binding and the staged ages.
     */
    public static final boolean access$hasVipPermission(HomeFilterDialog homeFilterDialog) {
        return homeFilterDialog.checkVipPermission();
    }

    public static final HomeFilterDialogBinding access$getBinding(HomeFilterDialog homeFilterDialog) {
        return homeFilterDialog.binding;
    }

    public static final void access$setVipMaxAge(HomeFilterDialog homeFilterDialog, Integer num) {
        homeFilterDialog.vipMaxAgeFilter = num;
    }

    public static final void access$setVipMinAge(HomeFilterDialog homeFilterDialog, Integer num) {
        homeFilterDialog.vipMinAgeFilter = num;
    }

    /**
     * Dismisses without applyFilter, so staged values stay in their fields and are copied on the
     * next apply from this same dialog.
     */
    public static final void onCloseClicked(HomeFilterDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * The confirm button commits with false, which invokes onConfirmListener.
     */
    public static final void onConfirmClicked(HomeFilterDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.applyFilter(false);
    }

    /**
     * A non-VIP account gets the switch forced off; a VIP account stages 1 or -1 into
     * onlineFilter.
     */
    public static final void onFemalePriorityOnlineChanged(HomeFilterDialog this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!this$0.checkVipPermission()) {
            HomeFilterDialogBinding current = this$0.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                current = null;
            }
            current.sFemalePriorityOnline.setChecked(false);
            return;
        }
        this$0.onlineFilter = isChecked ? 1 : -1;
    }

    /**
     * Same rule as onFemalePriorityOnlineChanged, staging into vipFilter.
     */
    public static final void onFemalePriorityVipChanged(HomeFilterDialog this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!this$0.checkVipPermission()) {
            HomeFilterDialogBinding current = this$0.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                current = null;
            }
            current.sFemalePriorityVip.setChecked(false);
            return;
        }
        this$0.vipFilter = isChecked ? 1 : -1;
    }

    /**
     * Updates only the visual selection and stages false for isStag; the data changes on the next
     * applyFilter.
     */
    public static final void onLinearClicked(HomeFilterDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectLinear();
        this$0.stagFilter = Boolean.FALSE;
    }

    /**
     * Mirror of onLinearClicked, staging true.
     */
    public static final void onStagClicked(HomeFilterDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectStag();
        this$0.stagFilter = Boolean.TRUE;
    }

    /**
     * This also stages when bindFilterData sets the switch in code, since setChecked fires this
     * listener whenever the state changes.
     */
    public static final void onSeeVerifyUserChanged(HomeFilterDialog this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onlySeeVerifyFilter = isChecked;
    }

    /**
     * Same pattern as onPriorityDistanceChanged, for sPriorityOnline, staging 1.
     */
    public static final void onPriorityOnlineChanged(HomeFilterDialog this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean hasPermission = this$0.checkVipPermission();
        HomeFilterDialogBinding binding = null;
        if (!hasPermission) {
            HomeFilterDialogBinding current = this$0.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                binding = current;
            }
            binding.sPriorityOnline.setChecked(false);
            return;
        }
        if (isChecked) {
            HomeFilterDialogBinding distanceBinding = this$0.binding;
            if (distanceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                distanceBinding = null;
            }
            distanceBinding.sPriorityDistance.setChecked(false);
            HomeFilterDialogBinding activeBinding = this$0.binding;
            if (activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                binding = activeBinding;
            }
            binding.sActive.setChecked(false);
        }
        this$0.vipRangeTypeFilter = isChecked ? 1 : -1;
    }

    /**
     * Flag true invokes onPickLocationListener and false onConfirmListener. Either way the
     * dialog is dismissed afterwards.
     */
    public final void applyFilter(boolean removeFilter) {
        // Each block copies one staged value only when it is non-null, so untouched fields keep
        // filterData's existing value. If filterData is still null because bindFilterData never
        // ran, the staged value is dropped; the field is cleared either way.
        Boolean stag = this.stagFilter;
        if (stag != null) {
            HomeFilterData filter = this.filterData;
            if (filter != null) {
                filter.setStag(stag != null ? stag.booleanValue() : true);
            }
            this.stagFilter = null;
        }
        Boolean onlySeeVerify = this.onlySeeVerifyFilter;
        if (onlySeeVerify != null) {
            HomeFilterData filter = this.filterData;
            if (filter != null) {
                filter.setOnlySeeVerify(onlySeeVerify != null ? onlySeeVerify.booleanValue() : false);
            }
            this.onlySeeVerifyFilter = null;
        }
        Integer vipMinAge = this.vipMinAgeFilter;
        if (vipMinAge != null) {
            HomeFilterData filter = this.filterData;
            if (filter != null) {
                filter.setVipMinAge(vipMinAge);
            }
            this.vipMinAgeFilter = null;
        }
        Integer vipMaxAge = this.vipMaxAgeFilter;
        if (vipMaxAge != null) {
            HomeFilterData filter = this.filterData;
            if (filter != null) {
                filter.setVipMaxAge(vipMaxAge);
            }
            this.vipMaxAgeFilter = null;
        }
        Integer vipRangeType = this.vipRangeTypeFilter;
        if (vipRangeType != null) {
            HomeFilterData filter = this.filterData;
            if (filter != null) {
                filter.setVipRangeTypeForMale(vipRangeType);
            }
            this.vipRangeTypeFilter = null;
        }
        Integer active = this.activeFilter;
        if (active != null) {
            HomeFilterData filter = this.filterData;
            if (filter != null) {
                filter.setActive(active);
            }
            this.activeFilter = null;
        }
        Integer online = this.onlineFilter;
        if (online != null) {
            HomeFilterData filter = this.filterData;
            if (filter != null) {
                filter.setOnline(online);
            }
            this.onlineFilter = null;
        }
        Integer vip = this.vipFilter;
        if (vip != null) {
            HomeFilterData filter = this.filterData;
            if (filter != null) {
                filter.setVip(vip);
            }
            this.vipFilter = null;
        }
        // The listener receives the same filterData instance, or null if bindFilterData was never
        // called.
        if (removeFilter) {
            Function1 onPickLocation = this.onPickLocationListener;
            if (onPickLocation != null) {
                onPickLocation.invoke(this.filterData);
            }
        } else {
            Function1 onConfirm = this.onConfirmListener;
            if (onConfirm != null) {
                onConfirm.invoke(this.filterData);
            }
        }
        // Dismisses even when no listener is set.
        dismiss();
    }

    /**
     * Returns whether the account is VIP. The false path has a side effect: it dismisses this
     * dialog and shows the upgrade prompt, so every handler that calls it closes the dialog for
     * non-VIP users.
     */
    public final boolean checkVipPermission() {
        if (!AccountManager.getInstance().isVip()) {
            showVipDialog();
            return false;
        }
        return true;
    }

    /**
     * First sets section visibility by account sex and roleType. Then it stores data, or a new
     * HomeFilterData for null, as filterData and copies its values into the controls. Listeners
     * are already installed, so each setChecked that changes a switch fires its handler and stages
     * the same value, which applyFilter later writes back. It reads the binding, so it works only
     * after onCreate.
     */
    public final void bindFilterData(int roleType, HomeFilterData data) {
        HomeFilterData filter;
        boolean vipChecked;
        // Male with roleType 0: the tips, see-verify row, divider, advanced filters and male
        // VIP/location block are shown (0 is View.VISIBLE). The female active row and female VIP
        // block are hidden (8 is View.GONE).
        if (AccountManager.getInstance().isMale()) {
            if (roleType == 0) {
                HomeFilterDialogBinding tipsBinding = this.binding;
                if (tipsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    tipsBinding = null;
                }
                tipsBinding.tvCommonFilterTips.setVisibility(0);
                HomeFilterDialogBinding seeVerifyBinding = this.binding;
                if (seeVerifyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    seeVerifyBinding = null;
                }
                seeVerifyBinding.consSeeVerifyUser.setVisibility(0);
                HomeFilterDialogBinding femaleActiveBinding = this.binding;
                if (femaleActiveBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    femaleActiveBinding = null;
                }
                femaleActiveBinding.consFemaleActive.setVisibility(8);
                HomeFilterDialogBinding lineBinding = this.binding;
                if (lineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    lineBinding = null;
                }
                lineBinding.viewLineCommonFilterBottom.setVisibility(0);
                HomeFilterDialogBinding highFilterBinding = this.binding;
                if (highFilterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    highFilterBinding = null;
                }
                highFilterBinding.llHighFilter.setVisibility(0);
                HomeFilterDialogBinding maleVipBinding = this.binding;
                if (maleVipBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    maleVipBinding = null;
                }
                maleVipBinding.llMaleVipOptionAndLocation.setVisibility(0);
                HomeFilterDialogBinding femaleVipBinding = this.binding;
                if (femaleVipBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    femaleVipBinding = null;
                }
                femaleVipBinding.llFemaleVipOption.setVisibility(8);
            } else {
                // Male with any other roleType: only the tips and the see-verify row stay visible.
                HomeFilterDialogBinding tipsBinding = this.binding;
                if (tipsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    tipsBinding = null;
                }
                tipsBinding.tvCommonFilterTips.setVisibility(0);
                HomeFilterDialogBinding seeVerifyBinding = this.binding;
                if (seeVerifyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    seeVerifyBinding = null;
                }
                seeVerifyBinding.consSeeVerifyUser.setVisibility(0);
                HomeFilterDialogBinding femaleActiveBinding = this.binding;
                if (femaleActiveBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    femaleActiveBinding = null;
                }
                femaleActiveBinding.consFemaleActive.setVisibility(8);
                HomeFilterDialogBinding lineBinding = this.binding;
                if (lineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    lineBinding = null;
                }
                lineBinding.viewLineCommonFilterBottom.setVisibility(8);
                HomeFilterDialogBinding highFilterBinding = this.binding;
                if (highFilterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    highFilterBinding = null;
                }
                highFilterBinding.llHighFilter.setVisibility(8);
                HomeFilterDialogBinding maleVipBinding = this.binding;
                if (maleVipBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    maleVipBinding = null;
                }
                maleVipBinding.llMaleVipOptionAndLocation.setVisibility(8);
                HomeFilterDialogBinding femaleVipBinding = this.binding;
                if (femaleVipBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    femaleVipBinding = null;
                }
                femaleVipBinding.llFemaleVipOption.setVisibility(8);
            }
        } else if (roleType == 1) {
            // Non-male with roleType 1: the tips, female active row, divider, advanced filters and
            // female VIP block are shown. The see-verify row and the male block are hidden.
            HomeFilterDialogBinding tipsBinding = this.binding;
            if (tipsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                tipsBinding = null;
            }
            tipsBinding.tvCommonFilterTips.setVisibility(0);
            HomeFilterDialogBinding seeVerifyBinding = this.binding;
            if (seeVerifyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                seeVerifyBinding = null;
            }
            seeVerifyBinding.consSeeVerifyUser.setVisibility(8);
            HomeFilterDialogBinding femaleActiveBinding = this.binding;
            if (femaleActiveBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                femaleActiveBinding = null;
            }
            femaleActiveBinding.consFemaleActive.setVisibility(0);
            HomeFilterDialogBinding lineBinding = this.binding;
            if (lineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                lineBinding = null;
            }
            lineBinding.viewLineCommonFilterBottom.setVisibility(0);
            HomeFilterDialogBinding maleVipBinding = this.binding;
            if (maleVipBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                maleVipBinding = null;
            }
            maleVipBinding.llMaleVipOptionAndLocation.setVisibility(8);
            HomeFilterDialogBinding highFilterBinding = this.binding;
            if (highFilterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                highFilterBinding = null;
            }
            highFilterBinding.llHighFilter.setVisibility(0);
            HomeFilterDialogBinding femaleVipBinding = this.binding;
            if (femaleVipBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                femaleVipBinding = null;
            }
            femaleVipBinding.llFemaleVipOption.setVisibility(0);
        } else {
            // Non-male with any other roleType: only the advanced filters and the female VIP block
            // are shown.
            HomeFilterDialogBinding tipsBinding = this.binding;
            if (tipsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                tipsBinding = null;
            }
            tipsBinding.tvCommonFilterTips.setVisibility(8);
            HomeFilterDialogBinding seeVerifyBinding = this.binding;
            if (seeVerifyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                seeVerifyBinding = null;
            }
            seeVerifyBinding.consSeeVerifyUser.setVisibility(8);
            HomeFilterDialogBinding femaleActiveBinding = this.binding;
            if (femaleActiveBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                femaleActiveBinding = null;
            }
            femaleActiveBinding.consFemaleActive.setVisibility(8);
            HomeFilterDialogBinding lineBinding = this.binding;
            if (lineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                lineBinding = null;
            }
            lineBinding.viewLineCommonFilterBottom.setVisibility(8);
            HomeFilterDialogBinding maleVipBinding = this.binding;
            if (maleVipBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                maleVipBinding = null;
            }
            maleVipBinding.llMaleVipOptionAndLocation.setVisibility(8);
            HomeFilterDialogBinding highFilterBinding = this.binding;
            if (highFilterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                highFilterBinding = null;
            }
            highFilterBinding.llHighFilter.setVisibility(0);
            HomeFilterDialogBinding femaleVipBinding = this.binding;
            if (femaleVipBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                femaleVipBinding = null;
            }
            femaleVipBinding.llFemaleVipOption.setVisibility(0);
        }
        // The caller's object is kept by reference, so applyFilter edits it directly.
        if (data == null) {
            filter = new HomeFilterData();
        } else {
            filter = data;
        }
        this.filterData = filter;
        // Stag and linear are two exclusive options. The three stag views are selected exactly
        // when isStag is true, and the three linear views when it is false.
        HomeFilterDialogBinding stagFrameBinding = this.binding;
        if (stagFrameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            stagFrameBinding = null;
        }
        stagFrameBinding.flStag.setSelected(filter.isStag());
        HomeFilterDialogBinding stagIconBinding = this.binding;
        if (stagIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            stagIconBinding = null;
        }
        stagIconBinding.ivStag.setSelected(filter.isStag());
        HomeFilterDialogBinding stagTextBinding = this.binding;
        if (stagTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            stagTextBinding = null;
        }
        stagTextBinding.tvStag.setSelected(filter.isStag());
        HomeFilterDialogBinding linearFrameBinding = this.binding;
        if (linearFrameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            linearFrameBinding = null;
        }
        linearFrameBinding.flLinear.setSelected(!filter.isStag());
        HomeFilterDialogBinding linearIconBinding = this.binding;
        if (linearIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            linearIconBinding = null;
        }
        linearIconBinding.ivLinear.setSelected(!filter.isStag());
        HomeFilterDialogBinding linearTextBinding = this.binding;
        if (linearTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            linearTextBinding = null;
        }
        linearTextBinding.tvLinear.setSelected(!filter.isStag());
        // Male accounts load the see-verify switch, and only roleType 0 goes on to the age range,
        // priority switches and location. Non-male accounts skip to the female switches below.
        if (AccountManager.getInstance().isMale()) {
            HomeFilterDialogBinding seeVerifySwitchBinding = this.binding;
            if (seeVerifySwitchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                seeVerifySwitchBinding = null;
            }
            seeVerifySwitchBinding.sSeeVerifyUser.setChecked(filter.getOnlySeeVerify());
            if (roleType == 0) {
                HomeFilterDialogBinding rangeBinding = this.binding;
                if (rangeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    rangeBinding = null;
                }
                // The bar spans 18 to 50. Only VIP accounts get their saved ages and priority
                // loaded here; for others setProgress and the priority switches are not touched.
                rangeBinding.rangeSbAge.setRange(18.0f, 50.0f);
                if (AccountManager.getInstance().isVip()) {
                    HomeFilterDialogBinding progressBinding = this.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        progressBinding = null;
                    }
                    RangeSeekBar rangeSeekBar = progressBinding.rangeSbAge;
                    // Missing ages fall back to the bar's ends: a min of 25 with a null max gives
                    // 25 to 50.
                    Number vipMinAge = filter.getVipMinAge();
                    if (vipMinAge == null) {
                        vipMinAge = Float.valueOf(18.0f);
                    }
                    float floatValue = vipMinAge.floatValue();
                    Number vipMaxAge = filter.getVipMaxAge();
                    if (vipMaxAge == null) {
                        vipMaxAge = Float.valueOf(50.0f);
                    }
                    rangeSeekBar.setProgress(floatValue, vipMaxAge.floatValue());
                    // Maps the stored type back to a switch: 1 calls selectPriorityOnline, 2
                    // selectPriorityDistance, and 3 selectActive. Any other non-null value leaves
                    // the switches as they are.
                    if (filter.getVipRangeTypeForMale() != null) {
                        Integer vipRangeTypeForMale = filter.getVipRangeTypeForMale();
                        if (vipRangeTypeForMale == null || vipRangeTypeForMale.intValue() != 1) {
                            if (vipRangeTypeForMale != null && vipRangeTypeForMale.intValue() == 2) {
                                selectPriorityDistance();
                            } else if (vipRangeTypeForMale != null && vipRangeTypeForMale.intValue() == 3) {
                                selectActive();
                            }
                        } else {
                            selectPriorityOnline();
                        }
                    } else {
                        // With no stored type, all three switches go off. Turning off one that was
                        // checked stages -1 through its handler.
                        HomeFilterDialogBinding priorityOnlineBinding = this.binding;
                        if (priorityOnlineBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            priorityOnlineBinding = null;
                        }
                        priorityOnlineBinding.sPriorityOnline.setChecked(false);
                        HomeFilterDialogBinding priorityDistanceBinding = this.binding;
                        if (priorityDistanceBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            priorityDistanceBinding = null;
                        }
                        priorityDistanceBinding.sPriorityDistance.setChecked(false);
                        HomeFilterDialogBinding activeBinding = this.binding;
                        if (activeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            activeBinding = null;
                        }
                        activeBinding.sActive.setChecked(false);
                    }
                }
                HomeFilterDialogBinding locationBinding = this.binding;
                if (locationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    locationBinding = null;
                }
                // Shows the chosen city, or a fixed placeholder text when the address has no city.
                TextView textView = locationBinding.tvModifyLocation;
                String city = filter.getSelectAddressData().getCity();
                if (city == null) {
                    city = "\u5207\u6362\u5730\u7406\u4f4d\u7f6e";
                }
                textView.setText(city);
                return;
            }
            return;
        }
        // The female active switch is loaded only for roleType 1. It is on only when isActive() is
        // exactly 1, so null and -1 both show it off.
        if (roleType == 1) {
            HomeFilterDialogBinding femaleActiveSwitchBinding = this.binding;
            if (femaleActiveSwitchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                femaleActiveSwitchBinding = null;
            }
            Switch femaleActiveSwitch = femaleActiveSwitchBinding.sFemaleActive;
            Integer active = filter.isActive();
            femaleActiveSwitch.setChecked(active != null && active.intValue() == 1);
        }
        // The female priority switches are loaded only for VIP accounts, with the same rule that
        // only 1 shows the switch on. Their handlers then pass the permission check.
        if (AccountManager.getInstance().isVip()) {
            HomeFilterDialogBinding femaleOnlineBinding = this.binding;
            if (femaleOnlineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                femaleOnlineBinding = null;
            }
            Switch femaleOnlineSwitch = femaleOnlineBinding.sFemalePriorityOnline;
            Integer online = filter.isOnline();
            femaleOnlineSwitch.setChecked(online != null && online.intValue() == 1);
            HomeFilterDialogBinding femaleVipSwitchBinding = this.binding;
            if (femaleVipSwitchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                femaleVipSwitchBinding = null;
            }
            Switch femaleVipSwitch = femaleVipSwitchBinding.sFemalePriorityVip;
            Integer isVip = filter.isVip();
            if (isVip == null || isVip.intValue() != 1) {
                vipChecked = false;
            } else {
                vipChecked = true;
            }
            femaleVipSwitch.setChecked(vipChecked);
        }
    }

    /**
     * Replaces any earlier listener; null turns the callback off.
     */
    public final void setOnPickLocationListener(Function1 onPickLocation) {
        this.onPickLocationListener = onPickLocation;
    }

    public final void setOnConfirmListener(Function1 onConfirm) {
        this.onConfirmListener = onConfirm;
    }

    /**
     * The in-code way to choose distance: only sPriorityDistance is left on. Each switch that
     * changes fires its handler, so for a VIP account vipRangeTypeFilter ends up 2, even if active
     * was on before, because the distance handler's cascade clears it first.
     */
    public final void selectPriorityDistance() {
        HomeFilterDialogBinding onlineBinding = this.binding;
        HomeFilterDialogBinding binding = null;
        if (onlineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            onlineBinding = null;
        }
        onlineBinding.sPriorityOnline.setChecked(false);
        HomeFilterDialogBinding distanceBinding = this.binding;
        if (distanceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            distanceBinding = null;
        }
        distanceBinding.sPriorityDistance.setChecked(true);
        HomeFilterDialogBinding activeBinding = this.binding;
        if (activeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding = activeBinding;
        }
        binding.sActive.setChecked(false);
    }

    /**
     * Only flips the selected state of the six stag and linear views. The caller stages isStag, as
     * onLinearClicked does.
     */
    public final void selectLinear() {
        HomeFilterDialogBinding stagFrameBinding = this.binding;
        HomeFilterDialogBinding binding = null;
        if (stagFrameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            stagFrameBinding = null;
        }
        stagFrameBinding.flStag.setSelected(false);
        HomeFilterDialogBinding stagIconBinding = this.binding;
        if (stagIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            stagIconBinding = null;
        }
        stagIconBinding.ivStag.setSelected(false);
        HomeFilterDialogBinding stagTextBinding = this.binding;
        if (stagTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            stagTextBinding = null;
        }
        stagTextBinding.tvStag.setSelected(false);
        HomeFilterDialogBinding linearFrameBinding = this.binding;
        if (linearFrameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            linearFrameBinding = null;
        }
        linearFrameBinding.flLinear.setSelected(true);
        HomeFilterDialogBinding linearIconBinding = this.binding;
        if (linearIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            linearIconBinding = null;
        }
        linearIconBinding.ivLinear.setSelected(true);
        HomeFilterDialogBinding linearTextBinding = this.binding;
        if (linearTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding = linearTextBinding;
        }
        binding.tvLinear.setSelected(true);
    }

    /**
     * Like selectPriorityDistance, but leaves only sActive on. Online and distance go off first,
     * then the active handler stages 3 for a VIP account.
     */
    public final void selectActive() {
        HomeFilterDialogBinding onlineBinding = this.binding;
        HomeFilterDialogBinding binding = null;
        if (onlineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            onlineBinding = null;
        }
        onlineBinding.sPriorityOnline.setChecked(false);
        HomeFilterDialogBinding distanceBinding = this.binding;
        if (distanceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            distanceBinding = null;
        }
        distanceBinding.sPriorityDistance.setChecked(false);
        HomeFilterDialogBinding activeBinding = this.binding;
        if (activeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding = activeBinding;
        }
        binding.sActive.setChecked(true);
    }

    /**
     * Turns online on first. Its handler unchecks the other two and stages 1, so the two later
     * setChecked(false) calls find nothing to change.
     */
    public final void selectPriorityOnline() {
        HomeFilterDialogBinding onlineBinding = this.binding;
        HomeFilterDialogBinding binding = null;
        if (onlineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            onlineBinding = null;
        }
        onlineBinding.sPriorityOnline.setChecked(true);
        HomeFilterDialogBinding distanceBinding = this.binding;
        if (distanceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            distanceBinding = null;
        }
        distanceBinding.sPriorityDistance.setChecked(false);
        HomeFilterDialogBinding activeBinding = this.binding;
        if (activeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding = activeBinding;
        }
        binding.sActive.setChecked(false);
    }

    /**
     * Mirror of selectLinear, selecting the stag views.
     */
    public final void selectStag() {
        HomeFilterDialogBinding stagFrameBinding = this.binding;
        HomeFilterDialogBinding binding = null;
        if (stagFrameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            stagFrameBinding = null;
        }
        stagFrameBinding.flStag.setSelected(true);
        HomeFilterDialogBinding stagIconBinding = this.binding;
        if (stagIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            stagIconBinding = null;
        }
        stagIconBinding.ivStag.setSelected(true);
        HomeFilterDialogBinding stagTextBinding = this.binding;
        if (stagTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            stagTextBinding = null;
        }
        stagTextBinding.tvStag.setSelected(true);
        HomeFilterDialogBinding linearFrameBinding = this.binding;
        if (linearFrameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            linearFrameBinding = null;
        }
        linearFrameBinding.flLinear.setSelected(false);
        HomeFilterDialogBinding linearIconBinding = this.binding;
        if (linearIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            linearIconBinding = null;
        }
        linearIconBinding.ivLinear.setSelected(false);
        HomeFilterDialogBinding linearTextBinding = this.binding;
        if (linearTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding = linearTextBinding;
        }
        binding.tvLinear.setSelected(false);
    }

    /**
     * Dismisses this dialog first, then shows the prompt on whichever activity is on top.
     * "立即开通" opens the VIP page.
     */
    public final void showVipDialog() {
        // Dismisses before showing, so the prompt never appears over this dialog. The prompt is
        // hosted by the current top activity from ActivityUtils, which checkNotNullExpressionValue
        // requires to be non-null.
        dismiss();
        DialogManager dialogManager = DialogManager.INSTANCE;
        Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity(...)");
        DialogManager.showTextDialog$default(dialogManager, topActivity, "会员专属权益，定制你的列表", "高级筛选", false, 0, true, "立即开通", "分享得会员", false, AccountManager.getInstance().isMale(), false, open -> {
            // Boolean.TRUE.equals also copes with a null result; any answer other than true does
            // nothing here.
            if (Boolean.TRUE.equals(open)) {
                ImagePreviewHelper.INSTANCE.openVip(null);
            }
            return kotlin.Unit.INSTANCE;
        }, 1304, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The binding is stored before setContentView and initListeners, which both read it.
        super.onCreate(bundle);
        HomeFilterDialogBinding inflated = HomeFilterDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflated = null;
        }
        setContentView(inflated.getRoot());
        // Listeners are installed here, before any bindFilterData call, so state set in code there
        // reaches the handlers.
        initListeners();
    }

    @Override
    public void onStart() {
        // Each start re-applies the window settings: cancel on back and on outside touch, full
        // width (-1 is MATCH_PARENT), wrap-content height (-2), a transparent background
        // (ColorDrawable(0)), bottom gravity (80 is Gravity.BOTTOM) and the shared dialog
        // animation.
        super.onStart();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.getAttributes().width = -1;
            window.getAttributes().height = -2;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(80);
            window.setWindowAnimations(R.style.UIDialogAnimation);
        }
    }

    /**
     * Wires each control to its static handler, passing this dialog explicitly. Close, confirm,
     * linear and stag use ClickUtils.applySingleDebouncing so rapid repeat clicks are ignored. The
     * switches use plain check-change listeners, which also fire on setChecked calls made in code.
     */
    public final void initListeners() {
        HomeFilterDialogBinding closeBinding = this.binding;
        HomeFilterDialogBinding binding = null;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            closeBinding = null;
        }
        HomeFilterDialog dialog = this;
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(closeBinding.ivClose, view -> onCloseClicked(dialog, view));
        HomeFilterDialogBinding confirmBinding = this.binding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            confirmBinding = null;
        }
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(confirmBinding.tvConfirm, view -> onConfirmClicked(dialog, view));
        HomeFilterDialogBinding linearBinding = this.binding;
        if (linearBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            linearBinding = null;
        }
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(linearBinding.flLinear, view -> onLinearClicked(dialog, view));
        HomeFilterDialogBinding stagBinding = this.binding;
        if (stagBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            stagBinding = null;
        }
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(stagBinding.flStag, view -> onStagClicked(dialog, view));
        HomeFilterDialogBinding seeVerifyBinding = this.binding;
        if (seeVerifyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            seeVerifyBinding = null;
        }
        seeVerifyBinding.sSeeVerifyUser.setOnCheckedChangeListener((button, isChecked) -> onSeeVerifyUserChanged(dialog, button, isChecked));
        HomeFilterDialogBinding rangeBinding = this.binding;
        if (rangeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            rangeBinding = null;
        }
        // Only onRangeChanged acts; the touch start and stop callbacks are empty.
        rangeBinding.rangeSbAge.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onStartTrackingTouch(RangeSeekBar bar, boolean isLeft) {}

            @Override
            public void onRangeChanged(RangeSeekBar bar, float leftValue, float rightValue, boolean isFromUser) {
                // A non-VIP account returns without staging ages or updating the label;
                // checkVipPermission has already dismissed this dialog and shown the prompt.
                if (!HomeFilterDialog.access$hasVipPermission(HomeFilterDialog.this)) {
                    return;
                }
                // The casts truncate toward zero: left 24.8 and right 36.2 stage 24 and 36 and
                // show "24-36".
                int minAge = (int) leftValue;
                int maxAge = (int) rightValue;
                HomeFilterDialogBinding binding = HomeFilterDialog.access$getBinding(HomeFilterDialog.this);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }
                binding.tvAge.setText(minAge + "-" + maxAge);
                HomeFilterDialog.access$setVipMinAge(HomeFilterDialog.this, minAge);
                HomeFilterDialog.access$setVipMaxAge(HomeFilterDialog.this, maxAge);
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar bar, boolean isLeft) {}
        });
        HomeFilterDialogBinding priorityOnlineBinding = this.binding;
        if (priorityOnlineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priorityOnlineBinding = null;
        }
        priorityOnlineBinding.sPriorityOnline.setOnCheckedChangeListener((button, isChecked) -> onPriorityOnlineChanged(dialog, button, isChecked));
        HomeFilterDialogBinding priorityDistanceBinding = this.binding;
        if (priorityDistanceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priorityDistanceBinding = null;
        }
        priorityDistanceBinding.sPriorityDistance.setOnCheckedChangeListener((button, isChecked) -> onPriorityDistanceChanged(dialog, button, isChecked));
        HomeFilterDialogBinding activeBinding = this.binding;
        if (activeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            activeBinding = null;
        }
        activeBinding.sActive.setOnCheckedChangeListener((button, isChecked) -> onActiveChanged(dialog, button, isChecked));
        HomeFilterDialogBinding locationBinding = this.binding;
        if (locationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            locationBinding = null;
        }
        // This row uses a plain click listener instead of a debounced one.
        locationBinding.consLocation.setOnClickListener(view -> onLocationClicked(dialog, view));
        HomeFilterDialogBinding femaleActiveBinding = this.binding;
        if (femaleActiveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            femaleActiveBinding = null;
        }
        femaleActiveBinding.sFemaleActive.setOnCheckedChangeListener((button, isChecked) -> onFemaleActiveChanged(dialog, button, isChecked));
        HomeFilterDialogBinding femaleOnlineBinding = this.binding;
        if (femaleOnlineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            femaleOnlineBinding = null;
        }
        femaleOnlineBinding.sFemalePriorityOnline.setOnCheckedChangeListener((button, isChecked) -> onFemalePriorityOnlineChanged(dialog, button, isChecked));
        HomeFilterDialogBinding femaleVipBinding = this.binding;
        if (femaleVipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding = femaleVipBinding;
        }
        binding.sFemalePriorityVip.setOnCheckedChangeListener((button, isChecked) -> onFemalePriorityVipChanged(dialog, button, isChecked));
    }

    /**
     * Empty companion; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
