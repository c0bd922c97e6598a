package ads.core;

import app.support.util.Utf8Utils;

public final class OptionsBuilder4 extends MessageBuilderBase<LoadMetrics, OptionsBuilder4> {
    public OptionsBuilder4() {
        super(LoadMetrics.getDefaultInstance());
    }

    public OptionsBuilder4(Utf8Utils utf8Utils) {
        super(LoadMetrics.getDefaultInstance());
    }
}
