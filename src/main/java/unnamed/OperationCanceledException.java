package unnamed;

import androidx.core.util.ObjectsCompat;

public class OperationCanceledException extends RuntimeException {

    public OperationCanceledException() {
        this(null);
    }

    public OperationCanceledException(String message) {
        // The message goes through ObjectsCompat.toString with the canceled text as fallback.
        super(ObjectsCompat.toString(message, "The operation has been canceled."));
    }
}
