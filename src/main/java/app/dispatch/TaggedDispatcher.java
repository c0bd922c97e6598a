/*
 * Acts as one callback object that can play many unrelated roles, chosen by which constructor
 * built it. Each constructor sets a numeric kind and stores two payload objects in primary and
 * secondary. Methods either switch on kind or simply cast the two fields to the types one
 * particular constructor stores, so a caller must pair each constructor with the methods that
 * match it, or a ClassCastException follows. Alongside the callback roles it holds three larger
 * behaviours: a registry of expression functions keyed by op code (kind 26), per-format track
 * output setup (kind 4), and Reed-Solomon style error-correction encoding over a Galois field
 * (kind 29).
 */
package app.dispatch;

import app.flags.BitwiseFunctionRegistry;
import app.flags.ModuleRegistry;
import app.flags.BuiltinFunctions;
import app.flags.ComparisonFunction;
import app.flags.ValueUtil;
import app.flags.HomeAdShower;
import app.flags.RequestWrapper;
import app.flags.Value;
import app.flags.FieldRegistry;
import app.flags.RemoteConfig;
import app.flags.ArithmeticFunctions;
import app.flags.BitwiseOp;
import app.flags.StandardFunctions;
import app.flags.ResultHolder;
import app.flags.ExpressionFunctions;

import ads.media.TransactionLog;

import ads.webview.SignalServices;

import ads.core.ValueSupplier2;
import ads.core.AdEventListener;
import ads.core.ExecutableFuture;
import ads.core.ByteReader;
import ads.core.ZOrderWalker;
import ads.core.BooleanCallback;
import ads.core.ExecutorHolder2;
import ads.core.ValueCallback3;
import ads.core.UriDataSource;
import ads.core.ServiceBinder;
import ads.core.ConfigSource;
import ads.core.ActionRunnable;
import ads.core.ExtractorOutput;
import ads.core.MediationAdapterWrapper;
import ads.core.ConfigValue;
import ads.core.PlaybackState2;
import ads.core.AdViewBuilder;
import ads.core.ByteSourceFactory;
import ads.core.ResponseBuilder;
import ads.core.ThrowingRunnable;
import ads.core.Lifecycle;
import ads.core.SignalSource2;
import ads.core.SessionSettings;
import ads.core.SignerHolder;
import ads.core.TrackOutputSink;
import ads.core.RemoteConfigManager;
import ads.core.CacheDataSource;
import ads.core.StreamCodec;
import ads.core.UrlCallback;
import ads.core.ByteSource;
import ads.core.ResultCallback15;
import ads.core.CacheAwareDataSource;
import ads.core.ActionDispatcher;
import ads.core.Callback;
import ads.core.RecordProvider;
import ads.core.SampleFormat;
import ads.core.ChunkVisitor;
import ads.core.FormatBuilder;

import ads.signal.AdapterInfo;

import ads.clicks.AdsJsonTask;

import ads.mediation.adapter.AdImage;

import adapters.CustomEventListener;

import app.galois.GaloisField;
import app.galois.GaloisPolynomial;

import app.metadata.ParserUtils;

import app.strings.XorCodec;

import app.util3.AppLog;
import app.util3.DispatchRunnable;

import app.util5.Clock;

import handlers.ValueHandler;

import app.flags.Request;

import android.content.Context;
import android.os.RemoteException;

