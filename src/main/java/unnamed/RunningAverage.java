package unnamed;

public class RunningAverage {
  public int count = 0;
  public float total = 0.0f;

  public void add(float someNumber) {
    total += someNumber;
    count = count + 1;
    // At Integer.MAX_VALUE samples both values halve, keeping total/count about the same and
    // stopping count from overflowing.
    if (count == Integer.MAX_VALUE) {
      total = total / 2.0f;
      count = count / 2;
    }

  }
}
