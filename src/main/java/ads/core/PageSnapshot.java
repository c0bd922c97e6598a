package ads.core;

public class PageSnapshot {
}
