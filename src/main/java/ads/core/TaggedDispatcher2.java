/*
 * Holds one target object and an integer kind fixed by whichever constructor was called, and each
 * interface method casts target to the type that kind implies before acting on it. Arrays of
 * TimeSource2 or TimeSource3 become one composite source that reports the minimum value and keeps
 * advancing members until none makes progress. A ByteBuffer slice feeds byte ranges into
 * MessageDigests. The future callbacks switch a controller on or off, or remove a future from a
 * shared collection, and onEvent hands the held value to a listener. collectSignals starts one
 * signal future per adapter entry and joins them.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import ads.items.ItemCallback;
import ads.keys.KeyResolver;
import ads.overlay.OverlayLauncher;
import ads.parts.ModeComponent;
import ads.registry.ComponentBundle;
import ads.registry.ServiceRegistry;
import ads.core.ResultCallback7;
import app.util3.AppLog;
import ads.util.ResultCollector;
import app.strings.XorCodec;
import tasks.OnFailureListener;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Shared implementation whose behaviour is picked by {@code kind}, set by the constructor used. */
public final class TaggedDispatcher2 implements LoadCallback2, ProgressListener, TimeSource2, ResultCallback5, ResultCallback7, SignalCallback, Listener, AsyncTaskFactory2, ResultCallback12, OnFailureListener, ItemCallback, ResultCallback15, TimeSource3 {
  /**
   * Each constructor writes one fixed value here, and onFailure(Throwable), onSuccess, onLoaded,
   * now2, toString and onEvent switch on it to choose a branch.
   */
  public final int kind;
  /**
   * Has no declared type beyond Object, so every method must cast it to the type that matches
   * kind; a method meant for another kind fails with ClassCastException at that cast.
   */
  public final Object target;
  
  public TaggedDispatcher2(AdService3 adService) {
    this.kind = 21;
    this.target = adService;
  }
  
  public TaggedDispatcher2(ExecutableFuture executableFuture) {
    this.kind = 9;
    this.target = executableFuture;
  }
  
  public TaggedDispatcher2(ByteBuffer paramByteBuffer) {
    this.kind = 2;
    // Stores a slice, which starts at index 0 and spans only the bytes that were remaining when
    // this was built. Example: position 10 and limit 50 give a slice of capacity 40, and later
    // position and limit moves here leave the caller's buffer alone.
    this.target = paramByteBuffer.slice();
  }
  
  public TaggedDispatcher2(ECPublicKey paramECPublicKey) {
    this.kind = 26;
    this.target = paramECPublicKey;
  }
  
  public TaggedDispatcher2(com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 paramFuture) {
    this.kind = 18;
    this.target = paramFuture;
  }
  
  public TaggedDispatcher2(AdLoader2 paramAdLoader2) {
    this.kind = 24;
    this.target = paramAdLoader2;
  }
  
  public TaggedDispatcher2(AdContext paramAdContext) {
    this.kind = 0;
    this.target = paramAdContext;
  }
  
  public TaggedDispatcher2(AdSignalRequester paramAdSignalRequester) {
    this.kind = 16;
    this.target = paramAdSignalRequester;
  }
  
  public TaggedDispatcher2(BasePlaybackSession paramLoadedAd) {
    this.kind = 11;
    this.target = paramLoadedAd;
  }
  
  public TaggedDispatcher2(ResponseFetcher paramAdNetworkLoader) {
    this.kind = 17;
    this.target = paramAdNetworkLoader;
  }
  
  public TaggedDispatcher2(AdRequestController paramAdRequestController) {
    this.kind = 1;
    this.target = paramAdRequestController;
  }
  
  public TaggedDispatcher2(AdapterListenerHolder paramThreadedFuture) {
    this.kind = 19;
    this.target = paramThreadedFuture;
  }
  
