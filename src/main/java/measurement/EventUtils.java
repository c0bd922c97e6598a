/*
 * Converts measurement data between Android Bundles or Maps and proto-style builder messages, and
 * renders those messages as indented debug text. Builders follow one copy-on-write rule: before
 * code writes to a builder's `instance` directly, it checks `isBuilt`, calls `copyOnWrite()` and
 * clears the flag, so a message that was already built is never changed. Text output is built from
 * appendIndent and appendField, with formatBatch and formatParams as entry points that descend
 * through appendEvent, appendMessage, appendArrays and appendParams. Other helpers pack and clear
 * bits in lists of 64-bit words, gzip and unmarshal bytes, compare stored identifiers and test
 * time-to-live expiry. The instance methods get the logger, clock, flags and codec from the
 * runtimeHolder inherited from GuardedTask.
 */
package measurement;

import app.upload.AppEventStore;
import app.upload.CacheConfigs;
import app.upload.GuardedTask;
import app.upload.ParcelableBundle;
import app.upload.StringTable2;
import app.upload.UploadRequest;
import com.google.android.gms.common.internal.Preconditions;

import app.flags.AbstractMessageBuilder;
import app.flags.ServiceFactory;
import app.flags.AbstractMessageBuilder2;
import app.flags.AppSettings;
import app.flags.CloneableMarker;
import app.flags.ConfigMessage;
import app.flags.ConfigMessage2;
import app.flags.ConfigRegistry;
import app.flags.DefaultValueHolder;
import app.flags.EncodingException;
import app.flags.ExtensionRegistry;
import app.flags.DefaultHolder;
import app.flags.FlagsBuilder;
import app.flags.ItemList;
import app.flags.ListBuilder;
import app.flags.LongArrayList;
import app.flags.LongListMessage;
import app.flags.Message2;
import app.flags.MessageWithItems;
import app.flags.PageInfo;
import app.flags.ProtoConfig;
import app.flags.RecordMessage;
import app.flags.SessionConfig;
import app.flags.ProtoBuilder;
import app.upload.EventParcel;
import app.upload.EventRecord;
import app.text.StringBuilders;
import app.flags.StateProvider;
import app.flags.ValueBuilder;
import app.parcel3.ParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

/**
 * Declares no fields of its own. The static helpers work without an instance, while every instance
 * method depends on the inherited runtimeHolder.
 */
public final class EventUtils extends GuardedTask {

    /**
     * The store goes unchanged to the GuardedTask constructor, and nothing else is kept here.
     */
    public EventUtils(AppEventStore store) {
        super(store);
    }

    /**
     * Finds the first parameter with this name and returns its scalar, checking string, then long,
     * then double, so a parameter with more than one of these set returns its string. A parameter
     * with nested items instead yields a Bundle array built from those items. The result is null
     * when no parameter matches, or when the match has no scalar and no items.
     */
    public static final Object extractValue(PageInfo params, String name) {
        ConfigRegistry p = findByName(params, name);
        if (p == null) return null;

        if (p.hasStringValue()) return p.getStringValue();
        if (p.hasLongValue()) return p.getLongValue();
        if (p.hasDoubleValue()) return p.getDoubleValue();

        if (p.getItemsCount() > 0) {
            List<ConfigRegistry> items = p.getItemsList();
            ArrayList<Bundle> bundles = new ArrayList<Bundle>();
            for (ConfigRegistry item : items) {
                // Null items are skipped, so they add no Bundle to the result.
                if (item == null) continue;
                Bundle b = new Bundle();
                // Children with none of the three scalar kinds are left out, so the Bundle holds
                // only string, long and double entries keyed by child name.
                for (ConfigRegistry inner : (List<ConfigRegistry>) item.getItemsList()) {
                    if (inner.hasStringValue()) {
                        b.putString(inner.getName(), inner.getStringValue());
                    } else if (inner.hasLongValue()) {
                        b.putLong(inner.getName(), inner.getLongValue());
                    } else if (inner.hasDoubleValue()) {
                        b.putDouble(inner.getName(), inner.getDoubleValue());
                    }
                }
                // An item whose children all lack scalars yields an empty Bundle, which is
                // dropped. For example, three items where one has only nested lists give an array
                // of two.
                if (!b.isEmpty()) bundles.add(b);
            }
            // If every item is dropped, the result is an empty array rather than null, which
            // callers can tell apart from a missing parameter.
            return bundles.toArray(new Bundle[bundles.size()]);
        }

        return null;
    }

