// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.wrapper.param.FormParam, an x-www-form-urlencoded body.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

public class FormParam extends Param {
    private List<KeyValuePair> bodyParam;

    public FormParam(String url, Method method) {
        super(url, method);
    }

    /** A null value is dropped: the key is not sent. */
    @Override
    public FormParam add(String key, Object value) {
        if (value == null) return this;
        if (bodyParam == null) bodyParam = new ArrayList<>();
        bodyParam.add(new KeyValuePair(key, value));
        return this;
    }

    /** Null until the first add. */
    public List<KeyValuePair> getBodyParam() {
        return bodyParam;
    }

    @Override
    public RequestBody getRequestBody() {
        FormBody.Builder b = new FormBody.Builder();
        if (bodyParam != null) {
            for (KeyValuePair p : bodyParam) b.add(p.getKey(), p.getValue().toString());
        }
        return b.build();
    }
}
