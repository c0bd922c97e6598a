package ads.core;

public abstract class BasePlaybackSession {
}
