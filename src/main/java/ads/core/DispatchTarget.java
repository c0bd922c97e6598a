package ads.core;

public class DispatchTarget {
}
