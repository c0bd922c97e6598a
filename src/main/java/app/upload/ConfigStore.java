/*
 * Keeps per-app configuration, keyed by an app key string, in memory and in SQLite. Reads call
 * loadConfig first: when configs holds no value for the key, it reads the stored blob and two
 * columns through the service's event store, parses the blob with parseConfig, fills the derived
 * maps in populateCaches, and runs any embedded script in fetchRemoteConfig. storeConfig takes new
 * bytes and rebuilds the same caches. It then replaces the key's rule rows and prunes them inside
 * one transaction, and writes the config back to the app row without its rule list. A key with no
 * stored row gets null in every map; because the skip test is configs.get returning null, such a
 * key is queried again on each later call.
 */
package app.upload;

import androidx.collection.ArrayMap;
import androidx.collection.LruCache;
import app.flags.AppSettings;
import app.flags.ContainerMessageBuilder;
import app.flags.ClientInfo;
import app.flags.EventRecordBuilder;
import app.flags.ConfigMessage3;
import app.flags.ContainerMessage;
import app.flags.EmptyRecordBuilder;
import app.flags.EncodingException;
import app.flags.FlagsHolder;
import app.flags.ItemBatch;
import app.flags.ItemBuilder;
import app.flags.ProtoConfig;
import app.flags.DefaultSettings;
import app.flags.Rule;
import app.flags.ScriptEngine;
import app.flags.EngineException;
import app.flags.PackageInfoBuilder;
import app.flags.SettingsList;
import app.flags.SettingsMessage;
import app.flags.TagList;
import app.tuple.ValueTriple;
import measurement.EventUtils;

import ads.core.SignalCollector5;
import ads.core.TaskCallable3;

import app.layout.JsonUtils;
import app.strings.XorCodec;
import app.util3.WebViewSetupTask;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007O8_2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The inherited checkStarted and ensureInitialized calls guard most entry points, and resolve
 * serves lookups through the StringResolver interface. All maps are keyed by the same app key and
 * are refilled together by loadConfig or storeConfig.
 */
public final class ConfigStore extends GuardedTask implements StringResolver {
    /**
     * Per key, item package name to version name, built by toValueMap; a null value means the key
     * had no stored row.
     */
    public final Map<String, Map<String, String>> properties = new ArrayMap<>();
    /**
     * Per key, labels from the config's tag list; the set stays empty unless the
     * featureListEnabled setting is true.
     */
    public final Map<String, Set<String>> featureSets = new ArrayMap<>();
    /**
     * Per key, names whose item has the extra field set and isActive true; only TRUE is ever
     * stored, so a missing name reads as false in canUseFeature.
     */
    public final Map<String, Map<String, Boolean>> enabledFlags = new ArrayMap<>();
    /**
     * Per key, names whose item has an end time and isVerified true; read by isFlagEnabled, and a
     * missing name reads as false there.
     */
    public final Map<String, Map<String, Boolean>> boolValues = new ArrayMap<>();
    /**
     * Parsed config per key; a non-null value here is the only thing that lets loadConfig skip the
     * database.
     */
    public final Map<String, ContainerMessage> configs = new ArrayMap<>();
    /**
     * Per key, the config's getVersion value, returned by getFingerprint.
     */
    public final Map<String, String> fingerprints = new ArrayMap<>();
    /**
     * Per key, the second stored column on load, or the third storeConfig argument on store.
     */
    public final Map<String, String> packageNames = new ArrayMap<>();
    /**
     * Per key, the optional third stored column on load, or the last storeConfig argument on
     * store.
     */
    public final Map<String, String> appIds = new ArrayMap<>();
    /**
     * Per key, item versions accepted by populateCaches, which keeps only values from 2 to 65535;
     * getSampleRate falls back to 1 for anything else.
     */
    public final Map<String, Map<String, Integer>> sampleRates = new ArrayMap<>();
    /**
     * Holds the ScriptEngine built for each key by fetchRemoteConfig; it is evicted when a config
     * carries no script.
     */
    public final LruCache lruCache = new ResourceLruCache(this);
    public final LogDispatcher dbHelper = new LogDispatcher(this);

    @Override
    public final boolean execute() {
        return false;
    }

    public ConfigStore(AppEventStore eventBus) {
        super(eventBus);
    }

    /**
     * Loads the key first so the property map matches the stored row. It returns null when the key
     * has no config or the name has no entry. For example, a config item with package name "a" and
     * version name "1" makes resolve(key, "a") return "1".
     */
    @Override
    public final String resolve(String key, String name) {
        ensureInitialized();
        loadConfig(key);
        Map<String, String> map = this.properties.get(key);
        if (map != null) {
            return map.get(name);
        }
        return null;
    }

