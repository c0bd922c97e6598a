package ads.core;

/** Something started that can be stopped (an engine load that is given up). */
public interface Lifecycle {
    void stop();
}
