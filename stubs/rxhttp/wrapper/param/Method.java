// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.wrapper.param.Method, the HTTP verb of a Param.
package rxhttp.wrapper.param;

public enum Method {
    GET, POST;

    public boolean isGet() {
        return this == GET;
    }

    public boolean isPost() {
        return this == POST;
    }
}
