package app.util3;

/** What a measurement context hands events to (ServiceContext.getEventSink); no caller reads from it yet. */
public interface EventSink {
}
