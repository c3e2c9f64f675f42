/*
 * Final unchecked exception, built either empty or with a message that is handed straight to
 * RuntimeException.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 8517344746016032542L;

    public AppRuntimeException() {
        super();
    }

    public AppRuntimeException(final String message) {
        super(message);
    }
}