    /**
     * Null when the key has no stored config.
     */
    public final String getFingerprint(String key) {
        ensureInitialized();
        loadConfig(key);
        return this.fingerprints.get(key);
    }

    /**
     * When a package name appears more than once, the later item's version name overwrites the
     * earlier one. An empty list gives an empty map.
     */
    public static final Map<String, String> toValueMap(ContainerMessage containerMessage) {
        Map<String, String> hashMap = new ArrayMap<>();
        for (ClientInfo packageInfo : (List<ClientInfo>) containerMessage.getDefaultList()) {
            hashMap.put(packageInfo.getPackageName(), packageInfo.getVersionName());
        }
        return hashMap;
    }

    /**
     * True if the key's feature set holds either of two fixed labels. It is false when the set is
     * null, which happens when no config is stored.
     */
    public final boolean hasCapability(String str) {
        ensureInitialized();
        loadConfig(str);
        if (this.featureSets.get(str) != null) {
            return (this.featureSets.get(str).contains(XorCodec.decode("", "")) || this.featureSets.get(str).contains(XorCodec.decode("", ""))) ? true : false;
        }
        return false;
    }

    /**
     * Goes through getConfig, so an empty key fails its checkNotEmpty. A key without a config
     * gives false.
     */
    public final boolean isAvailable(String str) {
        ensureInitialized();
        ContainerMessage containerMessage = getConfig(str);
        if (containerMessage == null) {
            return false;
        }
        return containerMessage.isEnabled();
    }

    /**
     * Compares one resolved property with a fixed string. A missing config or property makes
     * resolve return null, so the result is false.
     */
    public final boolean isDefaultValue(String str) {
        return XorCodec.decode("", "").equals(resolve(str, XorCodec.decode("", "")));
    }

    /**
     * Same shape as isDefaultValue but with its own property name and expected value; null from
     * resolve gives false.
     */
    public final boolean isClientOnly(String str) {
        return XorCodec.decode("", "").equals(resolve(str, XorCodec.decode("", "")));
    }

    /**
     * Tests membership of one fixed label. A null feature set, meaning no stored config, gives
     * false.
     */
    public final boolean isEnabledForApp(String str) {
        ensureInitialized();
        loadConfig(str);
        return this.featureSets.get(str) != null && this.featureSets.get(str).contains(XorCodec.decode("", ""));
    }

    /**
     * Same single-label membership test as isEnabledForApp, with its own label.
     */
    public final boolean isPermitted(String str) {
        ensureInitialized();
        loadConfig(str);
        return this.featureSets.get(str) != null && this.featureSets.get(str).contains(XorCodec.decode("", ""));
    }

    /**
     * Same single-label membership test, with its own label.
     */
    public final boolean isSupported(String str) {
        ensureInitialized();
        loadConfig(str);
        return this.featureSets.get(str) != null && this.featureSets.get(str).contains(XorCodec.decode("", ""));
    }

    /**
     * Same two-label test as hasCapability, with its own pair of labels.
     */
    public final boolean isAccessible(String str) {
        ensureInitialized();
        loadConfig(str);
        if (this.featureSets.get(str) != null) {
            return (this.featureSets.get(str).contains(XorCodec.decode("", "")) || this.featureSets.get(str).contains(XorCodec.decode("", ""))) ? true : false;
        }
        return false;
    }

    /**
     * Same single-label membership test, with its own label.
     */
    public final boolean isAllowed(String str) {
        ensureInitialized();
        loadConfig(str);
        return this.featureSets.get(str) != null && this.featureSets.get(str).contains(XorCodec.decode("", ""));
    }

    /**
     * Returns the cached HashSet itself rather than a copy, so changes by a caller alter the
     * cache. It is null when the key has no config.
     */
    public final Set<String> getEventSet(String str) {
        ensureInitialized();
        loadConfig(str);
        return this.featureSets.get(str);
    }

    /**
     * Three fixed flag names are always true. Any other name is looked up in boolValues, where a
     * missing map or a missing entry gives false.
     */
    public final boolean isFlagEnabled(String str, String str2) {
        ensureInitialized();
        loadConfig(str);
        if (XorCodec.decode("", "").equals(str2)) {
            return true;
        }
        return (XorCodec.decode("", "").equals(str2) || XorCodec.decode("", "").equals(str2)) ? true : this.boolValues.get(str) == null ? false : this.boolValues.get(str).get(str2) == null ? false : this.boolValues.get(str).get(str2);
    }

