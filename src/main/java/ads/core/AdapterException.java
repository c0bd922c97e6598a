/*
 * Both constructors pass code 1 up to ConfigException; the message form passes null as the middle
 * argument.
 */
package ads.core;

/** A mediation adapter failed to start or to load; code 1 like the other adapter failures. */
public class AdapterException extends ConfigException {
    public AdapterException(Throwable cause) {
        super(cause, 1);
    }

    public AdapterException(String message) {
        super(message, null, 1);
    }
}
