package ads.core;

public class SessionHandle {
}
