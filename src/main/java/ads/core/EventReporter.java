package ads.core;

public interface EventReporter {
}
