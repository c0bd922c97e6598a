package ads.core;

/** Something that is started and can be stopped (an engine load that is given up). */
public interface Lifecycle {
    void start();

    void stop();
}
