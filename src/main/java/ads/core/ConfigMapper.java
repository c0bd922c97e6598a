/*
 * A stateless mapper that turns an Entry into a KeyNumber with the same key and number.
 */
package ads.core;

public final class ConfigMapper implements Transformer {
    public static final ConfigMapper INSTANCE = new ConfigMapper();

    @Override
    public final Object apply(Object obj) {
        Entry entry = (Entry) obj;
        return new KeyNumber(entry.key, entry.number);
    }
}
