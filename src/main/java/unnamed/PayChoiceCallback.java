/*
 * Handles the boolean result from the verification dialog for one recharge item and starts payment
 * for that item's pay id in the dialog activity's lifecycle scope. True takes the Alipay route,
 * false orders through 'weixin'.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dream.business_base.model.SysRechargeData;

public final class PayChoiceCallback extends Lambda implements Function1 {

    final Integer aliPayType;
    final GoldRechargeDialog owner;
    final SysRechargeData itemData;

    public PayChoiceCallback(
            Integer aliPayType,
            GoldRechargeDialog owner,
            SysRechargeData itemData) {
        super(1);
        this.aliPayType = aliPayType;
        this.owner = owner;
        this.itemData = itemData;
    }

    public final void invoke(boolean z) {
        if (z) {
            // With aliPayType 2 the web payment page is opened through the dialog instead; any
            // other value, null included, orders directly with 'alipay'.
            if (!Integer.valueOf(2).equals(aliPayType)) {
                UserRepository.INSTANCE.doPayOrder(
                        LifecycleOwnerKt.getLifecycleScope(owner.getActivity()),
                        "alipay",
                        itemData == null ? null : itemData.getPay_id());
            } else {
                owner.requestPay(itemData == null ? null : itemData.getPay_id());
            }
        } else {
            UserRepository.INSTANCE.doPayOrder(LifecycleOwnerKt.getLifecycleScope(
                    owner.getActivity()),
                    "weixin",
                    itemData == null ? null : itemData.getPay_id());
        }
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the argument, so a null would throw, and returns Unit to the caller.
        this.invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }
}
