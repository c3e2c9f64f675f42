// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.wrapper.callback.Consumer.
package rxhttp.wrapper.callback;

public interface Consumer<T> {
    void accept(T t);
}
