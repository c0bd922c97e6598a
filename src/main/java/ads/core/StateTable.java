package ads.core;

import java.util.HashMap;

/** A table of states by key, the payload of a {@link app.feature.TaggedPayload} that counts entries. */
public final class StateTable extends HashMap<Object, Object> {
}
