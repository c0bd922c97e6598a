/*
 * API options with a single key field that is always null, so equality and hashing never tell
 * instances apart; NONE serves callers that need no options.
 */
package app.account;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

import app.api.core.Api;

/**
 * Options without any settings; all instances compare equal.
 */
public class ConnectionKey implements Api.ApiOptions {
    /**
     * Shared instance for callers that need no options.
     */
    @RecentlyNonNull
    public static final ConnectionKey NONE = new ConnectionKey(null);

    public final String key = null;

    /**
     * The argument is ignored; key keeps its null initializer because the final field is already
     * assigned.
     */
    public ConnectionKey(String key) {
    }

    @Override
    public final boolean equals(Object other) {
	if (other == this) {
	        return true;
	    }
	    if (!(other instanceof ConnectionKey)) {
	        return false;
	    }
	    
	    ConnectionKey that = (ConnectionKey) other;
	    
	return ObjectUtils.objectsEqual(key, that.key);
    }
    
    @Override
    public final int hashCode() {
      // Hashes a one-element array holding key, which gives every instance the same value since
      // key is always null.
      return Arrays.hashCode(new Object[] {key});
    }
}