    /**
     * Replaces the first parameter named `name` in place, or appends a new one when none matches.
     * The new entry always carries the name, and a Long value is stored through setTimestamp. Any
     * other value type leaves the entry holding only its name.
     */
    public static final void putParam(ListBuilder params, String name, Object value) {
        int index = -1;
        List<ConfigRegistry> items = params.getItems();
        // A linear scan that stops at the first match, so later parameters with the same name are
        // never touched.
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(items.get(i).getName())) {
                index = i;
                break;
            }
        }

        ValueBuilder b = ConfigRegistry.newBuilder();
        b.setName(name);
        if (value instanceof Long) {
            b.setTimestamp((Long) value);
        }

        if (index >= 0) {
            // Copy-on-write guard: PageInfo.setItem writes the builder's instance directly, so a
            // built message must first be copied.
            if (params.isBuilt) {
                params.copyOnWrite();
                params.isBuilt = false;
            }
            // Writing at the found index keeps the parameter's position in the list instead of
            // moving it to the end.
            PageInfo.setItem((PageInfo) params.instance, index, (ConfigRegistry) b.build());
        } else {
            params.addItem(b);
        }
    }

    /**
     * Returns the index of the first entry in the builder's current SessionConfig whose name
     * equals `name`, or -1. It reads `instance` without copying, because nothing is written.
     */
    public static int indexOfName(ProtoBuilder message, String name) {
        for (int i = 0; i < ((SessionConfig) message.instance).getEntriesCount(); i++) {
            if (name.equals(((SessionConfig) message.instance).getEntry(i).getName())) return i;
        }
        return -1;
    }

    /**
     * Returns the first item whose name equals `name`, or null when there is none. A later
     * duplicate name is never returned.
     */
    public static final ConfigRegistry findByName(PageInfo params, String name) {
        for (ConfigRegistry p : (List<ConfigRegistry>) params.getItemList()) {
            if (p.getName().equals(name)) return p;
        }
        return null;
    }

    // Packs the bit set into 64-bit words, lowest bit first.
    public static List toLongList(BitSet bitset) {
        // Ceiling of length/64. A bit set of length 65 needs 2 words, and an empty bit set gives
        // an empty list.
        int count = (bitset.length() + 63) / 64;
        List longs = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            long value = 0L;
            for (int j = 0; j < 64; j++) {
                // Bit number i*64+j, so bit 64 lands in bit 0 of the second word.
                int bit = i * 64 + j;
                // Stopping at length() leaves the unused high bits of the last word as zero.
                if (bit >= bitset.length()) break;
                if (bitset.get(bit)) {
                    // The shift uses a long literal, so bits 32 to 63 are set correctly instead of
                    // wrapping as an int shift would.
                    value |= 1L << j;
                }
            }
            longs.add(value);
        }
        return longs;
    }

    /**
     * Writes one line made of the key, a fixed separator, the value and a newline, indented one
     * level deeper than `depth`. A null value writes nothing, so callers pass null for absent
     * optional fields instead of checking presence themselves.
     */
    public static final void appendField(StringBuilder sb, int depth, String key, Object value) {
        if (value == null) return;
        appendIndent(sb, depth + 1);
        sb.append(key);
        sb.append(Strings.KeyStrings.decode("", ""));
        sb.append(value);
        sb.append('\n');
    }

    /**
     * Reads the layout made by toLongList: bit i is bit i%64 of word i/64. For example, i = 70
     * tests bit 6 of word 1. Any index at or beyond size*64 reports false instead of reading past
     * the list.
     */
    public static boolean isBitSet(List bits, int i) {
        if (i >= ((LongArrayList) bits).size * 64) {
            return false;
        }
        long l = (long) (Long) ((LongArrayList) bits).get(i / 64);
        long l4 = (long) 1;
        // The 1L operand keeps the shift in 64-bit arithmetic for bit positions above 31.
        if ((l & l4 << i % 64) != 0) {
            return true;
        }
        return false;
    }

    /**
     * True when the upload context has a non-empty appId or appInstanceId. The event is only
     * required to be non-null, and checkNotNull throws NullPointerException when it is null.
     */
    public static final boolean hasIdentifier(EventParcel event, UploadRequest uploadCtx) {
        Preconditions.checkNotNull(event);
        if (!TextUtils.isEmpty(uploadCtx.appId) || !TextUtils.isEmpty(uploadCtx.appInstanceId)) {
            return true;
        }
        return false;
    }

    /**
     * Writes a labelled block for `msg`: a header at `depth`, the fields present in the message at
     * depth+1 through appendField, and a closing line at `depth`. A null message writes nothing.
     */
    public static final void appendMessage(StringBuilder sb, int depth, String label, ConfigMessage msg) {
        if (msg == null) return;
        appendIndent(sb, depth);
        sb.append(label);
        sb.append(Strings.KeyStrings.decode("", ""));

        if (msg.hasEnabledField()) {
            int state = msg.getSource();
            String value = null;
            // Source values 1 to 4 each select their own fixed label, and every other value shares
            // the fallback label.
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state != 4) {
                            value = Strings.KeyStrings.decode("", "");
                        } else {
                            value = Strings.KeyStrings.decode("", "");
                        }
                    } else {
                        value = Strings.KeyStrings.decode("", "");
                    }
                } else {
                    value = Strings.KeyStrings.decode("", "");
                }
            } else {
                value = Strings.KeyStrings.decode("", "");
            }
            appendField(sb, depth, Strings.KeyStrings.decode("", ""), value);
        }
        if (msg.hasValueField()) {
            appendField(sb, depth, Strings.KeyStrings.decode("", ""), msg.isEnabled());
        }
        if (msg.hasExtraField()) {
            appendField(sb, depth, Strings.KeyStrings.decode("", ""), msg.getKey());
        }
        if (msg.hasNameField()) {
            appendField(sb, depth, Strings.KeyStrings.decode("", ""), msg.getValue());
        }
        if (msg.hasFlagsField()) {
            appendField(sb, depth, Strings.KeyStrings.decode("", ""), msg.getExtra());
        }
        // The closing line uses the same indentation as the header, so nested blocks line up.
        appendIndent(sb, depth);
        sb.append(Strings.KeyStrings.decode("", ""));
    }

    /**
     * Parses `bArr` into the given builder and returns that same builder object. The
     * ExtensionRegistry is looked up lazily and cached in ExtensionRegistry.instance with
     * double-checked locking. If ServiceFactory finds none, ExtensionRegistry.empty() is used
     * instead. The builder must be an AbstractMessageBuilder, otherwise the cast throws
     * ClassCastException. The declared EncodingException passes to the caller.
     */
    public static CloneableMarker mergeFrom(CloneableMarker cloneableMarker, byte[] bArr) throws EncodingException {
        ExtensionRegistry extensionRegistry = ExtensionRegistry.instance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                // The field is read again under the lock, so two threads that both saw null do not
                // both run the lookup.
                extensionRegistry = ExtensionRegistry.instance;
                if (extensionRegistry == null) {
                    extensionRegistry = ServiceFactory.find(ExtensionRegistry.class);
                    // A null lookup result is stored as null, so later calls search again rather
                    // than caching the absence.
                    ExtensionRegistry.instance = extensionRegistry;
                }
            }
        }
        if (extensionRegistry != null) {
            AbstractMessageBuilder2 messageBuilder = (AbstractMessageBuilder2) cloneableMarker;
            // A null builder fails here with NullPointerException before any bytes are parsed.
            Objects.requireNonNull(messageBuilder);
            int length = bArr.length;
            AbstractMessageBuilder builder = (AbstractMessageBuilder) messageBuilder;
            builder.mergeFrom(bArr, 0, length, extensionRegistry);
            return builder;
        } else {
            AbstractMessageBuilder2 messageBuilder2 = (AbstractMessageBuilder2) cloneableMarker;
            Objects.requireNonNull(messageBuilder2);
            int length2 = bArr.length;
            AbstractMessageBuilder builder2 = (AbstractMessageBuilder) messageBuilder2;
            builder2.mergeFrom(bArr, 0, length2, ExtensionRegistry.empty());
            return builder2;
        }
    }

    /**
     * Rejects null. The whole string must match a fixed pattern, because String.matches anchors at
     * both ends, and it may be at most 310 characters, so a matching 311-character string still
     * fails.
     */
    public static boolean isValidName(String str) {
        if (str == null || !str.matches(Strings.KeyStrings.decode("", ""))) {
            return false;
        }
        return str.length() <= 310;
    }

    /**
     * Two spaces per level. A depth of 0 or less appends nothing.
     */
    public static final void appendIndent(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
    }

    /**
     * Concatenates one fixed marker for each true argument, in the order enabled, hidden, silent.
     * All false gives an empty string, which formatParams checks to omit the field.
     */
    public static final String buildFlags(boolean enabled, boolean hidden, boolean silent) {
        StringBuilder sb = new StringBuilder();
        if (enabled) {
            sb.append(Strings.KeyStrings.decode("", ""));
        }
        if (hidden) {
            sb.append(Strings.KeyStrings.decode("", ""));
        }
        if (silent) {
            sb.append(Strings.KeyStrings.decode("", ""));
        }
        return sb.toString();
    }

    /**
     * Writes a labelled block for the arrays message with the header and footer at indent level 3.
     * Four sections follow at level 4: values, attributes, index pairs and offset lists. Each
     * section appears only when its list is non-empty. A null message writes nothing.
     */
    public static final void appendArrays(StringBuilder sb, int depth, String label, Message2 arrays) {
        if (arrays == null) return;
        appendIndent(sb, 3);
        sb.append(label);
        sb.append(Strings.KeyStrings.decode("", ""));
        if (arrays.getValuesList().size() != 0) {
            appendIndent(sb, 4);
            sb.append(Strings.KeyStrings.decode("", ""));
            int idx = 0;
            for (Long value : (List<Long>) arrays.getValuesList()) {
                // A separator goes before every element except the first, so the values 1, 2, 3
                // print as 1, separator, 2, separator, 3.
                if (idx != 0) {
                    sb.append(Strings.KeyStrings.decode("", ""));
                }
                sb.append(value);
                idx++;
            }
            // The two plain long lists end with a newline, while the index and offset sections end
            // with a fixed closing string.
            sb.append('\n');
        }
        if (arrays.getAttrList().size() != 0) {
            appendIndent(sb, 4);
            sb.append(Strings.KeyStrings.decode("", ""));
            int idx2 = 0;
            for (Long value2 : (List<Long>) arrays.getAttrList()) {
                if (idx2 != 0) {
                    sb.append(Strings.KeyStrings.decode("", ""));
                }
                sb.append(value2);
                idx2++;
            }
            sb.append('\n');
        }
        if (arrays.getIndexesCount() != 0) {
            appendIndent(sb, 4);
            sb.append(Strings.KeyStrings.decode("", ""));
            int idx3 = 0;
            for (StateProvider p : (List<StateProvider>) arrays.getIndexesList()) {
                if (idx3 != 0) {
                    sb.append(Strings.KeyStrings.decode("", ""));
                }
                // An absent key or value is appended as null, which StringBuilder prints as the
                // text "null", so each pair keeps its shape.
                sb.append(p.hasKey() ? (Object) Integer.valueOf(p.getKey()) : null);
                sb.append(Strings.KeyStrings.decode("", ""));
                sb.append(p.hasValue() ? (Object) Long.valueOf(p.getValue()) : null);
                idx3++;
            }
            sb.append(Strings.KeyStrings.decode("", ""));
        }
        if (arrays.getOffsetsCount() != 0) {
            appendIndent(sb, 4);
            sb.append(Strings.KeyStrings.decode("", ""));
            int idx4 = 0;
            for (LongListMessage arr : (List<LongListMessage>) arrays.getOffsetsList()) {
                if (idx4 != 0) {
                    sb.append(Strings.KeyStrings.decode("", ""));
                }
                // Each offset entry prints its own value, then its long items joined with the
                // separator, then a closing string.
                sb.append(arr.hasValue() ? (Object) Integer.valueOf(arr.getValue()) : null);
                sb.append(Strings.KeyStrings.decode("", ""));
                int elem = 0;
                for (long value3 : (List<Long>) arr.getItemsList()) {
                    if (elem != 0) {
                        sb.append(Strings.KeyStrings.decode("", ""));
                    }
                    sb.append(value3);
                    elem++;
                }
                sb.append(Strings.KeyStrings.decode("", ""));
                idx4++;
            }
            sb.append(Strings.KeyStrings.decode("", ""));
        }
        appendIndent(sb, 3);
        sb.append(Strings.KeyStrings.decode("", ""));
    }

    /**
     * Renders a ProtoConfig. The revision appears only when hasFlags is true. The value always
     * appears, passed through codec.encodeValue. The flag string appears only when non-empty, and
     * the metadata block follows via appendEvent at depth 1. The result is produced by
     * StringBuilders.finish.
     */
    public final String formatParams(ProtoConfig args) {
        StringBuilder sb = new StringBuilder();
        sb.append(Strings.KeyStrings.decode("", ""));
        if (args.hasFlags()) {
            appendField(sb, 0, Strings.KeyStrings.decode("", ""), args.getRevision());
        }
        appendField(sb, 0, Strings.KeyStrings.decode("", ""), runtimeHolder.codec.encodeValue(args.getValue()));
        // Together the three booleans form one combined flags field rather than three separate
        // lines.
        String flagsString = buildFlags(args.isEnabled(), args.isDebugOnly(), args.isForced());
        if (!flagsString.isEmpty()) {
            appendField(sb, 0, Strings.KeyStrings.decode("", ""), flagsString);
        }
        appendEvent(sb, 1, args.getMetadataOrDefault());
        return StringBuilders.finish("", "", sb);
    }

    /**
     * Clears description, count and ratio, then sets exactly one of them by the value's type: a
     * String sets the description, a Long goes to putLong and a Double sets the ratio. Other types
     * are logged as errors and leave all three cleared. A null value throws from checkNotNull
     * before anything is cleared.
     */
    public final void setValue(FlagsBuilder flagsBuilder, Object value) {
        Preconditions.checkNotNull(value);
        // Only the first of these repeated guards can copy, because it clears isBuilt. The repeats
        // keep every direct write to instance guarded on its own.
        if (flagsBuilder.isBuilt) {
            flagsBuilder.copyOnWrite();
            flagsBuilder.isBuilt = false;
        }
        RecordMessage.clearDescription((RecordMessage) flagsBuilder.instance);
        if (flagsBuilder.isBuilt) {
            flagsBuilder.copyOnWrite();
            flagsBuilder.isBuilt = false;
        }
        RecordMessage.clearCount((RecordMessage) flagsBuilder.instance);
        if (flagsBuilder.isBuilt) {
            flagsBuilder.copyOnWrite();
            flagsBuilder.isBuilt = false;
        }
        RecordMessage.clearRatio((RecordMessage) flagsBuilder.instance);
        if (value instanceof String) {
            String str = (String) value;
            if (flagsBuilder.isBuilt) {
                flagsBuilder.copyOnWrite();
                flagsBuilder.isBuilt = false;
            }
            RecordMessage.setDescription((RecordMessage) flagsBuilder.instance, str);
        } else if (value instanceof Long) {
            // A Long goes through the builder's putLong rather than a direct RecordMessage setter.
            flagsBuilder.putLong((Long) value);
        } else if (value instanceof Double) {
            double dValue = ((Double) value).doubleValue();
            if (flagsBuilder.isBuilt) {
                flagsBuilder.copyOnWrite();
                flagsBuilder.isBuilt = false;
            }
            RecordMessage.setRatio((RecordMessage) flagsBuilder.instance, dValue);
        } else {
            runtimeHolder.getLogger().errors.log(Strings.KeyStrings.decode("", ""), value);
        }
    }

    /**
     * Renders every non-null SessionConfig in the list. Each one gets a header at depth 1, then
     * its fields at depth 2, since appendField adds one level. Records, config extras and pages
     * follow as nested blocks at depth 2 with their fields at depth 3, then a closing line.
     * Optional fields print only when their has-check passes. Unguarded getters print whenever
     * they return non-null.
     */
    public final String formatBatch(ItemList configBundle) {
        StringBuilder sb = new StringBuilder();
        sb.append(Strings.KeyStrings.decode("", ""));
        for (SessionConfig info : (List<SessionConfig>) configBundle.getItemsList()) {
            if (info == null) continue;
            appendIndent(sb, 1);
            sb.append(Strings.KeyStrings.decode("", ""));
            if (info.hasSessionId()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getSessionId());
            }
            // Called before the flag reads in every session iteration.
            DefaultHolder.ensureInitialized();
            // The session name prints only when the falseFlagConfigL flag is on and the field is
            // present.
            if (runtimeHolder.flags.isEnabled(null, CacheConfigs.falseFlagConfigL) && info.hasSessionName()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getSessionName());
            }
            // The start time is unguarded, while hasStartTime decides whether the millis value
            // follows.
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getStartTime());
            if (info.hasStartTime()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getStartTimeMillis());
            }
            if (info.hasDuration()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getDuration());
            }
            if (info.hasUserId()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getUserId());
            }
            if (info.hasCountry()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getCountry());
            }
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getPlatform());
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getBuild());
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getLocale());
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getSdkVersion());
            if (info.hasDeviceModel()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getDeviceModel());
            }
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getRegion());
            if (info.hasTimezone()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getTimezone());
            }
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getOs());
            if (info.hasOsVersion()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getOsVersion());
            }
            if (info.hasLanguage()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getLanguage());
            }
            if (info.hasCarrier()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getCarrier());
            }
            if (info.hasAppVersion()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getAppVersion());
            }
            if (info.hasAppBuild()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getAppBuild());
            }
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getInstallId());
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getInstallTime());
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getLastUpdate());
            if (info.hasLastActive()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getLastActive());
            }
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getName());
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getBundleId());
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getScreen());
            if (info.hasScreenWidth()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getScreenWidth());
            }
            if (info.hasScreenHeight()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getScreenHeight());
            }
            if (info.hasDensity()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getDensity());
            }
            appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getAdId());
            // Uptime prints only when the uptimeFlagConfig flag is off, the field is present and
            // it is non-zero, so a zero uptime never appears.
            if (!runtimeHolder.flags.isEnabled(null, CacheConfigs.uptimeFlagConfig) && info.hasUptime()
                    && info.getUptime() != 0) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getUptime());
            }
            if (info.hasSeq()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getSeq());
            }
            if (info.hasExtra()) {
                appendField(sb, 1, Strings.KeyStrings.decode("", ""), info.getExtra());
            }
            List<RecordMessage> records = info.getEntries();
            // Null lists and null elements are skipped, so a session without records writes no
            // record blocks.
            if (records != null) {
                for (RecordMessage rec : records) {
                    if (rec == null) continue;
                    appendIndent(sb, 2);
                    sb.append(Strings.KeyStrings.decode("", ""));
                    // Optional record fields are passed as boxed values or null, so absent ones
                    // vanish through appendField's null rule.
                    appendField(sb, 2, Strings.KeyStrings.decode("", ""), rec.hasTimestamp() ? (Long) Long.valueOf(rec.getTimestamp()) : null);
                    // The record name passes through codec.encodeValue before printing.
                    appendField(sb, 2, Strings.KeyStrings.decode("", ""), runtimeHolder.codec.encodeValue(rec.getName()));
                    appendField(sb, 2, Strings.KeyStrings.decode("", ""), rec.getDescription());
                    appendField(sb, 2, Strings.KeyStrings.decode("", ""), rec.hasCount() ? (Long) Long.valueOf(rec.getCount()) : null);
                    appendField(sb, 2, Strings.KeyStrings.decode("", ""), rec.hasRatio() ? (Double) Double.valueOf(rec.getRatio()) : null);
                    appendIndent(sb, 2);
                    sb.append(Strings.KeyStrings.decode("", ""));
                }
            }
            List<ConfigMessage2> configs = info.getExtras();
            if (configs != null) {
                for (ConfigMessage2 cbe : configs) {
                    if (cbe == null) continue;
                    appendIndent(sb, 2);
                    sb.append(Strings.KeyStrings.decode("", ""));
                    if (cbe.hasPriority()) {
                        appendField(sb, 2, Strings.KeyStrings.decode("", ""), cbe.getPriority());
                    }
                    if (cbe.hasEnabled()) {
                        appendField(sb, 2, Strings.KeyStrings.decode("", ""), cbe.getEnabled());
                    }
                    // The primary arrays are always passed, and appendArrays returns at once on
                    // null. The secondary arrays need hasSecondary.
                    appendArrays(sb, 2, Strings.KeyStrings.decode("", ""), cbe.getPrimary());
                    if (cbe.hasSecondary()) {
                        appendArrays(sb, 2, Strings.KeyStrings.decode("", ""), cbe.getSecondary());
                    }
                    appendIndent(sb, 2);
                    sb.append(Strings.KeyStrings.decode("", ""));
                }
            }
            List<PageInfo> pages = info.getPages();
            if (pages != null) {
                for (PageInfo p : pages) {
                    if (p == null) continue;
                    appendIndent(sb, 2);
                    sb.append(Strings.KeyStrings.decode("", ""));
                    // The page label is passed through codec.encodeName.
                    appendField(sb, 2, Strings.KeyStrings.decode("", ""), runtimeHolder.codec.encodeName(p.getLabel()));
                    if (p.hasTimestamp()) {
                        appendField(sb, 2, Strings.KeyStrings.decode("", ""), p.getTimestamp());
                    }
                    if (p.hasDuration()) {
                        appendField(sb, 2, Strings.KeyStrings.decode("", ""), p.getDuration());
                    }
                    // A count of 0 is omitted.
                    if (p.getCount() != 0) {
                        appendField(sb, 2, Strings.KeyStrings.decode("", ""), p.getCount());
                    }
                    if (p.getItemList().size() != 0) {
                        // Page parameters go to appendParams at depth 2, so each parameter block
                        // starts at depth 3.
                        appendParams(sb, 2, p.getItemList());
                    }
                    appendIndent(sb, 2);
                    sb.append(Strings.KeyStrings.decode("", ""));
                }
            }
            appendIndent(sb, 1);
            sb.append(Strings.KeyStrings.decode("", ""));
        }
        return StringBuilders.finish("", "", sb);
    }

    /**
     * Checks that the runtime is initialised through 〇o08o().checkInitialized(). It then hashes
     * `hash` with the MessageDigest from u3007O_2.〇oO00O() and turns the digest into a long with
     * u3007O_2.〇o〇0〇8.
     */
    public final long digestToLong(byte[] hash) {
        runtimeHolder.〇o08o().checkInitialized();
        MessageDigest algo = com.google.android.gms.measurement.internal.u3007O_2.〇oO00O();
        // With no digest available, an error is logged and 0 is returned, so a 0 result may come
        // from this path.
        if (algo == null) {
            runtimeHolder.getLogger().errors.logMessage(Strings.KeyStrings.decode("", ""));
            return 0;
        }
        byte[] digest = algo.digest(hash);
        return com.google.android.gms.measurement.internal.u3007O_2.〇o〇0〇8(digest);
    }

    /**
     * Copies a map into a Bundle by value type. A null value becomes a null string entry, Long and
     * Double keep their types, and anything else is stored as its toString. An ArrayList of maps
     * becomes nested bundles only when useArrayList is true, and is skipped otherwise. Nested maps
     * are converted with useArrayList false, so lists inside list elements are dropped: only one
     * level nests.
     */
    public final Bundle mapToBundle(Map map, boolean useArrayList) {
        Bundle bundle = new Bundle();
        for (String key : (Set<String>) map.keySet()) {
            Object val = map.get(key);
            if (val == null) {
                bundle.putString(key, null);
            } else if (val instanceof Long) {
                bundle.putLong(key, (Long) val);
            } else if (val instanceof Double) {
                bundle.putDouble(key, (Double) val);
            } else if (val instanceof ArrayList) {
                if (useArrayList) {
                    DefaultValueHolder.DEFAULT.get2().isEnabled();
                    // With trueFlagConfigG off, the nested bundles are stored as an ArrayList
                    // through putParcelableArrayList. With it on, they are stored as a Parcelable
                    // array. In both cases each list element must be a Map, otherwise the cast
                    // throws ClassCastException.
                    if (!runtimeHolder.flags.isEnabled(null, CacheConfigs.trueFlagConfigG)) {
                        ArrayList list = (ArrayList) val;
                        ArrayList bundles = new ArrayList();
                        for (int i = 0; i < list.size(); i++) {
                            bundles.add(mapToBundle((Map) list.get(i), false));
                        }
                        bundle.putParcelableArrayList(key, bundles);
                    } else {
                        ArrayList list2 = (ArrayList) val;
                        ArrayList bundles2 = new ArrayList();
                        for (int j = 0; j < list2.size(); j++) {
                            bundles2.add(mapToBundle((Map) list2.get(j), false));
                        }
                        bundle.putParcelableArray(key, (Parcelable[]) bundles2.toArray(new Parcelable[0]));
                    }
                }
            } else {
                // Every other type becomes text, so an Integer 7 or a Boolean true is stored as
                // the string "7" or "true".
                bundle.putString(key, val.toString());
            }
        }
        return bundle;
    }

    /**
     * Renders an AppSettings block with its header and closing line at `depth` and its title
     * fields at depth+1. The network block has its header at depth+1, its fields at depth+2, its
     * item list header at depth+2 and each item at depth+3. Storage is rendered through
     * appendMessage at depth+1. A null event writes nothing.
     */
    public final void appendEvent(StringBuilder sb, int depth, AppSettings event) {
        if (event == null) return;
        appendIndent(sb, depth);
        sb.append(Strings.KeyStrings.decode("", ""));
        // The raw title prints when isEnabled is true, and the title encoded through
        // codec.encodeTitle also prints when hasTitle is true.
        if (event.isEnabled()) {
            appendField(sb, depth, Strings.KeyStrings.decode("", ""), event.getTitle());
        }
        if (event.hasTitle()) {
            appendField(sb, depth, Strings.KeyStrings.decode("", ""), runtimeHolder.codec.encodeTitle(event.getTitle()));
        }
        if (event.hasNetwork()) {
            int nextDepth = depth + 1;
            MessageWithItems message = event.getNetwork();
            if (message != null) {
                appendIndent(sb, nextDepth);
                sb.append(Strings.KeyStrings.decode("", ""));
                if (message.hasValue()) {
                    int stage = message.getValueKind();
                    String stageName = null;
                    // Value kinds 1 to 6 each pick their own fixed label, and any other kind gets
                    // the shared fallback.
                    if (stage != 1) {
                        if (stage != 2) {
                            if (stage != 3) {
                                if (stage != 4) {
                                    if (stage != 5) {
                                        if (stage != 6) {
                                            stageName = Strings.KeyStrings.decode("", "");
                                        } else {
                                            stageName = Strings.KeyStrings.decode("", "");
                                        }
                                    } else {
                                        stageName = Strings.KeyStrings.decode("", "");
                                    }
                                } else {
                                    stageName = Strings.KeyStrings.decode("", "");
                                }
                            } else {
                                stageName = Strings.KeyStrings.decode("", "");
                            }
                        } else {
                            stageName = Strings.KeyStrings.decode("", "");
                        }
                    } else {
                        stageName = Strings.KeyStrings.decode("", "");
                    }
                    appendField(sb, nextDepth, Strings.KeyStrings.decode("", ""), stageName);
                }
                if (message.hasName()) {
                    appendField(sb, nextDepth, Strings.KeyStrings.decode("", ""), message.getName());
                }
                if (message.hasEnabled()) {
                    appendField(sb, nextDepth, Strings.KeyStrings.decode("", ""), message.getEnabled());
                }
                if (message.getItemsCount() > 0) {
                    appendIndent(sb, nextDepth + 1);
                    sb.append(Strings.KeyStrings.decode("", ""));
                    Iterator iter = message.getItemsList().iterator();
                    // Items are cast to String and written verbatim, one per line, without the key
                    // and separator that appendField adds.
                    while (iter.hasNext()) {
                        String element = (String) iter.next();
                        appendIndent(sb, nextDepth + 2);
                        sb.append(element);
                        sb.append("\n");
                    }
                    sb.append(Strings.KeyStrings.decode("", ""));
                }
                appendIndent(sb, nextDepth);
                sb.append(Strings.KeyStrings.decode("", ""));
            }
        }
        if (event.hasEnabledFlag()) {
            appendMessage(sb, depth + 1, Strings.KeyStrings.decode("", ""), event.getStorage());
        }
        appendIndent(sb, depth);
        sb.append(Strings.KeyStrings.decode("", ""));
    }

    /**
     * For each non-null parameter, writes a block at depth+1. The block holds the name encoded
     * through codec.encodeTitle, then the string, long and double values, each omitted when
     * absent. Nested items follow by recursion, one level deeper. For example, a call at depth 2
     * puts headers at 3 and fields at 4, and nested children get headers at 4 and fields at 5.
     */
    public final void appendParams(StringBuilder sb, int depth, List params) {
        if (params == null) return;
        int nextDepth = depth + 1;
        for (ConfigRegistry param : (List<ConfigRegistry>) params) {
            if (param == null) {
                // skip
            } else {
                appendIndent(sb, nextDepth);
                sb.append(Strings.KeyStrings.decode("", ""));
                appendField(sb, nextDepth, Strings.KeyStrings.decode("", ""), param.hasName() ? runtimeHolder.codec.encodeTitle(param.getName()) : null);
                appendField(sb, nextDepth, Strings.KeyStrings.decode("", ""), param.hasStringValue() ? param.getStringValue() : null);
                appendField(sb, nextDepth, Strings.KeyStrings.decode("", ""), param.hasLongValue() ? (Long) Long.valueOf(param.getLongValue()) : null);
                appendField(sb, nextDepth, Strings.KeyStrings.decode("", ""), param.hasDoubleValue() ? (Double) Double.valueOf(param.getDoubleValue()) : null);
                if (param.getItemsCount() > 0) {
                    appendParams(sb, nextDepth, param.getItemsList());
                }
                appendIndent(sb, nextDepth);
                sb.append(Strings.KeyStrings.decode("", ""));
            }
        }
    }

    // Whether the app's identity changed since its data was stored: the request's id differs from the stored
    // one or, for a request without that id, the stored record had one or the second id differs.
    public final boolean isUploadNeeded(String id, String storedId, String otherId, String storedOtherId) {
        if (TextUtils.isEmpty(id) && TextUtils.isEmpty(otherId)) {
            return false;
        }
        if (!TextUtils.isEmpty(id)) {
            return !id.equals(storedId);
        }
        // Here id is empty and otherId is non-empty, so calling equals on otherId cannot hit null.
        // For example, stored "x" against "x" gives false and against "y" gives true, and any
        // non-empty storedId gives true.
        return !TextUtils.isEmpty(storedId) || !otherId.equals(storedOtherId);
    }

    /**
     * Reports expiry: true when start is 0, when ttl is 0 or less, or when more than ttl
     * milliseconds separate now and start. Math.abs makes a start in the future count as elapsed
     * too. For example, a start 5000 ms ago is fresh with ttl 10000 and expired with ttl 4000.
     */
    public final boolean isExpired(long start, long ttl) {
        if (start != 0) {
            long now = runtimeHolder.clock.currentTimeMillis();
            long elapsed = Math.abs(now - start);
            if (ttl > 0 && elapsed <= ttl) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears kind, label, number and flag value, then sets one value by type. A String sets the
     * label, a Long sets the timestamp and a Double sets the real value. A Bundle array becomes
     * one child item per bundle. Other types are logged as errors and leave the target cleared.
     * This is the inverse of extractValue's array case.
     */
    public final void addValue(ValueBuilder target, Object value) {
        if (target.isBuilt) {
            target.copyOnWrite();
            target.isBuilt = false;
        }
        // Each clear writes instance directly, so each one is preceded by the copy-on-write guard.
        ConfigRegistry.clearKind((ConfigRegistry) target.instance);
        if (target.isBuilt) {
            target.copyOnWrite();
            target.isBuilt = false;
        }
        ConfigRegistry.clearLabel((ConfigRegistry) target.instance);
        if (target.isBuilt) {
            target.copyOnWrite();
            target.isBuilt = false;
        }
        ConfigRegistry.clearNumber((ConfigRegistry) target.instance);
        if (target.isBuilt) {
            target.copyOnWrite();
            target.isBuilt = false;
        }
        ConfigRegistry.clearFlagValue((ConfigRegistry) target.instance);

        if (value instanceof String) {
            target.setLabel((String) value);
        } else if (value instanceof Long) {
            target.setTimestamp((Long) value);
        } else if (value instanceof Double) {
            double dValue = (Double) value;
            if (target.isBuilt) {
                target.copyOnWrite();
                target.isBuilt = false;
            }
            ConfigRegistry.setRealValue((ConfigRegistry) target.instance, dValue);
        } else if (value instanceof Bundle[]) {
            Bundle[] items = (Bundle[]) value;
            ArrayList vals = new ArrayList();
            for (Bundle b : items) {
                if (b == null) continue;
                AbstractMessageBuilder messageBuilder = ConfigRegistry.newBuilder();
                // Each bundle key becomes one named child holding a Long, String or Double value.
                // Keys with other value types are skipped by the continue below.
                for (String key : b.keySet()) {
                    ValueBuilder innerBuilder = ConfigRegistry.newBuilder();
                    innerBuilder.setName(key);
                    Object innerVal = b.get(key);
                    if (innerVal instanceof Long) {
                        innerBuilder.setTimestamp((long) ((Long) innerVal));
                    } else if (innerVal instanceof String) {
                        innerBuilder.setLabel((String) innerVal);
                    } else if (innerVal instanceof Double) {
                        double dInner = (Double) innerVal;
                        if (innerBuilder.isBuilt) {
                            innerBuilder.copyOnWrite();
                            innerBuilder.isBuilt = false;
                        }
                        ConfigRegistry.setRealValue((ConfigRegistry) innerBuilder.instance, dInner);
                    } else {
                        continue;
                    }
                    if (messageBuilder.isBuilt) {
                        messageBuilder.copyOnWrite();
                        messageBuilder.isBuilt = false;
                    }
                    ConfigRegistry.appendItem((ConfigRegistry) messageBuilder.instance, (ConfigRegistry) innerBuilder.build());
                }
                // A bundle that yielded no children is dropped, matching extractValue, which also
                // drops empty bundles.
                if (((ConfigRegistry) messageBuilder.instance).getItemsCount() > 0) {
                    vals.add((ConfigRegistry) messageBuilder.build());
                }
            }
            if (target.isBuilt) {
                target.copyOnWrite();
                target.isBuilt = false;
            }
            // All children are added in a single call after the loop, behind one guard.
            ConfigRegistry.addAllItems((ConfigRegistry) target.instance, vals);
        } else {
            runtimeHolder.getLogger().errors.log(Strings.KeyStrings.decode("", ""), value);
        }
    }

    /**
     * Compresses the whole array in memory. Closing the GZIPOutputStream before toByteArray is
     * required, because close finishes the deflate stream and writes the gzip trailer. An
     * IOException is logged, then rethrown to the caller.
     */
    public final byte[] gzip(byte[] data) throws IOException {
        try {
            ByteArrayOutputStream bosContainer = new ByteArrayOutputStream();
            GZIPOutputStream gzipOut = new GZIPOutputStream(bosContainer);
            gzipOut.write(data);
            gzipOut.close();
            bosContainer.close();
            return bosContainer.toByteArray();
        } catch (IOException e) {
            runtimeHolder.getLogger().errors.log(Strings.KeyStrings.decode("", ""), e);
            throw e;
        }
    }

    /**
     * Works on a copy, so the targets list is not modified. For each index it clears bit idx%64 of
     * word idx/64. Negative indices and indices past the last word are logged as warnings and
     * skipped. For example, words [5, 1] with index 64 become [5, 0], then are trimmed to [5].
     */
    public final List clearBits(List targets, List indices) {
        ArrayList copy = new ArrayList(targets);
        for (Integer idx : (List<Integer>) indices) {
            if (idx < 0) {
                runtimeHolder.getLogger().warnings.log(Strings.KeyStrings.decode("", ""), idx);
                continue;
            }
            int groupIndex = idx / 64;
            if (groupIndex >= copy.size()) {
                runtimeHolder.getLogger().warnings.logWithCount(Strings.KeyStrings.decode("", ""), idx, copy.size());
            } else {
                // The mask has every bit set except the target, so AND-ing it clears just that
                // bit, and clearing an already clear bit changes nothing.
                long mask = ~(1L << (idx % 64));
                copy.set(groupIndex, (Long) copy.get(groupIndex) & mask);
            }
        }
        // Drop trailing zero words.
        int newLength = copy.size();
        // Scans from the end and stops at the first non-zero word. When all words are zero,
        // newLength reaches 0 and the result is empty.
        for (int i = copy.size() - 1; i >= 0; i--) {
            if (((Long) copy.get(i)) != 0L) {
                break;
            }
            newLength = i;
        }
        // subList returns a view backed by the copy, not a separate list.
        List trimmed = copy.subList(0, newLength);
        return trimmed;
    }

    /**
     * The inverse of mapToBundle. Plain values are copied, and null values are left out. A nested
     * Bundle, bundle array or list becomes an ArrayList of maps when useArrayList is true.
     * Otherwise the key is omitted entirely. Nested bundles are converted with useArrayList false,
     * so only one level nests, and a single Bundle value becomes a one-element list.
     */
    public final Map bundleToMap(Bundle bundle, boolean useArrayList) {
        Map map = new HashMap();
        for (String key : bundle.keySet()) {
            Object val = bundle.get(key);
            DefaultValueHolder.DEFAULT.get2().isEnabled();
            // The flag decides whether any parcelable array or only a bundle array is nested.
            if (runtimeHolder.flags.isEnabled(null, CacheConfigs.trueFlagConfigG)
                    ? !(val instanceof Parcelable[]) && !(val instanceof ArrayList) && !(val instanceof Bundle)
                    : !(val instanceof Bundle[]) && !(val instanceof ArrayList) && !(val instanceof Bundle)) {
                // Null values are dropped here, so a null entry written by mapToBundle does not
                // come back after a round trip.
                if (val != null) {
                    map.put(key, val);
                }
                continue;
            }
            if (useArrayList) {
                ArrayList result = new ArrayList();
                // When the flag is off, a Bundle array is still a Parcelable array and is handled
                // here. Elements that are not Bundles are skipped.
                if (val instanceof Parcelable[]) {
                    Parcelable[] parcels = (Parcelable[]) val;
                    int length = parcels.length;
                    for (int i = 0; i < length; i++) {
                        Parcelable p = parcels[i];
                        if (p instanceof Bundle) {
                            result.add(bundleToMap((Bundle) p, false));
                        }
                    }
                } else if (val instanceof ArrayList) {
                    ArrayList list = (ArrayList) val;
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Object item = list.get(i2);
                        if (item instanceof Bundle) {
                            result.add(bundleToMap((Bundle) item, false));
                        }
                    }
                } else if (val instanceof Bundle) {
                    result.add(bundleToMap((Bundle) val, false));
                }
                map.put(key, result);
            }
        }
        return map;
    }

    /**
     * Rebuilds a Parcelable from marshalled bytes, and null data returns null. A
     * ParcelReadException is logged and null is returned, while other exceptions propagate. The
     * parcel is recycled in every case through finally.
     */
    public final Parcelable unmarshall(byte[] data, Parcelable.Creator creator) {
        Parcelable result = null;
        if (data == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            // Parcel.unmarshall leaves the read position at the end, so it must be reset to 0
            // before the creator reads.
            parcel.setDataPosition(0);
            result = (Parcelable) creator.createFromParcel(parcel);
            return result;
        } catch (ParcelReader.ParcelReadException e) {
            runtimeHolder.getLogger().errors.logMessage(Strings.KeyStrings.decode("", ""));
            return result;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Builds an EventParcel from the record. Its attributes become a Bundle with nested lists
     * kept. The origin defaults to a fixed string and is replaced by the toString of one attribute
     * when that attribute is present and non-null. The name is mapped through
     * StringTable2.translateReverse, and the original name is used when no translation exists.
     */
    public final EventParcel buildEvent(app.flags.EventRecord record) {
        Bundle bundle = mapToBundle(record.attributes, true);
        String origin = Strings.KeyStrings.decode("", "");
        if (bundle.containsKey(Strings.KeyStrings.decode("", ""))) {
            Object val = bundle.get(Strings.KeyStrings.decode("", ""));
            if (val != null) {
                origin = val.toString();
            }
        }
        String translated = StringTable2.translateReverse(record.name);
        if (translated == null) translated = record.name;
        ParcelableBundle parcel = new ParcelableBundle(bundle);
        return new EventParcel(translated, parcel, origin, record.timestamp);
    }

    /**
     * Builds a PageInfo that carries the record's previous timestamp and one parameter per bundle
     * key, converted by addValue. A null value throws from checkNotNull. A value of an unsupported
     * type is logged by addValue, and the parameter is still added with only its name.
     */
    public final PageInfo toMessage(EventRecord record) {
        ListBuilder builder = PageInfo.newBuilder();
        long prev = record.previousTimestamp;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        PageInfo.setPreviousTimestamp((PageInfo) builder.instance, prev);
        Iterator iter = record.params.bundle.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            ValueBuilder entry = ConfigRegistry.newBuilder();
            entry.setName(key);
            Object val = record.params.bundle.get(key);
            Preconditions.checkNotNull(val);
            addValue(entry, val);
            builder.addItem(entry);
        }
        PageInfo page = (PageInfo) builder.build();
        return page;
    }

    /**
     * Does no work and always reports false.
     */
    @Override
    public final boolean execute() {
        return false;
    }
}
