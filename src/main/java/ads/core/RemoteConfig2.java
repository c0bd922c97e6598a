/*
 * Reads one JSON object from a streaming reader into a set of ad configuration values held in
 * public fields. The constructor walks the object's keys once. It maps each key name to a handler
 * index through a hash switch confirmed by string equality, then reads the value with the reader
 * call that matches its shape; unknown keys are skipped. Every value starts at a default in a
 * local and is copied into its field only after the object is closed, so a key repeated in the
 * input keeps its last value. keyFor returns a string for each code from 1 to 7, the same range
 * the type-code key produces, and a shared default for anything else.
 */
package ads.core;

import android.util.JsonReader;

import app.util3.BundleJsonUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.StringTable;

/**
 * All fields are final except resetBeforePause, so once the constructor returns, only that flag
 * can change.
 */
public final class RemoteConfig2 {
	/**
	 * Each list whose key is absent stays Collections.emptyList(), so callers get an empty
	 * immutable list rather than null; rules instead starts from a different shared default.
	 */
	public final List<String> remoteKeys, blockedIds, assetNames, selectors, overrideKeys, excludedIds, probes, pathPrefixes, tokens, hostNames, exceptions, categories, rules;
	/**
	 * Both record lists are read by ReadRecord.readList straight from the reader and are empty
	 * when their key is absent.
	 */
	public final List<ReadRecord> items, entries;
	/**
	 * Null when its key is absent from the input.
	 */
	public final ProfileInfo profile;
	/**
	 * Each JSON object field starts as a new empty JSONObject, so it is never null even when its
	 * key is absent.
	 */
	public final JSONObject payload;
	public final JSONObject meta;
	public final JSONObject extras;
	public final JSONObject fallback;
	public final JSONObject options;
	/** The ad's assets whose views are watched for visibility, by asset name (the object the wrapper also holds). */
	public final JSONObject trackedAssets;
	/**
	 * Null unless its key is present; built from the JSON array read at that key.
	 */
	public final NameCountPair schedule;
	/**
	 * Strings default to the empty string except checksum, which stays null when its key is
	 * absent.
	 */
	public final String title, region, endpoint, token, host, note, secret, alias, cacheKey, label, category, revision, checksum;
	/**
	 * Null unless its key is present; built from named fields of a nested object.
	 */
	public final AdSettingsParcel session;
	/**
	 * Always constructed, from an empty JSONObject when its key is absent.
	 */
	public final TaskWrapper wrapper;
	/**
	 * Null unless its key is present.
	 */
	public final DatabaseUpgradeTask flagSet;
	/**
	 * Null unless its key is present; built from four required fields of a nested object.
	 */
	public final com.google.android.gms.internal.ads.u30078u3007u300700_2 pageCache;
	/**
	 * All default to false except autoRefresh, which defaults to true when its key is absent.
	 */
	public final boolean enabled, verbose, debug, trackingEnabled, cacheEnabled, retryEnabled, strictMode, optionalA, optionalB, hidden, shuffle, autoRefresh, compress;
	public final boolean locked, pinned, dryRun, sticky;
	/** Whether the ad's web view is reset before it is paused (LifecycleStepFunction); no config key sets it. */
	public boolean resetBeforePause;
	/**
	 * Defaults are 0, except startIndex and priority at -1. The constructor limits mode to 0 or 1,
	 * flags to 0 through 7, and startIndex to -1, 6 or 7.
	 */
	public final int flags, priority, mode, startIndex, limit, sampleRate, retryCount;