    /**
     * Two early-true paths depend on the key's property checks together with a static test on the
     * name. Otherwise the enabledFlags entry decides, and a missing map or entry gives false. The
     * property checks go through resolve, which calls loadConfig again; that call finds the config
     * already cached.
     */
    public final boolean canUseFeature(String str, String str2) {
        ensureInitialized();
        loadConfig(str);
        if (isDefaultValue(str) && com.google.android.gms.measurement.internal.u3007O_2.O0o〇〇(str2)) {
            return true;
        }
        if (isClientOnly(str) && com.google.android.gms.measurement.internal.u3007O_2.〇o〇(str2)) {
            return true;
        }
        return this.enabledFlags.get(str) == null ? false : this.enabledFlags.get(str).get(str2) == null ? false : this.enabledFlags.get(str).get(str2);
    }

    /**
     * Returns 1 when the key has no config or no stored rate for the name. A config value of 10
     * returns 10. A config value of 1 was dropped by populateCaches, so it also comes back as 1
     * through this default.
     */
    public final int getSampleRate(String str, String str2) {
        ensureInitialized();
        loadConfig(str);
        if (this.sampleRates.get(str) != null) {
            Integer num = this.sampleRates.get(str).get(str2);
            if (num == null) {
                return 1;
            }
            return num.intValue();
        }
        return 1;
    }

    /**
     * Removes only the parsed config. The other maps keep their entries until the next loadConfig,
     * which sees the missing config, rereads the row and overwrites every map for the key.
     */
    public final void removeConfig(String str) {
        ensureInitialized();
        this.configs.remove(str);
    }

    /**
     * Throws on an empty key, and returns null when nothing is stored for it.
     */
    public final ContainerMessage getConfig(String str) {
        checkStarted();
        ensureInitialized();
        Preconditions.checkNotEmpty(str);
        loadConfig(str);
        return this.configs.get(str);
    }

    /** The host prefix the app's config gives for its uploads (null without a config). */
    public final String getHostPrefix(String str) {
        ContainerMessage containerMessage = getConfig(str);
        if (containerMessage == null) {
            return null;
        }
        return containerMessage.getExtra();
    }

    /**
     * Reads only the in-memory config, with no loadConfig call, so a key not yet loaded reports
     * false even when its stored config has script pairs. A non-zero pair count is the same test
     * fetchRemoteConfig uses to build an engine.
     */
    public final boolean hasMessages(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        ContainerMessage containerMessage = this.configs.get(str);
        if (containerMessage == null) {
            return false;
        }
        return containerMessage.getPairCount() != 0;
    }

