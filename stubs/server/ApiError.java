// Stand-in for the app's backend server (not reachable here): the error codes it answers with in the envelope's Code.
package server;

/** Ends a call with a non-"0" Code; ErrMsg is what the client toasts. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    static final String NOT_LOGGED_IN = "1001";
    static final String BAD_SIG = "1002";
    static final String BAD_PARAM = "1003";
    static final String NO_SUCH_API = "1004";
    static final String NOT_FOUND = "1005";
    static final String BAD_CODE = "1006";
    static final String NO_GOLD = "2001";
    static final String NO_DIAMOND = "2002";
    static final String NO_QUOTA = "2003";
    static final String SAME_SEX = "3001";
    static final String REFUSED = "3002";
    /** The one code the client itself tests (SetWeChatInfo): WeChat info unchanged. */
    static final String WECHAT_UNCHANGED = "4152";

    final String code;

    ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
