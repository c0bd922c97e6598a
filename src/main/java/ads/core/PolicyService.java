package ads.core;

public interface PolicyService {
}
