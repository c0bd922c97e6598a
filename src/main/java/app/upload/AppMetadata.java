/*
 * Mutable record for one app whose setters all follow one pattern. Each setter checks the thread,
 * compares the new value with the old one, sets dirty when they differ, and stores the value.
 * Primitives compare with != and objects and lists with Objects.equals. Many named methods only
 * forward to a setColumnN, so one column can be written under several names and always marks dirty
 * the same way. incrementBundleIndex is the one setter that always marks dirty.
 */
package app.upload;

import com.google.android.gms.measurement.internal.u3007O8_2;
import com.google.android.gms.measurement.internal.u3007oO_2;

import java.util.List;
import java.util.Objects;

/**
 * What the measurement store keeps about one app (one row of the app table, EventStore2.queryAppMetadata and
 * saveAppMetadata): ids, versions, flags and times. Setters run on the worker and mark the record dirty when a
 * value changes, so that only changed records are written back. Fields are kept in the table's column order.
 */
public final class AppMetadata {
    /**
     * The constructor sets host, service and owner to the same object.
     */
    public final u3007oO_2 host;
    public final u3007oO_2 service;
    public final u3007oO_2 owner;
    /** The app (package) the record is for. */
    public final String appId;
    /**
     * Setters only ever OR into dirty, so it stays true until something outside this class sets it
     * false.
     */
    public boolean dirty;
    public String appInstanceId;
    public String gmpAppId;
    public String storedId;
    public long bundleIndex;
    public long lastBundleStartTimestamp;
    public long lastBundleEndTimestamp;
    public String appVersion;
    public String installSource;
    public long sdkVersion;
    public long certificateHash;
    public boolean measurementEnabled;
    /**
     * Columns 11 to 14, 19 and 20 have setters but no getter in this class.
     */
    public long column11;
    public long column12;
    public long column13;
    public long column14;
    public long successTime;
    public long failureTime;
    public long appVersionCode;
    public String adId;
    public long column19;
    public long column20;
    public String instanceToken;
    public long configTimestamp;
    public boolean syncEnabled;
    public String secondaryId;
    public long targetVersion;
    public List<String> eventFilters;
    public Boolean collectionEnabled;
    public String optionalId;
    /** Values an upload request brings that have no column of their own: kept for the life of the record. */
    public String legacyValue;
    public String settingValue;
    public String extraValue;
    public String additionalValue;

    /**
     * appId is fixed for the life of the record; every other field starts at its default of null,
     * 0 or false.
     */
    public AppMetadata(u3007oO_2 host, String appId) {
        this.host = host;
        this.service = host;
        this.owner = host;
        this.appId = appId;
    }

    private void checkWorker() {
        // Nearly every accessor calls this first, which confines reads and writes to the priority
        // thread of the host's executor.
        host.getExecutor().assertOnPriorityThread();
    }

    /**
     * appId is final, so this reads it without the thread check.
     */
    public final String getFingerprintKey() {
        return appId;
    }

    public final void incrementBundleIndex() {
        checkWorker();
        // For an index of 5 the next value is 6; only 2147483647 takes the wrap branch.
        long next = bundleIndex + 1;
        // the index wraps to 0 after the largest int, as the bundle field is an int
        if (next > 2147483647L) {
            // Before the reset, the host is given a decoded text together with the app id passed
            // through u3007O8_2.OoO08o.
            host.O〇〇〇o().〇〇.〇o0〇o0(app.strings.XorCodec.decode("", ""), u3007O8_2.OoO08o(appId));
            next = 0L;
        }
        // dirty is set every time here, because the index always changes: it goes up by one or
        // wraps to 0.
        dirty = true;
        bundleIndex = next;
    }

    public final void setColumn0(String value) {
        checkWorker();
        // Objects.equals treats two nulls as equal, so writing null over null leaves dirty as it
        // was; |= keeps any earlier true.
        dirty |= !Objects.equals(this.appInstanceId, value);
        this.appInstanceId = value;
    }

    /**
     * getRandomId and getAppInstanceIdOrNull both return appInstanceId, the column that setColumn0
     * and setRandomId write.
     */
    public final String getRandomId() {
        checkWorker();
        return this.appInstanceId;
    }

    public final String getAppInstanceIdOrNull() {
        checkWorker();
        return this.appInstanceId;
    }

    public final void setRandomId(String value) {
        setColumn0(value);
    }

