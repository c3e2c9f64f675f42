package unnamed;

/**
 * Implementers must supply all six callbacks, since none has a default body.
 */
public interface LifecycleListener extends fy0 {
    void onCreate(gy0 owner);

    void onResume(gy0 owner);

    void onPause(gy0 owner);

    void onDestroy(gy0 owner);

    void onStart(gy0 owner);

    void onStop(gy0 owner);
}
