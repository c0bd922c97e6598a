package ads.core;

/**
 * One builder class for several small messages: the no-argument and marker constructors build an
 * {@link OverlayConfig}; the kind constructor builds 0 a {@link MessageConfig}, 1 a
 * {@link ConfigMessage16}, 2 an {@link EventConfig}.
 */
public final class Builder extends MessageBuilderBase {
    // cтроитель конфигурации
    public Builder() {
        super(OverlayConfig.getDefaultInstance());
    }

    public Builder(com.google.android.gms.internal.ads.O0u30078u30070_2 source) {
        this();
    }

    public Builder(int kind) {
        super(kind == 0 ? MessageConfig.getDefaultInstance3()
                : kind == 1 ? ConfigMessage16.getDefaultInstance() : EventConfig.getDefaultInstance());
    }
}
