/*
 * The static build reads the given context's default shared preferences and copies in only the
 * listed keys that exist there, each turned into text.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import org.json.JSONArray;

/** A signal source that reads the app's default preferences named by a flag's list into a bundle. */
public final class ArrayBundleBuilder {
    public final Context context;

    public ArrayBundleBuilder(Context context) {
        this.context = context;
    }

    /** The values, as text, of the preferences whose names {@code names} lists; missing ones are left out. */
    public static Bundle build(Context context, JSONArray names) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Bundle bundle = new Bundle();
        for (int i = 0; i < names.length(); i++) {
            // optString gives each entry as text, so a number in the list is looked up by its text
            // form.
            String name = names.optString(i);
            if (name == null || !preferences.contains(name)) {
                continue;
            }
            Object value = preferences.getAll().get(name);
            // String.valueOf turns any stored type, such as an int or a string set, into text.
            bundle.putString(name, String.valueOf(value));
        }
        return bundle;
    }
}
