/*
 * Runs one of two jobs on a shared ConfigStore, chosen by mode. Mode 0 does no reload itself; it
 * hands a new mode-1 refresher for the same store to the store's executor. Any other mode clears
 * the store's flags and entries and then reloads groups before flags, all while holding the
 * store's monitor.
 */
package ads.core;

public final class CacheRefresher implements Runnable {
    public final ConfigStore owner;
    public final int mode;

    public CacheRefresher(ConfigStore configStore, int i) {
        this.mode = i;
        if (i != 1) {
            this.owner = configStore;
            return;
        }
        this.owner = configStore;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly, so mode 1 and any other unexpected value all take the
        // reload path.
        switch (this.mode) {
            case 0:
                ConfigStore configStore = this.owner;
                configStore.executor.execute(new CacheRefresher(configStore, 1));
                break;
            default:
                ConfigStore configStore2 = this.owner;
                // The clear and both loads run as one step for any code that also synchronizes on
                // this ConfigStore.
                synchronized (configStore2) {
                    configStore2.flags.clear();
                    configStore2.entries.clear();
                    configStore2.loadGroups();
                    configStore2.loadFlags();
                }
                break;
        }
    }
}
