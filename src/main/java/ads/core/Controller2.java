package ads.core;

public interface Controller2 {
    void attach(SignalHelper signalHelper);
    void setEnabled(boolean enabled);
    void start();
    void detach(SignalHelper signalHelper);
    void replace(SignalHelper signalHelper);
    void setActive(boolean active);
}
