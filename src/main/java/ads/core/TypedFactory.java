package ads.core;

// A factory of one kind of ad component (T): its request controller, renderer parameters and loader
// result, as AppOpenAdLoader gives them.
public interface TypedFactory<T extends BasePlaybackSession> extends AppOpenAdLoader<T> {
}
