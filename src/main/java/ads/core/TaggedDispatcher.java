/*
 * Bundles many unrelated callbacks into one class. Each constructor fixes an int tag and a
 * payload, and most methods cast the payload, and often their argument, to the type that tag
 * implies. Methods that switch on the tag pick their branch from it, while single-purpose methods
 * such as parseEntries, balance or onTick assume the payload already fits them. The two final
 * fields are the only state, so an instance's behaviour is set at construction, and calling a
 * method meant for another tag typically ends in a ClassCastException. Locking is left to the
 * payload objects, whose monitors or locks guard the writes made here.
 */
package ads.core;

import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

import org.json.JSONObject;

import app.database.support.SupportHelper;
import app.util3.HmacCalculator;

// Each instance performs the behaviour selected by its tag on the payload it was built with.
public final class TaggedDispatcher implements TimingListener, EntryParser, Callback, Converter, Listener, ValueSink, BooleanCallback, ResultCallback15, AsyncTaskFactory2, Fetcher, ResultCallback7, AdLoadCallback, ErrorHandler, SignalsCollector, ValueCallback3 {
   /**
    * Selects the branch in the switch-based methods; set once by a constructor, with values from 0
    * to 29 appearing in this class.
    */
   public final int tag;
   /**
    * Cast by each method to whatever type its branch expects, so the constructor used decides
    * which methods can succeed.
    */
   public final Object payload;

   @Override
   public JSONObject extractSignals(View view) {
      throw null;
   }

   @Override
   public void collectSignals(View view, JSONObject signals, ServiceMarker sink, boolean flag) {
      // Collects each distinct window root once, kept sorted by ascending Z so callbacks run from
      // lowest to highest elevation.
      ArrayList rootViews = new ArrayList();
      // With no registry instance nothing is collected, and the callback loop below runs zero
      // times.
      ViewEntryRegistry registry = ViewEntryRegistry.instance;
      if (registry != null) {
         Collection<ViewEntry> entries = registry.entries();
         int count = entries.size();
         // Identity-based, so roots are deduplicated by reference rather than equals; the capacity
         // is 2 * count + 3, for example 13 for 5 entries.
         IdentityHashMap seenRoots = new IdentityHashMap(count + count + 3);

         nextEntry:
         for (ViewEntry entry : entries) {
            View entryView = entry.getView();
            // Detached or hidden views are ignored before any ancestor walk.
            if (entryView != null && entryView.isAttachedToWindow() && entryView.isShown()) {
               // skip views hidden by a fully transparent ancestor
               View current = entryView;
               // Climbs parents until one is not a View; any ancestor, including the view itself,
               // with alpha exactly 0 jumps to the next entry via the labelled continue.
               while (current != null) {
                  if (current.getAlpha() == 0.0F) {
                     continue nextEntry;
                  }

                  ViewParent parent = current.getParent();
                  if (parent instanceof View) {
                     current = (View) parent;
                  } else {
                     current = null;
                  }
               }

               View rootView = entryView.getRootView();
               // Several entries often share one root, so only the first sighting is inserted.
               if (rootView != null && !seenRoots.containsKey(rootView)) {
                  seenRoots.put(rootView, rootView);
                  float z = rootView.getZ();

                  // keep root views ordered by elevation
                  int index;
                  // Insertion sort step that scans back from the end while the previous root sits
                  // higher; equal Z keeps arrival order. Example: Zs [0, 2] and new z 1 stop at
                  // index 1, giving [0, 1, 2].
                  for (index = rootViews.size(); index > 0 && ((View) rootViews.get(index - 1)).getZ() > z; --index) {
                  }

                  rootViews.add(index, rootView);
               }
            }
         }
      }

      int size = rootViews.size();
      for (int i = 0; i < size; ++i) {
         View rootView = (View) rootViews.get(i);
         // The sink must be a ViewSignalCallback; it is invoked once per root, with this
         // instance's collector payload and the shared signals object.
         SignalsCollector collector = (SignalsCollector) this.payload;
         ViewSignalCallback callback = (ViewSignalCallback) sink;
         callback.onView(rootView, collector, signals);
      }
   }

