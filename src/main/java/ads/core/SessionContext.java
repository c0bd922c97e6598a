package ads.core;

public class SessionContext {
}
