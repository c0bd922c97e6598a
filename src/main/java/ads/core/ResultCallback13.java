/*
 * Callback that receives a period timeline together with a manifest object.
 */
package ads.core;

public interface ResultCallback13 {

	void onResult(PeriodTimeline timeline, Object manifest);

}
