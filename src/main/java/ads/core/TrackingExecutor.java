package ads.core;

public class TrackingExecutor {
}
