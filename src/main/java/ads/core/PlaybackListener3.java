/*
 * Turns playback lifecycle callbacks into reports on a DelegatingCallback. Each report is tagged
 * with the timestamp read from the AdLoaderWrapper at the moment of the callback. Pause, cancel,
 * complete and stop each send an EventPayload whose owner is that timestamp. Event and error
 * callbacks report the timestamp with a status code, and start and resume send nothing.
 */
package ads.core;

import java.util.Objects;

public final class PlaybackListener3 extends AbstractBinderStub2 {
    public final AdLoaderWrapper position;
    public final DelegatingCallback session;

    @Override
    public final void onPause() {
        DelegatingCallback taskWrapper = this.session;
        // The timestamp is read on every callback, not once at construction.
        long j = this.position.timestamp;
        // A null session throws NullPointerException here, before any payload is built or sent.
        Objects.requireNonNull(taskWrapper);
        EventPayload eventPayload = new EventPayload(StringTable.StringDecoder.decode("", ""));
        eventPayload.owner = j;
        eventPayload.cache = StringTable.StringDecoder.decode("", "");
        taskWrapper.sendEvent(eventPayload);
    }

    /**
     * Start produces no report.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onEvent(ParcelableInfo errorInfo) {
        // The status code is taken from the info object; onError passes its integer straight
        // through the same reporting call.
        this.session.reportOwnerListener(this.position.timestamp, errorInfo.statusCode);
    }

    @Override
    public final void onCancel() {
        DelegatingCallback taskWrapper = this.session;
        long j = this.position.timestamp;
        Objects.requireNonNull(taskWrapper);
        EventPayload eventPayload = new EventPayload(StringTable.StringDecoder.decode("", ""));
        eventPayload.owner = j;
        eventPayload.cache = StringTable.StringDecoder.decode("", "");
        taskWrapper.sendEvent(eventPayload);
    }

    @Override
    public final void onError(int i) {
        this.session.reportOwnerListener(this.position.timestamp, i);
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onComplete() {
        DelegatingCallback taskWrapper = this.session;
        long j = this.position.timestamp;
        Objects.requireNonNull(taskWrapper);
        EventPayload eventPayload = new EventPayload(StringTable.StringDecoder.decode("", ""));
        eventPayload.owner = j;
        eventPayload.cache = StringTable.StringDecoder.decode("", "");
        taskWrapper.sendEvent(eventPayload);
    }

    @Override
    public final void onStop() {
        DelegatingCallback taskWrapper = this.session;
        long j = this.position.timestamp;
        Objects.requireNonNull(taskWrapper);
        EventPayload eventPayload = new EventPayload(StringTable.StringDecoder.decode("", ""));
        eventPayload.owner = j;
        eventPayload.cache = StringTable.StringDecoder.decode("", "");
        taskWrapper.sendEvent(eventPayload);
    }

    public PlaybackListener3(AdLoaderWrapper adLoaderWrapper, DelegatingCallback taskWrapper) {
        this.position = adLoaderWrapper;
        this.session = taskWrapper;
    }
}
