package ads.core;

/** Listens for the completion of an ad's playback (held in a ListenerRegistry2). */
public interface CompleteListener {
}
