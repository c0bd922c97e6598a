package ads.core;

import proto.BuilderAccess;

public final class OptionsBuilder2 extends MessageBuilderBase<SessionMessage, OptionsBuilder2> {

    public OptionsBuilder2() {
        super(SessionMessage.getDefaultInstance());
    }

    public OptionsBuilder2(BuilderAccess access) {
        super(SessionMessage.getDefaultInstance());
    }
}
