package unnamed;

import java.io.EOFException;

public abstract class ResultParser {

    /**
     * The index of each name here is the case number in parse: "s" is 0 and "hd" is 5. Reordering
     * this list means moving the matching cases too.
     */
    public static final JsonReader2.JsonNames FIELD_NAMES = JsonReader2.JsonNames.of("s", "e", "o", "nm", "m", "hd");

    public static ShapeData parse(JsonReader2 reader, LottieComposition composition) throws EOFException, JsonFormatException {
        String mm = null;
        ShapeData.ShapeType shapeType = null;
        AnimatableValue startValue = null;
        AnimatableValue endValue = null;
        AnimatableValue offsetValue = null;
        boolean hidden = false;

        // Unknown keys are skipped so the reader stays on the next name. Any key that never
        // appears leaves its field null in the result, or false for hidden.
        while(reader.hasNext()) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    startValue = KeyframeParser.parseAnimatable(reader, composition, false);
                    break;
                case 1:
                    endValue = KeyframeParser.parseAnimatable(reader, composition, false);
                    break;
                case 2:
                    offsetValue = KeyframeParser.parseAnimatable(reader, composition, false);
                    break;
                case 3:
                    mm = reader.nextString();
                    break;
                case 4:
                    shapeType = ShapeData.ShapeType.forId(reader.nextInt());
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new ShapeData(mm, shapeType, startValue, endValue, offsetValue, hidden);
    }
}
