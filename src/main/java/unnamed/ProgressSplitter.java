/*
 * Splits one progress value into two segment values, at most one of them nonzero.
 */
package unnamed;

public abstract class ProgressSplitter {

    public static void splitProgress(float progress, float[] segments) {
        // Example: 0.25 gives {0.5, 0} and 0.75 gives {0, 0.5}; segments needs at least two slots.
        if (progress <= 0.5f) {
            segments[0] = 1f - (progress * 2f);
            segments[1] = 0f;
        } else {
            segments[0] = 0f;
            segments[1] = (progress * 2f) - 1f;
        }
    }

}
