/*
 * CryptoException subclass that adds no behavior: both constructors pass their message, cause and
 * int code straight to the matching base constructor.
 */
package ads.core;

public class ConfigException extends CryptoException {
    public ConfigException(final Throwable t, final int init) {
        super(t, init);
    }

    public ConfigException(final String s, final Throwable t, final int init) {
        super(s, t, init);
    }
}
