package ads.core;

public final class InstanceHolder implements ConstantsHolder8 {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
