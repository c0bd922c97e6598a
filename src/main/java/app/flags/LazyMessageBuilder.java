/*
 * A message builder whose working copy starts from ClientInfo's default instance.
 */
package app.flags;

public final class LazyMessageBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public LazyMessageBuilder() {
        super(ClientInfo.getDefaultInstance());
    }
}
