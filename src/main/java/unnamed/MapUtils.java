/*
 * Null-tolerant emptiness checks for maps: a null map counts as empty.
 */
package unnamed;

import java.util.Map;

public abstract class MapUtils {

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isNullOrEmpty(map);
    }
}
