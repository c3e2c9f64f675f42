/*
 * Envelope for a server reply with a code string, two error texts and a typed payload; Code starts
 * as "0", the value ResponseParser treats as success.
 */
package com.dream.http.base;

public final class Response<T> {
    private String Code = "0";
    private String ErrMsg;
    private String ErrExtMsg;
    private T Data;

    public final String getCode() {
        return this.Code;
    }

    public final String getErrMsg() {
        return this.ErrMsg;
    }

    public final String getErrExtMsg() {
        return this.ErrExtMsg;
    }

    public final T getData() {
        return this.Data;
    }
}
