/*
 * Each get call builds an object chosen by the kind fixed at construction, drawing on a single
 * Provider3 source. Most kinds take one value from the source, cast it to the expected type and
 * wrap it in a new object. Some kinds cast the source itself, such as the context providers and
 * set suppliers. A source of the wrong type for its kind fails with ClassCastException when get is
 * called, not at construction.
 */
package ads.core;


import android.content.Context;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import ads.webview.SignalServices;

public final class ServiceFactory6 implements TypedCallback {
  public final int kind;
  public final Provider3 source;

  @Override
  public final Object get() {
    // The branch runs again on every call, so except for kind 16 each get returns a freshly built
    // object.
    switch (this.kind) {
      case 0: {
        // Kinds 0, 1 and 8 treat the source itself as a context provider rather than calling its
        // get.
        Context context = ((ContextProvider) this.source).getContext();
        return new ContextComponent(context, SignalServices.instance.cacheProvider.settings);
      }
      case 1: {
        Context context = ((ContextProvider) this.source).getContext();
        return new com.google.android.gms.ads.internal.util.u3007O8_2(context);
      }
      case 2: {
        // Kinds 2 and 3 differ only in the mode number passed to LogSinkAdapter, just as kinds 4,
        // 5 and 10 pass 0, 1 and 2 to MapEventHandler.
        app.util3.AdSettings logSink = (app.util3.AdSettings) this.source.get();
        return new LogSinkAdapter(logSink, 0);
      }
      case 3: {
        app.util3.AdSettings logSink = (app.util3.AdSettings) this.source.get();
        return new LogSinkAdapter(logSink, 1);
      }
      case 4: {
        SensorStateManager eventMap = (SensorStateManager) this.source.get();
        return new MapEventHandler(eventMap, 0);
      }
      case 5: {
        SensorStateManager eventMap = (SensorStateManager) this.source.get();
        return new MapEventHandler(eventMap, 1);
      }
      case 6: {
        Context context = (Context) this.source.get();
        return new ContextHolder(context);
      }
      case 7: {
        com.google.android.gms.internal.ads.o8O8oo0_2 config =
            (com.google.android.gms.internal.ads.o8O8oo0_2) this.source.get();
        return new CookieSetter(config);
      }
      case 8: {
        // The source must be a ContextProviderHolder whose contextProvider is a ContextProvider;
        // the client is then taken from ClientFactory for that context.
        ClientHolder.Client client = ClientFactory.forContext(
            ((ContextProvider) ((ContextProviderHolder) (Object) this.source).contextProvider)
                .getContext()).get();
        return new ClientWrapper(client);
      }
      case 9: {
        Context context = (Context) this.source.get();
        return new CookieSetter(context);
      }
      case 10: {
        SensorStateManager eventMap = (SensorStateManager) this.source.get();
        return new MapEventHandler(eventMap, 2);
      }
      case 11: {
        com.google.android.gms.internal.ads.O800u3007008O_2 holder =
            (com.google.android.gms.internal.ads.O800u3007008O_2) this.source.get();
        return new LazyFuture(holder.O8〇oO8〇88);
      }
      case 12: {
        RemoteConfig2 config = (RemoteConfig2) this.source.get();
        JSONObject object = null;
        try {
          // If region text is not a valid JSON object, this branch returns null rather than
          // throwing.
          object = new JSONObject(config.region);
        } catch (JSONException e) {
          // Malformed JSON yields null.
        }
        return object;
      }
      case 13: {
        ForwardingTarget target = (ForwardingTarget) this.source.get();
        return new ForwardingListener2(target);
      }
      case 14: {
        // Kind 14 casts the source to MapFactory and calls that type's own get.
        Map map = ((MapFactory) this.source).get();
        return new AdLoaderRegistry2<>(map);
      }
      case 15: {
        ClickCallbacks callbacks = (ClickCallbacks) this.source.get();
        return new DeferredTrigger(callbacks);
      }
      case 16:
        // Kind 16 passes the source's value through unchanged, with no cast or wrapper.
        return this.source.get();
      case 17: {
        // Kinds 17 to 28, and the default, each take the set from the source cast as a
        // CombinedSetSupplier and hand it to a different wrapper type.
        Set set = ((CombinedSetSupplier) this.source).get();
        return new SetMonitor(set);
      }
      case 18: {
        Set set = ((CombinedSetSupplier) this.source).get();
        return new AdSource2(set);
      }
      case 19: {
        Set set = ((CombinedSetSupplier) this.source).get();
        return new ListenerRegistry4(set);
      }
      case 20: {
        Set set = ((CombinedSetSupplier) this.source).get();
        return new ClickCallbacks(set);
      }
      case 21: {
        Set set = ((CombinedSetSupplier) this.source).get();
        return new SetSubscriber(set);
      }
      case 22: {
        Set set = ((CombinedSetSupplier) this.source).get();
        return new Reporter(set);
      }
      case 23: {
        Set set = ((CombinedSetSupplier) this.source).get();
        return new SetRecorder(set);
      }
      case 24: {
        Set set = ((CombinedSetSupplier) this.source).get();
        return new ListenerDispatcher2(set);
      }
      case 25: {
        Set set = ((CombinedSetSupplier) this.source).get();
        return new ListenerBroadcaster2(set);
      }
      case 26: {
        Set set = ((CombinedSetSupplier) this.source).get();
        return new ResultCallbacks(set);
      }
      case 27: {
        Set set = ((CombinedSetSupplier) this.source).get();
        return new EventReporter(set);
      }
      case 28: {
        Set set = ((CombinedSetSupplier) this.source).get();
        return new ListenerBroadcaster3(set);
      }
      default: {
        // Kind 29 lands here, and so does any kind above 28 or below 0, so an unexpected kind
        // still builds a ListenerSetHolder instead of failing.
        Set set = ((CombinedSetSupplier) this.source).get();
        return new ListenerSetHolder(set);
      }
    }
  }

  /**
   * Every case is empty and falls through to default, so source is stored for every kind and kind
   * itself is never range-checked.
   */
  public ServiceFactory6(Provider3 source, int kind) {
    super();
    this.kind = kind;
    switch (kind) {
      case 0: {
      }
      case 1: {
      }
      case 2: {
      }
      case 3: {
      }
      case 4: {
      }
      case 5: {
      }
      case 6: {
      }
      case 7: {
      }
      case 8: {
      }
      case 9: {
      }
      case 10: {
      }
      case 11: {
      }
      case 12: {
      }
      case 13: {
      }
      case 14: {
      }
      case 15: {
      }
      case 16: {
      }
      case 17: {
      }
      case 18: {
      }
      case 19: {
      }
      case 20: {
      }
      case 21: {
      }
      case 22: {
      }
      case 23: {
      }
      case 24: {
      }
      case 25: {
      }
      case 26: {
      }
      case 27: {
      }
      case 28: {
      }
      case 29: {
      }
      default: {
        this.source = source;
      }
    }
  }
}
