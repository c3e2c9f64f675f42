// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.wrapper.utils.Converter, the response body read as JSON with RxHttp's Gson.
@file:JvmName("Converter")

package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response

/** Like RxHttp's GsonUtil: a JSON object or array read into a String field gives its JSON text. */
private val gson: Gson = GsonBuilder()
    .disableHtmlEscaping()
    .registerTypeAdapter(String::class.java, JsonDeserializer { json, _, _ ->
        if (json is JsonPrimitive) json.asString else json.toString()
    })
    .create()

/** Reads the body as rawType parameterized by types, e.g. Response<T>. */
@Throws(IOException::class)
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R {
    val json = body?.string() ?: throw IOException("empty body: $request")
    val type = if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
    return gson.fromJson(json, type)
}
