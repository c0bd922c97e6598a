package ads.core;

public final class Builder extends MessageBuilderBase<OverlayConfig, Builder> {
    // cтроитель конфигурации
    public Builder() {
        super(OverlayConfig.getDefaultInstance());
    }

    public Builder(com.google.android.gms.internal.ads.O0u30078u30070_2 source) {
        this();
    }
}
