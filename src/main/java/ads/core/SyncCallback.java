package ads.core;

public class SyncCallback {
}
