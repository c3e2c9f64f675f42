/*
 * Callback interface that delivers two flags, isShow and isStatus0, on each update.
 */
package unnamed;

public interface CoordinatorUpdateListener {
    void onCoordinatorUpdate(boolean isShow, boolean isStatus0);
}
