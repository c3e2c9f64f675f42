/*
 * Three boolean queries an implementer answers; no behavior is defined here.
 */
package unnamed;

public interface StatusFlags {
    boolean isRunning();

    boolean isOpen();

    boolean isEnabled();
}
