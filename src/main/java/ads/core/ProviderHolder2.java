package ads.core;

public final class ProviderHolder2 implements ResultSource {
    public static final Clock INSTANCE;

    static {
        MessageBuilderBase builder = Clock.newBuilder();
        String name = StringTable.StringDecoder.decode("", "");
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Clock.register((Clock) builder.instance, name);
        INSTANCE = (Clock) builder.build();
    }

    @Override
    public final Clock getResult() {
        return INSTANCE;
    }
}
