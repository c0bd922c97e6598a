package ads.core;

public class ChainedLoader {
}
