package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A channel whose elements can be received.
 */
public interface ReceivingChannel {
    /**
     * Returns an element without suspending, unlike receive.
     */
    public Object tryReceive();

    /**
     * May suspend until an element arrives.
     */
    public Object receive(CoroutineFrame continuation);

    ElementIterator iterator();

    void cancel(CancellationException cause);
}
