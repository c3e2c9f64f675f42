package unnamed;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

/**
 * Picks the result of defaultPlatformRandom() by platform level: 34 and up, or an unknown level,
 * gets PlatformThreadLocalRandom.
 */
public class SdkAwareFactory extends JDK7PlatformImplementations {
    @Override
    public Random defaultPlatformRandom() {
        return isSdkAtLeast(34) ? new PlatformThreadLocalRandom() : super.defaultPlatformRandom();
    }

    /** Returns true when the SDK level is unknown or at least {@code level}. */
    public final boolean isSdkAtLeast(int level) {
        Integer currentSdk = SdkIntHolder.sdkInt;
        // A null level passes every check, so off Android the newest branch is taken.
        return currentSdk == null || currentSdk >= level;
    }

    /** Reads SDK_INT once via reflection; null when it is unavailable or not positive. */
    public static final class SdkIntHolder {
        public static final SdkIntHolder INSTANCE = new SdkIntHolder();

        public static final Integer sdkInt;

        static {
            Integer detectedSdkInt = null;
            try {
                // Reflection keeps android.os.Build out of the compile-time dependencies, so this
                // class also loads outside Android.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT")
                        .get(null);
                detectedSdkInt = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable ignored) {
                // fall back to unknown SDK
            }

            sdkInt = detectedSdkInt != null && detectedSdkInt > 0 ? detectedSdkInt : null;
        }
    }
}
