package ads.core;

public abstract class AdSessionBase extends SessionComponent
{
    public abstract ViewabilityTracker2 getAdSession();
}
