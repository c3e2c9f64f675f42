/*
 * Process-wide, mutable environment switch that defaults to ONLINE. The predicates compare this
 * one static field, and isNonOnline is true for either PRE_SANDBOX or SANDBOX.
 */
package unnamed;

public abstract class EnvironmentConfig {

    public static EnvironmentType environment = EnvironmentType.ONLINE;

    public static boolean isSandbox() {
        return environment == EnvironmentType.SANDBOX;
    }

    public static boolean isPreSandbox() {
        return environment == EnvironmentType.PRE_SANDBOX;
    }

    public static boolean isNonOnline() {
        return EnvironmentConfig.isPreSandbox() || EnvironmentConfig.isSandbox();
    }

    public enum EnvironmentType {
        ONLINE, PRE_SANDBOX, SANDBOX
    }
}
