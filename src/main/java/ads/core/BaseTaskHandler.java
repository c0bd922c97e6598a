package ads.core;

public abstract class BaseTaskHandler extends AdSessionBase {}
