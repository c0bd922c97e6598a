/*
 * Builds in-memory lookup tables of signals and flags from the JSON root returned by
 * SignalServices' cache provider. loadGroups reads a settings object and an array of groups. For
 * each group it parses the nested signal objects through parseEntries, which registers every
 * signal name in entries via ensureEntry. It then merges the results into groups by category and
 * key through addEntries. loadFlags fills flags separately, and only when two feature gates allow
 * it. Every mutating method is synchronized on the store, and the nested calls re-enter that same
 * lock.
 */
package ads.core;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.webview.SignalServices;
import ads.strings.StringDecoder;
import app.util3.AppLog;

public final class ConfigStore {
   public final Executor executor;
   /**
    * Replaced on each loadGroups run whose config root is non-null; null when the root lacks that
    * object.
    */
   public JSONObject settings;
   /**
    * Maps a signal name to the placeholder SignalInfo made by ensureEntry, which has an empty
    * category and an empty Bundle.
    */
   public final Map<String, SignalInfo> entries = new HashMap<>();
   public final Map<String, FlagInfo> flags = new HashMap<>();
   /**
    * Maps a category, then a key, to the signals accumulated for that pair; these lists are only
    * ever appended to.
    */
   public final Map<String, Map<String, List<SignalInfo>>> groups = new HashMap<>();

   public ConfigStore(Executor executor) {
      this.executor = executor;
   }

   /**
    * Copies each top-level key as a string, so a value of 3 becomes "3"; a null object yields an
    * empty Bundle.
    */
   public static final Bundle toBundle(JSONObject json) {
      Bundle bundle = new Bundle();
      if (json != null) {
         Iterator<String> keys = json.keys();

         while(keys.hasNext()) {
            String key = keys.next();
            bundle.putString(key, json.optString(key, ""));
         }
      }

      return bundle;
   }

   /**
    * Adds a placeholder only for a non-empty name that is not yet present, so the first entry
    * stored for a name is the one kept.
    */
   public final synchronized void ensureEntry(String name) {
      if (TextUtils.isEmpty(name)) {
         return;
      }

      if (this.entries.containsKey(name)) {
         return;
      }

      SignalInfo signal = new SignalInfo(name, "", new Bundle());
      this.entries.put(name, signal);
   }

   /**
    * An empty category or key drops the call. Repeated calls for the same pair append, so two
    * calls that each add one signal leave a list of two, and an empty signals list still creates
    * the list.
    */
   public final synchronized void addEntries(String category, String key, List<SignalInfo> signals) {
      if (TextUtils.isEmpty(category)) {
         return;
      }

      if (TextUtils.isEmpty(key)) {
         return;
      }

      Map<String, List<SignalInfo>> group = this.groups.get(category);
      if (group == null) {
         group = new HashMap<>();
      }

      this.groups.put(category, group);
      List<SignalInfo> list = group.get(key);
      if (list == null) {
         list = new ArrayList<>();
      }

      list.addAll(signals);
      group.put(key, list);
   }

   /**
    * Returns one SignalInfo per non-empty name, each tagged with category and given the same
    * extras Bundle. For example, names ["a", "", "b"] yield two results and register placeholders
    * for a and b in entries. A null object or a missing name array returns an empty list.
    */
   public final synchronized List<SignalInfo> parseEntries(JSONObject json, String category) {
      ArrayList<SignalInfo> result = new ArrayList<>();
      if (json == null) {
         return result;
      }

      Bundle extras = toBundle(json.optJSONObject(StringDecoder.decode("", "")));
      JSONArray names = json.optJSONArray(StringDecoder.decode("", ""));
      if (names == null) {
         return result;
      }

      ArrayList nameList = new ArrayList<>();

      int i;
      for(i = 0; i < names.length(); ++i) {
         String name = names.optString(i, "");
         if (!TextUtils.isEmpty(name)) {
            nameList.add(name);
         }
      }

      i = 0;

      for(int size = nameList.size(); i < size; ++i) {
         String name = (String) nameList.get(i);
         this.ensureEntry(name);
         if ((SignalInfo) this.entries.get(name) != null) {
            SignalInfo signal = new SignalInfo(name, category, extras);
            result.add(signal);
         }
      }

      return result;
   }

