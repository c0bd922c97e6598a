/*
 * Key manager for AES-CMAC keys described by SettingsMessage5 formats. parseKey reads a serialized
 * format, validateKey checks its nested AesCmacKeyFormat and its size, and keyTemplates offers
 * three ready-made formats. getPrimitive does not wrap an existing key; it builds a fresh
 * AesCmacKey from a format, filling it with random bytes and copying the format's params. The base
 * class receives the key class through the constructor.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AeadKeyManager extends KeyFactoryEntry
{
    @Override
    public final MessageLite parseKey(final ByteString byteString) {
        return SettingsMessage5.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final void validateKey(final MessageLite configSnapshot) throws GeneralSecurityException {
        final SettingsMessage5 settingsMessage5 = (SettingsMessage5)configSnapshot;
        AesCmacKeyManager.validateParams(settingsMessage5.getInfo());
        // Only a value of exactly 32 passes; any other size, including 0 or 16, throws
        // GeneralSecurityException.
        if (settingsMessage5.getFlags() != 32) {
            throw new GeneralSecurityException(StringTable.StringDecoder.decode("", ""));
        }
    }

    @Override
    public final Map<String, KeyedHolder<SettingsMessage5>> keyTemplates() {
        final HashMap<String, KeyedHolder<SettingsMessage5>> hashMap = new HashMap<String, KeyedHolder<SettingsMessage5>>();
        // Each of the three templates is built the same way: clear the extras, then attach a
        // nested format whose key size is 16.
        final SettingsBuilder defaultInstance = SettingsMessage5.newBuilder();
        defaultInstance.clearExtras();
        final MessageBuilderBase defaultInstance2 = AesCmacKeyFormat.newBuilder();
        AesCmacKeyFormat.setKeySize((AesCmacKeyFormat) defaultInstance2.instance, 16);
        defaultInstance.setExtras((AesCmacKeyFormat) defaultInstance2.build());
        hashMap.put(StringTable.StringDecoder.decode("", ""), new KeyedHolder<SettingsMessage5>(defaultInstance.build(), 1));
        final SettingsBuilder defaultInstance3 = SettingsMessage5.newBuilder();
        defaultInstance3.clearExtras();
        final MessageBuilderBase defaultInstance4 = AesCmacKeyFormat.newBuilder();
        AesCmacKeyFormat.setKeySize((AesCmacKeyFormat) defaultInstance4.instance, 16);
        defaultInstance3.setExtras((AesCmacKeyFormat) defaultInstance4.build());
        hashMap.put(StringTable.StringDecoder.decode("", ""), new KeyedHolder<SettingsMessage5>(defaultInstance3.build(), 1));
        final SettingsBuilder defaultInstance5 = SettingsMessage5.newBuilder();
        defaultInstance5.clearExtras();
        final MessageBuilderBase defaultInstance6 = AesCmacKeyFormat.newBuilder();
        AesCmacKeyFormat.setKeySize((AesCmacKeyFormat) defaultInstance6.instance, 16);
        defaultInstance5.setExtras((AesCmacKeyFormat) defaultInstance6.build());
        // This third template differs from the first two only in the second KeyedHolder argument,
        // 3 instead of 1.
        hashMap.put(StringTable.StringDecoder.decode("", ""), new KeyedHolder<SettingsMessage5>(defaultInstance5.build(), 3));
        // The caller gets a read-only view, so templates cannot be added or replaced through the
        // returned map.
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final Object getPrimitive(final MessageLite configSnapshot) {
        final SettingsMessage5 settingsMessage5 = (SettingsMessage5)configSnapshot;
        final MessageBuilderBase defaultInstance = AesCmacKey.newBuilder();
        // Before each setter, a builder already marked as built is copied and unmarked, so the
        // setter changes the builder's current instance and not a message it returned earlier.
        if (defaultInstance.isBuilt) {
            defaultInstance.copyOnWrite();
            defaultInstance.isBuilt = false;
        }
        AesCmacKey.setVersion((AesCmacKey)defaultInstance.instance);
        // The key length comes from getFlags; for a format that passed validateKey this gives 32
        // random bytes.
        final byte[] randomBytes = RandomBytes.randomBytes(settingsMessage5.getFlags());
        final ByteString copyFrom = ByteString.copyFrom(randomBytes, 0, randomBytes.length);
        if (defaultInstance.isBuilt) {
            defaultInstance.copyOnWrite();
            defaultInstance.isBuilt = false;
        }
        AesCmacKey.setKeyValue((AesCmacKey)defaultInstance.instance, copyFrom);
        final AesCmacKeyFormat info = settingsMessage5.getInfo();
        if (defaultInstance.isBuilt) {
            defaultInstance.copyOnWrite();
            defaultInstance.isBuilt = false;
        }
        AesCmacKey.setParams((AesCmacKey)defaultInstance.instance, info);
        return defaultInstance.build();
    }

    public AeadKeyManager(final Class clazz) {
        super(clazz);
    }
}
