/*
 * Copies a byte stream in chunks, and builds Lottie animatable values by reading keyframe lists
 * from JSON through ListLoader. Each loader pairs a value parser with a scale factor: dpScale for
 * points and, on request, floats, and 1.0 otherwise. The methods share no state.
 */
package app.parcel2;

import config.ListLoader;
import config.ValueParser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.ScaleXYParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import app.strings.Strings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class StreamUtils {
    public static long copy(InputStream inputStream, OutputStream outputStream, int i, int i2) throws IOException {
        // When bit 2 of i2 is set the buffer is 8192 bytes and i is ignored; otherwise i sets the
        // size.
        int i3 = (i2 & 2) != 0 ? 8192 : i;
        Strings.decode("", "");
        Strings.decode("", "");
        byte[] bArr = new byte[i3];
        int read = inputStream.read(bArr);
        long total = 0L;
        // Loops until read returns -1 and sums in a long so totals past 2 GB do not overflow;
        // neither stream is closed or flushed here.
        while (read >= 0) {
            outputStream.write(bArr, 0, read);
            total += (long) read;
            read = inputStream.read(bArr);
        }
        return total;
    }

    public static AnimatableIntegerValue createAnimatableIntegerValue(JsonReader json2, LottieComposition model) throws IOException {
        return new AnimatableIntegerValue(loadList(json2, model, IntegerParser.INSTANCE::parse));
    }

    public static AnimatablePointValue createAnimatablePointValue(JsonReader json2, LottieComposition model) throws IOException {
        // Point values are loaded with dpScale and, unlike the other loaders here, with the final
        // flag set to true.
        return new AnimatablePointValue(ListLoader.load(json2, model, Utils.dpScale(), PointFParser.INSTANCE::parse, true));
    }

    public static AnimatableScaleValue createAnimatableScaleValue(JsonReader json2, LottieComposition model) throws IOException {
        return new AnimatableScaleValue(loadList(json2, model, ScaleXYParser.INSTANCE::parse));
    }

    public static <T> List<Keyframe<T>> loadList(JsonReader json2, LottieComposition model, ValueParser<T> elementFactory) throws IOException {
        // Loads keyframes unscaled, at factor 1.0, with the final flag false.
        return ListLoader.load(json2, model, 1.0f, elementFactory, false);
    }

    public static AnimatableFloatValue loadAll(JsonReader json2, LottieComposition model) throws IOException {
        // Always takes the dp-scaled path.
        return loadFiltered(json2, model, true);
    }

    public static AnimatableFloatValue loadFiltered(JsonReader json2, LottieComposition model, boolean z) throws IOException {
        float f;
        // z true scales parsed floats by dpScale; false keeps them at factor 1.0.
        if (z) {
            f = Utils.dpScale();
        } else {
            f = 1.0f;
        }
        return new AnimatableFloatValue(ListLoader.load(json2, model, f, FloatParser.INSTANCE::parse, false));
    }
}
