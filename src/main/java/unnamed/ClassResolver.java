/*
 * Returns an InputMerger for a class name by first asking the subclass hook findClass and, when
 * that returns null, creating one from the name instead.
 */
package unnamed;

import androidx.work.InputMerger;

import kotlin.jvm.internal.Intrinsics;

public abstract class ClassResolver {

  public abstract InputMerger findClass(String className);

  public final InputMerger resolveClass(String className) {
    Intrinsics.checkNotNullParameter(className, "className");
    InputMerger clazz = findClass(className);
    if (clazz == null) {
      clazz = InputMergersKt.createInputMerger(className);
    }
    return clazz;
  }
}
