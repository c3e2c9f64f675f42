/*
 * A stateless no-argument function whose shared instance creates a new GoldRechargeAdapter on each
 * invoke, serving as the initializer of a lazily created adapter.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.dream.business_base.ui.dialog.GoldRechargeAdapter;

public final class GoldAdapterFactory extends Lambda implements Function0 {
    public static final GoldAdapterFactory INSTANCE = new GoldAdapterFactory();

    public GoldAdapterFactory() {
        super(0);
    }

    @Override
    public final GoldRechargeAdapter invoke() {
        return new GoldRechargeAdapter();
    }
}
