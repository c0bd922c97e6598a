package ads.core;

public class AdExecutorService {
}
