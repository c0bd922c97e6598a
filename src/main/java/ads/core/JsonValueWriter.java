/*
 * Carries one string and uses it in three ways: as a field inside a nested JSON object, as the
 * name set on an AdConfig being built, and as a warning passed to a StringEventSink.
 */
package ads.core;

import android.util.JsonWriter;

import java.io.IOException;

public final class JsonValueWriter implements TextConsumer, Listener, BuilderMutator {
    public final String text;

    /**
     * The int argument is not stored or used.
     */
    public JsonValueWriter(String str, int i) {
        this.text = str;
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        String str = this.text;
        Object defaults = EntryTable.DEFAULT;
        jsonWriter.name(StringTable.StringDecoder.decode("", "")).beginObject();
        // When text is null the nested object is still written, only empty.
        if (str != null) {
            jsonWriter.name(StringTable.StringDecoder.decode("", "")).value(str);
        }
        jsonWriter.endObject();
    }

    @Override
    public void applyTo(MessageBuilderBase builder) {
        String str = this.text;
        // If the builder has already been built, copyOnWrite runs and isBuilt is cleared before
        // AdConfig.setName changes the instance, so later calls skip the copy.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AdConfig.setName((AdConfig) builder.instance, str);
    }

    @Override
    public void onEvent(Object obj) {
        ((StringEventSink) obj).onWarning(this.text);
    }
}
