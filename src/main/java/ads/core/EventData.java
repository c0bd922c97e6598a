package ads.core;

public class EventData {
}
