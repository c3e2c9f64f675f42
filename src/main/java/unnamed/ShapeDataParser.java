/*
 * Reads one shape object from a JSON stream by matching each key against a fixed name table and
 * storing the value in the matching local. It then builds a ShapeLayerContent from whatever was
 * found. Keys absent from the stream leave their value null, or false for hidden. Unknown keys are
 * skipped along with their values. The reader must already be inside the object, since this method
 * only loops over the remaining names.
 */
package unnamed;

import java.io.EOFException;

public abstract class ShapeDataParser {

    /**
     * selectName returns an index into this list, and the switch cases 0–10 depend on that order,
     * so adding or reordering a name means renumbering the cases.
     */
    public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of(
            "nm",
            "sy",
            "pt",
            "p",
            "r",
            "or",
            "os",
            "ir",
            "is",
            "hd",
            "d"
    );

    public static ShapeLayerContent parse(final JsonReader reader, final LottieComposition composition, final int version) throws EOFException, ParseException {
        String name = null;
        ShapeLayerContent.ShapeType type = null;
        AnimatableValue points = null;
        TextProperties position = null;
        AnimatableValue rotation = null;
        AnimatableValue innerRadius = null;
        AnimatableValue outerRadius = null;
        AnimatableValue innerRoundedness = null;
        AnimatableValue outerRoundedness = null;
        boolean hidden = false;
        // Version 3 starts reversed; an explicit "d" value overrides it.
        boolean reversed = version == 3;
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    type = ShapeLayerContent.ShapeType.forValue(reader.nextInt());
                    break;
                case 2:
                    points = KeyframeParser.parseValue(reader, composition, false);
                    break;
                case 3:
                    position = TextParser.parse(reader, composition);
                    break;
                case 4:
                    rotation = KeyframeParser.parseValue(reader, composition, false);
                    break;
                case 5:
                    // Both radii are read with parseSimpleValue, while the other animated fields
                    // use parseValue with false.
                    outerRadius = KeyframeParser.parseSimpleValue(reader, composition);
                    break;
                case 6:
                    outerRoundedness = KeyframeParser.parseValue(reader, composition, false);
                    break;
                case 7:
                    innerRadius = KeyframeParser.parseSimpleValue(reader, composition);
                    break;
                case 8:
                    innerRoundedness = KeyframeParser.parseValue(reader, composition, false);
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                case 10:
                    // Any "d" value other than 3 clears the version-3 default; for example,
                    // version 3 with "d": 1 gives false.
                    reversed = reader.nextInt() == 3;
                    break;
                default:
                    // Both the name and its value are skipped so the next hasNext check starts at
                    // the following key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // The constructor takes the radii and roundedness before rotation, which is not the order
        // they are read in.
        return new ShapeLayerContent(
                name,
                type,
                points,
                position,
                innerRadius,
                outerRadius,
                innerRoundedness,
                outerRoundedness,
                rotation,
                hidden,
                reversed
        );
    }
}
