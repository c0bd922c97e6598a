/*
 * Collects filter results for one event name and turns them into a ConfigMessage2. mergeFrom folds
 * each CacheInstaller into four stores keyed by filter id: two BitSets, a map of the latest
 * timestamp in seconds, and a map of lists of threshold values in seconds. build then copies those
 * stores, together with the priority passed in, into nested builder-made messages. The first
 * constructor starts empty and marks the stats new. The second seeds the stores from stored values
 * and keeps the given base message.
 */
package app.upload;

import androidx.collection.ArrayMap;
import app.flags.ConfigMessage2;
import app.flags.DefaultHolder;
import app.flags.LongListMessage;
import app.flags.Message2;
import app.flags.AbstractMessageBuilder;
import app.flags.StateProvider;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import measurement.EventUtils;

public final class ScreenEventStats {
    public String eventName;
    /**
     * Maps Integer filter id to a mutable List of Long values in seconds; mergeFrom appends to
     * these lists and build sorts them.
     */
    public Map listValues;
    public Message2 baseMessage;
    /**
     * True only after the first constructor; build copies it into the enabled field.
     */
    public boolean isNew;
    /**
     * Maps filter id to the largest seconds value merged so far.
     */
    public Map timestamps;
    /**
     * Bits are indexed by filter id; this set takes resultFlag and secondBooleans takes
     * defaultFlag.
     */
    public BitSet firstBooleans;
    public BitSet secondBooleans;
    public final AudienceFilterEvaluator owner;

    public ScreenEventStats(final AudienceFilterEvaluator owner,
                                   final String str) {
        this.owner = owner;
        this.eventName = str;
        this.isNew = true;
        this.firstBooleans = new BitSet();
        this.secondBooleans = new BitSet();
        this.timestamps = new ArrayMap<>();
        this.listValues = new ArrayMap<>();
    }

    public ScreenEventStats(final AudienceFilterEvaluator owner, final String str,
                                   final Message2 baseMessage, final BitSet firstBooleans,
                                   final BitSet secondBooleans, final Map timestamps,
                                   final Map listValues) {
        this.owner = owner;
        this.eventName = str;
        this.firstBooleans = firstBooleans;
        this.secondBooleans = secondBooleans;
        this.timestamps = timestamps;
        // Each stored single Long is wrapped in a fresh one-element list so that mergeFrom can
        // append to it; for example {3: 42} becomes {3: [42]}. The BitSets and timestamps map
        // above are kept by reference.
        this.listValues = new ArrayMap<>();
        for (final Integer key : (Iterable<Integer>) listValues.keySet()) {
            final ArrayList list = new ArrayList<>();
            list.add((Long) listValues.get(key));
            this.listValues.put(key, list);
        }
        this.isNew = false;
        this.baseMessage = baseMessage;
    }

