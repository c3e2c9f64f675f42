package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Converts a JSON tree node into an object of a requested reflective type.
 */
public interface TypeParser {
    /**
     * 将JSON元素解析成指定类型的对象
     *
     * @param json JSON元素
     * @param type 要解析的类型
     * @param ctx  解析上下文
     * @return 返回解析后的对象
     */
    Object parse(JsonElement json, Type type, JsonDeserializationContext ctx);
}
