/*
 * Result listener that, when a result arrives, converts the request's URLs using the tags of the
 * stored options and dispatches all of them through the callback.
 */
package ads.core;

public final class ResultDispatcher implements ResultListener {
   public final ComponentPair request;

   public final MessageDispatcher3 callback;

   public final UrlProcessor converter;

   public final ResponseConfig options;

   public ResultDispatcher(ComponentPair request, MessageDispatcher3 callback, UrlProcessor converter) {
      this.request = request;
      this.callback = callback;
      this.converter = converter;
      // The cast runs at construction, so a request whose second.second is not a ResponseConfig
      // fails there with ClassCastException.
      this.options = (ResponseConfig)request.second.second;
   }

   @Override
   public final void onResult(ParcelableInfo errorInfo) {
      this.callback.dispatchAll(converter.processUrls(this.request, null, this.options.tags));
   }
}
