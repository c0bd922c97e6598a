package ads.core;

/**
 * Builds SettingsMessage5 values from its default instance. If a message was already built, each
 * setter first calls copyOnWrite and clears isBuilt, then edits the instance and returns this for
 * chaining.
 */
public final class SettingsBuilder extends MessageBuilderBase<SettingsMessage5, SettingsBuilder> {
    public SettingsBuilder() {
        super(SettingsMessage5.getDefaultInstance());
    }

    public final SettingsBuilder setExtras(AesCmacKeyFormat info) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SettingsMessage5.setInfo(instance, info);
        return this;
    }

    public final SettingsBuilder clearExtras() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SettingsMessage5.markLegacy(instance);
        return this;
    }

    public SettingsBuilder(Object tag) {
        super(SettingsMessage5.getDefaultInstance());
    }
}
