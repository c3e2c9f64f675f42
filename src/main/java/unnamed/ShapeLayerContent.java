/*
 * Immutable model of a star or polygon shape layer: name, fill color, transform, inner and outer
 * radius and roundness, rotation, and hidden and reversed flags. createContent turns it into a
 * ShapeContent, passing this model along with the drawable and layer.
 */
package unnamed;

public class ShapeLayerContent implements ContentModel {
    public final String name;
    public final boolean hidden;
    public final ShapeType type;
    public final AnimatableValue fillColor;
    public final TextProperties transform;
    public final AnimatableValue innerRoundness;
    public final AnimatableValue outerRoundness;
    public final AnimatableValue outerRadius;
    public final AnimatableValue innerRadius;
    public final AnimatableValue rotation;
    public final boolean reversed;

    /**
     * Argument order differs from field order, with inner radius before outer radius, so callers
     * must match this signature rather than the field list.
     */
    public ShapeLayerContent(
            String name, ShapeType type, AnimatableValue fillColor,
            TextProperties transform, AnimatableValue innerRadius, AnimatableValue outerRadius,
            AnimatableValue innerRoundness, AnimatableValue outerRoundness,
            AnimatableValue rotation, boolean hidden, boolean reversed) {
        this.name = name;
        this.type = type;
        this.fillColor = fillColor;
        this.transform = transform;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.rotation = rotation;
        this.hidden = hidden;
        this.reversed = reversed;
    }


    @Override
    public ItemsUpdater createContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        // A new ShapeContent is built on each call; the composition argument is not used.
        return new ShapeContent(drawable, layer, this);
    }

    public AnimatableValue getOuterRadius() {
        return outerRadius;
    }

    public AnimatableValue getOuterRoundness() {
        return outerRoundness;
    }

    public String getName() {
        return name;
    }

    public AnimatableValue getInnerRoundness() {
        return innerRoundness;
    }

    public AnimatableValue getRotation() {
        return rotation;
    }

    public AnimatableValue getFillColor() {
        return fillColor;
    }

    public TextProperties getTransform() {
        return transform;
    }

    public AnimatableValue getInnerRadius() {
        return innerRadius;
    }

    public ShapeType getType() {
        return type;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isReversed() {
        return reversed;
    }

    public enum ShapeType {
        STAR(1),
        POLYGON(2);

        private final int value;

        ShapeType(int value) {
            this.value = value;
        }

        /**
         * @return the ShapeType with the given int value, or null if none matches.
         */
        public static ShapeType forValue(int value) {
            // Scans both constants for a matching int code: 2 gives POLYGON and 3 gives null, so
            // callers must handle an unknown code.
            for (ShapeType type : ShapeType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }

        /**
         * Returns a new array on every call, so a caller may change it without affecting other
         * callers.
         */
        public static ShapeType[] all() {
            return new ShapeType[] {STAR, POLYGON};
        }
    }
}