  public TaggedDispatcher2(MessageDispatcher3 paramAdPolicy) {
    this.kind = 27;
    this.target = paramAdPolicy;
  }
  
  public TaggedDispatcher2(TimeSource2[] paramArrayOfTimeSource2) {
    this.kind = 4;
    // The array reference itself is kept, so later element changes made by the caller are seen
    // here.
    this.target = paramArrayOfTimeSource2;
  }
  
  public TaggedDispatcher2(AdState paramAdState) {
    this.kind = 3;
    this.target = paramAdState;
  }
  
  public TaggedDispatcher2(ConfigException paramConfigException) {
    this.kind = 10;
    this.target = paramConfigException;
  }
  
  public TaggedDispatcher2(AdSignalTask3 paramSignalRequest) {
    this.kind = 20;
    this.target = paramSignalRequest;
  }
  
  public TaggedDispatcher2(StatsSnapshot paramStatsSnapshot) {
    this.kind = 25;
    this.target = paramStatsSnapshot;
  }
  
  public TaggedDispatcher2(SignalBundle paramSignalBundle) {
    this.kind = 15;
    this.target = paramSignalBundle;
  }
  
  public TaggedDispatcher2(EventHub paramEventHub) {
    this.kind = 14;
    this.target = paramEventHub;
  }
  
  public TaggedDispatcher2(TimeSource3[] paramArrayOfTimeSource3) {
    this.kind = 28;
    this.target = paramArrayOfTimeSource3;
  }
  
  public TaggedDispatcher2(ClickData paramClickData) {
    this.kind = 13;
    this.target = paramClickData;
  }
  
  public TaggedDispatcher2(MetadataSource paramMetadataSource) {
    this.kind = 22;
    this.target = paramMetadataSource;
  }
  
  public TaggedDispatcher2(SignalList paramSignalList) {
    this.kind = 5;
    this.target = paramSignalList;
  }
  
  public TaggedDispatcher2(NamedFuture paramLabeledValue) {
    this.kind = 23;
    this.target = paramLabeledValue;
  }
  
  public TaggedDispatcher2(NameCountPair paramImpressionData) {
    this.kind = 12;
    this.target = paramImpressionData;
  }
  
  public TaggedDispatcher2(AdSession paramAdSession) {
    this.kind = 6;
    this.target = paramAdSession;
  }
  
  public TaggedDispatcher2(AdSettings paramAdSettings) {
    this.kind = 8;
    this.target = paramAdSettings;
  }
  
  public TaggedDispatcher2(LazyFuture paramAdResponseHolder) {
    this.kind = 7;
    this.target = paramAdResponseHolder;
  }

  /** The initialization callback handed to a mediation adapter: it reports to the status callback. */
  public TaggedDispatcher2(IStatusCallback statusCallback) {
    this.kind = 29;
    this.target = statusCallback;
  }
  
  /** The reward item of an ad event, handed to a rewarded ad's callback (see {@link AdListenerBridge}). */
  public TaggedDispatcher2(CallbackInterface rewardItem) {
    this.kind = 30;
    this.target = rewardItem;
  }

  public static final ComponentBundle createComponent() {
    // Creates new component instances on every call; nothing is cached between calls.
    return new ComponentBundle(new DefaultComponent(), new ViewComponent(), new OverlayComponent(new OverlayLauncher(1)), new StateComponent(), new ModeComponent(3), new CountComponent(1));
  }
  
  @Override
  public void fire() {
    ((EventHub)this.target).dispatcher.register(EventHandlers::handle);
  }
  
  @Override
  public void onResult(Object paramObject, SparseBooleanArrayWrapper paramSinkCallback) {
    AdLifecycleListener adLifecycleListener = (AdLifecycleListener)paramObject;
  }
  
