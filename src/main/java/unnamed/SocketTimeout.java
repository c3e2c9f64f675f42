/*
 * Okio async timeout bound to one socket: when the watchdog calls timedOut the socket is closed,
 * so any read or write blocked on it fails, and newTimeoutException builds the
 * SocketTimeoutException reported for the timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.AsyncTimeout;
import okio.Okio;

public final class SocketTimeout extends AsyncTimeout {

    public final Socket socket;

    public SocketTimeout(Socket socket) {
        super();
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        // The underlying IOException, when present, is kept as the cause so callers still see the
        // original failure.
        if (iOException != null) {
            ioe.initCause(iOException);
        }
        return ioe;
    }

    @Override
    public void timedOut() {
        // Close failures are logged as warnings instead of thrown, since this runs on the timeout
        // watchdog thread with no caller to receive them.
        try {
            socket.close();
        } catch (Exception e) {
            Logger logger = Logger.getLogger("okio.Okio");
            Level level = Level.WARNING;
            logger.log(level, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e2) {
            // Only AssertionErrors accepted by Okio.isAndroidGetsocknameError are logged; all others
            // propagate.
            if (!Okio.isAndroidGetsocknameError(e2)) {
                throw e2;
            }
            Logger logger2 = Logger.getLogger("okio.Okio");
            Level level2 = Level.WARNING;
            logger2.log(level2, "Failed to close timed out socket " + socket, e2);
        }
    }
}
