/*
 * Reports whether the active network is metered by passing through a nested helper to
 * ConnectivityManager.isActiveNetworkMetered; a null manager throws NullPointerException at that
 * call.
 */
package unnamed;

import android.net.ConnectivityManager;

public abstract class NetworkUtils2 {

  /** return true if the current network connection is metered */
  public static boolean isMetered(final ConnectivityManager connectivityManager) {
    return NetworkMeteredHelper.isMeteredNetwork(connectivityManager);
  }

  public abstract static class NetworkMeteredHelper {
    public static boolean isMeteredNetwork(final ConnectivityManager connectivityManager) {
      return connectivityManager.isActiveNetworkMetered();
    }
  }
}
