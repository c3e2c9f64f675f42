/*
 * Three named constants with no fields or methods; any behavior comes from code that checks which
 * one it holds.
 */
package unnamed;

public enum BufferOverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

}
