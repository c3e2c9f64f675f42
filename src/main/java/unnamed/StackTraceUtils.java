package unnamed;

/**
 * Various utilities for working with stack traces.
 */
public abstract class StackTraceUtils {

    public static final String packagePrefix;

    static {
        String name = InternalMarker.class.getName();
        packagePrefix = name.substring(0, name.lastIndexOf('.') + 1);
    }

    /**
     * Creates new stack trace array with at most {@code n} elements.
     * All elements are kept when {@code n} is not positive.
     *
     * @param stack original stack
     * @param n     number of elements to retain
     * @return new array
     */
    public static StackTraceElement[] truncateStackTrace(StackTraceElement[] stack, int n) {
        int count = stack.length;
        if (n > 0) count = Math.min(n, count);
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(stack, 0, result, 0, count);
        return result;
    }

    /**
     * Creates new stack trace array with internal frames removed
     * and at most {@code n} elements left.
     *
     * @param stack       original stack
     * @param packageName additional class name prefix treated as internal, may be null
     * @param n           number of elements to retain
     * @return new array
     */
    public static StackTraceElement[] limitStackTrace(StackTraceElement[] stack, String packageName, int n) {
        return truncateStackTrace(skipFrames(stack, packageName), n);
    }

    /**
     * Creates new stack trace array holding only the frames after the last internal frame.
     *
     * @param stack       original stack
     * @param packageName additional class name prefix treated as internal, may be null
     * @return new array
     */
    public static StackTraceElement[] skipFrames(StackTraceElement[] stack, String packageName) {
        int n = stack.length;
        for (int i = n - 1; i >= 0; i--) {
            String name = stack[i].getClassName();
            if (name.startsWith(packagePrefix) ||
                    packageName != null && name.startsWith(packageName)) {
                int count = n - i - 1;
                StackTraceElement[] result = new StackTraceElement[count];
                System.arraycopy(stack, i + 1, result, 0, count);
                return result;
            }
        }
        return truncateStackTrace(stack, 0);
    }
}
