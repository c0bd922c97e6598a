package ads.core;

/** Target handed to a {@link TaggedDispatcher} (tag 0). */
public final class TargetHolder {
}
