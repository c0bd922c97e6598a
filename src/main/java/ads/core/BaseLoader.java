package ads.core;

public abstract class BaseLoader {
}
