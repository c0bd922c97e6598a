package ads.core;

public interface ListeningExecutorService {
}
