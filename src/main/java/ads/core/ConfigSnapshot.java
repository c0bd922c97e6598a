/*
 * Read-only view of a configuration: two entries, raw bytes, options, a serialized form and a
 * version.
 */
package ads.core;

public interface ConfigSnapshot extends ConfigProvider2 {
    ConfigEntry getPrimary();

    ConfigEntry getSecondary();

    byte[] getBytes();

    ByteString getOptions();

    ByteString toByteString();

    int getVersion();
}
