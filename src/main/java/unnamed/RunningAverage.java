/*
 * Accumulates a float sum and a count, keeping a double shadow total for precision.
 */
package unnamed;

public class RunningAverage {
  public int count = 0;
  public float total = 0.0f;
  private double exactTotal = 0.0;

  public void add(float someNumber) {
    // Resyncs from total if the public field was changed from outside.
    if ((float) exactTotal != total) {
      exactTotal = total;
    }
    exactTotal += someNumber;
    total = (float) exactTotal;
    count = count + 1;
    // At Integer.MAX_VALUE both are halved: count 2147483647 becomes 1073741823, and the sum is
    // halved too, so their ratio stays about the same.
    if (count == Integer.MAX_VALUE) {
      exactTotal = exactTotal / 2.0;
      total = (float) exactTotal;
      count = count / 2;
    }

  }
}
