/*
 * Builder seeded with the TagList default instance; it adds no members.
 */
package app.flags;

public final class DefaultMessage extends AbstractMessageBuilder implements ConfigProvider {
    public DefaultMessage() {
        super(TagList.getDefaultInstance());
    }
}
