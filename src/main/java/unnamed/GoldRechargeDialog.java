/*
 * Shows a dialog with the user's gold balance and a list of recharge packages, and starts payment
 * for a tapped package. onCreate inflates the binding and calls loadData, which fetches the
 * balance and the package list in the activity's lifecycle scope. The package response fills the
 * adapter and wires the item click handler. A tap opens a verification dialog whose
 * PayChoiceCallback chooses the payment route. While started, the dialog reloads on payment
 * success events and drops that subscription on stop or when the activity is destroyed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.dream.base_ui.R;
import com.dream.business_base.databinding.BusiBaseDialogGoldRechargeBinding;
import com.dream.business_base.model.GoldData;
import com.dream.business_base.model.SysRechargeData;
import com.dream.business_base.ui.dialog.GoldRechargeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 描述：充值界面
 */
public final class GoldRechargeDialog extends Dialog {
    public AppCompatActivity activity;
    public BusiBaseDialogGoldRechargeBinding binding;
    private Disposable paySuccess;
    private LifecycleEventObserver destroyObserver;

    /**
     * Created on the first getAdapter call through GoldAdapterFactory, so the same adapter
     * instance serves every reload.
     */
    public final Lazy adapter = LazyKt.lazy(GoldAdapterFactory.INSTANCE);

    public final GoldRechargeAdapter getAdapter() {
        return (GoldRechargeAdapter) adapter.getValue();
    }

    public GoldRechargeDialog(AppCompatActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void requestPay(Integer payId) {
        // Opens a web page at the base URL followed by '/payId/1'; a null payId puts the text
        // 'null' into the path.
        ImagePreviewHelper.openWeb(
                PrivacyAgreements.INSTANCE.getBaseUrl() + "/" + payId + "/1");
    }

    public final AppCompatActivity getActivity() {
        return activity;
    }

    public final void setupRecycler(final Integer aliPayType, final Integer wxPayType) {
        RecyclerView rvGold = binding.rvGold;
        rvGold.setAdapter(getAdapter());
        // Each call replaces the click listener and the captured pay types, so after a reload taps
        // use the newest types.
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            SysRechargeData item = getAdapter().getItem(position);
            SlideVerifyDialog mDialog = new SlideVerifyDialog(rvGold.getContext());

            // PayChoiceCallback receives a boolean from the verify dialog together with the tapped
            // item; aliPayType decides its route.
            mDialog.setCallback(new PayChoiceCallback(aliPayType, GoldRechargeDialog.this, item));

            mDialog.show();

            // A missing item or price passes 0.0 as the amount; the wx flag is true only when
            // wxPayType equals 0.
            Integer payRmb = item == null ? null : item.getPay_rmb();
            // the second argument is a placeholder, the mask 2 selects its default value
            SlideVerifyDialog.configureWithDefaults(mDialog, payRmb == null ? 0.0 : payRmb.intValue(), false,
                    Integer.valueOf(0).equals(wxPayType), 2, null);
        });
    }

    /**
     * Both requests run in the activity's lifecycle scope; they run when the dialog is created and
     * again after each PaySuccessEvent.
     */
    public final void loadData() {
        UserRepository.INSTANCE.getMoney(LifecycleOwnerKt.getLifecycleScope(activity), new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            public void invoke(String data) {
                // The 'gold' field of the returned string is read as an int, defaulting to 0, and
                // formatted before display.
                String value = CurrencyFormat.format(StringExtKt.getInt(data, "gold", 0));
                // Only the formatted amount gets the accent color; the two labels keep the view's
                // default color.
                SpanUtils
                        .with(binding.tvGoldBalance)
                        .append("余额：")
                        .append(value)
                        .setForegroundColor(ColorResolverKt.getColor(R.color.ui_E9C482))
                        .append("金币")
                        .create();

            }
        });

        UserRepository.INSTANCE.getSysPayData(LifecycleOwnerKt.getLifecycleScope(activity), new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((GoldData) o);
                return Unit.INSTANCE;
            }

            public void invoke(GoldData goldData) {
                // A null response passes null to the adapter, and both pay types then default to
                // 1.
                getAdapter().setNewData(goldData == null ? null : goldData.getSys_recharge_data());
                Integer aliPayType = goldData == null ? null : goldData.getAli_pay_type();
                Integer wxPayType = goldData == null ? null : goldData.getWx_pay_type();
                // The RecyclerView gets its adapter only here, so the list stays unattached until
                // the first package response arrives.
                setupRecycler(
                        aliPayType == null ? 1 : aliPayType,
                        wxPayType == null ? 1 : wxPayType);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callbacks in loadData and setupRecycler read binding, so onCreate loads the data
        // once binding is set.
        binding = BusiBaseDialogGoldRechargeBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setContentView(binding.getRoot());
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription lives while the dialog is shown; each payment success
        // reloads balance and packages.
        paySuccess = EventBus.INSTANCE.toObservable(PaySuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    public final void onEvent(PaySuccessEvent it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        loadData();
                    }

                    @Override
                    public void accept(Object object) {
                        this.onEvent((PaySuccessEvent) object);
                    }
                });
        // Covers activity destruction while the dialog is still started by disposing the
        // subscription there too.
        destroyObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && paySuccess != null) {
                paySuccess.dispose();
            }
        };
        activity.getLifecycle().addObserver(destroyObserver);
        // Back press and touches outside the panel both dismiss the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // A full-width panel at the bottom over a transparent background.
            window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.UIDialogAnimation);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onStart, so showing the dialog again subscribes and observes afresh without
        // stacking observers on the activity.
        if (paySuccess != null) {
            paySuccess.dispose();
        }
        if (destroyObserver != null) {
            activity.getLifecycle().removeObserver(destroyObserver);
            destroyObserver = null;
        }
    }
}
