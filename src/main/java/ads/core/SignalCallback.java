package ads.core;

public class SignalCallback {
}
