/*
 * Offers static helpers that, while the enabled flag is set, find the calling method from a stack
 * trace and build a message prefixed with "[method():line]". callerOf reads frame 1 of the given
 * trace, and formatMessage applies String.format only when arguments are present; buildLogMessage
 * joins the two. The frame's file name, without its ".java" ending, serves as the tag.
 */
package unnamed;

public abstract class LogHelper {
    /**
     * Off by default; while false, each log method returns without building a stack trace.
     */
    public static boolean enabled;

    public static String buildLogMessage(CallerInfo info, String str, Object... objArr) {
        return "[" + info.methodName + "():" + info.lineNumber + "]" + formatMessage(str, objArr);
    }

    public static void logDebug(String str, Object... objArr) {
        if (enabled) {
            // Frame 0 is this method, where the Throwable is made, so frame 1, which callerOf
            // reads, is the caller.
            CallerInfo callerOf = callerOf(new Throwable().getStackTrace());
            buildLogMessage(callerOf, str, objArr);
            String tag = callerOf.fileName;
        }
    }

    public static void logException(Throwable th) {
        if (enabled) {
            // For a passed-in Throwable, frame 1 is the caller of the method that created it.
            String tag = callerOf(th.getStackTrace()).fileName;
        }
    }

    public static String formatMessage(String str, Object... objArr) {
        // With no arguments the text is returned untouched, so a literal '%' does not make
        // String.format throw.
        return objArr.length == 0 ? str : String.format(str, objArr);
    }

    public static CallerInfo callerOf(StackTraceElement[] stackTraceElementArr) {
        CallerInfo callerInfo = new CallerInfo();
        // A trace of one frame or fewer leaves the names null and the line number 0.
        if (stackTraceElementArr.length > 1) {
            callerInfo.fileName = stackTraceElementArr[1].getFileName();
            if (callerInfo.fileName != null && callerInfo.fileName.endsWith(".java")) {
                // Drops the five characters of ".java", e.g. "MainActivity.java" becomes
                // "MainActivity".
                callerInfo.fileName = callerInfo.fileName.substring(0, callerInfo.fileName.length() - 5);
            }
            callerInfo.methodName = stackTraceElementArr[1].getMethodName();
            callerInfo.lineNumber = stackTraceElementArr[1].getLineNumber();
        }
        return callerInfo;
    }

    public static void logInfo(String str, Object... objArr) {
        if (enabled) {
            CallerInfo callerOf = callerOf(new Throwable().getStackTrace());
            buildLogMessage(callerOf, str, objArr);
            String tag = callerOf.fileName;
        }
    }

    public static void logWarn(String str, Object... objArr) {
        if (enabled) {
            CallerInfo callerOf = callerOf(new Throwable().getStackTrace());
            buildLogMessage(callerOf, str, objArr);
            String tag = callerOf.fileName;
        }
    }

    public static class CallerInfo {
        public String fileName;
        public String methodName;
        public int lineNumber;
    }
}
