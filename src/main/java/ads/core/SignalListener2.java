package ads.core;

public interface SignalListener2 extends BaseSignalListener {

    void onSignal();
}
