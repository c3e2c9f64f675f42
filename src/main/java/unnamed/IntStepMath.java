/*
 * Integer helpers that find the last value reachable from start in whole steps without passing
 * stop, for positive or negative steps.
 */
package unnamed;

public abstract class IntStepMath {
    /**
     * Keeps the remainder in [0, step) for a positive step: floorMod(-7, 3) gives -1 + 3 = 2.
     */
    public static final int floorMod(int value, int step) {
        int q = value % step;
        return q < 0 ? q + step : q;
    }

    public static final int modDistance(int value, int ultOrStep, int step) {
        return floorMod(floorMod(value, step) - floorMod(ultOrStep, step), step);
    }

    public static final int coerceToStep(int start, int stop, int step) {
        if (step > 0) {
            if (start < stop) {
                // Example: start 1, stop 10, step 4 gives modDistance (2 - 1) mod 4 = 1, so the
                // result is 9, which is 1 + 2*4.
                return stop - modDistance(stop, start, step);
            }
            return stop;
        }
        if (step < 0) {
            if (start > stop) {
                return stop + modDistance(start, stop, -step);
            }
            return stop;
        }
        throw new IllegalArgumentException("Step is zero.");
    }
}
