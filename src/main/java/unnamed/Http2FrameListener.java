/*
 * Callbacks for HTTP/2 frames received on a stream: data, headers, requests and stream resets.
 * NO_OP is a shared default that returns true from every boolean callback.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okio.BufferedSource;

import java.io.IOException;
import java.util.List;

public interface Http2FrameListener {
    public static final Http2FrameListener NO_OP = new Http2FrameListener() {
        @Override
        public boolean onData(int streamId, BufferedSource source, int length, boolean finished) throws IOException {
            // The payload is consumed even though it is ignored, so its length bytes are not left
            // unread in source.
            source.skip(length);
            return true;
        }

        @Override
        public void onRstStream(int streamId, ErrorCode errorCode) {
        }

        @Override
        public boolean onHeaders(int streamId, List headers, boolean finished) {
            return true;
        }

        @Override
        public boolean onRequest(int streamId, List headers) {
            return true;
        }
    };

    boolean onData(int streamId, BufferedSource source, int length, boolean finished) throws IOException;

    boolean onHeaders(int streamId, List headers, boolean finished);

    void onRstStream(int streamId, ErrorCode errorCode);

    boolean onRequest(int streamId, List headers);
}
