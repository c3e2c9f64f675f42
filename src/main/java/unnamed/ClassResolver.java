package unnamed;

public abstract class ClassResolver {

  public abstract ClassInfo findClass(String className);

  public final ClassInfo resolveClass(String className) {
    qs0.e(className, "className");
    ClassInfo clazz = findClass(className);
    if (clazz == null) {
      // The fallback is used only when findClass returns null.
      clazz = InputMergers.createInputMerger(className);
    }
    return clazz;
  }
}
