package unnamed

/** Posted on the event bus when a pay SDK answers that an order was paid. */
class PaySuccessEvent