import com.google.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.u3007Ooo_2;
import com.google.android.gms.internal.ads.O8Ou3007_2;
import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.Oou3007_2;
import com.google.android.gms.internal.ads.ou30078ou30070u3007O_2;
import com.google.android.gms.internal.ads.ou30078u3007_2;
import com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2;
import com.google.android.gms.internal.ads.u300788O8008u3007_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class TaggedDispatcher implements UrlCallback, ValueHandler, ValueSupplier2, Callback, u3007Ooo_2, ByteSourceFactory, RecordProvider, ResultCallback15, BooleanCallback, ThrowingRunnable, ValueCallback3, ResultHolder {
   // Selects which of the bundled behaviours this instance performs.
   public final int kind;
   /**
    * First payload; its runtime type depends entirely on the constructor, and several constructors
    * put the listener or state here rather than the object named first in their parameters.
    */
   public final Object primary;
   /**
    * Second payload; as with primary, its type is fixed by the constructor, and some methods
    * (buildRequests, getPolynomialTerm) also write into it.
    */
   public final Object secondary;

   /**
    * Any kind other than 26 gets a ZOrderWalker paired with a dispatcher wrapping that same
    * walker; kind 26 instead gets an op-code map in primary and a fallback ModuleRegistry in
    * secondary.
    */
   public TaggedDispatcher(int kind) {
      this.kind = kind;
      if (kind != 26) {
         ZOrderWalker walker = new ZOrderWalker();
         this.primary = walker;
         this.secondary = new ads.core.TaggedDispatcher(walker);
      } else {
         this.primary = new HashMap();
         this.secondary = new ModuleRegistry();
         // Registration order matters: HashMap.put replaces existing keys, so if two registries
         // share an op code, the one registered later wins.
         this.registerHandler(new BitwiseFunctionRegistry());
         this.registerHandler(new ComparisonFunction());
         this.registerHandler(new HomeAdShower());
         this.registerHandler(new StandardFunctions());
         this.registerHandler(new ExpressionFunctions());
         this.registerHandler(new ArithmeticFunctions());
         this.registerHandler(new BuiltinFunctions());
      }

   }

   /**
    * Kind 8 stores the wrapper in secondary and the listener in primary; onAdapterInfo case 8
    * depends on exactly this placement.
    */
   public TaggedDispatcher(MediationAdapterWrapper adapterWrapper, AdEventListener listener) {
      this.kind = 8;
      this.secondary = adapterWrapper;
      this.primary = listener;
   }

   /**
    * Kind 9 is handled by the default branch of onAdapterInfo, which reads the binder from
    * primary.
    */
   public TaggedDispatcher(ServiceBinder binder, AdEventListener listener) {
      this.kind = 9;
      this.primary = binder;
      this.secondary = listener;
   }

   /**
    * Kind 14 is the only kind that onFailure reacts to and the one onSuccess treats as a list of
    * signers to chain.
    */
   public TaggedDispatcher(ExecutorHolder2 executorHolder, ResultCallback15 callback) {
      this.kind = 14;
      this.secondary = executorHolder;
      this.primary = callback;
   }

   /**
    * Kind 16 supplies the builder and parameter map read by onResult.
    */
   public TaggedDispatcher(AdViewBuilder builder, Map params) {
      this.kind = 16;
      this.primary = builder;
      this.secondary = params;
   }

   /**
    * Kind 18 reaches the default branch of onAdDismissed, which writes the payload through the
    * codec's encoder.
    */
   public TaggedDispatcher(StreamCodec codec, u300788O8008u3007_2 payload) {
      this.kind = 18;
      this.primary = codec;
      this.secondary = payload;
   }

   /**
    * Kinds 20 through 24 share a PlaybackState2 in primary and differ only in what secondary
    * holds; onValue has a branch for each.
    */
   public TaggedDispatcher(PlaybackState2 state, SessionSettings settings) {
      this.kind = 20;
      this.primary = state;
      this.secondary = settings;
   }

   public TaggedDispatcher(PlaybackState2 state, ResponseBuilder builder) {
      this.kind = 21;
      this.primary = state;
      this.secondary = builder;
   }

   public TaggedDispatcher(PlaybackState2 state, SignalSource2 source) {
      this.kind = 22;
      this.primary = state;
      this.secondary = source;
   }

   public TaggedDispatcher(PlaybackState2 state, Exception error) {
      this.kind = 23;
      this.primary = state;
      this.secondary = error;
   }

   public TaggedDispatcher(PlaybackState2 state, String text) {
      this.kind = 24;
      this.primary = state;
      this.secondary = text;
   }

   /**
    * Kind 27 binds a scope and a key so that withRequest can store values under that key.
    */
   public TaggedDispatcher(Request scope, String key) {
      this.kind = 27;
      this.primary = scope;
      this.secondary = key;
   }

   /**
    * Kind 1 carries the context and text that onUrl passes on together with the reported URL.
    */
   public TaggedDispatcher(Context context, String text) {
      this.kind = 1;
      this.primary = context;
      this.secondary = text;
   }

   public TaggedDispatcher(CustomEventAdapter adapter, AdImage image) {
      this.kind = 0;
      this.primary = adapter;
      this.secondary = image;
   }

   public TaggedDispatcher(com.google.android.gms.ads.mediation.customevent.CustomEventAdapter adapter, CustomEventListener listener) {
      this.kind = 2;
      this.primary = adapter;
      this.secondary = listener;
   }

   /**
    * Kind 7 stores the state in secondary and the lifecycle in primary; onAdDismissed case 7 locks
    * on that state.
    */
   public TaggedDispatcher(O8Ou3007_2 state, Lifecycle lifecycle) {
      this.kind = 7;
      this.secondary = state;
      this.primary = lifecycle;
   }

   /**
    * Kind 11 pairs a configuration with an upstream factory for getRequest.
    */
   public TaggedDispatcher(ou30078u3007_2 config, ByteSourceFactory source) {
      this.kind = 11;
      this.primary = config;
      this.secondary = source;
   }

   /**
    * Kind 12 pairs a configuration with an upstream provider for getRecord.
    */
   public TaggedDispatcher(ou30078ou30070u3007O_2 config, RecordProvider provider) {
      this.kind = 12;
      this.primary = config;
      this.secondary = provider;
   }

   /**
    * Kind 28 stores the service in secondary and the config in primary.
    */
   public TaggedDispatcher(AppMeasurementDynamiteService service, RemoteConfig config) {
      this.kind = 28;
      this.secondary = service;
      this.primary = config;
   }

   public TaggedDispatcher(String text, String[] values) {
      this.kind = 25;
      this.primary = text;
      this.secondary = values;
   }

   /**
    * Kind 17 holds a String in primary and a Map in secondary, the shape the default branch of
    * onSuccess casts to.
    */
   public TaggedDispatcher(Map params) {
      this.kind = 17;
      this.primary = XorCodec.transform("", "");
      this.secondary = params;
   }

   public TaggedDispatcher(Map first, Map second) {
      this.kind = 13;
      this.primary = first;
      this.secondary = second;
   }

   public TaggedDispatcher(UUID uuid, byte[] data) {
      this.kind = 3;
      this.primary = uuid;
      this.secondary = data;
   }

   public TaggedDispatcher(JSONObject json, RemoteConfigManager manager) {
      this.kind = 15;
      this.primary = json;
      this.secondary = manager;
   }

   public TaggedDispatcher(Clock clock, ConfigSource source) {
      this.kind = 10;
      this.primary = clock;
      this.secondary = source;
   }

   /**
    * The output array starts with one null slot per format; buildRequests fills it, and applyTo
    * hands it to the box parser.
    */
   public TaggedDispatcher(List formats) {
      this.kind = 4;
      this.primary = formats;
      this.secondary = new TrackOutputSink[formats.size()];
   }

   /**
    * The cache starts with the constant polynomial 1 at index 0, so getPolynomialTerm(0) returns 1
    * and the cache is never empty when it reads its last entry.
    */
   public TaggedDispatcher(GaloisField field) {
      this.kind = 29;
      this.primary = field;
      this.secondary = new ArrayList();
      ((List)this.secondary).add(new GaloisPolynomial(field, new int[]{1}));
   }

   /**
    * Stores the value under the bound key and returns the same scope object, which lets calls be
    * chained.
    */
   @Override
   public Request withRequest(Value value) {
      ((Request)this.primary).put((String)this.secondary, value);
      return (Request)this.primary;
   }

   /**
    * Maps each entry's op code, written as a decimal string, to the whole registry; for example
    * code 7 becomes key "7". A registry with several entries is therefore stored under several
    * keys.
    */
   public void registerHandler(FieldRegistry registry) {
      Iterator iterator = ((List)registry.entries).iterator();

      while(iterator.hasNext()) {
         BitwiseOp op = (BitwiseOp)iterator.next();
         String key = Integer.valueOf(op.code).toString();
         Map handlers = (Map)this.primary;
         handlers.put(key, registry);
      }

   }

   /**
    * The counter is bumped for every value, including one that is not a RequestWrapper and is
    * returned unchanged. A wrapper is resolved by its name: a name matching a registered op-code
    * string goes to that registry, and any other name falls back to the ModuleRegistry.
    */
   public Value resolveRequest(Request scope, Value value) {
      ValueUtil.incrementCounter(scope);
      if (value instanceof RequestWrapper) {
         RequestWrapper request = (RequestWrapper)value;
         ArrayList args = request.args;
         String name = request.name;
         FieldRegistry registry;
         if (((Map)this.primary).containsKey(name)) {
            registry = (FieldRegistry)((Map)this.primary).get(name);
         } else {
            registry = (ModuleRegistry)this.secondary;
         }

         value = registry.createEntry(name, scope, args);
      }

      return value;
   }

   /**
    * Only kind 14 reacts: the callback hears of the failure first, and then the executor holder is
    * run.
    */
   @Override
   public void onFailure(Throwable error) {
      switch(this.kind) {
      case 14:
         ((ResultCallback15)this.primary).onFailure(error);
         ExecutorHolder2.executeOn((ExecutorHolder2)this.secondary);
         break;
      default:
      }

   }

   /**
    * Requires the kind 4 constructor, so that the output array length equals the format list size.
    * For each format, the track id source is advanced, a track of type 3 is opened for the
    * resulting id, and a copy of the format is set on it before the track is stored at the same
    * index.
    */
   public void buildRequests(ExtractorOutput extractorOutput, TransactionLog trackIds) {
      for(int i = 0; i < ((TrackOutputSink[])this.secondary).length; ++i) {
         // begin and commit run before trackId is read, so each format gets the id produced by
         // this round.
         trackIds.begin();
         trackIds.commit();
         TrackOutputSink output = extractorOutput.track(trackIds.trackId, 3);
         SampleFormat format = (SampleFormat)((List)this.primary).get(i);
         String name = format.sampleMimeType;
         // Either comparison succeeding marks the MIME type as accepted; the flag and a message
         // built from the type are passed to the static check below.
         boolean valid = XorCodec.transform("", "").equals(name) || XorCodec.transform("", "").equals(name);

         String nameText = String.valueOf(name);
         String prefix = XorCodec.transform("", "");
         ou3007Oooou3007u3007_2.O〇o8ooOo〇(valid, nameText.length() != 0 ? prefix.concat(nameText) : new String(prefix));
         String label = format.label;
         // A format without its own label takes the id text from the track id source.
         if (label == null) {
            label = trackIds.getFormatId();
         }

         // Only label, MIME type, initialization data, channel count, bitrate and flags are
         // carried over; every other field of the new format keeps the builder's default.
         FormatBuilder builder = new FormatBuilder();
         builder.label = label;
         builder.sampleMimeType = name;
         builder.initializationData = format.initializationData;
         builder.channelCount = format.channelCount;
         builder.bitrate = format.bitrate;
         builder.flags = format.flags;
         output.setFormat(new SampleFormat(builder));
         ((TrackOutputSink[])this.secondary)[i] = output;
      }

   }

   /**
    * Kind 11: the upstream factory is asked for a fresh source on every call, and that source is
    * wrapped in a CacheAwareDataSource built from the configuration's fields and a dispatcher over
    * the same configuration.
    */
   @Override
   public ByteSource getRequest() {
      ou30078u3007_2 config = (ou30078u3007_2)this.primary;
      ByteSourceFactory source = (ByteSourceFactory)this.secondary;
      CacheAwareDataSource dataSource = new CacheAwareDataSource(config.〇oO00O, source.getRequest(), config.〇OO〇〇〇0, config.〇0oo0〇o, config, new ads.core.TaggedDispatcher(config));
      return dataSource;
   }

   @Override
   public void onSuccess(Object event) {
      switch(this.kind) {
      // Kind 14: the signers run one after another. Each step first recovers any Throwable from
      // the previous future through an ActionDispatcher on the callback, then chains an
      // AdsJsonTask for the next signer, all on the holder's executor.
      case 14:
         SignerHolder holder = (SignerHolder)event;
         ExecutorHolder2 executorHolder = (ExecutorHolder2)this.secondary;
         List signers = holder.signers;
         ResultCallback15 callback = (ResultCallback15)this.primary;
         ExecutableFuture future;
         if (signers != null && !signers.isEmpty()) {
            // The chain starts from a future already completed with null, so the first signer's
            // task can be attached the same way as the rest.
            future = O8oOou3007u3007O_2.o0o8〇(null);
            Iterator iterator = signers.iterator();

            while(iterator.hasNext()) {
               ExecutableFuture signer = (ExecutableFuture)iterator.next();
               ExecutableFuture guarded = O8oOou3007u3007O_2.O〇80Oo0O(future, Throwable.class, new ActionDispatcher(callback), executorHolder.executor);
               AdsJsonTask task = new AdsJsonTask(executorHolder, callback, signer);
               Executor executor = executorHolder.executor;
               future = O8oOou3007u3007O_2.〇8〇0(guarded, task, executor);
            }

            // One listener on the final future reports completion through the holder and callback,
            // after every chained task has finished.
            androidx.appcompat.widget.o0o8u3007_2 completion = new androidx.appcompat.widget.o0o8u3007_2(executorHolder, callback);
            Executor listenerExecutor = executorHolder.executor;
            DispatchRunnable listener = new DispatchRunnable(future, completion);
            future.addListener(listener, listenerExecutor);
         } else {
            Executor executor = executorHolder.executor;
            ActionRunnable action = new ActionRunnable(callback);
            executor.execute(action);
         }
         break;
      // Every other kind treats the event as a target and hands it the stored name and parameter
      // map.
      default:
         Oo8Ou3007u3007_2 target = (Oo8Ou3007u3007_2)event;
         String name = (String)this.primary;
         Map params = (Map)this.secondary;
         target.O〇0O8Oo(name, params);
      }

   }

   @Override
   public void onAdapterInfo(AdapterInfo error) {
      switch(this.kind) {
      // Kind 8: logs the adapter's class name with the error's code, name and id, then notifies
      // the listener three times in a fixed order: detach with the proto form, progress with code
      // and name, then the code alone. A RemoteException from any of these is logged, and the
      // listener calls after it are skipped.
      case 8:
         try {
            if (false) {
               throw (RemoteException) null;
            }
            String adapterName = ((MediationAdapterWrapper)this.secondary).adapter.getClass().getCanonicalName();
            int code = error.code;
            String message = error.name;
            String domain = error.id;
            // The capacity is a size hint: the three text lengths plus 87 for the fixed text and
            // the code. For example, a 20-character adapter name, a 5-character message and a
            // 10-character domain give 122. StringBuilder grows if the hint is exceeded.
            int capacity = String.valueOf(adapterName).length() + 87 + String.valueOf(message).length() + String.valueOf(domain).length();
            AppLog.info(new StringBuilder(capacity).append(adapterName)
                  .append(XorCodec.transform("", "")).append(code)
                  .append(XorCodec.transform("", ""))
                  .append(message)
                  .append(XorCodec.transform("", ""))
                  .append(domain).toString());
            ((AdEventListener)this.primary).onDetach(error.proto());
            ((AdEventListener)this.primary).onProgress(error.code, error.name);
            ((AdEventListener)this.primary).onCode(error.code);
         } catch (RemoteException e) {
            AppLog.error("", e);
         }
         break;
      // Any other kind, such as the kind 9 constructor, forwards only the proto form of the error
      // to the binder and logs a RemoteException.
      default:
         try {
            if (false) {
               throw (RemoteException) null;
            }
            ((ServiceBinder)this.primary).onError(error.proto());
         } catch (RemoteException e) {
            AppLog.error("", e);
         }
      }

   }

   // Builds and caches generator polynomials up to the requested degree.
   public GaloisPolynomial getPolynomialTerm(int degree) {
      // Cache index d holds the product of (x + exp[i - 1 + generatorBase]) for i from 1 to d, and
      // missing degrees are built in order from the last cached entry. For example, with an empty
      // field base, asking for degree 2 from the cache [1] first stores [1, exp[0]], then
      // multiplies that by [1, exp[1]] to get [1, exp[0] ^ exp[1], exp[0]*exp[1]].
      if (degree >= ((List)this.secondary).size()) {
         List cache = (List)this.secondary;
         GaloisPolynomial last = (GaloisPolynomial)cache.get(cache.size() - 1);

         for(int d = ((List)this.secondary).size(); d <= degree; ++d) {
            GaloisField field = (GaloisField)this.primary;
            int[] factorCoefficients = new int[2];
            factorCoefficients[0] = 1;
            // The root for step d is exp[d - 1 + generatorBase]; with generatorBase 0, step 1 uses
            // exp[0]. A larger base shifts every root up the table.
            int expIndex = d - 1 + field.generatorBase;
            factorCoefficients[1] = field.expTable[expIndex];
            GaloisPolynomial factor = new GaloisPolynomial(field, factorCoefficients);
            // Multiplication is only defined between polynomials over the same field, so a
            // mismatch aborts before any coefficients are combined.
            if (!last.field.equals(field)) {
               throw new IllegalArgumentException(XorCodec.transform("", ""));
            }

            // If either factor is zero, the product is the field's zero polynomial, and the
            // convolution below is skipped.
            if (!last.isZero() && !factor.isZero()) {
               int[] lastCoefficients = last.coefficients;
               int lastLength = lastCoefficients.length;
               int[] factorValues = factor.coefficients;
               int factorLength = factorValues.length;
               int[] product = new int[lastLength + factorLength - 1];

               for(int i = 0; i < lastLength; ++i) {
                  int coefficient = lastCoefficients[i];

                  for(int j = 0; j < factorLength; ++j) {
                     int index = i + j;
                     int current = product[index];
                     // Coefficients are added with XOR because addition in this binary field is
                     // XOR; product[i + j] accumulates every pair whose degrees sum to that index.
                     product[index] = last.field.multiply(coefficient, factorValues[j]) ^ current;
                  }
               }

               last = new GaloisPolynomial(last.field, product);
            } else {
               last = last.field.zero;
            }

            ((List)this.secondary).add(last);
         }
      }

      // Entries are never removed, so later calls with the same or a smaller degree reuse the
      // cached polynomial.
      return (GaloisPolynomial)((List)this.secondary).get(degree);
   }

   @Override
   public void onUrl(String url) {
      com.google.android.gms.ads.internal.util.u3007O_2 util = SignalServices.instance.viewReporter;
      com.google.android.gms.ads.internal.util.u3007O_2.O〇80Oo0O((Context)this.primary, (String)this.secondary, url);
   }

   @Override
   public void onResult(boolean result) {
      AdViewBuilder builder = (AdViewBuilder)this.primary;
      Map params = (Map)this.secondary;
      Objects.requireNonNull(builder);
      HashMap message = new HashMap();
      message.put(androidx.appcompat.widget.Oo_2.O8〇oO8〇88("", "", message, XorCodec.transform("", ""), "", ""), (String)params.get(XorCodec.transform("", "")));
      builder.messenger.sendMap(XorCodec.transform("", ""), message);
   }

   // Replaces the last ecCount entries of data with the remainder of dividing by the generator polynomial.
   public void computeRemainder(int[] data, int ecCount) {
      // At least one error-correction slot is required; zero would leave nothing to fill.
      if (ecCount == 0) {
         throw new IllegalArgumentException(XorCodec.transform("", ""));
      }
      // The leading data.length - ecCount entries are the message; for example, a length of 10
      // with ecCount 4 leaves 6 message entries and 4 slots to overwrite. The message must have at
      // least one entry.
      int dataLength = data.length - ecCount;
      if (dataLength <= 0) {
         throw new IllegalArgumentException(XorCodec.transform("", ""));
      }
      GaloisPolynomial generator = this.getPolynomialTerm(ecCount);
      int[] info = new int[dataLength];
      System.arraycopy(data, 0, info, 0, dataLength);
      // Shifting the message up by ecCount degrees (multiplying by x^ecCount) leaves room for a
      // remainder of degree below ecCount.
      GaloisPolynomial infoPolynomial = new GaloisPolynomial((GaloisField)this.primary, info).multiplyByMonomial(ecCount, 1);
      if (!infoPolynomial.field.equals(generator.field)) {
         throw new IllegalArgumentException(XorCodec.transform("", ""));
      }
      if (generator.isZero()) {
         throw new IllegalArgumentException(XorCodec.transform("", ""));
      }
      GaloisPolynomial quotient = infoPolynomial.field.zero;
      int leading = generator.getCoefficient(generator.getDegree());
      GaloisField field = infoPolynomial.field;
      Objects.requireNonNull(field);
      if (leading == 0) {
         throw new ArithmeticException();
      }
      // Inverts the generator's leading coefficient through the tables: its log is subtracted from
      // size - 1, the order of the multiplicative group.
      int inverse = field.expTable[field.size - field.logTable[leading] - 1];
      GaloisPolynomial remainder;
      GaloisPolynomial term;
      // Long division: each round scales the generator so its leading term matches the
      // remainder's, and adds it to cancel that term. Addition and subtraction coincide in
      // characteristic 2, so the remainder's degree drops every round until it is below the
      // generator's degree or the remainder is zero.
      for(remainder = infoPolynomial; remainder.getDegree() >= generator.getDegree() && !remainder.isZero(); remainder = remainder.add(term)) {
         int degreeDifference = remainder.getDegree() - generator.getDegree();
         int scale = infoPolynomial.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverse);
         term = generator.multiplyByMonomial(degreeDifference, scale);
         GaloisField termField = infoPolynomial.field;
         Objects.requireNonNull(termField);
         // A negative difference cannot occur while the loop condition holds; it is checked before
         // the monomial array is sized from it.
         if (degreeDifference < 0) {
            throw new IllegalArgumentException();
         }

         GaloisPolynomial monomial;
         if (scale == 0) {
            monomial = termField.zero;
         } else {
            int[] monomialCoefficients = new int[degreeDifference + 1];
            monomialCoefficients[0] = scale;
            monomial = new GaloisPolynomial(termField, monomialCoefficients);
         }

         // The quotient is accumulated, but only the remainder is written back into data.
         quotient = quotient.add(monomial);
      }

      // The remainder's coefficients run from highest degree down and can be shorter than ecCount
      // when its top coefficients are zero.
      int[] remainderCoefficients = (new GaloisPolynomial[]{quotient, remainder})[1].coefficients;
      // Short remainders are right-aligned. For example, with ecCount 4 and a remainder of length
      // 3, data[dataLength] becomes 0 and the three coefficients fill the next three slots.
      int padding = ecCount - remainderCoefficients.length;

      for(int i = 0; i < padding; ++i) {
         data[dataLength + i] = 0;
      }

      System.arraycopy(remainderCoefficients, 0, data, dataLength + padding, remainderCoefficients.length);
   }

   /**
    * Every branch only casts the message to ChunkVisitor, so this method has no effect beyond the
    * cast itself.
    */
   @Override
   public void onValue(Object message) {
      switch(this.kind) {
      case 20: {
         ChunkVisitor visitor = (ChunkVisitor)message;
         break;
      }
      case 21: {
         ChunkVisitor visitor = (ChunkVisitor)message;
         break;
      }
      case 22: {
         ChunkVisitor visitor = (ChunkVisitor)message;
         break;
      }
      case 23: {
         ChunkVisitor visitor = (ChunkVisitor)message;
         break;
      }
      default: {
         ChunkVisitor visitor = (ChunkVisitor)message;
      }
      }

   }

   /**
    * Passes the track outputs created by buildRequests to the box parser, so it should run after
    * buildRequests; until then the slots are null.
    */
   public void applyTo(long position, ByteReader reader) {
      ParserUtils.parseBoxes(position, reader, (TrackOutputSink[])this.secondary);
   }

   /**
    * Kind 12: works like getRequest, but builds a CacheDataSource around a record taken from the
    * upstream provider on every call.
    */
   @Override
   public UriDataSource getRecord() {
      ou30078ou30070u3007O_2 config = (ou30078ou30070u3007O_2)this.primary;
      RecordProvider provider = (RecordProvider)this.secondary;
      CacheDataSource dataSource = new CacheDataSource(config.〇oO00O, provider.getRecord(), config.O〇oO, config.〇OO〇〇〇0, config, new ads.core.TaggedDispatcher(config));
      return dataSource;
   }

   /**
    * Reads a value through the stored ConfigValue, keyed by a field of the source held in primary.
    */
   @Override
   public Object get3() {
      Oou3007_2 source = (Oou3007_2)this.primary;
      return ((ConfigValue)this.secondary).readFromPrefs(source.〇oO);
   }

   @Override
   public void onAdDismissed() {
      switch(this.kind) {
      // Kind 7: under the state's lock, the flag is set to 1, a debug line is logged and the
      // lifecycle is stopped, so all three happen before another holder of that lock sees the
      // state.
      case 7:
         synchronized(((O8Ou3007_2)this.secondary).O8〇oO8〇88) {
            ((O8Ou3007_2)this.secondary).〇O = 1;
            AppLog.debug(XorCodec.transform("", ""));
            ((Lifecycle)this.primary).stop();
            break;
         }
      // Any other kind, as built by the kind 18 constructor, writes the stored payload through the
      // codec's encoder.
      default:
         StreamCodec codec = (StreamCodec)this.primary;
         u300788O8008u3007_2 payload = (u300788O8008u3007_2)this.secondary;
         codec.encoder.write(payload);
      }

   }
}
