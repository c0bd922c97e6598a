package ads.core;

public final class ConfigHolder {

    public static final Flags2 INSTANCE = new Flags2();
}
