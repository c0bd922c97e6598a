/*
 * Holds one string value and acts as a completion callback: on completion it writes the value to
 * the ResponseWriter, on failure it logs the throwable with the value as context, and onSuccess
 * ignores its argument. The value comes from a fixed decoded string, from a string the caller
 * passes in, or from a JSON object.
 */
package ads.core;

import android.util.JsonReader;
import ads.webview.SignalServices;
import stringtable.StringDecoder;

import java.io.IOException;

public final class SignalPayload implements CompletionCallback<ResponseWriter>, ResultCallback15 {
    public String value;

    public SignalPayload() {
        this.value = StringDecoder.decode("", "");
    }

    @Override // ads.core.ResultCallback15
    public void onSuccess(Object obj) {
    }

    @Override // ads.core.CompletionCallback
    public void onComplete(ResponseWriter request) {
        request.write(this.value);
    }

    @Override // ads.core.CompletionCallback
    public void onFailure(Throwable throwable) {
        SignalServices.instance.cacheProvider.logError(throwable, this.value);
    }

    public SignalPayload(String value, int kind) {
        if (kind != 2) {
            this.value = value;
            return;
        }
        this.value = value;
    }

    /**
     * Reads one JSON object. One recognised name has its int value read and discarded, a second
     * supplies the string value, and every other name is skipped. If the string field is absent,
     * the value stays the empty string.
     */
    public SignalPayload(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String result = "";
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            int fieldIndex = -1;
            // The hash-code test picks a candidate name first, and equals then confirms it, so a
            // different name with the same hash is not taken for a known field.
            int hashCode = nextName.hashCode();
            if (hashCode != -1724546052) {
                if (hashCode == 3059181 && nextName.equals(StringDecoder.decode("", ""))) {
                    fieldIndex = 0;
                }
            } else if (nextName.equals(StringDecoder.decode("", ""))) {
                fieldIndex = 1;
            }
            if (fieldIndex == 0) {
                // The int is read only to move the reader past that value.
                jsonReader.nextInt();
            } else if (fieldIndex != 1) {
                jsonReader.skipValue();
            } else {
                result = jsonReader.nextString();
            }
        }
        jsonReader.endObject();
        this.value = result;
    }
}
