/*
 * Turns callback notifications into reports on the session's adListener, each tagged with the
 * session's requestId. Result and progress notifications pass a single number through
 * reportOwnerListener, while start, stop, pause, resume and data changes each build an
 * EventPayload and hand it to sendEvent. The listener and requestId are read from session at every
 * call.
 */
package ads.core;

import app.strings.Strings;

public final class SessionEventForwarder extends ListenerStub {

    /**
     * Session whose adListener receives every notification; read afresh in each method.
     */
    public final AdLoader session;

    public SessionEventForwarder(AdLoader session) {
        this.session = session;
    }

    @Override
    public void onResult(ParcelableInfo status) {
        final AdLoader network = session;
        // Passes only the status code, so any other fields of the status are dropped.
        network.adListener.reportOwnerListener(network.requestId, status.statusCode);
    }

    @Override
    public void onDataChanged(AdInfo snapshot) {
        final AdLoader network = session;
        DelegatingCallback listener = network.adListener;
        long requestId = network.requestId;
        // A new EventPayload is built per call, so events sent earlier are not altered by later
        // ones.
        EventPayload event = new EventPayload(Strings.decode("", ""));
        event.owner = requestId;
        event.cache = Strings.decode("", "");
        // Only this event carries the snapshot's name and count, stored in source and started.
        event.source = snapshot.getName();
        event.started = snapshot.getCount();
        listener.sendEvent(event);
    }

    @Override
    public void onStart() {
        final AdLoader network = session;
        DelegatingCallback listener = network.adListener;
        long requestId = network.requestId;
        EventPayload event = new EventPayload(Strings.decode("", ""));
        event.owner = requestId;
        event.cache = Strings.decode("", "");
        listener.sendEvent(event);
    }

    @Override
    public void onStop() {
        final AdLoader network = session;
        DelegatingCallback listener = network.adListener;
        long requestId = network.requestId;
        EventPayload event = new EventPayload(Strings.decode("", ""));
        event.owner = requestId;
        event.cache = Strings.decode("", "");
        listener.sendEvent(event);
    }

    @Override
    public void onPause() {
        final AdLoader network = session;
        DelegatingCallback listener = network.adListener;
        long requestId = network.requestId;
        EventPayload event = new EventPayload(Strings.decode("", ""));
        event.owner = requestId;
        event.cache = Strings.decode("", "");
        listener.sendEvent(event);
    }

    @Override
    public void onResume() {
        final AdLoader network = session;
        DelegatingCallback listener = network.adListener;
        long requestId = network.requestId;
        EventPayload event = new EventPayload(Strings.decode("", ""));
        event.owner = requestId;
        event.cache = Strings.decode("", "");
        listener.sendEvent(event);
    }

    @Override
    public void onProgress(int progress) {
        final AdLoader network = session;
        // Progress goes through the same reportOwnerListener call as a result status, so the
        // receiver gets an int in either case.
        network.adListener.reportOwnerListener(network.requestId, progress);
    }
}
