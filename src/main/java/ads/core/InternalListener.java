package ads.core;

/** The ad's own listener: an adapter's forwarding listener hands the adapter's events to it. */
public interface InternalListener {
}
