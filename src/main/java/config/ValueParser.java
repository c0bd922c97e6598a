/*
 * Implementations read one value per call from the reader's current position, and read failures
 * surface as IOException.
 */
package config;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animation's JSON; {@code scale} multiplies its lengths.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
