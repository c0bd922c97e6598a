/*
 * Accepts requests and runs them on background dispatcher threads. The second constructor builds
 * the working state: a sequence counter, a set of live requests, a cache queue and a network
 * priority queue, listener lists, four network dispatcher slots and a main-thread delivery. add()
 * registers and numbers a request, tells the finished listeners, and puts the request on the cache
 * queue. start() stops any earlier threads, then starts one cache dispatcher and four network
 * dispatchers. The first constructor instead fills the same fields with lazily built providers
 * taken from an app component.
 */
package ads.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringDecoder;

public final class RequestQueue {
   /**
    * The two constructors store different kinds of values in these Object fields. add, start and
    * notifyFinished cast them to the kinds the second constructor stores.
    */
   public final Object sequence;
   public final Object currentRequests;
   public final Object cacheQueue;
   public final Object networkQueue;
   public final Object eventListeners;
   public final Object finishedListeners;
   public final Object network;
   public final Object requestFactory;
   public final Object networkDispatchers;
   public final Object delivery;
   /**
    * Not final because start() replaces it with a new CacheDispatcher on every call.
    */
   public Object cacheDispatcher;

   /**
    * Each factory below reads fields assigned above it (network and requestFactory feed
    * networkDispatchers, eventListeners feeds finishedListeners, and so on), so these assignments
    * must stay in this order.
    */
   public RequestQueue(AppComponent2 component, Context context, String value) {
      this.currentRequests = this;
      this.sequence = component;
      this.cacheQueue = OptionalHolder.ofNullable(context);
      this.networkQueue = OptionalHolder.ofNullable(value);
      Provider3 loaderHolder = component.loaderHolder;
      Provider3 routerHolder = component.routerHolder;
      this.network = new ServiceFactory2((Provider3)this.cacheQueue, loaderHolder, routerHolder);
      SwitchProvider switchProvider = new SwitchProvider(0);
      // each provider is wrapped so that its value is created only once
      this.requestFactory = (Object)switchProvider instanceof LazyProvider
         ? switchProvider
         : new LazyProvider<>(switchProvider);
      Provider3<Executor> executor = component.executor;
      Provider3 bufferHolder = component.bufferHolder;
      ProviderSwitch defaultFlags = Defaults6.DEFAULT_FLAGS;
      ListenerProviderFactory dispatcherFactory = new ListenerProviderFactory(
         (Provider3)this.cacheQueue, executor, bufferHolder, (Provider3)this.network, (Provider3)this.requestFactory, defaultFlags, 6
      );
      this.networkDispatchers = (Object)dispatcherFactory instanceof LazyProvider
         ? dispatcherFactory
         : new LazyProvider<>(dispatcherFactory);
      bufferHolder = component.bufferHolder;
      Provider3 appScope = component.appScope;
      Provider3 cacheDispatcherFactory = new ListenerProviderFactory(
         bufferHolder, (Provider3)this.cacheQueue, (Provider3)this.networkQueue, (Provider3)this.networkDispatchers, (Provider3)this.requestFactory, appScope, 7
      );
      // The test is inverted here but gives the same result as the other wrappings: only a factory
      // that is not already a LazyProvider gets wrapped.
      this.cacheDispatcher = !(cacheDispatcherFactory instanceof LazyProvider)
         ? new LazyProvider<>(cacheDispatcherFactory)
         : cacheDispatcherFactory;
      loaderHolder = component.loaderHolder;
      routerHolder = component.routerHolder;
      this.eventListeners = new RequestProviderFactory((Provider3)this.cacheQueue, loaderHolder, routerHolder);
      executor = component.executor;
      bufferHolder = component.bufferHolder;
      ListenerProviderFactory listenerFactory = new ListenerProviderFactory(
         (Provider3)this.cacheQueue, executor, bufferHolder, (Provider3)this.eventListeners, (Provider3)this.requestFactory, defaultFlags, 8
      );
      this.finishedListeners = (Object)listenerFactory instanceof LazyProvider
         ? listenerFactory
         : new LazyProvider<>(listenerFactory);
      bufferHolder = component.bufferHolder;
      Provider3 deliveryFactory = new FiveDependencyFactory(
         bufferHolder, (Provider3)this.cacheQueue, (Provider3)this.networkQueue, (Provider3)this.finishedListeners, (Provider3)this.requestFactory, 13
      );
      this.delivery = !(deliveryFactory instanceof LazyProvider)
         ? new LazyProvider<>(deliveryFactory)
         : deliveryFactory;
   }

