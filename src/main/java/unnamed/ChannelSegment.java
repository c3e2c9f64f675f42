/*
 * Holds one segment of a buffered channel's cells, storing each cell's element and state side by
 * side in a single atomic array. Element writes use lazySet, while state changes use get, set,
 * getAndSet and compare-and-set so concurrent parties can race on a cell. When a cell is
 * cancelled, onSlotCancelled moves it to an interrupted state, clears the element and marks the
 * slot cleaned. For cancellations reported with an index offset by SEGMENT_SIZE, it also passes
 * the element to the channel's undelivered-element handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends SegmentBase {

    public final BufferedChannel channel;

    /**
     * Holds twice SEGMENT_SIZE entries: cell i keeps its element at 2*i and its state at 2*i+1, so
     * cell 3 uses entries 6 and 7.
     */
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment prev, BufferedChannel channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.slots = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    public final BufferedChannel getChannel() {
        BufferedChannel it = this.channel;
        Intrinsics.checkNotNull(it);
        return it;
    }

    public final boolean casState(int index, Object expected, Object update) {
        return this.slots.compareAndSet((index * 2) + 1, expected, update);
    }

    public final Object getState(int index) {
        return this.slots.get((index * 2) + 1);
    }

    public final void setState(int index, Object value) {
        this.slots.set((index * 2) + 1, value);
    }

    public final Object getAndSetState(int index, Object update) {
        return this.slots.getAndSet((index * 2) + 1, update);
    }

    public final Object getElement(int index) {
        return this.slots.get(index * 2);
    }

    public final void setElement(int index, Object value) {
        // setElement and lazySetElement make the same ordered lazySet write, not a full volatile
        // set.
        lazySetElement(index, value);
    }

    public final void lazySetElement(int index, Object value) {
        this.slots.lazySet(index * 2, value);
    }

    public final void clearElement(int index) {
        lazySetElement(index, null);
    }

    public final Object getAndClearElement(int index) {
        // The read and the clear are two separate steps, not one atomic swap as in getAndSetState.
        Object r0 = getElement(index);
        clearElement(index);
        return r0;
    }

    @Override
    public int getSegmentSize() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    public final void onSlotCleaned(int index, boolean isReceiver) {
        // When isReceiver is true, the channel gets the slot's global position id * SEGMENT_SIZE +
        // index; with a segment size of 32, segment 2 index 5 gives 69. In every case the base
        // class is told a slot was cleaned.
        if (isReceiver) {
            getChannel().cancelSlot(id * ChannelSymbols.SEGMENT_SIZE + index);
        }
        markSlotCleaned();
    }

    @Override
    public void onSlotCancelled(int index, Throwable cause, CoroutineContext context) {
        // Indices at or above SEGMENT_SIZE flag the other side of the cell and are shifted back
        // into cell range, so SEGMENT_SIZE + 4 becomes cell 4 with isReceiver true.
        boolean isReceiver = index >= ChannelSymbols.SEGMENT_SIZE;
        if (isReceiver) {
            index -= ChannelSymbols.SEGMENT_SIZE;
        }
        // The element is read before the state loop so it can still be handed to the undelivered
        // handler after the cell is cleared.
        Object element = getElement(index);
        // Loops until the state is one it can act on; only a resuming state causes another pass.
        while (true) {
            Object state = getState(index);
            if (!(state instanceof SendWaiter) && !(state instanceof ReceiveWaiter)) {
                // An already interrupted cell only has its element cleared and, for the offset
                // index, handed to the handler; this branch does not call onSlotCleaned.
                if (state != ChannelSymbols.getInterruptedSend() && state != ChannelSymbols.getInterruptedReceive()) {
                    if (state != ChannelSymbols.getResumingSend() && state != ChannelSymbols.getResumingReceive()) {
                        // Buffer end, closed and terminated states leave nothing to cancel; any
                        // state not listed here is an error.
                        if (state != ChannelSymbols.getBufferEnd() && state != ChannelSymbols.CLOSED) {
                            if (state != ChannelSymbols.getTerminated()) {
                                throw new IllegalStateException(("unexpected state: " + state).toString());
                            }
                            return;
                        }
                        return;
                    }
                    // a resumption is in progress, read the state again
                } else {
                    clearElement(index);
                    if (isReceiver) {
                        Function1 callUndeliveredHandler = getChannel().onUndeliveredElement;
                        if (callUndeliveredHandler != null) {
                            UndeliveredElements.callUndeliveredHandler(callUndeliveredHandler, element, context);
                            return;
                        }
                        return;
                    }
                    return;
                }
            } else if (casState(index, state, isReceiver ? ChannelSymbols.getInterruptedSend() : ChannelSymbols.getInterruptedReceive())) {
                // Only the thread whose compare-and-set replaced the waiter gets here, so cleanup
                // and the handler run once per cancelled waiter; a failed CAS rereads the state.
                // onSlotCleaned gets the negated flag, so cancelSlot runs only for the lower index
                // range.
                clearElement(index);
                onSlotCleaned(index, !isReceiver);
                if (isReceiver) {
                    Function1 it = getChannel().onUndeliveredElement;
                    if (it != null) {
                        UndeliveredElements.callUndeliveredHandler(it, element, context);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