  @Override
  public long elapsed() {
    // Long.MAX_VALUE seeds the minimum, and members reporting Long.MIN_VALUE (no value) are
    // skipped. Example: 40, MIN_VALUE and 25 give 25; an all-MIN_VALUE or empty array leaves
    // MAX_VALUE, which is mapped back to MIN_VALUE.
    long l = Long.MAX_VALUE;
    for (TimeSource3 timeSource3 : (TimeSource3[])((TimeSource3[])this.target)) {
      long l1 = timeSource3.elapsed();
      if (l1 != Long.MIN_VALUE)
        l = Math.min(l, l1); 
    } 
    if (l == Long.MAX_VALUE)
      return Long.MIN_VALUE; 
    return l;
  }
  
  // Repeats while any source whose signal equals the overall minimum made progress.
  @Override
  public boolean hasElapsed(long paramLong) {
    boolean result = false;
    boolean progressed;
    do {
      // The minimum is recomputed on each pass because members that advanced may now report a
      // different value. Example: members at 10 and 20; if the first pass moves the 10-member to
      // 30, the second pass sees minimum 20 and advances the other member.
      long l = now2();
      // With no member holding a value, the loop returns whatever earlier passes collected, which
      // is false on the first pass.
      if (l == Long.MIN_VALUE)
        return result; 
      TimeSource2[] arrayOfTimeSource2 = (TimeSource2[])this.target;
      progressed = false;
      for (TimeSource2 timeSource2 : arrayOfTimeSource2) {
        if (timeSource2.now2() == l)
          progressed |= timeSource2.hasElapsed(paramLong); 
      } 
      // result records whether any pass at all made progress, while progressed only governs
      // whether another pass runs.
      result |= progressed;
    } while (progressed);
    return result;
  }
  
  // Repeats while any source that is due (at the minimum or not past paramLong) made progress.
  @Override
  public boolean isExpired(long paramLong) {
    boolean result = false;
    boolean progressed;
    do {
      long l = now();
      if (l == Long.MIN_VALUE)
        return result; 
      TimeSource3[] arrayOfTimeSource3 = (TimeSource3[])this.target;
      progressed = false;
      for (TimeSource3 timeSource3 : arrayOfTimeSource3) {
        long l1 = timeSource3.now();
        // Besides members at the minimum, any member with a value at or before paramLong is also
        // processed. Example: paramLong 100 and members at 50, 80 and 150 give minimum 50; the 50
        // and 80 members are processed and the 150 member is not.
        if (l1 == l || (l1 != Long.MIN_VALUE && l1 <= paramLong))
          progressed |= timeSource3.isExpired(paramLong); 
      } 
      result |= progressed;
    } while (progressed);
    return result;
  }
  
  @Override
  public boolean isRunning() {
    // Stops at the first running member without asking the rest; an empty array gives false.
    for (TimeSource3 timeSource3 : (TimeSource3[])this.target) {
      if (timeSource3.isRunning())
        return true; 
    } 
    return false;
  }
  
  @Override
  public void onFailure(Exception paramException) {
    AdLoader2 adLoader2 = (AdLoader2)this.target;
    // Catching an InterruptedException clears the thread's interrupt flag, so it is set again here
    // for code further up the thread to see.
    if (paramException instanceof InterruptedException)
      Thread.currentThread().interrupt(); 
    // The failure is always reported with code 2025 and -1, whatever the exception type.
    adLoader2.settings.report(2025, -1L, paramException);
  }
  
  @Override
  public void onFailure(Throwable paramThrowable) {
    // kind 1 disables the controller's response handler, kind 9 removes this future from the
    // shared static collection, and the AdSignalRequester kind (16) passes true to the requester's
    // clock.
    int i = this.kind;
    if (i == 1) {
      ((AdRequestController)this.target).responseHandler.setEnabled(false);
      return;
    } 
    if (i == 9) {
      ExecutableFuture executableFuture = (ExecutableFuture)this.target;
      com.google.android.gms.internal.ads.u3007u300788o8u3007u3007o_2.oo0〇OO〇O8.remove(executableFuture);
      return;
    } 
    ((AdSignalRequester)this.target).clock.onStateChanged(true);
  }
  
