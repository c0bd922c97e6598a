package ads.core;

public final class Constants {
    public static final OptionsFactory DEFAULT_OPTIONS = new OptionsFactory(0);
}
