package ads.core;

import app.strings.Strings;

public final class SessionEventForwarder extends ListenerStub {

    public final AdLoader session;

    public SessionEventForwarder(AdLoader session) {
        this.session = session;
    }

    @Override
    public void onResult(ParcelableInfo status) {
        final AdLoader network = session;
        network.adListener.dispatch(network.requestId, status.statusCode);
    }

    @Override
    public void onDataChanged(AdInfo snapshot) {
        final AdLoader network = session;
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
        final AdLoader network = session;
        AdEventSink listener = network.adListener;
        long requestId = network.requestId;
        SessionEvent event = new SessionEvent(Strings.decode("", ""));
        event.requestId = requestId;
        event.label = Strings.decode("", "");
        listener.post(event);
    }

    @Override
    public void onStop() {
        final AdLoader network = session;
        AdEventSink listener = network.adListener;
        long requestId = network.requestId;
        SessionEvent event = new SessionEvent(Strings.decode("", ""));
        event.requestId = requestId;
        event.label = Strings.decode("", "");
        listener.post(event);
    }

    @Override
    public void onPause() {
        final AdLoader network = session;
        AdEventSink listener = network.adListener;
        long requestId = network.requestId;
        SessionEvent event = new SessionEvent(Strings.decode("", ""));
        event.requestId = requestId;
        event.label = Strings.decode("", "");
        listener.post(event);
    }

    @Override
    public void onResume() {
        final AdLoader network = session;
        AdEventSink listener = network.adListener;
        long requestId = network.requestId;
        SessionEvent event = new SessionEvent(Strings.decode("", ""));
        event.requestId = requestId;
        event.label = Strings.decode("", "");
        listener.post(event);
    }

    @Override
    public void onProgress(int progress) {
        final AdLoader network = session;
        network.adListener.dispatch(network.requestId, progress);
    }
}