  @Override
  public void onSuccess(Object paramObject) {
    // Mirrors onFailure(Throwable) branch for branch: kind 1 re-enables the handler, kind 9
    // removes the future just as on failure, and the requester's clock gets false. The result
    // argument is only cast and is not read.
    switch (this.kind) {
      case 1: {
        com.google.android.gms.internal.ads.u3007u30070_2 request = (com.google.android.gms.internal.ads.u3007u30070_2)paramObject;
        ((AdRequestController)this.target).responseHandler.setEnabled(true);
        return;
      }
      case 9: {
        Void unused = (Void)paramObject;
        com.google.android.gms.internal.ads.u3007u300788o8u3007u3007o_2.oo0〇OO〇O8.remove((ExecutableFuture)this.target);
        return;
      }
      default: {
        SignalBundle signalBundle = (SignalBundle)paramObject;
        ((AdSignalRequester)this.target).clock.onStateChanged(false);
        return;
      }
    } 
  }
  
  @Override
  public void onLoaded(boolean paramBoolean, Context paramContext, TimedFutureTask paramBaseHolder) throws ConfigException {
    int i = this.kind;
    // Every kind except 18 is treated as an AdapterListenerHolder: paramBoolean goes to its
    // adapter's onResult, and only after that is the adapter's controller applied.
    if (i != 18) {
      AdapterListenerHolder threadedFuture = (AdapterListenerHolder)this.target;
      try {
        ((LoadDelegate)threadedFuture.adapter).onResult(paramBoolean);
        LoadDelegate loadDelegate = (LoadDelegate)threadedFuture.adapter;
        try {
          loadDelegate.controller.apply();
          return;
        } catch (Throwable throwable) {
          // Wrapping any throwable from apply routes it to the single outer catch, which logs it
          // and converts it into a ConfigException.
          throw new WrappedException(throwable);
        } 
      } catch (WrappedException wrappedException) {
        AppLog.warnThrowable(XorCodec.decode("", ""), wrappedException);
        // The cause rather than the wrapper goes into the ConfigException with code 1, so callers
        // see the original failure.
        throw new ConfigException(wrappedException.getCause(), 1);
      } 
    } 
    // kind 18 takes the overlay parcel from the pending future held in target and launches it for
    // paramContext.
    com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 pendingParcel = (com.google.android.gms.internal.ads.u3007u3007088u3007OO_2)this.target;
    try {
      OverlayLauncher overlayLauncher = ServiceRegistry.instance.overlayLauncher;
      OverlayLauncher.launchOverlay(paramContext, (AdOverlayInfoParcel)pendingParcel.get(), true);
      return;
    } catch (Exception exception) {
      return;
    } 
  }
  
  @Override
  public ExecutableFuture execute(com.google.android.gms.internal.ads.u3007u30070_2 paramRequest) {
    RequestSource networkSource = ((ResponseFetcher)this.target).networkSource;
    // The flag picks which of the request's two key fields is recorded as requestKey.
    String key = ((Boolean)FeatureFlags.useAlternateKey.get()).booleanValue() ? paramRequest.O〇8O08OOo : paramRequest.〇o08o;
    // Every state check and change happens under the source's lock, so concurrent callers see one
    // consistent transition.
    synchronized (networkSource.lock) {
      int state = networkSource.state;
      ExecutableFuture future;
      // Only states 1 and 3 are accepted; any other state yields a future already failed with
      // LoadException(2). Example: state 3 with started true returns the existing future, so
      // repeated calls share one connection, while state 1 with started false moves to 3, records
      // the key, connects and attaches SourceCallback on the background executor once.
      if (state != 1 && state != 3) {
        LoadException loadException = new LoadException(2);
        future = new com.google.android.gms.internal.ads.oo0u3007_2<>(loadException);
      } else if (networkSource.started) {
        future = networkSource.future;
      } else {
        networkSource.state = 3;
        networkSource.started = true;
        networkSource.requestKey = key;
        networkSource.client.connect();
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 pending = networkSource.future;
        SourceCallback sourceCallback = new SourceCallback(networkSource, 1);
        AdExecutor executor = AdExecutors.background;
        pending.〇8〇0.〇Ooo(sourceCallback, executor);
        future = networkSource.future;
      } 
      return future;
    } 
  }
  
