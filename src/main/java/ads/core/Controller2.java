/*
 * Controller contract: attach, detach or replace a signal list; start; set enabled and active
 * state.
 */
package ads.core;

public interface Controller2 {
    void attach(SignalList signalHelper);
    void setEnabled(boolean enabled);
    void start();
    void detach(SignalList signalHelper);
    void replace(SignalList signalHelper);
    void setActive(boolean active);
}
