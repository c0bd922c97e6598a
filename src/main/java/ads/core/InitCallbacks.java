package ads.core;

public class InitCallbacks {
}
