package ads.core;

public interface RemoteService {
}
