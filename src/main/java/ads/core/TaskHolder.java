package ads.core;

// A type of the ad request's object graph: it holds the listener set of the request's ad session.
public final class TaskHolder {
    /** The listener set of the ad session the request's web views join. */
    public com.google.android.gms.internal.ads.ou30070_2 listenerSet;
}
