package ads.core;

public class AdExecutor {
}
