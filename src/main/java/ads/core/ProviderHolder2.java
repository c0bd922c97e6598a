/*
 * Builds one labelled LoadState in a static initializer, and getResult returns that same instance
 * on every call. The builder is copied on write when it is already marked built, so setting the
 * label does not change an already-built message.
 */
package ads.core;

public final class ProviderHolder2 implements ResultSource<LoadState> {
    public static final LoadState INSTANCE;

    static {
        MessageBuilderBase builder = LoadState.newRequestBuilder();
        String name = StringTable.StringDecoder.decode("", "");
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        LoadState.setLabel((LoadState) builder.instance, name);
        INSTANCE = (LoadState) builder.build();
    }

    @Override
    public final LoadState getResult() {
        return INSTANCE;
    }
}
