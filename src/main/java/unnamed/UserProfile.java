/*
 * A profile value built through its nested Builder. Builder string fields start as the sentinel
 * "__NULL__" and boolean fields start false. The UserProfile constructor copies each field through
 * the Builder's static accessors. isSet tells the sentinel apart from real values, including empty
 * strings.
 */
package unnamed;

public final class UserProfile {

    /**
     * The fields are public and non-final, so code can reassign them after the profile is built.
     */
    public String url;

    public String name;

    public String summary;

    public String avatar;

    public String title;

    public String description;

    public boolean enabled;

    public boolean visible;

    public boolean active;

    public boolean locked;

    public boolean deletable;

    /**
     * Copies all eleven values from the builder and keeps no reference to it, so later changes to
     * the builder do not reach this profile. A null builder throws NullPointerException on the
     * first accessor.
     */
    public UserProfile(Builder builder) {
        enabled = Builder.enabled(builder);
        title = Builder.title(builder);
        name = Builder.name(builder);
        visible = Builder.visible(builder);
        summary = Builder.summary(builder);
        active = Builder.active(builder);
        avatar = Builder.avatar(builder);
        url = Builder.url(builder);
        description = Builder.description(builder);
        locked = Builder.locked(builder);
        deletable = Builder.deletable(builder);
    }

    public final String getUrl() {
        return url;
    }

    public final String getName() {
        return name;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isLocked() {
        return locked;
    }

    /**
     * Every string in the result is "__NULL__" and every boolean is false. For example,
     * isSet(createDefault().getName()) is false.
     */
    public static UserProfile createDefault() {
        UserProfile build = new Builder().build();
        return build;
    }

    // "__NULL__" marks a value that was never set
    public static boolean isSet(String str) {
        // Returns true for every other value, including "" and null, because equals on the
        // sentinel is false for both.
        return !"__NULL__".equals(str);
    }

    /**
     * Has no setter methods. Callers assign the public fields directly and then call build.
     */
    public static class Builder {
        /**
         * Has no initializer, so it starts false like the other flags.
         */
        public boolean deletable;

        public String title = "__NULL__";

        public String name = "__NULL__";

        public String summary = "__NULL__";

        public String avatar = "__NULL__";

        public String url = "__NULL__";

        public String description = "__NULL__";

        public boolean locked = false;

        public boolean visible = false;

        public boolean enabled = false;

        public boolean active = false;
        /**
         * These static accessors read one builder's fields. The UserProfile constructor uses them
         * to copy the values.
         */
        public static String avatar(Builder builder) {
            return builder.avatar;
        }
        public static boolean active(Builder builder) {
            return builder.active;
        }
        public static boolean deletable(Builder builder) {
            return builder.deletable;
        }
        public static String description(Builder builder) {
            return builder.description;
        }
        public static boolean enabled(Builder builder) {
            return builder.enabled;
        }
        public static boolean locked(Builder builder) {
            return builder.locked;
        }
        public static String name(Builder builder) {
            return builder.name;
        }
        public static String title(Builder builder) {
            return builder.title;
        }
        public static String summary(Builder builder) {
            return builder.summary;
        }
        public static boolean visible(Builder builder) {
            return builder.visible;
        }
        public static String url(Builder builder) {
            return builder.url;
        }

        /**
         * Each call creates a new UserProfile from the current field values, so one builder can
         * produce several profiles.
         */
        public UserProfile build() {
            return new UserProfile(this);
        }
    }

}
