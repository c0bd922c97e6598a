package ads.core;

public class LoadState {
}