  @Override
  public long now2() {
    switch (this.kind) {
      // kind 2 reports the slice's capacity, the byte count captured at construction. Every other
      // kind takes the minimum over its TimeSource2 members, skipping MIN_VALUE as elapsed does.
      case 2:
        return ((ByteBuffer)this.target).capacity();
      default: {
        long l = Long.MAX_VALUE;
        for (TimeSource2 timeSource2 : (TimeSource2[])this.target) {
          long l1 = timeSource2.now2();
          if (l1 != Long.MIN_VALUE)
            l = Math.min(l, l1); 
        } 
        return (l == Long.MAX_VALUE) ? Long.MIN_VALUE : l;
      }
    } 
  }
  
  @Override
  public long now() {
    // Same minimum rule as elapsed but over now(): MIN_VALUE members are skipped, and MIN_VALUE is
    // returned when none has a value.
    long l = Long.MAX_VALUE;
    for (TimeSource3 timeSource3 : (TimeSource3[])((TimeSource3[])this.target)) {
      long l1 = timeSource3.now();
      if (l1 != Long.MIN_VALUE)
        l = Math.min(l, l1); 
    } 
    if (l == Long.MAX_VALUE)
      return Long.MIN_VALUE; 
    return l;
  }
  
  @Override
  public void setOffset(long paramLong) {
    // The same offset goes to every member in array order, including members that currently report
    // MIN_VALUE.
    for (TimeSource3 timeSource3 : (TimeSource3[])this.target)
      timeSource3.setOffset(paramLong); 
  }
  
  @Override
  public void updateDigests(MessageDigest[] paramArrayOfMessageDigest, long paramLong, int paramInt) {
    ByteBuffer byteBuffer;
    // The lock keeps the limit, position and slice steps on the shared slice from interleaving
    // between concurrent callers.
    synchronized ((ByteBuffer)this.target) {
      ByteBuffer source = (ByteBuffer)this.target;
      // The long offset is cast to int, and offset plus paramInt must stay within the capacity or
      // the limit call throws.
      int i = (int)paramLong;
      ((Buffer)(ByteBuffer)this.target).limit(i + paramInt);
      ((Buffer)source).position(i);
      // The new slice is an independent view of exactly paramInt bytes, so the digests can read it
      // after the lock is released.
      byteBuffer = ((ByteBuffer)this.target).slice();
    } 
    for (MessageDigest messageDigest : paramArrayOfMessageDigest) {
      ((Buffer)byteBuffer).position(0);
      messageDigest.update(byteBuffer);
    } 
  }
  
