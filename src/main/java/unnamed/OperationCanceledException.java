package unnamed;

public class OperationCanceledException extends RuntimeException {

    public OperationCanceledException() {
        this(null);
    }

    public OperationCanceledException(String message) {
        // The message goes through MessageUtils.orDefault with the canceled text as fallback.
        super(MessageUtils.orDefault(message, "The operation has been canceled."));
    }
}
