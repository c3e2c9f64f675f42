/*
 * Converts between parsed JSON arrays and Java arrays for a reflection-based mapper. convert
 * builds a typed array from an org.json.alipay.a value, and toList turns an object array into a
 * List of wrapped elements.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter implements TypeConverter, TypeAdapter {
    @Override
    public final boolean canConvert(Class targetClass) {
        return targetClass.isArray();
    }

    @Override
    public final Object convert(Object json, Type targetType) {
        // The class test is exact equality, so any other value, including a subclass of
        // org.json.alipay.a, yields null rather than an exception.
        if (!(json.getClass().equals(org.json.alipay.a.class))) {
            return null;
        }
        org.json.alipay.a jsonArray = (org.json.alipay.a)json;
        if (targetType instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }
        // Each element is converted through JsonTypes.fromJson against the component type, and
        // Array.set stores it into the reflectively created array of length slots in order.
        Class componentType = ((Class)targetType).getComponentType();
        int length = jsonArray.a();
        Object array = Array.newInstance(componentType, length);

        for (int i = 0; i < length; ++i) {
            Array.set(array, i, JsonTypes.fromJson(jsonArray.a(i), componentType));
        }

        return array;
    }

    @Override
    public final Object toList(Object object) {
        // The argument must be an Object array. Each element passes through ValueWrapper.wrap and
        // is added in the original order.
        Object[] objects = (Object[]) object;
        List list = new ArrayList();

        for(Object o : objects) {
            list.add(ValueWrapper.wrap(o));
        }

        return list;
    }
}
