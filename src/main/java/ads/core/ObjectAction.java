package ads.core;

public interface ObjectAction {
}
