package ads.core;

public class ResultCallbacks {
}
