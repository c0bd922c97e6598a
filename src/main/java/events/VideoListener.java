package events;

// A listener of an ad's video events; the per-ad graph binds it to an executor.
public interface VideoListener {
}