    /**
     * Runs in four phases: parse and cache the new config, rewrite its rule rows in one
     * transaction, write the rule-free blob and the two strings to the app row, then cache the
     * rule-free config. Failures after parsing are logged rather than thrown, and every path that
     * completes returns true.
     */
    public final boolean storeConfig(String str, byte[] bArr, String str2, String str3) {
        checkStarted();
        ensureInitialized();
        Preconditions.checkNotEmpty(str);
        // parseConfig returns the default instance for null or unreadable bytes, so bad input
        // stores an empty config instead of throwing.
        ContainerMessageBuilder builder = (ContainerMessageBuilder) parseConfig(str, bArr).toBuilder();
        // populateCaches may rewrite item names in the builder, so every message built after this
        // line carries the translated names.
        populateCaches(str, builder);
        fetchRemoteConfig(str, (ContainerMessage) builder.build());
        // The cache holds the message with its rules only until the final put after the database
        // writes, which replaces it with a copy whose rule list is cleared.
        this.configs.put(str, (ContainerMessage) builder.build());
        this.fingerprints.put(str, ((ContainerMessage) builder.instance).getVersion());
        this.packageNames.put(str, str2);
        this.appIds.put(str, str3);
        this.properties.put(str, toValueMap((ContainerMessage) builder.build()));
        EventStore2 dbStore = service.eventStore;
        AppEventStore.requireInitialized(dbStore);
        // Copies the rules into a mutable list so that rewritten rules can replace entries without
        // touching the config builder.
        ArrayList arrayList = new ArrayList(Collections.unmodifiableList(((ContainerMessage) builder.instance).getRuleList()));
        Preconditions.checkNotNull(arrayList);
        // Rewrite the names inside each rule through the lookup tables.
        for (int i = 0; i < arrayList.size(); i++) {
            // One builder is reused for all batches and configs of this rule. Each setBatch or
            // setConfig adds to the earlier edits, and each arrayList.set stores the rule with
            // every change made so far.
            EventRecordBuilder configBuilder = (EventRecordBuilder) ((Rule) arrayList.get(i)).toBuilder();
            if (((Rule) configBuilder.instance).getBatchCount() != 0) {
                for (int i2 = 0; i2 < ((Rule) configBuilder.instance).getBatchCount(); i2++) {
                    EmptyRecordBuilder emptyRecordBuilder = (EmptyRecordBuilder) ((Rule) configBuilder.instance).getBatch(i2).toBuilder();
                    // The clone receives the edits while the original builder is only read, so the
                    // item indices used in the loop stay those of the unedited batch.
                    EmptyRecordBuilder emptyRecordBuilder2 = (EmptyRecordBuilder) emptyRecordBuilder.clone();
                    // A null result means no mapping exists and the batch name is kept.
                    String translateReverse = StringTable2.translateReverse(((ItemBatch) emptyRecordBuilder.instance).getName5());
                    boolean z = false;
                    if (translateReverse != null) {
                        // copyOnWrite gives a built builder a fresh instance before any setter
                        // runs, so messages already returned by build stay unchanged. The same
                        // step comes before every setter below.
                        if (emptyRecordBuilder2.isBuilt) {
                            emptyRecordBuilder2.copyOnWrite();
                            emptyRecordBuilder2.isBuilt = false;
                        }
                        ItemBatch.setName((ItemBatch) emptyRecordBuilder2.instance, translateReverse);
                        z = true;
                    }
                    for (int i3 = 0; i3 < ((ItemBatch) emptyRecordBuilder.instance).getItemCount(); i3++) {
                        AppSettings componentNameRecord = ((ItemBatch) emptyRecordBuilder.instance).getItem(i3);
                        // A null result leaves the item title as it is; a non-null result replaces
                        // it at the same index.
                        String lookupByKey = JsonUtils.lookupByKey(componentNameRecord.getTitle(), ParamNames.primaryStrings, ParamNames.secondaryStrings);
                        if (lookupByKey != null) {
                            ItemBuilder builder2 = (ItemBuilder) componentNameRecord.toBuilder();
                            if (builder2.isBuilt) {
                                builder2.copyOnWrite();
                                builder2.isBuilt = false;
                            }
                            AppSettings.setTitle((AppSettings) builder2.instance, lookupByKey);
                            AppSettings renamedItem = (AppSettings) builder2.build();
                            if (emptyRecordBuilder2.isBuilt) {
                                emptyRecordBuilder2.copyOnWrite();
                                emptyRecordBuilder2.isBuilt = false;
                            }
                            ItemBatch.setItem((ItemBatch) emptyRecordBuilder2.instance, i3, renamedItem);
                            z = true;
                        }
                    }
                    // z is set only when the batch name or an item title changed, so an unchanged
                    // batch leaves the rule list entry alone.
                    if (z) {
                        if (configBuilder.isBuilt) {
                            configBuilder.copyOnWrite();
                            configBuilder.isBuilt = false;
                        }
                        Rule.setBatch((Rule) configBuilder.instance, i2, (ItemBatch) emptyRecordBuilder2.build());
                        arrayList.set(i, (Rule) configBuilder.build());
                    }
                }
            }
            if (((Rule) configBuilder.instance).getConfigCount() != 0) {
                for (int i4 = 0; i4 < ((Rule) configBuilder.instance).getConfigCount(); i4++) {
                    ProtoConfig faceAuthenticateAuthenticatorRecord = ((Rule) configBuilder.instance).getConfig(i4);
                    // Config values are translated through their own key and name tables, and a
                    // null result keeps the original value.
                    String lookupByKey2 = JsonUtils.lookupByKey(faceAuthenticateAuthenticatorRecord.getValue(), LookupStrings.keys, LookupStrings.names);
                    if (lookupByKey2 != null) {
                        DefaultSettings builder3 = (DefaultSettings) faceAuthenticateAuthenticatorRecord.toBuilder();
                        if (builder3.isBuilt) {
                            builder3.copyOnWrite();
                            builder3.isBuilt = false;
                        }
                        ProtoConfig.setValue((ProtoConfig) builder3.instance, lookupByKey2);
                        if (configBuilder.isBuilt) {
                            configBuilder.copyOnWrite();
                            configBuilder.isBuilt = false;
                        }
                        Rule.setConfig((Rule) configBuilder.instance, i4, (ProtoConfig) builder3.build());
                        arrayList.set(i, (Rule) configBuilder.build());
                    }
                }
            }
        }
        // From here to setTransactionSuccessful, all writes commit together. An exception skips
        // that call, and endTransaction then rolls everything back.
        dbStore.assertStarted();
        dbStore.assertInitialized();
        Preconditions.checkNotEmpty(str);
        SQLiteDatabase writableDatabase = dbStore.getDatabase();
        writableDatabase.beginTransaction();
        try {
            dbStore.assertStarted();
            dbStore.assertInitialized();
            Preconditions.checkNotEmpty(str);
            SQLiteDatabase writableDatabase2 = dbStore.getDatabase();
            // Clears all existing rows for this key in both rule tables, so the new rule set
            // replaces the old one rather than merging with it.
            writableDatabase2.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), new String[]{str});
            writableDatabase2.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), new String[]{str});
            Iterator it = arrayList.iterator();
            // The label lets the checks and the insert loops jump straight to the next rule.
            rules:
            while (it.hasNext()) {
                Rule rule = (Rule) it.next();
                dbStore.assertStarted();
                dbStore.assertInitialized();
                Preconditions.checkNotEmpty(str);
                Preconditions.checkNotNull(rule);
                // A rule without an id is logged and skipped before any row is written for it.
                if (!rule.hasId()) {
                    dbStore.service.getLogger().warning.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str));
                } else {
                    int ruleId = rule.getId();
                    // Validates the whole rule before inserting anything. One batch without an id
                    // or one config without flags skips the rule, so no partial rows exist for it.
                    for (ItemBatch checkedBatch : (List<ItemBatch>) rule.getBatchList()) {
                        if (!checkedBatch.hasId()) {
                            dbStore.service.getLogger().warning.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), ruleId);
                            continue rules;
                        }
                    }
                    for (ProtoConfig checkedConfig : (List<ProtoConfig>) rule.getConfigList()) {
                        if (!checkedConfig.hasFlags()) {
                            dbStore.service.getLogger().warning.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), ruleId);
                            continue rules;
                        }
                    }
                    // Inserts batch rows first; a successful batch continues the loop. When the
                    // batches run out, config rows are inserted, and running out of those jumps to
                    // the next rule, skipping the cleanup. A config failure breaks out of its
                    // loop, and the break after it leaves the batch loop, so both kinds of failure
                    // reach the cleanup below.
                    Iterator it2 = rule.getBatchList().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            Iterator it3 = rule.getConfigList().iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    // Every row of this rule was stored.
                                    continue rules;
                                }
                                ProtoConfig protoItem = (ProtoConfig) it3.next();
                                dbStore.assertStarted();
                                dbStore.assertInitialized();
                                Preconditions.checkNotEmpty(str);
                                Preconditions.checkNotNull(protoItem);
                                // An empty value counts as a failure, so every row already written
                                // for this rule is deleted afterwards.
                                if (TextUtils.isEmpty(protoItem.getValue())) {
                                    dbStore.service.getLogger().warning.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), Integer.valueOf(ruleId), String.valueOf(protoItem.hasFlags() ? Integer.valueOf(protoItem.getRevision()) : null));
                                    break;
                                }
                                // The full message is stored as a blob next to the columns taken
                                // out of it.
                                byte[] bs = protoItem.toByteArray();
                                ContentValues contentValues = new ContentValues();
                                contentValues.put(XorCodec.decode("", ""), str);
                                contentValues.put(XorCodec.decode("", ""), Integer.valueOf(ruleId));
                                // Written as SQL NULL when the config has no flags.
                                contentValues.put(XorCodec.decode("", ""), protoItem.hasFlags() ? Integer.valueOf(protoItem.getRevision()) : null);
                                contentValues.put(XorCodec.decode("", ""), protoItem.getValue());
                                contentValues.put(XorCodec.decode("", ""), protoItem.hasDebugFlag() ? Boolean.valueOf(protoItem.isDebugOnly()) : null);
                                contentValues.put(XorCodec.decode("", ""), bs);
                                try {
                                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so
                                    // a row clashing on a unique constraint is replaced. A result
                                    // of -1 means the insert failed, and that drops the rule.
                                    if (dbStore.getDatabase().insertWithOnConflict(XorCodec.decode("", ""), null, contentValues, 5) == -1L) {
                                        dbStore.service.getLogger().error.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str));
                                        break;
                                    }
                                } catch (SQLiteException e) {
                                    dbStore.service.getLogger().error.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), e);
                                    break;
                                }
                            }
                            break;
                        }
                        ItemBatch itemBatch = (ItemBatch) it2.next();
                        dbStore.assertStarted();
                        dbStore.assertInitialized();
                        Preconditions.checkNotEmpty(str);
                        Preconditions.checkNotNull(itemBatch);
                        // An empty batch name counts as a failure and leads to the cleanup of this
                        // rule's rows.
                        if (TextUtils.isEmpty(itemBatch.getName5())) {
                            dbStore.service.getLogger().warning.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), Integer.valueOf(ruleId), String.valueOf(itemBatch.hasId() ? Integer.valueOf(itemBatch.getCount()) : null));
                            break;
                        }
                        byte[] bS = itemBatch.toByteArray();
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put(XorCodec.decode("", ""), str);
                        contentValues2.put(XorCodec.decode("", ""), Integer.valueOf(ruleId));
                        contentValues2.put(XorCodec.decode("", ""), itemBatch.hasId() ? Integer.valueOf(itemBatch.getCount()) : null);
                        contentValues2.put(XorCodec.decode("", ""), itemBatch.getName5());
                        contentValues2.put(XorCodec.decode("", ""), itemBatch.hasExtra() ? Boolean.valueOf(itemBatch.getFlag()) : null);
                        contentValues2.put(XorCodec.decode("", ""), bS);
                        try {
                            // Only a thrown SQLiteException ends the batch loop here. A -1 result
                            // is logged, and the next batch is still tried.
                            if (dbStore.getDatabase().insertWithOnConflict(XorCodec.decode("", ""), null, contentValues2, 5) == -1L) {
                                dbStore.service.getLogger().error.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str));
                            }
                            continue;
                        } catch (SQLiteException e2) {
                            dbStore.service.getLogger().error.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), e2);
                        }
                        break;
                    }
                    // A row failed: drop what was written for this rule.
                    dbStore.assertStarted();
                    dbStore.assertInitialized();
                    Preconditions.checkNotEmpty(str);
                    SQLiteDatabase writableDatabase3 = dbStore.getDatabase();
                    // Both deletes use the key and the rule id as arguments, which removes only
                    // this rule's rows in the two tables.
                    writableDatabase3.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), new String[]{str, String.valueOf(ruleId)});
                    writableDatabase3.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), new String[]{str, String.valueOf(ruleId)});
                }
            }
            // Collects ids from every rule, including skipped ones. A rule without an id adds
            // null, which cancels pruning below.
            ArrayList arrayList2 = new ArrayList();
            Iterator it4 = arrayList.iterator();
            while (it4.hasNext()) {
                Rule rule2 = (Rule) it4.next();
                arrayList2.add(rule2.hasId() ? Integer.valueOf(rule2.getId()) : null);
            }
            Preconditions.checkNotEmpty(str);
            dbStore.assertStarted();
            dbStore.assertInitialized();
            SQLiteDatabase writableDatabase4 = dbStore.getDatabase();
            // Trim stored rows beyond the configured limit.
            prune:
            {
                long queryForLong;
                try {
                    // Counts the stored rows for the key. If that query fails, pruning is skipped
                    // but the transaction still commits.
                    queryForLong = dbStore.queryForLong(XorCodec.decode("", ""), new String[]{str});
                } catch (SQLiteException e3) {
                    dbStore.service.getLogger().error.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), e3);
                    break prune;
                }
                // Clamps the per-key limit to the range 0 to 2000. A setting of 5000 gives 2000,
                // and -3 gives 0.
                int max = Math.max(0, Math.min(2000, dbStore.service.getSettings().getInt(str, CacheConfigs.twoHundredConfig)));
                if (queryForLong > max) {
                    ArrayList arrayList3 = new ArrayList();
                    for (int i5 = 0; i5 < arrayList2.size(); i5++) {
                        Integer num = (Integer) arrayList2.get(i5);
                        // One missing id stops the pruning step, and nothing is deleted.
                        if (num == null) {
                            break prune;
                        }
                        arrayList3.add(Integer.toString(num.intValue()));
                    }
                    // Joins the rule ids into the where clause. The key and the limit are passed
                    // as bound arguments.
                    String joined = TextUtils.join(XorCodec.decode("", ""), arrayList3);
                    String prefix = XorCodec.decode("", "");
                    String suffix = XorCodec.decode("", "");
                    StringBuilder where = new StringBuilder()
                            .append(XorCodec.decode("", "")).append(prefix + joined + suffix)
                            .append(XorCodec.decode("", ""));
                    writableDatabase4.delete(XorCodec.decode("", ""), where.toString(), new String[]{str, Integer.toString(max)});
                }
            }
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
        // The rules already have their own rows, so the blob for the app row is built with the
        // rule list cleared.
        byte[] bytes;
        try {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ContainerMessage.clearRuleList((ContainerMessage) builder.instance);
            bytes = ((ContainerMessage) builder.build()).toByteArray();
        } catch (RuntimeException e4) {
            runtime.getLogger().warning.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), e4);
            bytes = bArr;
        }
        EventStore2 dbStore2 = service.eventStore;
        AppEventStore.requireInitialized(dbStore2);
        Preconditions.checkNotEmpty(str);
        dbStore2.assertInitialized();
        dbStore2.assertStarted();
        ContentValues contentValues3 = new ContentValues();
        contentValues3.put(XorCodec.decode("", ""), bytes);
        contentValues3.put(XorCodec.decode("", ""), str2);
        // The app id column is written only when the appIdColumn setting is on, which matches the
        // condition under which loadConfig reads it back.
        if (dbStore2.service.getSettings().getBoolean(null, CacheConfigs.appIdColumn)) {
            contentValues3.put(XorCodec.decode("", ""), str3);
        }
        try {
            // update changes only an existing row. A result of 0 means the key has no app row;
            // this is logged, and no row is inserted.
            if (dbStore2.getDatabase().update(XorCodec.decode("", ""), contentValues3, XorCodec.decode("", ""), new String[]{str}) == 0L) {
                dbStore2.service.getLogger().errorLog().log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str));
            }
        } catch (SQLiteException e5) {
            dbStore2.service.getLogger().errorLog().log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), e5);
        }
        // Leaves the rule-free message in the cache, so getConfig after storeConfig returns no
        // rules. The maps derived earlier keep the values computed from the full message.
        this.configs.put(str, (ContainerMessage) builder.build());
        return true;
    }

    /**
     * Never returns null. Null bytes, an EncodingException and a RuntimeException all give the
     * default instance, and the two failures are logged as warnings.
     */
    public final ContainerMessage parseConfig(String str, byte[] bArr) {
        if (bArr == null) {
            return ContainerMessage.getInstance();
        }
        try {
            ContainerMessage containerMessage = (ContainerMessage) ((ContainerMessageBuilder) EventUtils.mergeFrom(ContainerMessage.newBuilder(), bArr)).build();
            runtime.getLogger().debug.log(XorCodec.decode("", ""), containerMessage.hasUpdatedAt() ? Long.valueOf(containerMessage.getUpdatedAt()) : null, containerMessage.hasName() ? containerMessage.getName() : null);
            return containerMessage;
        } catch (EncodingException e) {
            runtime.getLogger().warning.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), e);
            return ContainerMessage.getInstance();
        } catch (RuntimeException e2) {
            runtime.getLogger().warning.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), e2);
            return ContainerMessage.getInstance();
        }
    }

    /**
     * Does nothing when a parsed config is already cached. Otherwise it reads the row, then either
     * fills every map or sets every map to null.
     */
    public final void loadConfig(String str) {
        checkStarted();
        ensureInitialized();
        Preconditions.checkNotEmpty(str);
        if (this.configs.get(str) == null) {
            EventStore2 dbStore = service.eventStore;
            AppEventStore.requireInitialized(dbStore);
            Preconditions.checkNotEmpty(str);
            dbStore.assertInitialized();
            dbStore.assertStarted();
            ValueTriple currentConfig = null;
            Cursor cursor = null;
            try {
                // The three selected columns are read by position: 0 is the blob, 1 is the string
                // cached in packageNames, and 2 is the optional app id.
                cursor = dbStore.getDatabase().query(XorCodec.decode("", ""), new String[]{XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")}, XorCodec.decode("", ""), new String[]{str}, null, null, null);
                if (cursor.moveToFirst()) {
                    byte[] blob = cursor.getBlob(0);
                    String string = cursor.getString(1);
                    String extra = dbStore.service.getSettings().getBoolean(null, CacheConfigs.appIdColumn) ? cursor.getString(2) : null;
                    // Only the first row is used; a second matching row is logged as an error.
                    if (cursor.moveToNext()) {
                        dbStore.service.getLogger().error.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str));
                    }
                    // A row whose blob is null is treated as if no row existed.
                    if (blob != null) {
                        currentConfig = new ValueTriple<>(blob, string, extra);
                    }
                }
            } catch (SQLiteException e) {
                dbStore.service.getLogger().error.log(XorCodec.decode("", ""), u3007O8_2.OoO08o(str), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Puts null for the key in every map so that readers find no config and report their
            // defaults.
            if (currentConfig == null) {
                this.properties.put(str, null);
                this.enabledFlags.put(str, null);
                this.featureSets.put(str, null);
                this.boolValues.put(str, null);
                this.configs.put(str, null);
                this.fingerprints.put(str, null);
                this.packageNames.put(str, null);
                this.appIds.put(str, null);
                this.sampleRates.put(str, null);
                return;
            }
            // This repeats storeConfig's parse, cache and script steps for the stored blob, but
            // the stored rule rows are not read back here.
            ContainerMessageBuilder builder = (ContainerMessageBuilder) parseConfig(str, (byte[]) currentConfig.first).toBuilder();
            populateCaches(str, builder);
            this.properties.put(str, toValueMap((ContainerMessage) builder.build()));
            this.configs.put(str, (ContainerMessage) builder.build());
            fetchRemoteConfig(str, (ContainerMessage) builder.build());
            this.fingerprints.put(str, ((ContainerMessage) builder.instance).getVersion());
            this.packageNames.put(str, (String) currentConfig.second);
            this.appIds.put(str, (String) currentConfig.third);
        }
    }

    /**
     * Builds four fresh collections from the config items and then replaces the key's entries, so
     * values from an earlier load never survive. Item names in the builder may be rewritten along
     * the way.
     */
    public final void populateCaches(String str, ContainerMessageBuilder builder) {
        HashSet hashSet = new HashSet();
        Map<String, Boolean> arrayMap = new ArrayMap<>();
        Map<String, Boolean> arrayMap2 = new ArrayMap<>();
        Map<String, Integer> arrayMap3 = new ArrayMap<>();
        FlagsHolder.isReady();
        if (runtime.config.getBoolean(null, CacheConfigs.featureListEnabled)) {
            Iterator it = Collections.unmodifiableList(((ContainerMessage) builder.instance).getTagList()).iterator();
            while (it.hasNext()) {
                hashSet.add(((ConfigMessage3) it.next()).getLabel());
            }
        }
        // An item with an empty package name is logged and contributes to none of the maps.
        for (int i = 0; i < ((ContainerMessage) builder.instance).getItemCount(); i++) {
            PackageInfoBuilder builder2 = (PackageInfoBuilder) ((ContainerMessage) builder.instance).getItem(i).toBuilder();
            if (TextUtils.isEmpty(builder2.getPackageName())) {
                runtime.getLogger().warning.log(XorCodec.decode("", ""));
            } else {
                String packageName = builder2.getPackageName();
                // When a translation exists, the item is stored back into the config under the new
                // name. enabledFlags is keyed by the name captured before translation. boolValues
                // and sampleRates read the name after it, so they use the translated name.
                String translateReverse = StringTable2.translateReverse(builder2.getPackageName());
                if (!TextUtils.isEmpty(translateReverse)) {
                    if (builder2.isBuilt) {
                        builder2.copyOnWrite();
                        builder2.isBuilt = false;
                    }
                    SettingsMessage.setName((SettingsMessage) builder2.instance, translateReverse);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ContainerMessage.setItem((ContainerMessage) builder.instance, i, (SettingsMessage) builder2.build());
                }
                if (((SettingsMessage) builder2.instance).hasExtra()) {
                    if (((SettingsMessage) builder2.instance).isActive()) {
                        arrayMap.put(packageName, Boolean.TRUE);
                    }
                }
                if (((SettingsMessage) builder2.instance).hasEndTime()) {
                    if (((SettingsMessage) builder2.instance).isVerified()) {
                        arrayMap2.put(builder2.getPackageName(), Boolean.TRUE);
                    }
                }
                if (((SettingsMessage) builder2.instance).hasStartTime()) {
                    // Accepts versions from 2 to 65535. A value of 1 or 70000 is logged and not
                    // stored, so getSampleRate returns its default of 1 for that name.
                    if (builder2.getVersionCode() >= 2 && builder2.getVersionCode() <= 65535) {
                        arrayMap3.put(builder2.getPackageName(), builder2.getVersionCode());
                    } else {
                        runtime.getLogger().warning.log(XorCodec.decode("", ""), builder2.getPackageName(), builder2.getVersionCode());
                    }
                }
            }
        }
        this.featureSets.put(str, hashSet);
        this.enabledFlags.put(str, arrayMap);
        this.boolValues.put(str, arrayMap2);
        this.sampleRates.put(str, arrayMap3);
    }

    /**
     * Builds a script engine from the first pair list only. It registers three factories bound to
     * this store and the key, executes the program, and caches the engine under the key. An
     * EngineException is logged, and any engine cached earlier for the key stays in place.
     */
    public final void fetchRemoteConfig(String str, ContainerMessage containerMessage) {
        if (containerMessage.getPairCount() != 0) {
            runtime.getLogger().debug.log(XorCodec.decode("", ""), containerMessage.getPairCount());
            SettingsList program = (SettingsList) containerMessage.getPairList().get(0);
            try {
                ScriptEngine engine = new ScriptEngine();
                engine.context.factories.values.put(XorCodec.decode("", ""), new TaskCallable3(this, str));
                engine.context.factories.values.put(XorCodec.decode("", ""), new WebViewSetupTask(this, str));
                engine.context.factories.values.put(XorCodec.decode("", ""), new SignalCollector5(this));
                engine.execute(program);
                this.lruCache.put(str, engine);
                runtime.getLogger().debug.log(XorCodec.decode("", ""), str, program.getSettings().getItemCount());
                Iterator it = program.getSettings().getItemsList().iterator();
                while (it.hasNext()) {
                    runtime.getLogger().debug.log(XorCodec.decode("", ""), ((TagList) it.next()).getTag());
                }
                return;
            } catch (EngineException e) {
                runtime.getLogger().error.log(XorCodec.decode("", ""), str);
                return;
            }
        }
        // No script for this app: evict any cached engine.
        LruCache cache = this.lruCache;
        // Rejects a null key explicitly before the cache removal.
        if (str == null) {
            throw new NullPointerException(XorCodec.decode("", ""));
        }
        cache.remove(str);
    }
}
