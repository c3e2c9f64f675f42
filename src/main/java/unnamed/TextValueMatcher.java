/*
 * Matches text against a stored string without regard to case. A stored value ending in a carriage
 * return is also compared with that character dropped.
 */
package unnamed;

public class TextValueMatcher {

  public final String text;
  public final float weight;
  public final float threshold;


  public TextValueMatcher(String text, float threshold, float weight) {
    this.text = text;
    this.weight = weight;
    this.threshold = threshold;
  }

  public boolean matches(String text) {
    if (this.text.equalsIgnoreCase(text)) {
      return true;
    }

    // Only the stored text's trailing carriage return is stripped, never the argument's.
    if (this.text.endsWith("\r")) {
      if (this.text.substring(0, this.text.length() - 1).equalsIgnoreCase(text)) {
        return true;
      }
    }

    return false;
  }

}
