/*
 * Checks class support and converts a value to a reflective Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeConverter {
  boolean canConvert(Class<?> type);

  Object convert(Object src, Type type);
}
