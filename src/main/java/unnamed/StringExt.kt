package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.GsonUtils

/** Shows this text as a toast; null or empty shows nothing. */
fun String?.toast() {
    if (!isNullOrEmpty()) ToastUtil.show(this)
}

/** The member [key] of this JSON object text, or null when the text is not an object or lacks it. */
private fun String?.member(key: String): JsonElement? {
    if (isNullOrBlank()) return null
    val element = runCatching { JsonParser.parseString(this) }.getOrNull() ?: return null
    if (!element.isJsonObject) return null
    val value = (element as JsonObject).get(key)
    return if (value == null || value.isJsonNull) null else value
}

/** The int member [key] of this JSON object text, or [default]. */
fun String?.getInt(key: String, default: Int = 0): Int =
    member(key)?.let { runCatching { it.asInt }.getOrNull() } ?: default

/** The member [key] of this JSON object text as text (an object or array as its JSON), or [default]. */
fun String?.getString(key: String, default: String = ""): String =
    member(key)?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: default

/** The boolean member [key] of this JSON object text (1/0 count as true/false), or [default]. */
fun String?.getBoolean(key: String, default: Boolean = false): Boolean {
    val value = member(key) ?: return default
    if (!value.isJsonPrimitive) return default
    val primitive = value.asJsonPrimitive
    return when {
        primitive.isBoolean -> primitive.asBoolean
        primitive.isNumber -> primitive.asInt != 0
        else -> primitive.asString.toBooleanStrictOrNull() ?: default
    }
}

/** This JSON text as a [T], or null when it is empty or not a [T]. */
inline fun <reified T> String?.fromJson(): T? {
    if (isNullOrBlank()) return null
    return runCatching { GsonUtils.fromJson<T>(this, object : TypeToken<T>() {}.type) }.getOrNull()
}
