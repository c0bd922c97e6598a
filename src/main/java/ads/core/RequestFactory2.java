package ads.core;

public final class RequestFactory2 {
}
