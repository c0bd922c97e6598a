/*
 * Holds a field either as a ConfigSnapshot source or as bytes in value, filling value from source
 * the first time getValue finds it unset. equals compares by source when either side has one,
 * giving the other side a default source first. Both fields are volatile, and initSource and
 * getValue re-check them under a lock on this.
 */
package ads.core;

public class LazyField {
    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }

    public volatile ConfigSnapshot source;

    public volatile ByteString value;

    /**
     * value must be an ArrayByteString whenever it is non-null; without bytes the size is
     * source.getVersion(), and 0 when both are unset.
     */
    public final int size() {
        if (value != null) {
            return ((ArrayByteString) value).bytes.length;
        }
        if (source != null) {
            return source.getVersion();
        }
        return 0;
    }

    @Override
    public boolean equals(Object baseObject) {

        // 1. Check if both objects are the same instance
        if (this == baseObject) {
            return true;
        }

        // 2. Check if the other object is also a LazyField
        if (!(baseObject instanceof LazyField)) {
            return false;
        }

        ConfigSnapshot local_ConfigSnapshot = ((LazyField)baseObject).source;
        ConfigProvider2 localSource = source;

        // With no source on either side, getValue turns each side into bytes (EMPTY when unset)
        // and those bytes are compared.
        if(localSource == null && local_ConfigSnapshot == null) {
            ByteString localValue = getValue();
            ByteString otherValue = ((LazyField)baseObject).getValue();

            return localValue.equals(otherValue);
        }

        if(localSource != null && local_ConfigSnapshot != null) {
            return localSource.equals(local_ConfigSnapshot);
        }

        // When only one side has a source, the other gets that source's default instance, which
        // does nothing if it already has one, and then the two sources are compared.
        if(localSource != null) {

            ((LazyField)(LazyField)baseObject).initSource(
                    (ConfigSnapshot) localSource.getDefaultInstanceForType());
            return localSource.equals(((LazyField)baseObject).source);
        }

        initSource((ConfigSnapshot) local_ConfigSnapshot.getDefaultInstanceForType());
        return source.equals(local_ConfigSnapshot);
    }


    /**
     * The unlocked check skips the lock once a source exists, and the second check inside stops
     * two threads from both assigning; value is reset to EMPTY together with the source.
     */
    public final void initSource(ConfigSnapshot builderSource) {
        if (source != null) {
            return;
        }

        synchronized (this) {
            if (source != null) {
                return;
            }
            try {
                if (false) {
                    throw (AdRequestException) null;
                }
                source = builderSource;
                value = ByteString.EMPTY;
            }
            catch (AdRequestException p0) {
                source = builderSource;
                value = ByteString.EMPTY;
            }
        }
    }

    /**
     * Returns cached bytes, or under the lock fills value from source.getOptions(), or with EMPTY
     * when there is no source; later calls return the cached result.
     */
    public final ByteString getValue() {
        ByteString localByteString = value;

        if (localByteString != null) {
            return (ByteString)localByteString;
        }

        synchronized (this) {
            localByteString = value;

            if (localByteString != null) {
                return (ByteString)localByteString;
            }

            ConfigSnapshot localSource = this.source;

            return ((localSource == null)
                       ?(value = ByteString.EMPTY)
                       : (value = localSource.getOptions()));
        }
    }

    /**
     * A constant hash stays consistent with equals, which can treat differently stored fields as
     * equal.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
