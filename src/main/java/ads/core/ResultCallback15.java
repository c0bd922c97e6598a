/*
 * Generic callback that receives either a failure Throwable or a typed success result.
 */
package ads.core;

public interface ResultCallback15<V> {

	void onFailure(Throwable throwable);

	void onSuccess(V result);
}
