package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

/** Protobuf serialisation of the SDK's messages: an AES-CTR-HMAC key with its nested keys. */
public class ProtoMessageTest {
    private static final byte[] HMAC_KEY = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

    private static AppSettings key(int tagSize, byte aesFill) {
        MessageBuilderBase params = StatusMessage.newBuilder();
        StatusMessage.setCount((StatusMessage) params.instance, tagSize);
        MessageBuilderBase hmac = UserConfig.newBuilder();
        UserConfig.setUserSettings((UserConfig) hmac.instance, (StatusMessage) params.build());
        UserConfig.setDataSource((UserConfig) hmac.instance, ByteString.copyFrom(HMAC_KEY));
        MessageBuilderBase aes = AesGcmKey.newBuilder();
        byte[] aesKey = new byte[16];
        java.util.Arrays.fill(aesKey, aesFill);
        AesGcmKey.setKeyValue((AesGcmKey) aes.instance, ByteString.copyFrom(aesKey));
        ConfigBuilder10 builder = AppSettings.newBuilder();
        AppSettings.setPolicy(builder.instance, (AesGcmKey) aes.build());
        AppSettings.setTiming(builder.instance, (UserConfig) hmac.build());
        return builder.build();
    }

    private static AppSettings parse(byte[] bytes) {
        return AppSettings.parseFrom(ByteString.copyFrom(bytes), ExtensionRegistryLite.getEmptyRegistry());
    }

    // Job: a key is written in wire format and read back with its nested keys.
    @Test
    public void keySurvivesSerialiseAndParse() {
        AppSettings key = key(16, (byte) 7);

        AppSettings parsed = parse(key.toByteArray());

        assertEquals(key, parsed);
        assertNotSame(key, parsed);
        assertArrayEquals(HMAC_KEY, parsed.getTiming().getDataSource().toByteArray());
        assertEquals(16, parsed.getTiming().getUserSettings().getCount());
        assertEquals(7, parsed.getPolicy().getKeyValue().toByteArray()[15]);
    }

    @Test
    public void keysDifferingInANestedFieldAreNotEqual() {
        assertFalse(key(16, (byte) 7).equals(key(16, (byte) 8)));
        assertFalse(key(16, (byte) 7).equals(key(32, (byte) 7)));
    }

    @Test
    public void fieldsUnknownToTheMessageAreKeptAndWrittenBack() {
        // field 99, varint 7: not a field of the key
        byte[] unknown = {(byte) 0x98, 0x06, 0x07};

        AppSettings parsed = parse(unknown);

        assertArrayEquals(unknown, parsed.toByteArray());
        assertEquals(AppSettings.getDefaultInstance().getTiming(), parsed.getTiming());
    }

    @Test
    public void editingABuilderAfterBuildLeavesTheBuiltMessage() {
        ConfigBuilder10 builder = AppSettings.newBuilder();
        AppSettings.setVersion(builder.instance, 1);
        AppSettings first = builder.build();

        builder.copyOnWrite();
        builder.isBuilt = false;
        AppSettings.setVersion(builder.instance, 2);

        assertEquals(1, first.getVersion());
        assertEquals(2, builder.build().getVersion());
    }
}
