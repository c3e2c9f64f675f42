/*
 * Parses a JSON response string into a code, message, body and config, leaving any absent field at
 * its default value.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseData {

    public int code;

    public String msg;

    public String body;

    public String config;

    public static ResponseData parse(String json) {
        ResponseData response = new ResponseData();
        try {
            // Malformed JSON throws JSONException here, which is caught below. parse then returns
            // an empty response (code 0, strings null) instead of failing.
            JSONObject object = new JSONObject(json);

            // Keys that are missing or JSON null are skipped. optInt turns the numeric string "5"
            // into 5 and gives 0 for non-numeric text.
            if (object.has("code") && !object.isNull("code")) {
                response.setCode(object.optInt("code"));
            }

            if (object.has("config") && !object.isNull("config")) {
                // optString returns a nested object or array as its JSON text, so config can hold
                // {"a":1} as a plain string.
                response.setConfig(object.optString("config"));
            }

            if (object.has("body") && !object.isNull("body")) {
                response.setBody(object.optString("body"));
            }

            if (object.has("msg") && !object.isNull("msg")) {
                response.setMsg(object.optString("msg"));
            }

        } catch (JSONException e) {
            // do nothing
        }
        return response;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
