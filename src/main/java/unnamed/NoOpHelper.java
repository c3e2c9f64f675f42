/*
 * Holder for a static method whose body is empty and does nothing.
 */
package unnamed;

public abstract class NoOpHelper {
    public static void doNothing() {
    }
}
