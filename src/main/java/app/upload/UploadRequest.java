/*
 * Two public constructors funnel into one private one, which fills the final fields and copies
 * several of them into mutable fields under other names. writeToParcel and the Parcel constructor
 * carry the 25 final values across the binder in one fixed order. The mutable fields and entries
 * are never parceled, so the receiving side has only the copies the constructor makes.
 */
package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the measurement service is told about the app a request comes from: its ids and version,
 * its install source, the SDK and config versions, collection and consent settings, and the
 * events it filters. Passed across the service binder as a parcel.
 */
public final class UploadRequest implements Parcelable {
    /**
     * Android finds this field by name to rebuild requests; createFromParcel reads through the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<UploadRequest> CREATOR = new Parcelable.Creator<UploadRequest>() {
        @Override
        public UploadRequest createFromParcel(Parcel in) {
            return new UploadRequest(in);
        }

        @Override
        public UploadRequest[] newArray(int size) {
            return new UploadRequest[size];
        }
    };

    public final String appId;
    /**
     * Always equal to appId, since no constructor takes a separate argument for it.
     */
    public final String packageName;
    public final String primaryId;
    public final String secondaryId;
    public final String appVersion;
    public final long expectedVersionCode;
    public final String origin;
    public final long revision;
    public final long timestamp;
    public final String sessionId;
    public final boolean enabled;
    public final boolean isLocal;
    public final String tag;
    public final long size;
    public final long language;
    public final int requestType;
    public final boolean debugEnabled;
    public final boolean batch;
    public final String appInstanceId;
    public final Boolean collectionEnabled;
    public final long version;
    public final List<String> eventNames;
    public final String policy;
    public final String consentValue;
    public final String label;
    public final String optionalId;
    // Values that only some requests carry; empty until set.
    public String name;
    public String scheme;
    public String host;
    public String path;
    public String authority;
    public String key;
    public String consent;
    public String expectedVersion;
    public String settingValue;
    public String legacyValue;
    public String extraValue;
    public String additionalValue;
    public List<String> listValue;
    public int priority;
    public boolean isSigned;
    public boolean isBatched;
    public boolean hasEvents;
    public boolean forceUpload;
    public boolean filterEnabled;
    public Object callback;
    /**
     * A fresh empty list for each instance. It is not parceled, so its contents never cross the
     * binder.
     */
    public final List<String> entries = new ArrayList<>();

    /**
     * Has no secondaryId or optionalId, so both become null. It takes origin, and takes timestamp
     * earlier than the other constructor does; revision and timestamp are both long, so mixing up
     * the two orders still compiles.
     */
    public UploadRequest(String appId, String primaryId, String appVersion, long expectedVersionCode, String origin,
            long revision, long timestamp, String sessionId, boolean enabled, boolean isLocal, String tag, long size,
            long language, int requestType, boolean debugEnabled, boolean batch, String appInstanceId,
            Boolean collectionEnabled, long version, List<String> eventNames, String policy, String consentValue,
            String label) {
        this(appId, primaryId, null, appVersion, expectedVersionCode, revision, sessionId, enabled, isLocal, timestamp,
                tag, size, language, requestType, debugEnabled, batch, appInstanceId, collectionEnabled, version,
                eventNames, policy, consentValue, label, null, origin);
    }

    /**
     * Takes the same values plus secondaryId and optionalId, but origin is always null here.
     */
    public UploadRequest(String appId, String primaryId, String secondaryId, String appVersion, long expectedVersionCode,
            long revision, String sessionId, boolean enabled, boolean isLocal, long timestamp, String tag, long size,
            long language, int requestType, boolean debugEnabled, boolean batch, String appInstanceId,
            Boolean collectionEnabled, long version, List<String> eventNames, String policy, String consentValue,
            String label, String optionalId) {
        this(appId, primaryId, secondaryId, appVersion, expectedVersionCode, revision, sessionId, enabled, isLocal,
                timestamp, tag, size, language, requestType, debugEnabled, batch, appInstanceId, collectionEnabled,
                version, eventNames, policy, consentValue, label, optionalId, null);
    }

