/*
 * Callback that receives an Id3TagParser result and a separate signal when work is finished.
 */
package ads.core;

public interface ResultListener3 {
    void onResult(Id3TagParser parser);
    void onFinished();
}
