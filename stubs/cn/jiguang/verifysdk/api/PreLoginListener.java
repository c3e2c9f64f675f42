// Stand-in for JVerification's PreLoginListener (SDK not served): the pre-login (number prefetch) result.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
