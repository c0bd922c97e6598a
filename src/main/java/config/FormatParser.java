/*
 * Reads one JSON object into a DocumentData and matches each key to its index in the eleven-name
 * OPTIONS table. Keys that are absent keep the defaults set before the loop, and a key that
 * repeats takes its last value.
 */
package config;

import app.strings.Strings;
import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FormatParser implements ValueParser {
    /**
     * The position of each name here is the case number it selects in parse, from 0 through 10, so
     * reordering the names reassigns the fields.
     */
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of(Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""), Strings.decode("", ""));
    public static final FormatParser INSTANCE = new FormatParser();
    @Override
    public Object parse(JsonReader reader,float d) throws IOException {
        String s = null;
        String s1 = null;
        float f = 0;
        DocumentData.Justification mode = DocumentData.Justification.CENTER;
        int i = 0;
        float f1 = 0.0f;
        float f2 = 0.0f;
        int pad_left=0,pad_right=0;
        float corner_radius=0;
        boolean enabled=true;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    s = reader.nextString();
                    break;
                case 1:
                    s1 = reader.nextString();
                    break;
                case 2:
                    f = (float) reader.nextDouble();
                    break;
                case 3:
                    int ord=reader.nextInt();
                    mode= DocumentData.Justification.CENTER;
                    // An ordinal below 0 or above CENTER's ordinal keeps CENTER, so -1 or 99 both
                    // give CENTER instead of an out-of-range index.
                    if(ord<=mode.ordinal() && ord>=0)
                        mode= DocumentData.Justification.values()[ord];
                    break;
                case 4:
                    i = reader.nextInt();
                    break;
                case 5:
                    f1 = (float)reader.nextDouble();
                    break;
                case 6:
                    f2 = (float)reader.nextDouble();
                    break;
                case 7:
                    // The padding values go through IntReader instead of nextInt.
                    pad_left= IntReader.read(reader);
                    break;
                case 8:
                    pad_right= IntReader.read(reader);
                    break;
                case 9:
                    corner_radius=(float)reader.nextDouble();
                    break;
                case 10:
                    enabled = reader.nextBoolean();
                    break;
                // An unmatched name is skipped together with its value, so the next loop pass
                // starts at the following key.
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new DocumentData(s,s1,f,mode,i,f1,f2,pad_left,pad_right,corner_radius,enabled);
    }
}
