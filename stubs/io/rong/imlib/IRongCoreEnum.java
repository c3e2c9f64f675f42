// Stand-in for Rong IMLib's IRongCoreEnum (SDK not served): the error codes of the core callbacks.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        UNKNOWN(-1), SUCCESS(0), PARAMETER_ERROR(33003);

        private final int code;

        CoreErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }
}
