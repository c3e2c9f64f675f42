package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Reads the class of a type argument of a generic superclass, or null when there is none. */
public final class GenericTypeUtils {
    public static final GenericTypeUtils INSTANCE = new GenericTypeUtils();

    private GenericTypeUtils() {
    }

    public final Class getGenericClass(Type type, int index) {
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        if (index < 0 || index >= args.length) {
            return null;
        }
        Type arg = args[index];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        return arg instanceof Class ? (Class) arg : null;
    }
}