  // Builders are copied before mutation when they were already built.
  @Override
  public void accept(Object paramObject) {
    HeaderContext paramHeaderContext = (HeaderContext)paramObject;
    SignalBundle signalBundle = (SignalBundle)this.target;
    RequestBuilder8 requestBuilder = paramHeaderContext.getBuilder().getTarget();
    MessageBuilderBase headerBuilder = (HeaderBuilder)paramHeaderContext.getBuilder().getSecond().getTarget();
    // The value comes from the second element of the bundle's first pair.
    String value = ((SignalValue)signalBundle.first.second).value;
    if (headerBuilder.isBuilt) {
      headerBuilder.copyOnWrite();
      headerBuilder.isBuilt = false;
    } 
    HeaderMessage.setValue((HeaderMessage)headerBuilder.instance, value);
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    } 
    // The header is built before it is set on the request, and the context receives the request
    // builder only after both messages have been updated.
    RequestMessage.setHeader(requestBuilder.instance, (HeaderMessage)headerBuilder.build());
    paramHeaderContext.update(requestBuilder);
  }
  
  @Override
  public String toString() {
    switch (this.kind) {
      // kind 25 renders the snapshot as a stats message: the count first, then one entry per
      // snapshot entry, in iteration order, carrying name, size, offset and total. Every other
      // kind falls back to Object.toString.
      case 25: {
        StatsSnapshot statsSnapshot = (StatsSnapshot)this.target;
        int version = StatsDefaults.version;
        MessageBuilderBase statsBuilder = StatsMessage.newBuilder();
        int count = statsSnapshot.getCount();
        if (statsBuilder.isBuilt) {
          statsBuilder.copyOnWrite();
          statsBuilder.isBuilt = false;
        } 
        StatsMessage.setCount((StatsMessage)statsBuilder.instance, count);
        for (StatsEntry statsEntry : statsSnapshot.getEntries()) {
          // A fresh entry builder is created for each snapshot entry, so no fields carry over
          // between entries.
          MessageBuilderBase entryBuilder = EntryMessage.newBuilder();
          String name = statsEntry.getType().getName();
          if (entryBuilder.isBuilt) {
            entryBuilder.copyOnWrite();
            entryBuilder.isBuilt = false;
          } 
          EntryMessage.setName((EntryMessage)entryBuilder.instance, name);
          int size = statsEntry.getSize();
          if (entryBuilder.isBuilt) {
            entryBuilder.copyOnWrite();
            entryBuilder.isBuilt = false;
          } 
          EntryMessage.setSize((EntryMessage)entryBuilder.instance, size);
          int offset = statsEntry.getOffset();
          if (entryBuilder.isBuilt) {
            entryBuilder.copyOnWrite();
            entryBuilder.isBuilt = false;
          } 
          EntryMessage.setOffset((EntryMessage)entryBuilder.instance, offset);
          int total = statsEntry.getTotal();
          if (entryBuilder.isBuilt) {
            entryBuilder.copyOnWrite();
            entryBuilder.isBuilt = false;
          } 
          EntryMessage.setTotal((EntryMessage)entryBuilder.instance, total);
          EntryMessage entryMessage = (EntryMessage)entryBuilder.build();
          if (statsBuilder.isBuilt) {
            statsBuilder.copyOnWrite();
            statsBuilder.isBuilt = false;
          } 
          StatsMessage.addEntry((StatsMessage)statsBuilder.instance, entryMessage);
        } 
        return ((StatsMessage)statsBuilder.build()).toString();
      }
      default:
        return super.toString();
    } 
  }
  
  @Override
  public void onEvent(Object paramObject) {
    // Each case hands the value held in target to the listener passed in. Kinds without a case of
    // their own fall to the default branch, which treats target as the NamedFuture (kind 23).
    switch (this.kind) {
      case 5: {
        ((Controller2)paramObject).detach((SignalList)this.target);
        return;
      }
      case 7: {
        AdResponse adResponse = (AdResponse)paramObject;
        AppLog.debug(XorCodec.decode("", ""));
        LazyFuture futureHolder = (LazyFuture)this.target;
        AdResult adResult = adResponse.getResult();
        // The response's result is passed into the future held by the holder.
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(((com.google.android.gms.internal.ads.u3007u3007088u3007OO_2)futureHolder.future).〇8〇0.O〇80Oo0O(adResult));
        return;
      }
      case 10: {
        Exception exception = (ConfigException)this.target;
        ((ResultCallback9)paramObject).onResult(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(12, exception.getMessage(), null));
        return;
      }
      case 11: {
        BasePlaybackSession loadedAd = (BasePlaybackSession)this.target;
        ((Acceptor)paramObject).accept(loadedAd);
        return;
      }
      case 12: {
        NameCountPair impressionData = (NameCountPair)this.target;
        ((ImpressionListener)paramObject).onImpression(impressionData);
        return;
      }
      case 13: {
        ClickData clickData = (ClickData)this.target;
        ((ClickListener)paramObject).onClick(clickData);
        return;
      }
      case 21: {
        AdService3 adService = (AdService3)this.target;
        try {
          ((ServiceListener)paramObject).onServiceReady(adService);
        } catch (android.os.RemoteException e) {
          // A RemoteException from the listener is logged and swallowed, so it does not reach the
          // code that fired the event.
          AppLog.warnThrowable(XorCodec.decode("", ""), e);
        }
        return;
      }
      case 30: {
        ParcelableStringInt rewardItem = (ParcelableStringInt)this.target;
        ((ServiceCallback3)paramObject).onDataChanged(new NamedVersionStub(rewardItem.name, rewardItem.value));
        return;
      }
      case 22: {
        MetadataSource metadataSource = (MetadataSource)this.target;
        MetadataListener metadataListener = (MetadataListener)paramObject;
        // The source must also be a MetadataPair, or this cast fails.
        MetadataPair metadataPair = (MetadataPair)metadataSource;
        metadataListener.onMetadata(new AdMetadata(metadataPair.first, metadataPair.second));
        return;
      }
      default: {
        NamedFuture labeledValue = (NamedFuture)this.target;
        RewardListener rewardListener = (RewardListener)paramObject;
        Object value = labeledValue.tag;
        String label = labeledValue.label;
        rewardListener.onReward((com.google.android.gms.internal.ads.o00OO8O_2)value, label);
        return;
      }
    } 
  }
  
  // Starts one signal future per adapter entry and per registered adapter, each with a timeout and a fallback.
  @Override
  public ExecutableFuture collectSignals() {
    AdSignalTask3 signalRequest = (AdSignalTask3)this.target;
    ConfigValue<Boolean> lowercaseKey = AdFlags.lowercaseAdUnit;
    FlagProvider adConfig = FlagProvider.instance;
    String adUnitId;
    // Lowercasing uses Locale.ROOT, so the key does not depend on the device locale; a Turkish
    // locale, for example, would turn "I" into a dotless i.
    if ((Boolean)adConfig.flags.get(lowercaseKey)) {
      adUnitId = signalRequest.responseParams.adUnitId.toLowerCase(Locale.ROOT);
    } else {
      adUnitId = signalRequest.responseParams.adUnitId;
    } 
    ConfigStore adapterRegistry = signalRequest.configStore;
    String sessionKey = signalRequest.sessionTag;
    com.google.android.gms.internal.ads.O8O0o80_2 entries;
    // The lookup runs under the store's lock. An empty session tag or ad unit id, a missing
    // session group and a missing unit list all produce the same shared fallback value.
    synchronized (adapterRegistry) {
      if (!TextUtils.isEmpty(sessionKey) && !TextUtils.isEmpty(adUnitId)) {
        Map<String, List<SignalInfo>> entriesByUnit = adapterRegistry.groups.get(sessionKey);
        if (entriesByUnit == null) {
          entries = com.google.android.gms.internal.ads.O80ou3007u30070_2.O〇0O8Oo;
        } else {
          List<SignalInfo> adapterEntries = entriesByUnit.get(adUnitId);
          if (adapterEntries == null) {
            // A direct miss retries with a key resolved from the store's settings, lowercased
            // under the same flag so both lookups follow one casing rule.
            String resolved = KeyResolver.resolve(adapterRegistry.settings, adUnitId, sessionKey);
            adapterEntries = entriesByUnit.get(((Boolean)adConfig.flags.get(lowercaseKey)).booleanValue() ? resolved.toLowerCase(Locale.ROOT) : resolved);
          } 
          if (adapterEntries == null) {
            entries = com.google.android.gms.internal.ads.O80ou3007u30070_2.O〇0O8Oo;
          } else {
            // Entries are grouped by signal name, keeping each entry's extras in list order.
            // Example: (a,x), (b,y), (a,z) give a→[x,z] and b→[y].
            HashMap grouped = new HashMap<>();
            for (SignalInfo adapterEntry : adapterEntries) {
              String name = adapterEntry.signal;
              if (!grouped.containsKey(name))
                grouped.put(name, new ArrayList<>()); 
              ((List)grouped.get(name)).add(adapterEntry.extras);
            } 
            entries = com.google.android.gms.internal.ads.O8O0o80_2.〇O8(grouped);
          } 
        } 
      } else {
        entries = com.google.android.gms.internal.ads.O80ou3007u30070_2.O〇0O8Oo;
      } 
    } 
    ArrayList futures = new ArrayList<>();
    Iterator iterator = entries.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      String key = (String)entry.getKey();
      List value = (List)entry.getValue();
      Bundle extras = signalRequest.responseParams.adResponse.networkExtras;
      // Per-network extras are looked up by the group key; when networkExtras is null, the bundle
      // is null instead of causing a failure.
      Bundle bundle = (extras != null) ? extras.getBundle(key) : null;
      FutureChain chainedFuture = FutureChain.from(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇o8ooOo〇(new com.google.android.gms.internal.ads.u3007u3007o08_2(signalRequest, key, value, bundle), signalRequest.executor));
      ConfigValue<Long> timeoutKey = AdFlags.signalTimeoutMs;
      // The timeout flag is read on every iteration, so a change takes effect between entries.
      // Each future is paired with Throwable.class and a FallbackFunction tagged 3 for its key.
      futures.add(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.oo0〇OO〇O8((ExecutableFuture)com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8O00oo〇(chainedFuture, ((Long)FlagProvider.instance.flags.get(timeoutKey)).longValue(), TimeUnit.MILLISECONDS, signalRequest.scheduler), Throwable.class, new FallbackFunction(key, 3), signalRequest.executor));
    } 
    ConfigStore registry = signalRequest.configStore;
    com.google.android.gms.internal.ads.O8O0o80_2 adapters;
    // The registry's entries are read under its lock and iterated only after the lock is released.
    synchronized (registry) {
      adapters = com.google.android.gms.internal.ads.O8O0o80_2.〇O8(registry.entries);
    } 
    Iterator adapterIterator = adapters.entrySet().iterator();
    while (adapterIterator.hasNext()) {
      SignalInfo adapterInfo = (SignalInfo)((Map.Entry)adapterIterator.next()).getValue();
      String name = adapterInfo.signal;
      Bundle extras = signalRequest.responseParams.adResponse.networkExtras;
      Bundle bundle = (extras != null) ? extras.getBundle(name) : null;
      // Same pattern as the grouped loop, except that each adapter's whole SignalInfo is passed
      // and its FallbackFunction is tagged 4.
      FutureChain chainedFuture = FutureChain.from(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇o8ooOo〇(new com.google.android.gms.internal.ads.u3007u3007o08_2(signalRequest, name, adapterInfo, bundle), signalRequest.executor));
      ConfigValue<Long> timeoutKey = AdFlags.signalTimeoutMs;
      futures.add(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.oo0〇OO〇O8((ExecutableFuture)com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8O00oo〇(chainedFuture, ((Long)FlagProvider.instance.flags.get(timeoutKey)).longValue(), TimeUnit.MILLISECONDS, signalRequest.scheduler), Throwable.class, new FallbackFunction(name, 4), signalRequest.executor));
    } 
    // ResultCollector receives the same list of futures and runs on the request executor once they
    // are combined.
    return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.Oo0(futures).〇Ooo(new ResultCollector(futures), signalRequest.executor);
  }
}
