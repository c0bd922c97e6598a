package ads.core;

/** The number and text an ad page reported for the current event. */
public final class DispatchTarget {
    public long numberValue;
    public String textValue;
}
