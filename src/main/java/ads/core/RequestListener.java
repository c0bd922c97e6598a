package ads.core;

// Listens to an ad request on behalf of its session; the request graph hands it to the session context.
public interface RequestListener {
}
