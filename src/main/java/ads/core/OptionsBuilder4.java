/*
 * Builder for LoadMetrics messages that starts from the default instance; both constructors start
 * the same way.
 */
package ads.core;


public final class OptionsBuilder4 extends MessageBuilderBase<LoadMetrics, OptionsBuilder4> {
    public OptionsBuilder4() {
        super(LoadMetrics.getDefaultInstance());
    }

    public OptionsBuilder4(Object token) {
        super(LoadMetrics.getDefaultInstance());
    }
}
