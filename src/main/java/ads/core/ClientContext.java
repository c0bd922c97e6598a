package ads.core;

public class ClientContext {
}
