/*
 * Zero-argument Kotlin function singleton that returns the SPUtils store named MineSpUtil;
 * SessionStore passes INSTANCE to LazyKt.lazy, so the store is looked up on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.SPUtils;

public final class MineSpUtilProvider extends Lambda implements Function0 {
    public static final MineSpUtilProvider INSTANCE = new MineSpUtilProvider();

    public MineSpUtilProvider() {
        super(0);
    }

    @Override
    public final SPUtils invoke() {
        return SPUtils.getInstance("MineSpUtil");
    }
}
