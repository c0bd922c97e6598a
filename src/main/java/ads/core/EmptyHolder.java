package ads.core;

public final class EmptyHolder {}
