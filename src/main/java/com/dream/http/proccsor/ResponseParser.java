/*
 * RxHttp parser for encrypted replies. It decrypts the whole body with
 * HttpEncryptUtils.aesDecrypt, parses the plaintext as JSON into com.dream.http.base.Response
 * using this parser's generic types, and returns Data when Code is "0". Any other code posts an
 * HttpErrorCodeEvent on the EventBus and throws a ParseException carrying the code and ErrMsg.
 */
package com.dream.http.proccsor;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.LogUtils;
import com.dream.http.event.HttpErrorCodeEvent;
import com.dream.http.util.HttpEncryptUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;
import unnamed.EventBus;

public class ResponseParser<T> extends TypeParser<T> {
    public ResponseParser() {
    }

    public ResponseParser(Type type) {
        super(type);
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public T onParse(Response response) throws IOException {
        Object data;
        String str;
        Intrinsics.checkNotNullParameter(response, "response");
        HttpEncryptUtils httpEncryptUtils = HttpEncryptUtils.INSTANCE;
        ResponseBody body = response.body();
        // A missing body is passed to aesDecrypt as an empty string.
        if (body == null || (str = body.string()) == null) {
            str = "";
        }
        String aesDecrypt = httpEncryptUtils.aesDecrypt(str);
        // The decrypted text replaces the body, labelled application/json, so Converter parses
        // JSON and not ciphertext.
        Response build = response.newBuilder().body(ResponseBody.Companion.create(aesDecrypt, MediaType.Companion.get("application/json"))).build();
        KClass responseClass = Reflection.getOrCreateKotlinClass(com.dream.http.base.Response.class);
        Type[] types = this.types;
        Intrinsics.checkNotNullExpressionValue(types, "types");
        com.dream.http.base.Response response2 = (com.dream.http.base.Response) Converter.convertTo(build, responseClass, Arrays.copyOf(types, types.length));
        Object data2 = response2.getData();
        LogUtils.i("appdev", "onParse: code=" + response2.getCode());
        if (Intrinsics.areEqual(response2.getCode(), "0")) {
            // When the first type is String and Data is null, "" is returned instead of null; for
            // other types a null Data is returned as null.
            data = (response2.getData() != null || this.types[0] != String.class) ? response2.getData() : "";
        } else {
            EventBus.getDefault().post(new HttpErrorCodeEvent(response2.getCode()));
            // The exception carries the original response, not the rebuilt one with the decrypted
            // body.
            throw new ParseException(response2.getCode(), response2.getErrMsg(), response);
        }
        return (T) data;
    }
}
