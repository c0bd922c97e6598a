/*
 * Callback that receives one result of type R, which is bounded by Result.
 */
package app.api.core;

public interface ResultListener<R extends Result> {
   void onResult(R r);
}
