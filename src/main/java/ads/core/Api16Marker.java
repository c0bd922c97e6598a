/*
 * Generic marker interface with no members, annotated to target API level 16.
 */
package ads.core;

import android.annotation.TargetApi;

@TargetApi(16)
public interface Api16Marker<T> {
}
