/*
 * Supplies the device OAID through OaidClient. It returns null when the context is null or when
 * the device reports no support, and logs the support check.
 */
package unnamed;

import android.content.Context;

public class OaidHelper implements OaidSupplier {
  @Override
  public String getOaid(Context context) {
    if (context == null) {
      return null;
    }
    // The support flag is logged before the branch so that unsupported devices are also recorded.
    boolean isSupported = OaidClient.isSupported(context);
    SdkLog.log("getOAID", "isSupported", isSupported);
    if (!isSupported) {
      return null;
    }
    return OaidClient.getOaid(context);
  }
}
