package ads.core;

public interface StateSource {
    boolean isReady();

    ConfigSnapshot getSnapshot();

    int getVersion();
}
