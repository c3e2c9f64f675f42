/*
 * Wraps another response parser: it checks the HTTP status, reports failures with the error body,
 * returns no data for 204 and 205, and otherwise delegates parsing.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseBodyParser implements ResponseParser {

    public final ResponseParser delegate;

    /**
     * @param delegate 具体的数据解析器
     */
    public ResponseBodyParser(ResponseParser delegate) {
        this.delegate = delegate;
    }

    @Override
    public ParseResult onParse(Response response) {
        ResponseBody body = response.body();
        // The returned response carries a body with only the content type and length, so callers
        // see the metadata while the real body is consumed here.
        ContentLengthBody lengthBody = new ContentLengthBody(body.contentType(), body.contentLength());
        Response clone = response.newBuilder().body(lengthBody).build();

        if (!clone.isSuccessful()) {
            try {
                return ParseResult.error(ErrorBodyReader.read(body), clone);
            } finally {
                body.close();
            }
        } else {
            int code = clone.code();
            if (code == 204 || code == 205) {
                body.close();
                return ParseResult.success(null, clone);
            } else {
                // The delegate gets the original response with its body still unread; this path
                // leaves closing the body to that parse.
                return ParseResult.success(delegate.onParse(response), clone);
            }
        }
    }
}
