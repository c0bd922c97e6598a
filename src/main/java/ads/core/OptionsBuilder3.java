/*
 * Builder for UserConfig messages that always starts from the default instance; the EmptyHolder
 * argument is ignored.
 */
package ads.core;

import app.support.util.EmptyHolder;

public final class OptionsBuilder3 extends MessageBuilderBase<UserConfig, OptionsBuilder3> {
    public OptionsBuilder3() {
        super(UserConfig.getDefaultInstance());
    }

    public OptionsBuilder3(EmptyHolder emptyHolder) {
        super(UserConfig.getDefaultInstance());
    }
}
