package ads.core;

public interface SessionBase {
}
