package ads.core;

import java.util.Collections;

public final class EmptyHolder {
    /** An iterable with nothing in it. */
    public static final Iterable iterable = Collections.emptySet();
}
