/*
 * Declares a generic pool with acquire, release reporting a boolean result, and an array fill
 * taking a count.
 */
package unnamed;

public interface ObjectPool<T> {
    T acquire();

    boolean release(T instance);

    void fill(T[] items, int count);
}
