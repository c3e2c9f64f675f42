/*
 * Reads an Android system property by reflection on android.os.SystemProperties.get, returning
 * defaultValue whenever the class or method is missing or the call throws.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertyReader {
    public static String getSystemProperty(String key, String defaultValue) {
        String str = defaultValue;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method declaredMethod = cls.getMethod("get", String.class, String.class);
            str = (String) declaredMethod.invoke(cls, key, str);
        } catch (Exception ignored) {
        }
        return str;
    }
}
