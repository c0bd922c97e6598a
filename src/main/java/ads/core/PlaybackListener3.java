package ads.core;

import java.util.Objects;

public final class PlaybackListener3 extends AbstractBinderStub2 {
    public final AdLoaderWrapper position;
    public final TaskWrapper session;

    @Override
    public final void onPause() {
        TaskWrapper taskWrapper = this.session;
        long j = this.position.timestamp;
        Objects.requireNonNull(taskWrapper);
        EventPayload eventPayload = new EventPayload(StringTable.StringDecoder.decode("", ""));
        eventPayload.owner = j;
        eventPayload.cache = StringTable.StringDecoder.decode("", "");
        ((EventDispatcher) taskWrapper.delegate).dispatch(EventPayload.build(eventPayload));
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEvent(EventSink eventSink) {
        this.session.record(this.position.timestamp, eventSink.getEventCode());
    }

    @Override
    public final void onCancel() {
        TaskWrapper taskWrapper = this.session;
        long j = this.position.timestamp;
        Objects.requireNonNull(taskWrapper);
        EventPayload eventPayload = new EventPayload(StringTable.StringDecoder.decode("", ""));
        eventPayload.owner = j;
        eventPayload.cache = StringTable.StringDecoder.decode("", "");
        taskWrapper.submit(eventPayload);
    }

    @Override
    public final void onError(int i) {
        this.session.record(this.position.timestamp, i);
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onComplete() {
        TaskWrapper taskWrapper = this.session;
        long j = this.position.timestamp;
        Objects.requireNonNull(taskWrapper);
        EventPayload eventPayload = new EventPayload(StringTable.StringDecoder.decode("", ""));
        eventPayload.owner = j;
        eventPayload.cache = StringTable.StringDecoder.decode("", "");
        taskWrapper.submit(eventPayload);
    }

    @Override
    public final void onStop() {
        TaskWrapper taskWrapper = this.session;
        long j = this.position.timestamp;
        Objects.requireNonNull(taskWrapper);
        EventPayload eventPayload = new EventPayload(StringTable.StringDecoder.decode("", ""));
        eventPayload.owner = j;
        eventPayload.cache = StringTable.StringDecoder.decode("", "");
        taskWrapper.submit(eventPayload);
    }

    public PlaybackListener3(AdLoaderWrapper adLoaderWrapper, TaskWrapper taskWrapper) {
        this.position = adLoaderWrapper;
        this.session = taskWrapper;
    }
}