   /**
    * Walks a sequence of tag, length, body descriptors and only interprets tag 134. Without such a
    * descriptor the payload list is returned as is; with several, the list from the last one wins.
    */
   public List<SampleFormat> parseEntries(HmacCalculator source) {
      ByteReader reader = new ByteReader((byte[]) source.lock, 1, null);
      List formats = (List) this.payload;

      while (reader.bytesLeft() > 0) {
         int descriptorTag = reader.readUnsignedByte();
         int length = reader.readUnsignedByte();
         // The end is fixed before the body is read, so the reset below skips any bytes the branch
         // left unread or would overrun.
         int end = reader.getPosition() + length;
         if (descriptorTag == 134) {
            ArrayList parsed = new ArrayList();
            formats = parsed;
            // The low five bits give the entry count, 0 to 31.
            int count = reader.readUnsignedByte() & 31;

            for (int i = 0; i < count; ++i) {
               // Each entry uses six bytes: a three-byte language code, a type byte, a flags byte
               // and one skipped byte.
               String language = reader.readString(3, CharsetConstants.UTF_8);
               int typeByte = reader.readUnsignedByte();
               // The high bit of the type byte chooses the digital branch, whose channel is the
               // low six bits (0 to 63); otherwise channel is 1.
               int digital = typeByte & 128;
               int channel;
               String mimeType;
               if (digital != 0) {
                  channel = typeByte & 63;
                  mimeType = StringTable.Resolver.resolve("", "");
               } else {
                  mimeType = StringTable.Resolver.resolve("", "");
                  channel = 1;
               }

               byte flags = (byte) reader.readUnsignedByte();
               reader.skip(1);
               List initData;
               if (digital != 0) {
                  byte[] startCode = SegmentFormatter.START_CODE;
                  byte[] wideFlag;
                  // Flag bit 0x40 becomes a single one-byte init-data element, 1 when set and 0
                  // when clear; the non-digital branch has no init data.
                  if ((flags & 64) != 0) {
                     wideFlag = new byte[]{(byte) 1};
                  } else {
                     wideFlag = new byte[]{(byte) 0};
                  }

                  initData = Collections.singletonList(wideFlag);
               } else {
                  initData = null;
               }

               FormatBuilder builder = new FormatBuilder();
               builder.label = mimeType;
               builder.language = language;
               builder.flags = channel;
               builder.initializationData = initData;
               SampleFormat format = new SampleFormat(builder);
               parsed.add(format);
            }
         }

         // Example: tag 10 with length 4 read from position 0 leaves position 2 and end 6, so the
         // body is skipped by jumping to 6.
         reader.setPosition(end);
      }

      return formats;
   }

   @Override
   public void onRecord(int event, long startTime, String detail) {
      EventLogger logger = (EventLogger) this.payload;
      // startTime must come from the same wall clock; 1000 and a current time of 1250 log an
      // elapsed 250 ms.
      long now = System.currentTimeMillis();
      logger.log(event, now - startTime, null, null, null, detail);
   }

   @Override
   public void onFailure(Throwable error) {
      // Does nothing unless the debug flag is on; the error needs a message that fully matches the
      // pattern, and group 1 must be a decimal int or parseInt throws.
      if (FlagProvider.instance.store.read(ConfigFlags.debugParse).booleanValue()) {
         Matcher matcher = AdRequestLoader.AD_PATTERN.matcher(error.getMessage());
         if (matcher.matches()) {
            String value = matcher.group(1);
            CacheStats stats = ((AdRequestLoader) this.payload).helper;
            int parsed = Integer.parseInt(value);
            // Written under the stats lock so readers holding the same lock see a consistent
            // value.
            synchronized (stats.lock) {
               stats.value = parsed;
            }
         }
      }
   }

   @Override
   public ExecutableFuture execute(com.google.android.gms.internal.ads.u3007u30070_2 request) {
      // Binder.getCallingUid gives the caller's uid inside an IPC transaction and this process's
      // own uid otherwise.
      return ((ResponseFetcher) this.payload).responseCache.get().lookup(request, Binder.getCallingUid());
   }

   @Override
   public IVideoController fetch() throws WrappedException {
      AdapterListenerHolder holder = (AdapterListenerHolder) this.payload;

      try {
         AdService2 service = (AdService2) holder.adapter;
         return service.getSessionInfo();
      } catch (RemoteException e) {
         throw new WrappedException(e);
      }
   }

