package ads.core;

public class WrappedSecurityException {
}
