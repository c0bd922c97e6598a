package ads.core;

public class EventLogger {
}