   @Override
   public void onAdDismissed() {
      // Tags 18, 20, 4 and 5 have their own cases; every other tag falls to the default, which
      // expects the tag-23 holder.
      switch (this.tag) {
         case 18:
            ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) this.payload).〇08O();
            break;
         case 20:
            com.google.android.gms.internal.ads.OOoOu3007O0u3007_2 ioHolder = (com.google.android.gms.internal.ads.OOoOu3007O0u3007_2) this.payload;
            synchronized (ioHolder) {
               break;
            }
         case 4:
            MediationAdapterHolder adapterHolder = (MediationAdapterHolder) this.payload;
            com.google.android.gms.internal.ads.O8Ou3007_2 target = (com.google.android.gms.internal.ads.O8Ou3007_2) adapterHolder.first;
            Lifecycle lifecycle = (Lifecycle) adapterHolder.second;
            HolderState signalHolder = (HolderState) adapterHolder.third;
            // Runs the three holder parts in a TaskRunnable after 10000 ms, that is 10 seconds, on
            // the shared handler.
            com.google.android.gms.ads.internal.util.u3007O_2.〇〇.postDelayed(new app.util3.TaskRunnable(target, lifecycle, signalHolder), 10000L);
            break;
         case 5:
            ((OnceStarter) this.payload).target.start();
            break;
         default:
            com.google.android.gms.internal.ads.O8u3007o0_2 controllerHolder = (com.google.android.gms.internal.ads.O8u3007o0_2) this.payload;
            // Clears, under the holder's monitor, the field that onSuccess's default branch sets.
            synchronized (controllerHolder) {
               ((com.google.android.gms.internal.ads.O8u3007o0_2) this.payload).o8o0 = null;
            }
      }

   }

   @Override
   public void onAdLoaded(Object value) {
      // onAdLoaded and onValue both delegate here, so three callback interfaces share one switch.
      onSuccess(value);
   }

   @Override
   public void onValue(Object value) {
      onSuccess(value);
   }

   @Override
   public void onSuccess(Object value) {
      switch (this.tag) {
         case 14:
            ComponentPair pair = (ComponentPair) value;
            // Both updates are skipped unless the debug flag is on; each uses its own lock, so a
            // reader may see the new sequence before the new expiry.
            if (FlagProvider.instance.store.read(ConfigFlags.debugParse).booleanValue()) {
               CacheStats stats = ((AdRequestLoader) this.payload).helper;
               int sequence = ((ResponseConfig) pair.second.second).sequence;
               synchronized (stats.lock) {
                  stats.value = sequence;
               }

               stats = ((AdRequestLoader) this.payload).helper;
               long expiryTime = ((ResponseConfig) pair.second.second).expiryTime;
               synchronized (stats.timeLock) {
                  stats.timestamp = expiryTime;
               }
            }
            break;
         case 20:
            com.google.android.gms.internal.ads.OOoOu3007O0u3007_2 ioHolder = (com.google.android.gms.internal.ads.OOoOu3007O0u3007_2) this.payload;
            // The holder's monitor covers both recording the session's ioError and flushing it.
            synchronized (ioHolder) {
               ((com.google.android.gms.internal.ads.OOoOu3007O0u3007_2) this.payload).〇O8 = ((BasePlaybackSession) value).ioError;
               ((BasePlaybackSession) value).flush();
               break;
            }
         default:
            PlaybackController controller = (PlaybackController) value;
            com.google.android.gms.internal.ads.O8u3007o0_2 controllerHolder = (com.google.android.gms.internal.ads.O8u3007o0_2) this.payload;
            // Storing the controller and calling begin under one monitor stops onAdDismissed's
            // default branch from clearing it in between.
            synchronized (controllerHolder) {
               ((com.google.android.gms.internal.ads.O8u3007o0_2) this.payload).o8o0 = controller;
               ((com.google.android.gms.internal.ads.O8u3007o0_2) this.payload).o8o0.begin();
            }
      }

   }

   @Override
   public Object convert(Object value) {
      switch (this.tag) {
         case 9:
            ResponseRouter router = (ResponseRouter) this.payload;
            ComponentPair pair = (ComponentPair) value;
            Handlers.Registry registry = router.handlers;
            Objects.requireNonNull(registry);
            // A tag with a JSON handler is never also passed to a map handler, and tags with
            // neither handler are ignored.
            for (JsonPayload entry : (List<JsonPayload>) pair.second.third) {
               if (((Map) registry.jsonHandlers).containsKey(entry.tag)) {
                  ((JsonHandler) ((Map) registry.jsonHandlers).get(entry.tag)).handle(entry.json);
                  continue;
               }

               if (((Map) registry.mapHandlers).containsKey(entry.tag)) {
                  StringMapHandler handler = (StringMapHandler) ((Map) registry.mapHandlers).get(entry.tag);
                  JSONObject data = entry.json;
                  HashMap<String, String> values = new HashMap<>();
                  // Flattens the object to strings; optString renders non-string values as text,
                  // so {"a":1,"b":"x"} becomes {a=1, b=x}.
                  Iterator<String> keys = data.keys();
                  while (keys.hasNext()) {
                     String key = keys.next();
                     String text = data.optString(key);
                     if (text != null) {
                        values.put(key, text);
                     }
                  }

                  handler.handle(values);
               }
            }

            // Returns the same pair so a chain of converters can keep passing it on.
            return pair;
         case 6:
            TaskDatabaseHelper.flushPending((SQLiteDatabase) value, (SyncCallback) this.payload);
            return null;
         default:
            // Reached by tag 16, whose constructor stores the SqlRecord written here; this branch
            // and case 6 both return null.
            SqlRecord record = (SqlRecord) this.payload;
            SqlWriter.write((SQLiteDatabase) value, record);
            return null;
      }
   }

   public ConfigSnapshot runKeyOperation(ByteString input) throws GeneralSecurityException {
      KeyFactoryEntry entry = (KeyFactoryEntry) this.payload;
      // Parse, validate, then build: validation runs before getPrimitive sees the key.
      MessageLite format = entry.parseKey(input);
      entry.validateKey(format);
      return (ConfigSnapshot) entry.getPrimitive(format);
   }

   // Adds a piece to the stack of subtrees, merging neighbours whose length is too small for their depth.
   public void balance(ByteString piece) {
      ArrayDeque stack = (ArrayDeque) this.payload;
      // Balanced pieces are placed on the stack; unbalanced ropes are split below, left before
      // right, so the stack keeps byte order.
      if (piece.isBalanced()) {
         int size = piece.size2();
         // binarySearch returns the index on an exact hit, or -(insertion point) - 1; the next two
         // lines turn a miss into insertion point - 1. Example: -5 becomes depth 3, the last entry
         // not above size.
         int depth = Arrays.binarySearch(RopeByteString.FIBONACCI, size);
         if (depth < 0) {
            depth++;
            depth = -depth - 1;
         }

         int nextMinLength = RopeByteString.minLengthForDepth(depth + 1);
         // If the stack top is already at least the next depth's minimum, the piece is pushed
         // alone below.
         if (!stack.isEmpty() && ((ByteString) stack.peek()).size2() < nextMinLength) {
            int minLength = RopeByteString.minLengthForDepth(depth);
            ByteString merged = (ByteString) stack.pop();
            // Short neighbours are popped and joined with the popped rope on the right, since
            // earlier bytes sit deeper in the stack.
            while (!stack.isEmpty() && ((ByteString) stack.peek()).size2() < minLength) {
               ByteString left = (ByteString) stack.pop();
               merged = new RopeByteString(left, merged);
            }

            RopeByteString tree = new RopeByteString(merged, piece);
            // Keeps absorbing the stack top while it is shorter than the minimum length one depth
            // above the tree's own, then pushes the tree.
            while (!stack.isEmpty()) {
               int treeLength = tree.totalLength;
               int treeDepth = Arrays.binarySearch(RopeByteString.FIBONACCI, treeLength);
               if (treeDepth < 0) {
                  treeDepth++;
                  treeDepth = -treeDepth - 1;
               }

               treeDepth++;
               int treeMinLength = RopeByteString.minLengthForDepth(treeDepth);
               if (((ByteString) stack.peek()).size2() >= treeMinLength) {
                  break;
               }

               ByteString left = (ByteString) stack.pop();
               tree = new RopeByteString(left, tree);
            }

            stack.push(tree);
            return;
         }

         stack.push(piece);
         return;
      }

      if (!(piece instanceof RopeByteString)) {
         String type = String.valueOf(piece.getClass());
         String message = StringTable.Resolver.resolve("", "").concat(type);
         // Only ropes may be unbalanced; any other type is rejected with its class in the message.
         throw new IllegalArgumentException(message);
      }

      RopeByteString concat = (RopeByteString) piece;
      balance(concat.left);
      balance(concat.right);
   }

   @Override
   public void onTick(int event, long startTime) {
      EventLogger logger = (EventLogger) this.payload;
      long now = System.currentTimeMillis();
      // Same elapsed computation as onRecord, but with no detail string.
      logger.tick(event, now - startTime);
   }

   @Override
   public void onResult(boolean result) {
      DeferredTask task = (DeferredTask) this.payload;
      // The boolean is not read; the task runs for both true and false.
      task.run();
   }

   @Override
   public ComponentBuilder2 getComponent(AdCallbackMarker marker) {
      // Delegates straight to the tag-21 factory payload.
      return ((com.google.android.gms.internal.ads.oOO080O8_2) this.payload).〇O8(marker);
   }

   @Override
   public void onEvent(Object target) {
      // Each case casts the payload to the object its constructor stored, such as ComponentPair
      // for 10, BatchRequest for 12 and Pair for 19.
      switch (this.tag) {
         case 10:
            ComponentPair componentPair = (ComponentPair) this.payload;
            ((SignalListener) target).onSignalFailed(componentPair);
            break;
         case 11:
            com.google.android.gms.internal.ads.u30078u3007u300700_2 request = (com.google.android.gms.internal.ads.u30078u3007u300700_2) this.payload;
            ((RequestReceiver) target).accept(request);
            break;
         case 12:
            BatchRequest batch = (BatchRequest) this.payload;
            ((BatchHandler) target).handleBatch(batch);
            break;
         case 19:
            Pair entry = (Pair) this.payload;
            ((KeyValueSink) target).put((String) entry.first, (String) entry.second);
            break;
         case 22:
            CallbackInterface callback = (CallbackInterface) this.payload;
            ((AdCallbackInterface) target).registerListener(callback);
            break;
         default:
            ActionHolder actionHolder = (ActionHolder) this.payload;
            ActionTarget actionTarget = (ActionTarget) target;
            // The default serves tag 28 and any unlisted tag, passing the payload of the holder's
            // action to the target.
            actionTarget.perform((ActionArgument) actionHolder.action.payload);
      }

   }

   public TaggedDispatcher(int tag, SupportHelper helper) {
      this.tag = tag;
      // Tag 29 needs the ArrayDeque that the balancer methods use as their stack; any other tag
      // gets an empty WeakHashMap.
      if (tag != 29) {
         this.payload = new WeakHashMap();
      } else {
         this.payload = new ArrayDeque();
      }

   }

   // Tag 29: the byte-string balancer. Pushes the balanced pieces of a string onto the stack,
   // joining pieces so that the ropes on the stack keep growing in Fibonacci sizes.
   public final void insertNode(ByteString root) {
      // Recursion visits left before right, so balanced pieces reach the stack in byte order; a
      // non-rope that is unbalanced throws with its class name as the message.
      if (root.isBalanced()) {
         insertBalanced(root);
      } else if (root instanceof RopeByteString) {
         RopeByteString rope = (RopeByteString) root;
         insertNode(rope.left);
         insertNode(rope.right);
      } else {
         throw new IllegalArgumentException(String.valueOf(root.getClass()));
      }
   }

   private static int depthBinForLength(int length) {
      int depth = Arrays.binarySearch(RopeByteString.FIBONACCI, length);
      // Index of the last FIBONACCI entry not above length; -5 maps to 3, and a length below the
      // first entry gives -1.
      return depth < 0 ? -(depth + 1) - 1 : depth;
   }

   private void insertBalanced(ByteString piece) {
      ArrayDeque<ByteString> stack = (ArrayDeque<ByteString>) this.payload;
      int depthBin = depthBinForLength(piece.size2());
      int binEnd = RopeByteString.minLengthForDepth(depthBin + 1);
      // An empty stack, or a top at least the end of this piece's bin, needs no merging.
      if (stack.isEmpty() || stack.peek().size2() >= binEnd) {
         stack.push(piece);
         return;
      }
      int binStart = RopeByteString.minLengthForDepth(depthBin);
      ByteString tree = stack.pop();
      // Pops every neighbour shorter than the start of the piece's bin, joining each on the left
      // since the top holds the latest bytes.
      while (!stack.isEmpty() && stack.peek().size2() < binStart) {
         tree = new RopeByteString(stack.pop(), tree);
      }
      tree = new RopeByteString(tree, piece);
      while (!stack.isEmpty()) {
         // The bin is recomputed from the grown tree, so each merge can pull in more of the stack.
         binEnd = RopeByteString.minLengthForDepth(depthBinForLength(tree.size2()) + 1);
         if (stack.peek().size2() >= binEnd) {
            break;
         }
         tree = new RopeByteString(stack.pop(), tree);
      }
      stack.push(tree);
   }

   public TaggedDispatcher(int variant) {
      // Tag 1 with a shared static object as payload.
      this.tag = 1;
      com.google.android.gms.internal.ads.oou3007O_2<Object> empty = com.google.android.gms.internal.ads.oou3007O_2.〇O8O00oo〇;
      com.google.android.gms.internal.ads.oou3007O_2<Object> converter = com.google.android.gms.internal.ads.O8O8_2.o〇0〇8o〇;
      this.payload = converter;
   }

   public TaggedDispatcher(Pair pair) {
      // The remaining constructors fix the tag read by the branch that uses their argument, for
      // example Pair with 19 for onEvent's put.
      this.tag = 19;
      this.payload = pair;
   }

   public TaggedDispatcher(com.google.android.gms.internal.ads.ou30078u3007_2 owner) {
      this.tag = 7;
      this.payload = owner;
   }

   public TaggedDispatcher(com.google.android.gms.internal.ads.ou30078ou30070u3007O_2 owner) {
      this.tag = 8;
      this.payload = owner;
   }

   public TaggedDispatcher(SourceRef source) {
      this.tag = 3;
      this.payload = source;
   }

   public TaggedDispatcher(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 owner) {
      this.tag = 18;
      this.payload = owner;
   }

   public TaggedDispatcher(com.google.android.gms.internal.ads.OOoOu3007O0u3007_2 owner) {
      this.tag = 20;
      this.payload = owner;
   }

   public TaggedDispatcher(com.google.android.gms.internal.ads.oOO080O8_2 factory) {
      this.tag = 21;
      this.payload = factory;
   }

   public TaggedDispatcher(com.google.android.gms.internal.ads.O8u3007o0_2 owner) {
      // Tag 23 has no case of its own; onAdDismissed and onSuccess reach it through their default
      // branches.
      this.tag = 23;
      this.payload = owner;
   }

   public TaggedDispatcher(com.google.android.gms.internal.ads.Ou300700_2 owner) {
      this.tag = 24;
      this.payload = owner;
   }

   public TaggedDispatcher(ECPrivateKey key) {
      this.tag = 27;
      this.payload = key;
   }

   public TaggedDispatcher(BatchRequest batch) {
      this.tag = 12;
      this.payload = batch;
   }

   public TaggedDispatcher(DeferredTask task) {
      this.tag = 13;
      this.payload = task;
   }

   public TaggedDispatcher(TargetHolder target) {
      this.tag = 0;
      this.payload = target;
   }

   public TaggedDispatcher(OnceStarter starter) {
      this.tag = 5;
      this.payload = starter;
   }

   public TaggedDispatcher(CallbackInterface callback) {
      this.tag = 22;
      this.payload = callback;
   }

   public TaggedDispatcher(SqlRecord record) {
      this.tag = 16;
      this.payload = record;
   }

   public TaggedDispatcher(MediationAdapterHolder holder) {
      // Tag 4 selects onAdDismissed's delayed TaskRunnable branch.
      this.tag = 4;
      this.payload = holder;
   }

   public TaggedDispatcher(ResponseRouter router) {
      this.tag = 9;
      this.payload = router;
   }

   public TaggedDispatcher(AdRequestLoader loader) {
      // Tag 14 drives onSuccess case 14, and onFailure reads the same loader's stats.
      this.tag = 14;
      this.payload = loader;
   }

   public TaggedDispatcher(ResponseFetcher fetcher) {
      this.tag = 15;
      this.payload = fetcher;
   }

   public TaggedDispatcher(AdapterListenerHolder holder) {
      this.tag = 17;
      this.payload = holder;
   }

   public TaggedDispatcher(ComponentPair pair) {
      this.tag = 10;
      this.payload = pair;
   }

   public TaggedDispatcher(SignalsCollector collector) {
      this.tag = 25;
      this.payload = collector;
   }

   public TaggedDispatcher(EventLogger logger) {
      this.tag = 2;
      this.payload = logger;
   }

   public TaggedDispatcher(ActionHolder holder) {
      // Tag 28 is handled by onEvent's default branch.
      this.tag = 28;
      this.payload = holder;
   }

   public TaggedDispatcher(KeyFactoryEntry entry) {
      this.tag = 26;
      this.payload = entry;
   }

   public TaggedDispatcher(SyncCallback callback) {
      // Tag 6 selects convert's flushPending branch.
      this.tag = 6;
      this.payload = callback;
   }
}
