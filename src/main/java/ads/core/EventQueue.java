package ads.core;

public class EventQueue {
}
