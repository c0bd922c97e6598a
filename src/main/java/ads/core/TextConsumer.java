/*
 * Implementers write their own content to the given JsonWriter; write failures surface as
 * IOException.
 */
package ads.core;

import android.util.JsonWriter;

import java.io.IOException;

/** Writes itself as JSON. */
public interface TextConsumer {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