	/**
	 * Expects the reader to be positioned at the start of an object and leaves it just past that
	 * object's end. A value of the wrong JSON type makes the matching reader call throw, and a
	 * missing required field in the page-cache object throws JSONException. Either failure aborts
	 * construction.
	 */
	public RemoteConfig2(JsonReader json) throws IOException, JSONException {
		List<String> _remote = Collections.emptyList(), _blocked = Collections.emptyList(), _assets = Collections.emptyList(), _selectors = Collections.emptyList(), _overrides = Collections.emptyList();
		List<String> _excluded = Collections.emptyList(), _probes = Collections.emptyList(), _prefixes = Collections.emptyList(), _tokens = Collections.emptyList(), _hosts = Collections.emptyList(), _exceptions = Collections.emptyList();
		List<ReadRecord> _items = Collections.emptyList();
		List<String> _categories = Collections.emptyList();
		List<ReadRecord> _entries = Collections.emptyList();
		JSONObject payload = new JSONObject(), meta = new JSONObject(), extras = new JSONObject(), source = new JSONObject(), fallback = new JSONObject(), options = new JSONObject();
		com.google.android.gms.internal.ads.oou3007O_2<Object> emptyDefault = com.google.android.gms.internal.ads.oou3007O_2.〇O8O00oo〇;
		// The rules list starts at this shared value rather than at Collections.emptyList().
		com.google.android.gms.internal.ads.oou3007O_2<Object> emptyList = com.google.android.gms.internal.ads.O8O8_2.o〇0〇8o〇;
		json.beginObject();
		String endpoint = "", token = "", host = "", note = "", secret = "", alias = "", cacheKey = "", label = "", category = "", revision = "";
		// Declared as a raw List so it can hold the shared default above and later a List<String>
		// read from the input.
		List _rules = emptyList;
		// -1 marks startIndex and priority as unset, which keeps them apart from a real 0 in the
		// input.
		int startIndex = -1, priority = -1, flags = 0, limit = 0;
		ProfileInfo profile = null;
		AdSettingsParcel session = null;
		boolean enabled = false, verbose = false, debug = false, trackingEnabled = false, cacheEnabled = false, retryEnabled = false, strictMode = false;
		int sampleRate = 0;
		boolean optionalA = false, optionalB = false, hidden = false;
		int retryCount = 0;
		boolean shuffle = false;
		DatabaseUpgradeTask flagSet = null;
		// Defaults to true, so an absent key leaves auto refresh on.
		boolean autoRefresh = true;
		com.google.android.gms.internal.ads.u30078u3007u300700_2 pageCache = null;
		boolean compress = false, locked = false, pinned = false;
		// Stays null when absent, unlike the other strings, which default to the empty string.
		String checksum = null;
		boolean dryRun = false, sticky = false;
		NameCountPair schedule = null;
		int mode = 0;
		String region = "", title = "";
		while (json.hasNext()) {
			String name = json.nextName();
			// Ensures name.hashCode() below is never called on null.
			if (name == null) {
				name = "";
			}
			// maps each known key to the index of its handler below, -1 if unknown
			int index;
			// The hash narrows each name to one candidate, and equals confirms it. A name that
			// shares a hash with a known key but differs from it gets -1 and its value is skipped.
			// For example, a name hashing to 3107 that is not the expected key falls through to
			// skipValue.
			switch (name.hashCode()) {
				case -1980587809: index = name.equals(StringTable.decode("", "")) ? 29 : -1; break;
				case -1965512151: index = name.equals(StringTable.decode("", "")) ? 42 : -1; break;
				case -1812055556: index = name.equals(StringTable.decode("", "")) ? 50 : -1; break;
				case -1662989631: index = name.equals(StringTable.decode("", "")) ? 54 : -1; break;
				case -1620470467: index = name.equals(StringTable.decode("", "")) ? 48 : -1; break;
				case -1550155393: index = name.equals(StringTable.decode("", "")) ? 14 : -1; break;
				case -1440104884: index = name.equals(StringTable.decode("", "")) ? 36 : -1; break;
				case -1439500848: index = name.equals(StringTable.decode("", "")) ? 38 : -1; break;
				case -1428969291: index = name.equals(StringTable.decode("", "")) ? 40 : -1; break;
				case -1406227629: index = name.equals(StringTable.decode("", "")) ? 63 : -1; break;
				case -1403779768: index = name.equals(StringTable.decode("", "")) ? 45 : -1; break;
				case -1375413093: index = name.equals(StringTable.decode("", "")) ? 55 : -1; break;
				case -1360811658: index = name.equals(StringTable.decode("", "")) ? 20 : -1; break;
				case -1306015996: index = name.equals(StringTable.decode("", "")) ? 21 : -1; break;
				case -1303332046: index = name.equals(StringTable.decode("", "")) ? 35 : -1; break;
				case -1289032093: index = name.equals(StringTable.decode("", "")) ? 30 : -1; break;
				case -1240082064: index = name.equals(StringTable.decode("", "")) ? 52 : -1; break;
				case -1234181075: index = name.equals(StringTable.decode("", "")) ? 31 : -1; break;
				case -1168140544: index = name.equals(StringTable.decode("", "")) ? 15 : -1; break;
				case -1152230954: index = name.equals(StringTable.decode("", "")) ? 1 : -1; break;
				case -1146534047: index = name.equals(StringTable.decode("", "")) ? 44 : -1; break;
				case -1115838944: index = name.equals(StringTable.decode("", "")) ? 13 : -1; break;
				case -1081936678: index = name.equals(StringTable.decode("", "")) ? 22 : -1; break;
				case -1078050970: index = name.equals(StringTable.decode("", "")) ? 9 : -1; break;
				case -1051269058: index = name.equals(StringTable.decode("", "")) ? 26 : -1; break;
				case -982608540: index = name.equals(StringTable.decode("", "")) ? 11 : -1; break;
				case -776859333: index = name.equals(StringTable.decode("", "")) ? 2 : -1; break;
				case -544216775: index = name.equals(StringTable.decode("", "")) ? 27 : -1; break;
				case -437057161: index = name.equals(StringTable.decode("", "")) ? 3 : -1; break;
				case -404433734: index = name.equals(StringTable.decode("", "")) ? 58 : -1; break;
				case -404326515: index = name.equals(StringTable.decode("", "")) ? 39 : -1; break;
				case -397704715: index = name.equals(StringTable.decode("", "")) ? 46 : -1; break;
				case -388807511: index = name.equals(StringTable.decode("", "")) ? 60 : -1; break;
				case -369773488: index = name.equals(StringTable.decode("", "")) ? 51 : -1; break;
				case -213449460: index = name.equals(StringTable.decode("", "")) ? 61 : -1; break;
				case -213424028: index = name.equals(StringTable.decode("", "")) ? 47 : -1; break;
				case -180214626: index = name.equals(StringTable.decode("", "")) ? 59 : -1; break;
				case -154616268: index = name.equals(StringTable.decode("", "")) ? 57 : -1; break;
				case -29338502: index = name.equals(StringTable.decode("", "")) ? 33 : -1; break;
				case 3107: index = name.equals(StringTable.decode("", "")) ? 19 : -1; break;
				case 3355: index = name.equals(StringTable.decode("", "")) ? 24 : -1; break;
				case 3076010: index = name.equals(StringTable.decode("", "")) ? 23 : -1; break;
				case 63195984: index = name.equals(StringTable.decode("", "")) ? 34 : -1; break;
				case 107433883: index = name.equals(StringTable.decode("", "")) ? 25 : -1; break;
				case 230323073: index = name.equals(StringTable.decode("", "")) ? 4 : -1; break;
				case 418392395: index = name.equals(StringTable.decode("", "")) ? 37 : -1; break;
				case 549176928: index = name.equals(StringTable.decode("", "")) ? 17 : -1; break;
				case 597473788: index = name.equals(StringTable.decode("", "")) ? 28 : -1; break;
				case 673261304: index = name.equals(StringTable.decode("", "")) ? 7 : -1; break;
				case 754887508: index = name.equals(StringTable.decode("", "")) ? 18 : -1; break;
				case 791122864: index = name.equals(StringTable.decode("", "")) ? 5 : -1; break;
				case 1010584092: index = name.equals(StringTable.decode("", "")) ? 10 : -1; break;
				case 1100650276: index = name.equals(StringTable.decode("", "")) ? 12 : -1; break;
				case 1186014765: index = name.equals(StringTable.decode("", "")) ? 62 : -1; break;
				case 1321720943: index = name.equals(StringTable.decode("", "")) ? 32 : -1; break;
				case 1637553475: index = name.equals(StringTable.decode("", "")) ? 41 : -1; break;
				case 1638957285: index = name.equals(StringTable.decode("", "")) ? 6 : -1; break;
				case 1686319423: index = name.equals(StringTable.decode("", "")) ? 56 : -1; break;
				case 1688341040: index = name.equals(StringTable.decode("", "")) ? 8 : -1; break;
				case 1799285870: index = name.equals(StringTable.decode("", "")) ? 49 : -1; break;
				case 1839650832: index = name.equals(StringTable.decode("", "")) ? 0 : -1; break;
				case 1875425491: index = name.equals(StringTable.decode("", "")) ? 43 : -1; break;
				case 2068142375: index = name.equals(StringTable.decode("", "")) ? 53 : -1; break;
				case 2072888499: index = name.equals(StringTable.decode("", "")) ? 16 : -1; break;
				default: index = -1; break;
			}
			// Each handler must consume exactly one value from the reader. Otherwise the next
			// nextName call would land on a value instead of a name.
			switch (index) {
				case 0:
					_remote = BundleJsonUtils.readStringList(json); break;
				case 1: {
					// the string value selects a type code from 1 to 7, 0 when unknown
					String value = json.nextString();
					if (StringTable.decode("", "").equals(value)) {
						flags = 1;
					} else if (StringTable.decode("", "").equals(value)) {
						flags = 2;
					} else if (StringTable.decode("", "").equals(value)) {
						flags = 3;
					} else if (StringTable.decode("", "").equals(value)) {
						flags = 4;
					} else if (StringTable.decode("", "").equals(value)) {
						flags = 5;
					} else if (StringTable.decode("", "").equals(value) || StringTable.decode("", "").equals(value)) {
						flags = 6;
					} else if (StringTable.decode("", "").equals(value)) {
						flags = 7;
					} else {
						// An unrecognized string resets the code to 0, even if an earlier
						// occurrence of the same key had set another code.
						flags = 0;
					}
					break;
				}
				case 2:
					_blocked = BundleJsonUtils.readStringList(json); break;
				case 3:
					_assets = BundleJsonUtils.readStringList(json); break;
				case 4:
					_selectors = BundleJsonUtils.readStringList(json); break;
				case 5:
					// nextInt throws on a non-numeric value. Any number other than 0 or 1 is
					// forced to 0: an input of 2 ends as 0, and 1 stays 1.
					mode = json.nextInt();
					if (mode != 0 && mode != 1) {
						mode = 0;
					}
					break;
				case 6:
					_overrides = BundleJsonUtils.readStringList(json); break;
				case 7:
					// The list is read and discarded, which only moves the reader past this key's
					// value.
					BundleJsonUtils.readStringList(json); break;
				case 8:
					_excluded = BundleJsonUtils.readStringList(json); break;
				case 9:
					_probes = BundleJsonUtils.readStringList(json); break;
				case 10:
					title = json.nextString(); break;
				case 11:
					region = json.nextString(); break;
				case 12:
					// The whole array is read into a JSONArray first, then handed to
					// NameCountPair.
					schedule = NameCountPair.fromJsonArray(BundleJsonUtils.readJsonArray(json)); break;
				case 13:
					_prefixes = BundleJsonUtils.readStringList(json); break;
				case 14:
					_tokens = BundleJsonUtils.readStringList(json); break;
				case 15:
					_hosts = BundleJsonUtils.readStringList(json); break;
				case 16:
					_exceptions = BundleJsonUtils.readStringList(json); break;
				case 17:
					limit = json.nextInt(); break;
				case 18:
					_items = ReadRecord.readList(json); break;
				case 19:
					// The ProfileInfo constructor reads the nested object directly from the same
					// reader.
					profile = new ProfileInfo(json); break;
				case 20:
					_entries = ReadRecord.readList(json); break;
				case 21:
					_categories = BundleJsonUtils.readStringList(json); break;
				case 22:
					endpoint = json.nextString(); break;
				case 23:
					payload = BundleJsonUtils.readJsonObject(json); break;
				case 24:
					token = json.nextString(); break;
				case 25:
					host = json.nextString(); break;
				case 26:
					// The nested object is read whole and stored as its serialized string rather
					// than as a JSONObject.
					note = BundleJsonUtils.readJsonObject(json).toString(); break;
				case 27: {
					// The nested object is read in full before its fields are picked. Missing
					// string fields default to the empty string, missing booleans to false, and
					// missing arrays pass null to appendStrings.
					JSONObject o = BundleJsonUtils.readJsonObject(json);
					String first = o.optString(StringTable.decode("", ""), "");
					String second = o.optString(StringTable.decode("", ""), "");
					boolean firstFlag = o.optBoolean(StringTable.decode("", ""), false);
					boolean secondFlag = o.optBoolean(StringTable.decode("", ""), false);
					List<String> firstList = BundleJsonUtils.appendStrings(o.optJSONArray(StringTable.decode("", "")), null);
					List<String> secondList = BundleJsonUtils.appendStrings(o.optJSONArray(StringTable.decode("", "")), null);
					boolean thirdFlag = o.optBoolean(StringTable.decode("", ""), false);
					boolean fourthFlag = o.optBoolean(StringTable.decode("", ""), false);
					// Argument order differs from read order: the second list goes last, after the
					// third and fourth flags.
					session = new AdSettingsParcel(first, second, firstFlag, secondFlag, firstList, thirdFlag, fourthFlag, secondList);
					break;
				}
				case 28:
					secret = json.nextString(); break;
				case 29:
					meta = BundleJsonUtils.readJsonObject(json); break;
				case 30:
					extras = BundleJsonUtils.readJsonObject(json); break;
				case 31:
					enabled = json.nextBoolean(); break;
				case 32:
					verbose = json.nextBoolean(); break;
				case 33:
					debug = json.nextBoolean(); break;
				case 34:
					trackingEnabled = json.nextBoolean(); break;
				case 35:
					cacheEnabled = json.nextBoolean(); break;
				case 36:
					retryEnabled = json.nextBoolean(); break;
				case 37:
					strictMode = json.nextBoolean(); break;
				case 38: {
					String value = json.nextString();
					// Matching ignores case. Any text other than the two recognized strings gives
					// -1, the same as an absent key.
					startIndex = StringTable.decode("", "").equalsIgnoreCase(value) ? 6
							: StringTable.decode("", "").equalsIgnoreCase(value) ? 7 : -1;
					break;
				}
				case 39:
					sampleRate = json.nextInt(); break;
				case 40:
					optionalA = json.nextBoolean(); break;
				case 41:
					alias = json.nextString(); break;
				case 42:
					// This one object later feeds both the wrapper and trackedAssets.
					source = BundleJsonUtils.readJsonObject(json); break;
				case 43:
					optionalB = json.nextBoolean(); break;
				case 44:
					hidden = json.nextBoolean(); break;
				case 45:
					retryCount = json.nextInt(); break;
				case 46:
					priority = json.nextInt(); break;
				case 47:
					cacheKey = json.nextString(); break;
				case 48:
					label = json.nextString(); break;
				case 49:
					shuffle = json.nextBoolean(); break;
				case 50: {
					JSONObject o = BundleJsonUtils.readJsonObject(json);
					boolean flag = o.optBoolean(StringTable.decode("", ""), false);
					String text = o.optString(StringTable.decode("", ""), "");
					// A missing flag defaults to false and missing text to the empty string.
					flagSet = new DatabaseUpgradeTask(flag, text);
					break;
				}
				case 51:
					autoRefresh = json.nextBoolean(); break;
				case 52: {
					JSONObject o = BundleJsonUtils.readJsonObject(json);
					// Unlike the opt reads elsewhere, getInt, getString and getLong throw
					// JSONException when a field is missing or not convertible, and that aborts
					// the whole constructor.
					pageCache = new com.google.android.gms.internal.ads.u30078u3007u300700_2(o.getInt(StringTable.decode("", "")), o.getInt(StringTable.decode("", "")), o.getString(StringTable.decode("", "")), o.getLong(StringTable.decode("", "")));
					break;
				}
				case 53:
					category = json.nextString(); break;
				case 54:
					compress = json.nextBoolean(); break;
				case 55:
					fallback = BundleJsonUtils.readJsonObject(json); break;
				case 56:
					revision = json.nextString(); break;
				case 57:
					locked = json.nextBoolean(); break;
				case 58:
					options = BundleJsonUtils.readJsonObject(json); break;
				case 59:
					pinned = json.nextBoolean(); break;
				case 60:
					checksum = json.nextString(); break;
				case 61:
					dryRun = json.nextBoolean(); break;
				case 62:
					_rules = BundleJsonUtils.readStringList(json); break;
				case 63:
					sticky = json.nextBoolean(); break;
				default:
					// skipValue consumes the entire value, including nested arrays or objects, so
					// unknown keys cannot break parsing.
					json.skipValue();
					break;
			}
		}
		// Throws if the reader is not at the end of the object, which cannot happen after hasNext
		// returns false on a well-formed input.
		json.endObject();

		// Fields are assigned only after the whole object has parsed, so a parse failure leaves no
		// partly filled instance.
		this.remoteKeys = _remote;
		this.flags = flags;
		this.blockedIds = _blocked;
		this.assetNames = _assets;
		this.selectors = _selectors;
		this.mode = mode;
		this.overrideKeys = _overrides;
		this.excludedIds = _excluded;
		this.probes = _probes;
		this.title = title;
		this.region = region;
		this.schedule = schedule;
		this.pathPrefixes = _prefixes;
		this.tokens = _tokens;
		this.hostNames = _hosts;
		this.exceptions = _exceptions;
		this.limit = limit;
		this.items = _items;
		this.profile = profile;
		this.categories = _categories;
		this.entries = _entries;
		this.endpoint = endpoint;
		this.payload = payload;
		this.token = token;
		this.host = host;
		this.note = note;
		this.session = session;
		this.secret = secret;
		this.meta = meta;
		this.extras = extras;
		this.enabled = enabled;
		this.verbose = verbose;
		this.debug = debug;
		this.trackingEnabled = trackingEnabled;
		this.cacheEnabled = cacheEnabled;
		this.retryEnabled = retryEnabled;
		this.strictMode = strictMode;
		this.startIndex = startIndex;
		this.sampleRate = sampleRate;
		this.optionalA = optionalA;
		this.alias = alias;
		// Built even when the source key was absent, in which case source is the empty JSONObject
		// created at the start.
		this.wrapper = new TaskWrapper(source);
		this.trackedAssets = source;
		this.optionalB = optionalB;
		this.hidden = hidden;
		this.retryCount = retryCount;
		this.cacheKey = cacheKey;
		this.priority = priority;
		this.label = label;
		this.shuffle = shuffle;
		this.flagSet = flagSet;
		this.autoRefresh = autoRefresh;
		this.pageCache = pageCache;
		this.category = category;
		this.compress = compress;
		this.fallback = fallback;
		this.revision = revision;
		this.locked = locked;
		this.options = options;
		this.pinned = pinned;
		this.checksum = checksum;
		this.dryRun = dryRun;
		this.rules = _rules;
		this.sticky = sticky;
	}

	/**
	 * Codes 1 through 7 each have their own string, matching the range the type-code key can
	 * produce.
	 */
	public static String keyFor(int key) {
		switch (key) {
			case 1: return StringTable.decode("", "");
			case 2: return StringTable.decode("", "");
			case 3: return StringTable.decode("", "");
			case 4: return StringTable.decode("", "");
			case 5: return StringTable.decode("", "");
			case 6: return StringTable.decode("", "");
			case 7: return StringTable.decode("", "");
			// Any code outside 1 to 7, including 0 and negatives, returns this default string.
			default: return StringTable.decode("", "");
		}
	}
}
