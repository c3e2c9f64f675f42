/*
 * Holds one Model reference, set when built and open to reassignment.
 */
package unnamed;

public class TargetHolder {
    public Model target;

    public TargetHolder(Model target) {
        this.target = target;
    }
}
