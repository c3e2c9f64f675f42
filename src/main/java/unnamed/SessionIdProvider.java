/*
 * Returns the current account's user id as the session id, or a fixed constant string when there
 * is no account or its id is empty.
 */
package unnamed;

import android.content.Context;

public abstract class SessionIdProvider {

    public static String getSessionId(Context context) {
        return getDeviceSessionId(context);
    }

    public static String getDeviceSessionId(Context context) {
        Account account = AccountManager.getCurrentAccount(context);
        if (account != null && !StringUtils.isEmpty(account.getUserId())) {
            return account.getUserId();
        } else {
            return "ffffffffffffffffffffffff";
        }
    }
}
