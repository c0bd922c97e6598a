package ads.core;

public interface ServiceBinder {
}
