package ads.core;

public class ViewabilityTracker2 {
}
