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
   public Object cacheDispatcher;

   public RequestQueue(AppComponent2 component, Context context, String value) {
      this.currentRequests = this;
      this.sequence = component;
      this.cacheQueue = NullableValue.of(context);
      this.networkQueue = NullableValue.of(value);
      Provider loaderHolder = component.loaderHolder;
      Provider routerHolder = component.routerHolder;
      this.network = new ServiceFactory2((Provider)this.cacheQueue, loaderHolder, routerHolder);
      SwitchProvider switchProvider = new SwitchProvider(loaderHolder, 0);
      // each provider is wrapped so that its value is created only once
      this.requestFactory = (Object)switchProvider instanceof MemoizingProvider
         ? switchProvider
         : new MemoizingProvider<>(switchProvider);
      Provider<Executor> executor = component.executor;
      Provider bufferHolder = component.bufferHolder;
      ProviderSwitch defaultFlags = Defaults6.DEFAULT_FLAGS;
      ModuleFactory dispatcherFactory = new ModuleFactory(
         (Provider)this.cacheQueue, executor, bufferHolder, (Provider)this.network, (Provider)this.requestFactory, defaultFlags, 6
      );
      this.networkDispatchers = (Object)dispatcherFactory instanceof MemoizingProvider
         ? dispatcherFactory
         : new MemoizingProvider<>(dispatcherFactory);
      bufferHolder = component.bufferHolder;
      Provider appScope = component.appScope;
      Provider cacheDispatcherFactory = new ModuleFactory(
         bufferHolder, (Provider)this.cacheQueue, (Provider)this.networkQueue, (Provider)this.networkDispatchers, (Provider)this.requestFactory, appScope, 7
      );
      this.cacheDispatcher = !(cacheDispatcherFactory instanceof MemoizingProvider)
         ? new MemoizingProvider<>(cacheDispatcherFactory)
         : cacheDispatcherFactory;
      loaderHolder = component.loaderHolder;
      routerHolder = component.routerHolder;
      this.eventListeners = new ContextServiceFactory((Provider)this.cacheQueue, loaderHolder, routerHolder);
      executor = component.executor;
      bufferHolder = component.bufferHolder;
      ModuleFactory listenerFactory = new ModuleFactory(
         (Provider)this.cacheQueue, executor, bufferHolder, (Provider)this.eventListeners, (Provider)this.requestFactory, defaultFlags, 8
      );
      this.finishedListeners = (Object)listenerFactory instanceof MemoizingProvider
         ? listenerFactory
         : new MemoizingProvider<>(listenerFactory);
      bufferHolder = component.bufferHolder;
      Provider deliveryFactory = new CacheFactory(
         bufferHolder, (Provider)this.cacheQueue, (Provider)this.networkQueue, (Provider)this.finishedListeners, (Provider)this.requestFactory, 13
      );
      this.delivery = !(deliveryFactory instanceof MemoizingProvider)
         ? new MemoizingProvider<>(deliveryFactory)
         : deliveryFactory;
   }

   public RequestQueue(MarkerInterface2 network, RequestFactory requestFactory, int maxConcurrentRequests) {
      TaskWrapper2 mainDelivery = new TaskWrapper2(new Handler(Looper.getMainLooper()));
      this.sequence = new AtomicInteger();
      this.currentRequests = new HashSet();
      this.cacheQueue = new PriorityBlockingQueue();
      this.networkQueue = new PriorityBlockingQueue();
      this.eventListeners = new ArrayList();
      this.finishedListeners = new ArrayList();
      this.network = network;
      this.requestFactory = requestFactory;
      this.networkDispatchers = new NetworkDispatcher[4];
      this.delivery = mainDelivery;
   }

   public <T> Request<T> add(Request<T> request) {
      request.requestQueue = this;
      Set requests = (Set)this.currentRequests;
      synchronized(requests){
         ((Set)this.currentRequests).add(request);
      }

      request.sequence = ((AtomicInteger)this.sequence).incrementAndGet();
      request.setCacheKey(StringDecoder.decode("", ""));
      this.notifyFinished(request, 0);
      ((PriorityBlockingQueue)this.cacheQueue).add(request);
      return request;
   }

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

      dispatcher = new CacheDispatcher(
         (PriorityBlockingQueue)this.cacheQueue, (PriorityBlockingQueue)this.networkQueue, (MarkerInterface2)this.network, (TaskWrapper2)this.delivery
      );
      this.cacheDispatcher = dispatcher;
      dispatcher.start();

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

   public void notifyFinished(Request<?> request, int eventType) {
      List listeners = (List)this.finishedListeners;
      synchronized(listeners){
         for (RequestFinishedListener listener : (List<RequestFinishedListener>)this.finishedListeners) {
            listener.onRequestFinished();
         }
      }
   }
}
