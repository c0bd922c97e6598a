/*
 * Loader type whose result is a list of futures of T.
 */
package ads.core;

import java.util.List;

public interface FutureListLoader<T> extends AdLoader6<List<ExecutableFuture<T>>> {}
