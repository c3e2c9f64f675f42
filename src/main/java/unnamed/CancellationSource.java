/*
 * A cancellable source that can also report the CancellationException describing its cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellationSource extends Cancellable {
    CancellationException getCancellationException();
}
