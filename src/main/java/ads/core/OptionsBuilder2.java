/*
 * Builder for SessionMessage that starts from its default instance; the Object constructor
 * argument is ignored.
 */
package ads.core;


public final class OptionsBuilder2 extends MessageBuilderBase<SessionMessage, OptionsBuilder2> {

    public OptionsBuilder2() {
        super(SessionMessage.getDefaultInstance());
    }

    public OptionsBuilder2(Object access) {
        super(SessionMessage.getDefaultInstance());
    }
}
