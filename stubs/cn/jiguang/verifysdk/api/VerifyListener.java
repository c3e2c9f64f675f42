// Stand-in for JVerification's VerifyListener (SDK not served): the one-click login result (code, token, operator).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
