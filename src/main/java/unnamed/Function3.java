package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * A function taking three arguments.
 */
public interface Function3 extends FunctionBase {
    Object invoke(Object first, Object second, Object third);
}
