/*
 * Scans a list for an element equal to a fixed non-null target, returning the target itself on a
 * hit and null otherwise.
 */
package unnamed;

import java.util.List;

/**
 * 数组中是否包含目标元素的匹配器，如果包含返回目标元素，否者返回null
 */
public class ContainsTargetMatcher implements ListMatcher {
    public Object target;

    public ContainsTargetMatcher(Object target) {
        this.target = target;
        if (target == null) {
            throw new IllegalArgumentException("target cannot be null");
        }
    }

    @Override
    public Object match(List list, MatchContext context) {
        if (list != null && list.size() != 0) {
            for(Object obj: list) {
                // Calling equals on the target lets null list elements be compared without error.
                if (this.target.equals(obj)) {
                    return this.target;
                }
            }

        }
        return null;
    }
}
