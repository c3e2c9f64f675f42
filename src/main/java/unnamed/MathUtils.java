/*
 * Exposes int and long max/min, int clamping, and int range construction as static calls. Each
 * method passes its arguments unchanged to the MathBase method of the same name and returns its
 * result, so any range checks or overflow behavior come from MathBase. step applies a step to an
 * IntStepRange that already exists, such as one from intRange.
 */
package unnamed;

/**
 * Static arithmetic and range helpers delegating to {@link MathBase}.
 */
public abstract class MathUtils extends MathBase {
    public static int max(int a, int b) {
        return MathBase.max(a, b);
    }

    public static long max(long a, long b) {
        return MathBase.max(a, b);
    }

    public static int min(int a, int b) {
        return MathBase.min(a, b);
    }

    public static long min(long a, long b) {
        return MathBase.min(a, b);
    }

    public static int clamp(int value, int minimumValue, int maximumValue) {
        return MathBase.clamp(value, minimumValue, maximumValue);
    }

    public static IntStepRange intRange(int start, int end) {
        return MathBase.intRange(start, end);
    }

    public static IntStepRange step(IntStepRange self, int step) {
        return MathBase.step(self, step);
    }

    public static IntSpan intSpan(int start, int end) {
        return MathBase.intSpan(start, end);
    }
}