    public final void setColumn1(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.gmpAppId, value);
        this.gmpAppId = value;
    }

    /**
     * Returns gmpAppId, column 1, not the final appId field; getFingerprintKey is the method that
     * returns appId.
     */
    public final String getAppId() {
        checkWorker();
        return this.gmpAppId;
    }

    /**
     * setPrimaryId and setAuthority both write column 1.
     */
    public final void setPrimaryId(String value) {
        setColumn1(value);
    }

    public final void setColumn2(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.storedId, value);
        this.storedId = value;
    }

    public final void setStoredId(String value) {
        setColumn2(value);
    }

    /**
     * This sets the index directly without any wrap; incrementBundleIndex is the method that adds
     * one and wraps.
     */
    public final void setColumn3(long value) {
        checkWorker();
        dirty |= this.bundleIndex != value;
        this.bundleIndex = value;
    }

    public final long getBundleIndex() {
        checkWorker();
        return this.bundleIndex;
    }

    public final void setColumn4(long value) {
        checkWorker();
        dirty |= this.lastBundleStartTimestamp != value;
        this.lastBundleStartTimestamp = value;
    }

    public final long getLastBundleStartTimestamp() {
        checkWorker();
        return this.lastBundleStartTimestamp;
    }

    public final void setLastBundleStartTimestamp(long value) {
        setColumn4(value);
    }

    public final void setColumn5(long value) {
        checkWorker();
        dirty |= this.lastBundleEndTimestamp != value;
        this.lastBundleEndTimestamp = value;
    }

    public final long getLastBundleEndTimestamp() {
        checkWorker();
        return this.lastBundleEndTimestamp;
    }

    public final void setLastBundleEndTimestamp(long value) {
        setColumn5(value);
    }

    public final void setColumn6(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.appVersion, value);
        this.appVersion = value;
    }

    public final String getAppVersion() {
        checkWorker();
        return this.appVersion;
    }

    public final void setAppVersion(String value) {
        setColumn6(value);
    }

    public final void setColumn7(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.installSource, value);
        this.installSource = value;
    }

    public final String getInstallSource() {
        checkWorker();
        return this.installSource;
    }

    /**
     * setOrigin and setPath both write installSource, column 7.
     */
    public final void setOrigin(String value) {
        setColumn7(value);
    }

    public final void setColumn8(long value) {
        checkWorker();
        dirty |= this.sdkVersion != value;
        this.sdkVersion = value;
    }

    public final long getSdkVersion() {
        checkWorker();
        return this.sdkVersion;
    }

    /**
     * setRevision and setSize both write sdkVersion, column 8.
     */
    public final void setRevision(long value) {
        setColumn8(value);
    }

    public final void setColumn9(long value) {
        checkWorker();
        dirty |= this.certificateHash != value;
        this.certificateHash = value;
    }

    public final long getCertificateHash() {
        checkWorker();
        return this.certificateHash;
    }

    /**
     * setTimestamp writes certificateHash, column 9.
     */
    public final void setTimestamp(long value) {
        setColumn9(value);
    }

    public final void setColumn10(boolean value) {
        checkWorker();
        // Booleans compare with != as well, so writing false over false leaves dirty unchanged.
        dirty |= this.measurementEnabled != value;
        this.measurementEnabled = value;
    }

    public final boolean isMeasurementEnabled() {
        checkWorker();
        return this.measurementEnabled;
    }

    /**
     * setEnabled writes measurementEnabled, column 10.
     */
    public final void setEnabled(boolean value) {
        setColumn10(value);
    }

    public final void setColumn11(long value) {
        checkWorker();
        dirty |= this.column11 != value;
        this.column11 = value;
    }

    public final void setColumn12(long value) {
        checkWorker();
        dirty |= this.column12 != value;
        this.column12 = value;
    }

    public final void setColumn13(long value) {
        checkWorker();
        dirty |= this.column13 != value;
        this.column13 = value;
    }

    public final void setColumn14(long value) {
        checkWorker();
        dirty |= this.column14 != value;
        this.column14 = value;
    }

    public final void setColumn15(long value) {
        checkWorker();
        dirty |= this.successTime != value;
        this.successTime = value;
    }

    /**
     * getFirstTime returns successTime, column 15.
     */
    public final long getFirstTime() {
        checkWorker();
        return this.successTime;
    }

    public final void setSuccessTime(long value) {
        setColumn15(value);
    }

    public final void setColumn16(long value) {
        checkWorker();
        dirty |= this.failureTime != value;
        this.failureTime = value;
    }

    /**
     * getLastEventTime returns failureTime, column 16.
     */
    public final long getLastEventTime() {
        checkWorker();
        return this.failureTime;
    }

    public final void setFailureTime(long value) {
        setColumn16(value);
    }

    public final void setColumn17(int value) {
        checkWorker();
        // The int is widened before the comparison, so a stored 7 and a new value of 7 leave dirty
        // unchanged.
        dirty |= this.appVersionCode != (long) value;
        this.appVersionCode = value;
    }

    /**
     * getAppVersionCode and getVersionCode read the same field.
     */
    public final long getAppVersionCode() {
        checkWorker();
        return this.appVersionCode;
    }

    public final long getVersionCode() {
        checkWorker();
        return this.appVersionCode;
    }

    public final void setColumn18(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.adId, value);
        this.adId = value;
    }

    public final String getAdId() {
        checkWorker();
        return this.adId;
    }

    /**
     * setTag writes adId, column 18.
     */
    public final void setTag(String value) {
        setColumn18(value);
    }

    public final void setColumn19(long value) {
        checkWorker();
        dirty |= this.column19 != value;
        this.column19 = value;
    }

    public final void setColumn20(long value) {
        checkWorker();
        dirty |= this.column20 != value;
        this.column20 = value;
    }

    /**
     * setLabel also writes this column, instanceToken.
     */
    public final void setColumn21(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.instanceToken, value);
        this.instanceToken = value;
    }

    public final String getInstanceToken() {
        checkWorker();
        return this.instanceToken;
    }

    public final void setColumn22(long value) {
        checkWorker();
        dirty |= this.configTimestamp != value;
        this.configTimestamp = value;
    }

    public final long getConfigTimestamp() {
        checkWorker();
        return this.configTimestamp;
    }

    public final void setColumn23(boolean value) {
        checkWorker();
        dirty |= this.syncEnabled != value;
        this.syncEnabled = value;
    }

    public final boolean isSyncEnabled() {
        checkWorker();
        return this.syncEnabled;
    }

    public final void setColumn24(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.secondaryId, value);
        this.secondaryId = value;
    }

    /**
     * Despite its name, this returns secondaryId, column 24, not appInstanceId; getRandomId and
     * getAppInstanceIdOrNull read appInstanceId.
     */
    public final String getAppInstanceId() {
        checkWorker();
        return this.secondaryId;
    }

    /**
     * setSecondaryId and setNamespace both write column 24.
     */
    public final void setSecondaryId(String value) {
        setColumn24(value);
    }

    public final void setColumn25(long value) {
        checkWorker();
        dirty |= this.targetVersion != value;
        this.targetVersion = value;
    }

    public final long getTargetVersion() {
        checkWorker();
        return this.targetVersion;
    }

    public final void setColumn26(List<String> value) {
        checkWorker();
        // Objects.equals compares lists element by element in order, so a new list holding the
        // same strings leaves dirty unchanged. The list is stored by reference, so later changes
        // the caller makes to it show up here without marking dirty.
        dirty |= !Objects.equals(this.eventFilters, value);
        this.eventFilters = value;
    }

    public final List<String> getEventFilters() {
        checkWorker();
        return this.eventFilters;
    }

    public final void setListValue(List<String> value) {
        setColumn26(value);
    }

    public final void setColumn27(Boolean value) {
        checkWorker();
        // Boolean allows null as a third state, and Objects.equals tells null apart from false, so
        // writing false over null sets dirty.
        dirty |= !Objects.equals(this.collectionEnabled, value);
        this.collectionEnabled = value;
    }

    public final void setColumn28(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.optionalId, value);
        this.optionalId = value;
    }

    /**
     * setOptionalId writes optionalId, column 28, which getFingerprint reads.
     */
    public final void setOptionalId(String value) {
        setColumn28(value);
    }

    // The same columns under the names the store's event path uses (AppEventStore.processEvent).
    public final String getAgentName() {
        // This goes through getAppInstanceIdOrNull, so it reads appInstanceId with the thread
        // check.
        return getAppInstanceIdOrNull();
    }

    public final String getFingerprint() {
        checkWorker();
        return this.optionalId;
    }

    public final void setLabel(String value) {
        setColumn21(value);
    }

    /**
     * setAuthority, setQuery, setUpdatedAt and setPath write columns 1, 2, 6 and 7: gmpAppId,
     * storedId, appVersion and installSource.
     */
    public final void setAuthority(String value) {
        setColumn1(value);
    }

    public final void setQuery(String value) {
        setColumn2(value);
    }

    public final void setUpdatedAt(String value) {
        setColumn6(value);
    }

    public final void setPath(String value) {
        setColumn7(value);
    }

    public final void setSize(long value) {
        setColumn8(value);
    }

    /**
     * setLocale, setRetryDelay, setRetryAfter and setOffset write columns 11 to 14 in that order.
     */
    public final void setLocale(long value) {
        setColumn11(value);
    }

    public final void setRetryDelay(long value) {
        setColumn12(value);
    }

    public final void setRetryAfter(long value) {
        setColumn13(value);
    }

    public final void setOffset(long value) {
        setColumn14(value);
    }

    public final void setSequence(long value) {
        // The cast keeps only the low 32 bits, so 4294967297 becomes 1 and 2147483648 becomes
        // -2147483648 before it reaches appVersionCode.
        setColumn17((int) value);
    }

    /**
     * setExpiry writes syncEnabled, column 23.
     */
    public final void setExpiry(boolean value) {
        setColumn23(value);
    }

    public final void setNamespace(String value) {
        setColumn24(value);
    }

    public final void setPriority(int value) {
        // The int widens to long without loss before it reaches targetVersion.
        setColumn25(value);
    }

    /**
     * These four fields have no setColumn form; they follow the same pattern of checking the
     * thread, comparing and marking dirty.
     */
    public final void setLegacyValue(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.legacyValue, value);
        this.legacyValue = value;
    }

    public final void setSettingValue(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.settingValue, value);
        this.settingValue = value;
    }

    public final void setExtraValue(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.extraValue, value);
        this.extraValue = value;
    }

    public final void setAdditionalValue(String value) {
        checkWorker();
        dirty |= !Objects.equals(this.additionalValue, value);
        this.additionalValue = value;
    }
}
