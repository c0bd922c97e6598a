/*
 * Turns the JSON of one animated property into the list of keyframes the animation interpolates
 * between. load reads the property object and hands each value to the given ValueParser.
 * parseKeyframe reads one keyframe object and parsePoint its easing control points. setEndFrames
 * then links neighbours, so the list is complete only after that last pass. Everything comes from
 * one JsonReader in order, so each method must leave the reader just past what it consumed.
 */
package config;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an animated property's keyframes: a fixed value gives one static keyframe, an array of keyframe
 * objects one keyframe each. An eased keyframe gets a cubic curve from its out and in control points, a held
 * one keeps its start value; each keyframe ends where the next one starts. Lengths are multiplied by the scale.
 */
public final class ListLoader {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k");
    private static final JsonReader.Options KEYFRAME_NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h");
    private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    private ListLoader() {
    }

    public static <T> List<Keyframe<T>> load(JsonReader reader, LottieComposition composition, float scale,
            ValueParser<T> parser, boolean multiDimensional) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        // A string in place of the property object gives an empty list, and the string is kept as
        // a composition warning.
        if (reader.peek() == JsonReader.Token.STRING) {
            // an expression: not evaluated
            composition.addWarning(reader.nextString());
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // Only k is read; every other name and its value are skipped.
            if (reader.selectName(NAMES) != 0) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                // The first token after the bracket tells [1, 2], a single value, apart from
                // [{...}, {...}], a list of keyframes.
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    // a fixed value written as an array of numbers: the parser reads them from inside the array
                    keyframes.add(new Keyframe<>(parser.parse(reader, scale)));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(parseKeyframe(reader, composition, scale, parser));
                    }
                }
                reader.endArray();
            } else {
                // A plain number or object is one static value.
                keyframes.add(new Keyframe<>(parser.parse(reader, scale)));
            }
        }
        reader.endObject();
        // Must come last, because end frames and missing end values depend on the following
        // keyframe.
        setEndFrames(keyframes);
        return keyframes;
    }

    private static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale,
            ValueParser<T> parser) throws IOException {
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        float[] out = null;
        float[] in = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // t is the start frame, s the start value, e the end value, o and i the easing control
            // points and h the hold flag. They may come in any order, because nothing is built
            // until the object ends.
            switch (reader.selectName(KEYFRAME_NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = parser.parse(reader, scale);
                    break;
                case 2:
                    endValue = parser.parse(reader, scale);
                    break;
                case 3:
                    out = parsePoint(reader);
                    break;
                case 4:
                    in = parsePoint(reader);
                    break;
                case 5:
                    // Only 1 means hold; 0 or any other number leaves the keyframe eased.
                    hold = reader.nextInt() == 1;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        Interpolator interpolator;
        if (hold) {
            // A held keyframe keeps its start value until the next keyframe, whatever e says.
            endValue = startValue;
            interpolator = new LinearInterpolator();
        } else if (out != null && in != null) {
            // E.g. o {x:0.33, y:0} and i {x:0.67, y:1} give a cubic curve from (0,0) to (1,1)
            // through those control points. If either point is missing, the keyframe is linear.
            interpolator = PathInterpolatorCompat.create(out[0], out[1], in[0], in[1]);
        } else {
            interpolator = new LinearInterpolator();
        }
        // The end frame is left null here; setEndFrames fills it from the next keyframe.
        return new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    }

    // A control point {x, y}; each coordinate may be a number or an array whose first entry is used.
    private static float[] parsePoint(JsonReader reader) throws IOException {
        // A coordinate that is not present stays 0.
        float[] point = new float[2];
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(POINT_NAMES);
            // Names other than x and y are skipped.
            if (index < 0) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                point[index] = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
            } else {
                point[index] = (float) reader.nextDouble();
            }
        }
        reader.endObject();
        return point;
    }

    private static <T> void setEndFrames(List<Keyframe<T>> keyframes) {
        int size = keyframes.size();
        // E.g. keyframes at t=0 (s=A), t=30 (s=B) and t=60 (s=C, no e): the first gets end frame
        // 30 and end value B, the second end frame 60 and end value C.
        for (int i = 0; i < size - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> next = keyframes.get(i + 1);
            keyframe.endFrame = next.startFrame;
            if (keyframe.endValue == null && next.startValue != null) {
                keyframe.endValue = next.startValue;
            }
        }
        // A last keyframe that lacks either value only marks where the previous one ends, so it is
        // dropped; in the example the t=60 one goes. A lone keyframe is always kept.
        if (size > 1) {
            Keyframe<T> last = keyframes.get(size - 1);
            if (last.startValue == null || last.endValue == null) {
                keyframes.remove(last);
            }
        }
    }
}
