/*
 * Each channel is its fraction times 255, truncated: 0.5 gives 127 and 1.0 gives 255. Any entries
 * after blue are skipped, so the reader ends just past the array and alpha is always 255.
 */
package config;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a colour written as an array of red, green and blue fractions (an alpha entry is skipped)
 * into an opaque ARGB int.
 */
public final class IntReader {
    private IntReader() {
    }

    public static int read(JsonReader reader) throws IOException {
        reader.beginArray();
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }
}
