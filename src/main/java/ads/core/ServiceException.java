package ads.core;

public final class ServiceException extends Exception {
}
