/*
 * Builder for AdConfig5 messages that starts from the default instance; both constructors act the
 * same and ignore the argument.
 */
package ads.core;

public final class ListenerSet extends MessageBuilderBase<AdConfig5, ListenerSet> {
    public ListenerSet() {
        super(AdConfig5.getDefaultInstance());
    }

    public ListenerSet(com.google.android.gms.internal.ads.O0u30078u30070_2 ignored) {
        super(AdConfig5.getDefaultInstance());
    }
}
