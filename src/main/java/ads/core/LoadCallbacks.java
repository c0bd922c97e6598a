package ads.core;

public class LoadCallbacks {
}
