package ads.core;

public class SchedulerConfig {
}
