// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.wrapper.parse.TypeParser, a Parser that knows its result type.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {

    protected final Type[] types;

    /** For an anonymous subclass: the types are its superclass's type arguments. */
    public TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) throw new RuntimeException("Missing type parameter.");
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    protected TypeParser(Type... types) {
        this.types = types;
    }
}
