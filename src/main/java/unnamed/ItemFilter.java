/*
 * Declares a single boolean test applied to an arbitrary object.
 */
package unnamed;

public interface ItemFilter {
  boolean test(Object o);
}
