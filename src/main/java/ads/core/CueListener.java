package ads.core;

/** Listens for the cues of an ad's playback (held in a ListenerRegistry2). */
public interface CueListener {
}
