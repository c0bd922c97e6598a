package ads.core;

public class ServiceListener {
}