   public RequestQueue(MarkerInterface2 network, RequestFactory requestFactory, int maxConcurrentRequests) {
      // Results are delivered through a Handler bound to the main thread's Looper.
      TaskWrapper2 mainDelivery = new TaskWrapper2(new Handler(Looper.getMainLooper()));
      this.sequence = new AtomicInteger();
      this.currentRequests = new HashSet();
      this.cacheQueue = new PriorityBlockingQueue();
      this.networkQueue = new PriorityBlockingQueue();
      this.eventListeners = new ArrayList();
      this.finishedListeners = new ArrayList();
      this.network = network;
      this.requestFactory = requestFactory;
      // There are exactly four slots. start() walks them with a literal bound of 4, so changing
      // this length needs matching changes there.
      this.networkDispatchers = new NetworkDispatcher[4];
      this.delivery = mainDelivery;
   }

   public <T> Request<T> add(Request<T> request) {
      // Gives the request a link back to this queue before it becomes visible to any other thread.
      request.requestQueue = this;
      Set requests = (Set)this.currentRequests;
      // HashSet is not thread-safe, so the insert happens while holding the set's own monitor.
      synchronized(requests){
         ((Set)this.currentRequests).add(request);
      }

      // incrementAndGet numbers requests 1, 2, 3 and so on, in the order that add() calls reach
      // this line, even across threads.
      request.sequence = ((AtomicInteger)this.sequence).incrementAndGet();
      request.addMarker(StringDecoder.decode("", ""));
      // Listeners are called before the request enters the cache queue, so their callbacks finish
      // before any dispatcher can take the request.
      this.notifyFinished(request, 0);
      ((PriorityBlockingQueue)this.cacheQueue).add(request);
      return request;
   }

   /**
    * Each call first stops the threads from an earlier call by setting quit and interrupting them.
    * They are not joined, so old and new threads may briefly run at the same time.
    */
   public void start() {
      CacheDispatcher dispatcher = (CacheDispatcher)this.cacheDispatcher;
      if (dispatcher != null) {
         dispatcher.quit = true;
         dispatcher.interrupt();
      }

      NetworkDispatcher[] dispatchers = (NetworkDispatcher[])this.networkDispatchers;

      int index;
      NetworkDispatcher networkDispatcher;
      for(index = 0; index < 4; ++index) {
         networkDispatcher = dispatchers[index];
         if (networkDispatcher != null) {
            networkDispatcher.quit = true;
            networkDispatcher.interrupt();
         }
      }

      // The cache dispatcher receives both queues together with the network and the delivery.
      dispatcher = new CacheDispatcher(
         (PriorityBlockingQueue)this.cacheQueue, (PriorityBlockingQueue)this.networkQueue, (MarkerInterface2)this.network, (TaskWrapper2)this.delivery
      );
      this.cacheDispatcher = dispatcher;
      dispatcher.start();

      // All four network dispatchers take from the one shared networkQueue and share the same
      // factory, network and delivery.
      for(index = 0; index < 4; ++index) {
         networkDispatcher = new NetworkDispatcher(
            (PriorityBlockingQueue)this.networkQueue,
            (RequestFactory)this.requestFactory,
            (MarkerInterface2)this.network,
            (TaskWrapper2)this.delivery
         );
         ((NetworkDispatcher[])this.networkDispatchers)[index] = networkDispatcher;
         networkDispatcher.start();
      }
   }

   /**
    * Neither request nor eventType is passed on. Each listener's no-argument onRequestFinished
    * runs in list order while the list's monitor is held, so other code that locks the list waits
    * until every callback returns.
    */
   public void notifyFinished(Request<?> request, int eventType) {
      List listeners = (List)this.finishedListeners;
      synchronized(listeners){
         for (RequestFinishedListener listener : (List<RequestFinishedListener>)this.finishedListeners) {
            listener.onRequestFinished();
         }
      }
   }
}
