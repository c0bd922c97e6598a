package ads.core;

/** A constant provider of the request graph: kind 0 gives the name of the request's format. */
public final class Constants implements Provider3<Object> {
    public static final Constants DEFAULT_OPTIONS = new Constants(0);

    public final int kind;

    public Constants(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return StringTable.StringDecoder.decode("", "");
    }
}
