/*
 * Three-way setting; allModes returns a fresh array of all three in declaration order.
 */
package unnamed;

public enum FeatureState {
    AUTOMATIC, ENABLED, DISABLED;

    public static FeatureState[] allModes() {
        return new FeatureState[]{FeatureState.AUTOMATIC, FeatureState.ENABLED, FeatureState.DISABLED};
    }
}
