// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.wrapper.CallFactory, what the await extensions run.
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
