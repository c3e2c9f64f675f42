// Stand-in for JVerification's RequestCallback (SDK not served): the init result.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
