/*
 * Reads one trim-path shape object from a Lottie JSON stream into a ShapeTrimPath: start, end and
 * offset animated floats, name, trim type and hidden flag. Keys are matched through FIELD_NAMES
 * and unknown keys are skipped. No beginObject or endObject is called, so the caller must position
 * the reader inside the object and close it afterwards.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;
import java.io.IOException;

public abstract class ResultParser {

    /**
     * Each key's index here is its case number in the switch in parse, so reordering or inserting
     * names means renumbering those cases.
     */
    public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

    public static ShapeTrimPath parse(JsonReader reader, LottieComposition composition) throws EOFException, IOException {
        String mm = null;
        ShapeTrimPath.Type shapeType = null;
        AnimatableFloatValue startValue = null;
        AnimatableFloatValue endValue = null;
        AnimatableFloatValue offsetValue = null;
        boolean hidden = false;

        // Absent keys keep their defaults: null for the name, type and three values, and false for
        // hidden.
        while(reader.hasNext()) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    startValue = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 1:
                    endValue = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    offsetValue = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    mm = reader.nextString();
                    break;
                case 4:
                    // "m" holds an integer id that ShapeTrimPath.Type.forId maps to a trim type.
                    shapeType = ShapeTrimPath.Type.forId(reader.nextInt());
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                // selectName returns -1 for a key not in FIELD_NAMES. Its value is skipped so the
                // next hasNext sees the following key.
                default:
                    reader.skipValue();
            }
        }

        return new ShapeTrimPath(mm, shapeType, startValue, endValue, offsetValue, hidden);
    }
}
