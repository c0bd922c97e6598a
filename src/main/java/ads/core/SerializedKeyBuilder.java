package ads.core;

public final class SerializedKeyBuilder extends MessageBuilderBase<SerializedKey, SerializedKeyBuilder> {
    public SerializedKeyBuilder() {
        super(SerializedKey.defaultInstance());
    }
}
