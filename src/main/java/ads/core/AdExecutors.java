package ads.core;

public final class AdExecutors {
    public static final Settings2 EXECUTOR = new Settings2(2);
}
