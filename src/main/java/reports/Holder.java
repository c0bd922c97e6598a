package reports;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the latest report value. */
public final class Holder {
    /**
     * The AtomicReference lets one thread set the value while another reads it. It starts as null.
     */
    public final AtomicReference<Value> ref = new AtomicReference<>();
}