   public final synchronized void loadGroups() {
      JSONObject config = ((com.google.android.gms.ads.internal.util.Oo0_2) SignalServices.instance.cacheProvider.get()).〇oO().root;
      if (config != null) {
         // A JSONException from a group or signal element that is not an object is logged and
         // stops the loop. Groups merged before it stay, and settings has already been replaced.
         try {
            JSONArray groupArray = config.optJSONArray(StringDecoder.decode("", ""));
            this.settings = config.optJSONObject(StringDecoder.decode("", ""));
            if (groupArray != null) {
               for(int i = 0; i < groupArray.length(); ++i) {
                  JSONObject groupJson = groupArray.getJSONObject(i);
                  FlagKey<Boolean> lowercaseKey = ConfigFlags.lowercaseKeys;
                  String key;
                  // With lowercaseKeys on, keys are folded with Locale.ROOT, so grouping ignores
                  // case and does not depend on the device locale.
                  if (FlagProvider.instance.store.get(lowercaseKey).booleanValue()) {
                     key = groupJson.optString(StringDecoder.decode("", ""), "").toLowerCase(Locale.ROOT);
                  } else {
                     key = groupJson.optString(StringDecoder.decode("", ""), "");
                  }

                  String category = groupJson.optString(StringDecoder.decode("", ""), "");
                  ArrayList<SignalInfo> signals = new ArrayList<>();
                  JSONObject signalConfig = groupJson.optJSONObject(StringDecoder.decode("", ""));
                  if (signalConfig != null) {
                     JSONArray signalArray = signalConfig.optJSONArray(StringDecoder.decode("", ""));
                     if (signalArray != null) {
                        for(int j = 0; j < signalArray.length(); ++j) {
                           signals.addAll(this.parseEntries(signalArray.getJSONObject(j), category));
                        }
                     }
                  }

                  this.addEntries(category, key, signals);
               }
            }
         } catch (JSONException e) {
            AppLog.verboseThrowable(StringDecoder.decode("", ""), e);
            return;
         }
      }
   }

   public final synchronized void loadFlags() {
      // Flags load only when FLAG_FOURTH is off and boolFlag110 is on; otherwise the flags map is
      // left as it is.
      if ((Boolean) FeatureFlags.FLAG_FOURTH.get()) {
         return;
      }

      FlagKey<Boolean> flagKey = ConfigFlags.boolFlag110;
      if (!FlagProvider.instance.store.get(flagKey).booleanValue()) {
         return;
      }

      JSONObject config = ((com.google.android.gms.ads.internal.util.Oo0_2) SignalServices.instance.cacheProvider.get()).〇oO().root;
      if (config == null) {
         return;
      }

      JSONArray flagArray;
      try {
         // getJSONArray throws rather than returning null, so a missing flag array is logged and
         // ends the load.
         flagArray = config.getJSONArray(StringDecoder.decode("", ""));
      } catch (JSONException e) {
         AppLog.verboseThrowable(StringDecoder.decode("", ""), e);
         return;
      }

      for(int i = 0; i < flagArray.length(); ++i) {
         JSONObject flagJson;
         // An element that is not an object ends the load; flags stored from earlier elements
         // remain.
         try {
            flagJson = flagArray.getJSONObject(i);
         } catch (JSONException e) {
            AppLog.verboseThrowable(StringDecoder.decode("", ""), e);
            return;
         }

         Bundle extras = toBundle(flagJson.optJSONObject(StringDecoder.decode("", "")));
         String name = flagJson.optString(StringDecoder.decode("", ""));
         boolean firstOption = flagJson.optBoolean(StringDecoder.decode("", ""), false);
         boolean secondOption = flagJson.optBoolean(StringDecoder.decode("", ""), false);
         // Flags with an empty name are skipped, and a repeated name replaces the earlier
         // FlagInfo; the constructor receives secondOption before firstOption.
         if (!TextUtils.isEmpty(name)) {
            FlagInfo flag = new FlagInfo(name, secondOption, firstOption, extras);
            this.flags.put(name, flag);
         }
      }

   }
}
