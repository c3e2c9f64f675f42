/*
 * Reads a JSON object whose "a" member holds a text style, mapping "fc" and "sc" to fill and
 * stroke colours and "sw" and "t" to width and tracking. Colours and floats are parsed by
 * AnimatablePropertyParser with the composition passed through. Unknown members are skipped at
 * both levels.
 */
package unnamed;

import java.io.EOFException;

public abstract class TransactionParser {
    /**
     * The switch cases follow this order, since selectName returns the position of the matched
     * name, from 0 for "fc" to 3 for "t".
     */
    public static final JsonReader2.JsonNames fieldOptions = JsonReader2.JsonNames.of("fc", "sc", "sw", "t");
    public static final JsonReader2.JsonNames keyOptions = JsonReader2.JsonNames.of("a");

    public static TextStyle parseRoot(JsonReader2 reader, AnimationComposition composition) throws EOFException, JsonFormatException {
        TextStyle textStyle = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(keyOptions)) {
                case 0:
                    // If "a" appears more than once, the last one wins.
                    textStyle = parseFields(reader, composition);
                    break;
                default:
                    // An unrecognised member is skipped, name and then value, so the loop
                    // continues at the next member.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Without an "a" member the result is a TextStyle with all four properties null, never
        // null itself.
        return textStyle == null ? new TextStyle(null, null, null, null) : textStyle;
    }

    public static TextStyle parseFields(JsonReader2 reader, AnimationComposition composition) throws EOFException, JsonFormatException {
        reader.beginObject();
        AnimatableColor fillColor = null;
        AnimatableColor strokeColor = null;
        AnimatableFloat width = null;
        AnimatableFloat tracking = null;
        while (reader.hasNext()) {
            switch (reader.selectName(fieldOptions)) {
                case 0:
                    fillColor = AnimatablePropertyParser.parseColor(reader, composition);
                    break;
                case 1:
                    strokeColor = AnimatablePropertyParser.parseColor(reader, composition);
                    break;
                case 2:
                    width = AnimatablePropertyParser.parseFloat(reader, composition);
                    break;
                case 3:
                    tracking = AnimatablePropertyParser.parseFloat(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Any field absent from the object stays null in the returned style.
        return new TextStyle(fillColor, strokeColor, width, tracking);
    }
}
