package ads.core;

import app.strings.Strings;

public final class SessionEventForwarder extends ListenerStub {

    public final AdSession session;

    public SessionEventForwarder(AdSession session) {
        this.session = session;
    }

    @Override
    public void onResult(ParcelableInfo status) {
        final AdSession network = session;
        network.adListener.dispatch(network.requestId, status.statusCode);
    }

    @Override
    public void onDataChanged(AdInfo snapshot) {
        final AdSession network = session;
        AdEventSink listener = network.adListener;
        long requestId = network.requestId;
        SessionEvent event = new SessionEvent(Strings.decode("", ""));
        event.requestId = requestId;
        event.label = Strings.decode("", "");
        event.value = snapshot.getValue();
        event.kind = snapshot.getKind();
        listener.post(event);
    }

    @Override
    public void onStart() {
        final AdSession network = session;
        AdEventSink listener = network.adListener;
        long requestId = network.requestId;
        SessionEvent event = new SessionEvent(Strings.decode("", ""));
        event.requestId = requestId;
        event.label = Strings.decode("", "");
        listener.post(event);
    }

    @Override
    public void onStop() {
        final AdSession network = session;
        AdEventSink listener = network.adListener;
        long requestId = network.requestId;
        SessionEvent event = new SessionEvent(Strings.decode("", ""));
        event.requestId = requestId;
        event.label = Strings.decode("", "");
        listener.post(event);
    }

    @Override
    public void onPause() {
        final AdSession network = session;
        AdEventSink listener = network.adListener;
        long requestId = network.requestId;
        SessionEvent event = new SessionEvent(Strings.decode("", ""));
        event.requestId = requestId;
        event.label = Strings.decode("", "");
        listener.post(event);
    }

    @Override
    public void onResume() {
        final AdSession network = session;
        AdEventSink listener = network.adListener;
        long requestId = network.requestId;
        SessionEvent event = new SessionEvent(Strings.decode("", ""));
        event.requestId = requestId;
        event.label = Strings.decode("", "");
        listener.post(event);
    }

    @Override
    public void onProgress(int progress) {
        final AdSession network = session;
        network.adListener.dispatch(network.requestId, progress);
    }
}
