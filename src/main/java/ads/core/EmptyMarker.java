package ads.core;

public interface EmptyMarker {
    /** The request signal that writes nothing into its target. */
    Writable<Object> INSTANCE = target -> {
    };
}
