/*
 * Declares abstract getters only: one Integer code, which being boxed can be null, and eleven
 * strings. Subclasses supply every value.
 */
package app.model;

/** A device and app description sent with logged records; {@link CacheRecord} holds one. */
public abstract class RecordSpec {
    public abstract Integer getCode();

    public abstract String getType();

    public abstract String getName();

    public abstract String getUrl();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getIcon();

    public abstract String getPath();

    public abstract String getKey();

    public abstract String getTag();

    public abstract String getSummary();

    public abstract String getLabel();
}
