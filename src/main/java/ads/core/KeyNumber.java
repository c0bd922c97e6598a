/*
 * Writes a string and an int into a Bundle under two fixed keys. Instances are immutable once
 * built.
 */
package ads.core;

import android.os.Bundle;

import strings.StringDecoder;

/** The app's id signal: writes the id and its scope into the request bundle when there is an id. */
public final class KeyNumber implements ValueCallback2 {
    public final String key;
    public final int number;

    public KeyNumber(String key, int number) {
        this.key = key;
        this.number = number;
    }

    @Override
    public void onResult(Object dst) {
        // With a null key nothing is written, not even the number, so the bundle keeps what it
        // had.
        if (this.key == null) {
            return;
        }
        Bundle bundle = (Bundle) dst;
        bundle.putString(StringDecoder.decode("", ""), this.key);
        bundle.putInt(StringDecoder.decode("", ""), this.number);
    }
}