    /**
     * Builds the result message for the given id from the collected values.
     */
    public final ConfigMessage2 build(final int priority) {
        AbstractMessageBuilder builder1 = ConfigMessage2.newBuilder();
        // Before every setter, a builder that has already been built copies its instance and
        // clears the flag, so a message returned by build is not changed by later sets; the same
        // guard repeats before each set below.
        if (builder1.isBuilt) {
            builder1.copyOnWrite();
            builder1.isBuilt = false;
        }
        ConfigMessage2.setPriority((ConfigMessage2) builder1.instance, priority);
        boolean b = this.isNew;
        if (builder1.isBuilt) {
            builder1.copyOnWrite();
            builder1.isBuilt = false;
        }
        ConfigMessage2.setEnabled((ConfigMessage2) builder1.instance, b);
        Message2 baseMessage = this.baseMessage;
        // Only stats seeded by the second constructor carry a base message, so new stats get no
        // secondary field.
        if (baseMessage != null) {
            if (builder1.isBuilt) {
                builder1.copyOnWrite();
                builder1.isBuilt = false;
            }
            ConfigMessage2.setSecondary((ConfigMessage2) builder1.instance, baseMessage);
        }
        AbstractMessageBuilder builder2 = Message2.newBuilder();
        // Each BitSet goes through EventUtils.toLongList before it is stored in the inner message.
        final List longList = EventUtils.toLongList(this.firstBooleans);
        if (builder2.isBuilt) {
            builder2.copyOnWrite();
            builder2.isBuilt = false;
        }
        Message2.setFirstBooleans((Message2) builder2.instance, longList);
        final List longList2 = EventUtils.toLongList(this.secondBooleans);
        if (builder2.isBuilt) {
            builder2.copyOnWrite();
            builder2.isBuilt = false;
        }
        Message2.setSecondBooleans((Message2) builder2.instance, longList2);
        final Map timestamps = this.timestamps;
        ArrayList<StateProvider> list = null;
        // Entries whose value is null are skipped. A null map leaves the timestamps field unset
        // rather than setting an empty list.
        if (timestamps != null) {
            list = new ArrayList<StateProvider>(timestamps.size());
            for (Integer n : (Set<Integer>) this.timestamps.keySet()) {
                final Long n2 = (Long) this.timestamps.get(n);
                if (n2 != null) {
                    AbstractMessageBuilder builder3 = StateProvider.newBuilder();
                    if (builder3.isBuilt) {
                        builder3.copyOnWrite();
                        builder3.isBuilt = false;
                    }
                    StateProvider.setKey((StateProvider) builder3.instance, (int) n);
                    long longValue = n2.longValue();
                    if (builder3.isBuilt) {
                        builder3.copyOnWrite();
                        builder3.isBuilt = false;
                    }
                    StateProvider.setValue((StateProvider) builder3.instance, longValue);
                    list.add((StateProvider) builder3.build());
                }
            }
        }
        if (list != null) {
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            Message2.setTimestamps((Message2) builder2.instance, list);
        }
        List list2;
        if (this.listValues == null) {
            list2 = Collections.emptyList();
        } else {
            final ArrayList list3 = new ArrayList(this.listValues.size());
            for (final Integer key : (Set<Integer>) this.listValues.keySet()) {
                final AbstractMessageBuilder builder4 = LongListMessage.newBuilder();
                final int intValue = key;
                if (builder4.isBuilt) {
                    builder4.copyOnWrite();
                    builder4.isBuilt = false;
                }
                LongListMessage.setValue((LongListMessage) builder4.instance, intValue);
                final List list4 = (List) this.listValues.get(key);
                if (list4 != null) {
                    // Sorts the stored list in place, so listValues stays ascending after build;
                    // for example [30, 10] becomes [10, 30].
                    Collections.sort(list4);
                    if (builder4.isBuilt) {
                        builder4.copyOnWrite();
                        builder4.isBuilt = false;
                    }
                    LongListMessage.addAllItems((LongListMessage) builder4.instance, list4);
                }
                // A key whose list is null still adds a message that carries only the key.
                list3.add((LongListMessage) builder4.build());
            }
            list2 = list3;
        }
        if (builder2.isBuilt) {
            builder2.copyOnWrite();
            builder2.isBuilt = false;
        }
        Message2.setListValues((Message2) builder2.instance, list2);
        if (builder1.isBuilt) {
            builder1.copyOnWrite();
            builder1.isBuilt = false;
        }
        // The inner message is built only after all four of its fields are set, and is then
        // attached as primary before the outer build.
        ConfigMessage2.setPrimary((ConfigMessage2) builder1.instance, (Message2) builder2.build());
        return (ConfigMessage2) builder1.build();
    }

    /**
     * Merges the values of the given filter result into the collected values.
     */
    public final void mergeFrom(final CacheInstaller source) {
        // The id from getType indexes all four stores below.
        final int filterId = source.getType();
        // A null flag leaves the bit untouched, while FALSE clears it.
        if (source.defaultFlag != null) {
            this.secondBooleans.set(filterId, source.defaultFlag.booleanValue());
        }
        if (source.resultFlag != null) {
            this.firstBooleans.set(filterId, source.resultFlag.booleanValue());
        }
        if (source.longValue != null) {
            final Long n = (Long) this.timestamps.get(filterId);
            // Integer division truncates milliseconds to seconds, so 5999 gives 5. The value is
            // stored only when no value is held yet or it is greater, so the map keeps the
            // maximum.
            final long n2 = source.longValue / 1000L;
            if (n == null || n2 > n) {
                this.timestamps.put(filterId, n2);
            }
        }
        if (source.longThreshold != null) {
            List list = (List) this.listValues.get(filterId);
            // The list is created and registered on the first threshold seen for this id.
            if (list == null) {
                list = new ArrayList();
                this.listValues.put(filterId, (Object) list);
            }
            // An active source drops earlier values, so only the new threshold remains.
            if (source.isActive()) {
                list.clear();
            }
            DefaultHolder.ensureInitialized();
            final AppConfig config = this.owner.runtime.〇O;
            final String eventName = this.eventName;
            final LazyValue falseFlagConfigE = CacheConfigs.falseFlagConfigE;
            // When the config flag is on for this event name, a valid source also clears the list.
            if (config.getBooleanFlag(eventName, falseFlagConfigE) && source.isValid()) {
                list.clear();
            }
            DefaultHolder.ensureInitialized();
            // With the flag on, a seconds value that is already present is not added again; for
            // example, list [7] with threshold 7500 stays [7]. With the flag off, duplicates are
            // appended.
            if (this.owner.runtime.〇O.getBooleanFlag(this.eventName, falseFlagConfigE)) {
                final Long n3 = source.longThreshold / 1000L;
                if (list.contains(n3)) {
                    return;
                }
                list.add(n3);
            } else {
                list.add((Long) (source.longThreshold / 1000L));
            }
        }
    }
}
