/*
 * Builds an unmodifiable list of ad items from a JSON array in the config, making one item per
 * array element and dropping any element whose item constructor throws JSONException. When the
 * config holds a nested object, five string lists are read from it through a static helper. The
 * config is logged at verbose level before parsing. All public fields are set once in the
 * constructor, and the five lists stay null when the nested object is absent.
 */
package ads.core;

import ads.webview.SignalServices;
import app.strings.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.util3.AppLog;

public final class AdConfigParser {



    /**
     * Items keep their array order, and elements that failed to parse are left out.
     */
    public final List<com.google.android.gms.internal.ads.ooou30070_2> adItems;

    /**
     * These five lists are assigned only inside the nested-object branch, so each one is null when
     * the config has no nested object.
     */
    public List<String> firstList;
    public List<String> secondList;
    public List<String> thirdList;
    public List<String> fourthList;
    public List<String> fifthList;

    public AdConfigParser(JSONObject config) throws JSONException {
        // The isLoggable guard avoids pretty-printing the whole config when verbose logging is
        // off.
        if (AppLog.isLoggable(2)) {
            AppLog.verbose(String.valueOf(config.toString(2)).length() != 0 ? Strings.XorCodec.decode("", "").concat(String.valueOf(config.toString(2))) : new String(Strings.XorCodec.decode("", "")));
        }
        // getJSONArray throws if the key is missing or the value is not an array, so the whole
        // constructor fails in that case, while a bad element only drops that element.
        JSONArray adItems = config.getJSONArray(Strings.XorCodec.decode("", ""));
        List<com.google.android.gms.internal.ads.ooou30070_2> adConfigItems = new ArrayList<>(adItems.length());
        // Holds the array index of the first item with a matching value, or -1 if none matches.
        // This is an array index, not a list position: if element 0 fails to parse and element 1
        // matches, it is 1 while the item sits at list position 0.
        int selectedItemIndex = -1;

        for (int i = 0; i < adItems.length(); i++) {

            try {
                com.google.android.gms.internal.ads.ooou30070_2 item = new com.google.android.gms.internal.ads.ooou30070_2(adItems.getJSONObject(i));
                Strings.XorCodec.decode("", "").equalsIgnoreCase(item.oo0〇OO〇O8);
                adConfigItems.add(item);
                // Once a match is found, later items skip the scan, so the first match wins.
                if (selectedItemIndex < 0) {
                    for (String value : item.O8〇oO8〇88) {
                        if (value.equals(Strings.XorCodec.decode("", ""))) {
                            selectedItemIndex = i;
                            break;
                        }
                    }
                }
            } catch (JSONException ex) {
                // The malformed element is skipped and parsing goes on with the next one.
                continue;
            }

        }
        adItems.length();

        this.adItems = Collections.unmodifiableList(adConfigItems);

        config.optString(Strings.XorCodec.decode("", ""));
        config.optInt(Strings.XorCodec.decode("", ""), -1);
        config.optLong(Strings.XorCodec.decode("", ""), -1);
        // optJSONObject returns null when the key is absent or the value is not an object, and
        // that null skips every list below.
        JSONObject nestedConfig = config.optJSONObject(Strings.XorCodec.decode("", ""));
        if (nestedConfig != null) {
            nestedConfig.optLong(Strings.XorCodec.decode("", ""), -1);
            com.google.android.gms.internal.ads.ou30070u3007OoO_2 jsonUtils = SignalServices.instance.fileLoader;
            firstList = com.google.android.gms.internal.ads.ou30070u3007OoO_2.O8〇oO8〇88(nestedConfig, Strings.XorCodec.decode("", ""));
            secondList = com.google.android.gms.internal.ads.ou30070u3007OoO_2.O8〇oO8〇88(nestedConfig, Strings.XorCodec.decode("", ""));
            thirdList = com.google.android.gms.internal.ads.ou30070u3007OoO_2.O8〇oO8〇88(nestedConfig, Strings.XorCodec.decode("", ""));
            fourthList = com.google.android.gms.internal.ads.ou30070u3007OoO_2.O8〇oO8〇88(nestedConfig, Strings.XorCodec.decode("", ""));
            fifthList = com.google.android.gms.internal.ads.ou30070u3007OoO_2.O8〇oO8〇88(nestedConfig, Strings.XorCodec.decode("", ""));
            nestedConfig.optBoolean(Strings.XorCodec.decode("", ""), false);
            nestedConfig.optLong(Strings.XorCodec.decode("", ""), -1);
            NameCountPair.fromJsonArray(nestedConfig.optJSONArray(Strings.XorCodec.decode("", "")));

            nestedConfig.optBoolean(Strings.XorCodec.decode("", ""), false);
            nestedConfig.optBoolean(Strings.XorCodec.decode("", ""), false);
            nestedConfig.optBoolean(Strings.XorCodec.decode("", ""), false);
            nestedConfig.optBoolean(Strings.XorCodec.decode("", ""), false);
        }
    }

}
