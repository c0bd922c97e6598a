/*
 * Bundles the settings, database transactor, signal collector and optional signal loader a
 * collection run works with, plus a status code. It holds state only and acts on none of it.
 */
package ads.core;

import android.util.SparseArray;

import app.util3.AdSettings;

import com.google.android.gms.internal.ads.O8_2;

/**
 * Keeps the state of the stored-signal collection: the settings that say whether it may run, the
 * outcome of the last network check ({@link #status}: 0 none yet, 1 connected, 2 failed) and the
 * database the records are written through.
 */
public class BoolConverter {
    /** The response kind stored for each mobile network type. */
    public static final SparseArray<O8_2> types = new SparseArray<>();

    public final AdSettings settings;
    public final DatabaseTransactor transactor;
    /** What each stored record is made from. */
    public final NetworkSignalCollector collector;
    /**
     * Starts at 0 and is the only field that can change after construction.
     */
    public int status;
    /** Loads the request's signal bundle that a collection run reads (none when built without one). */
    public final SignalRequest3 loader;

    public BoolConverter(AdSettings settings, DatabaseTransactor transactor, NetworkSignalCollector collector) {
        // The three-argument form delegates with a null loader.
        this(settings, transactor, collector, null);
    }

    public BoolConverter(AdSettings settings, DatabaseTransactor transactor, NetworkSignalCollector collector,
            SignalRequest3 loader) {
        this.settings = settings;
        this.transactor = transactor;
        this.collector = collector;
        this.loader = loader;
    }
}
