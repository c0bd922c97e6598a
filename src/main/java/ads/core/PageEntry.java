package ads.core;

public class PageEntry {
}
