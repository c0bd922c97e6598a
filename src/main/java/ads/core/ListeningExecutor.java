package ads.core;

public class ListeningExecutor {
}