    /**
     * Only this constructor assigns fields, so the copies below come out the same whichever
     * constructor is called.
     */
    private UploadRequest(String appId, String primaryId, String secondaryId, String appVersion, long expectedVersionCode,
            long revision, String sessionId, boolean enabled, boolean isLocal, long timestamp, String tag, long size,
            long language, int requestType, boolean debugEnabled, boolean batch, String appInstanceId,
            Boolean collectionEnabled, long version, List<String> eventNames, String policy, String consentValue,
            String label, String optionalId, String origin) {
        this.appId = appId;
        this.packageName = appId;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.appVersion = appVersion;
        this.expectedVersionCode = expectedVersionCode;
        this.origin = origin;
        this.revision = revision;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.enabled = enabled;
        this.isLocal = isLocal;
        this.tag = tag;
        this.size = size;
        this.language = language;
        this.requestType = requestType;
        this.debugEnabled = debugEnabled;
        this.batch = batch;
        this.appInstanceId = appInstanceId;
        this.collectionEnabled = collectionEnabled;
        this.version = version;
        this.eventNames = eventNames;
        this.policy = policy;
        this.consentValue = consentValue;
        this.label = label;
        this.optionalId = optionalId;
        // The same values under the names the store's event path reads (AppEventStore.processEvent writes them
        // to the same app record columns that updateAppMetadata fills from the fields above).
        this.consent = consentValue;
        this.name = appVersion;
        this.expectedVersion = appVersion;
        this.authority = primaryId;
        this.scheme = secondaryId;
        // Whether measurement is enabled for the app: the event paths that only update the app record otherwise
        // test it under these names.
        this.hasEvents = enabled;
        this.isBatched = enabled;
        this.filterEnabled = enabled;
        // The consent policy that finishRequest requires (its job stores it, DispatchRunnable kind 24).
        this.callback = policy;
    }

    private UploadRequest(Parcel in) {
        // Reads in exactly the order writeToParcel writes, matching the private constructor's
        // parameters one to one, with origin last. Any non-zero int comes back as true, and
        // collectionEnabled goes through readValue so that null, true and false stay distinct.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readLong(), in.readLong(),
                in.readString(), in.readInt() != 0, in.readInt() != 0, in.readLong(), in.readString(), in.readLong(),
                in.readLong(), in.readInt(), in.readInt() != 0, in.readInt() != 0, in.readString(),
                (Boolean) in.readValue(Boolean.class.getClassLoader()), in.readLong(), in.createStringArrayList(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or reordering a write here needs the same change in the Parcel
        // constructor; otherwise every later value is read into the wrong field. A null eventNames
        // list is written as a marker and comes back null.
        dest.writeString(appId);
        dest.writeString(primaryId);
        dest.writeString(secondaryId);
        dest.writeString(appVersion);
        dest.writeLong(expectedVersionCode);
        dest.writeLong(revision);
        dest.writeString(sessionId);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(isLocal ? 1 : 0);
        dest.writeLong(timestamp);
        dest.writeString(tag);
        dest.writeLong(size);
        dest.writeLong(language);
        dest.writeInt(requestType);
        dest.writeInt(debugEnabled ? 1 : 0);
        dest.writeInt(batch ? 1 : 0);
        dest.writeString(appInstanceId);
        // writeValue tags the value's type, so a null Boolean survives the trip, which a plain int
        // could not carry.
        dest.writeValue(collectionEnabled);
        dest.writeLong(version);
        dest.writeStringList(eventNames);
        dest.writeString(policy);
        dest.writeString(consentValue);
        dest.writeString(label);
        dest.writeString(optionalId);
        dest.writeString(origin);
    }
}
