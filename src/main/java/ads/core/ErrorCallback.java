/*
 * Callback that receives a single ParcelableInfo result.
 */
package ads.core;

public interface ErrorCallback
{
  void onResult2(ParcelableInfo param);
}
