/*
 * Declares the receiving side of a channel: an immediate attempt with tryReceive, a suspending
 * receive that takes a Continuation, iteration, and cancellation with a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * A channel whose elements can be received.
 */
public interface ReceivingChannel {
    public Object tryReceive();

    public Object receive(Continuation continuation);

    ChannelIterator iterator();

    void cancel(CancellationException cause);
}
