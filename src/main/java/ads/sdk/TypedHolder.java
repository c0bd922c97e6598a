/*
 * Bundles many unrelated roles into one class: an integer id picks the role, and value holds the
 * object that role works on. Constructors set both fields, and each interface or helper method
 * casts value to the type its role needs, so a method called on an instance of another role fails
 * with a ClassCastException. Roles include a main-thread Handler, a connection pool, a latch
 * released by task callbacks, a Lottie point value, a Lottie network cache writer, and a map of
 * per-key event states merged and counted under the instance lock. Other roles read a grouped
 * key/value map from a flag file, send a one-way binder call, add a fallback to a task
 * continuation, and write a log sink to standard output.
 */
package ads.sdk;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.u300708O_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.airbnb.lottie.value.Keyframe;

import app.api.core.StatusException;
import app.ipc2.RemoteInvoker;

import checks.Preconditions;

import ads.clicks.AdClickHandler;
import ads.clicks.ParsedResponse;

import ads.core.BooleanCallback;
import ads.core.ResultCallback15;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.PersistedEvents;
import com.facebook.appevents.SessionEventsState;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import app.flags.AbsentOptional;
import app.flags.MapHolder;
import app.flags.BooleanSupplier;
import app.flags.ConstantSupplier;
import app.flags.SdkVersion;

import logs.LogSink;

import ads.overlay.AdOverlayActivity;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import remote.ManagerCallback;

import app.service.DualClient;

import ads.webview.SignalServices;

import app.strings.XorCodec;

import tasks.CompletionListener;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.Tasks;

import app.util3.AppLog;

// The int tag selects which role an instance plays and what value holds.
public class TypedHolder implements ManagerCallback, ResultCallback15, BooleanCallback, AnimatableValue<PointF, PointF>, LogSink,
        Continuation, CompletionListener {
   /**
    * Set only by the constructors; get and setValue check just whether it is 7 and send every
    * other id down one shared branch.
    */
   public int id;
   /**
    * The role's payload. Its runtime type must match the cast in whichever method is called, and
    * for id 7 it starts out null.
    */
   public Object value;

   /**
    * Only ids 2, 4, 5, 7, 13 and 15 get a payload made for them here; any other id falls to the
    * default and gets an empty ArrayDeque.
    */
   public TypedHolder(int id) {
      this.id = id;
      switch(this.id) {
      case 2:
         String tag = XorCodec.decode("","");
         Handler handler;
         // From API 28 the public createAsync gives a handler whose messages skip sync barriers;
         // older releases reach the same async flag through the hidden three-argument constructor.
         if (Build.VERSION.SDK_INT >= 28) {
            handler = Handler.createAsync(Looper.getMainLooper());
         } else {
            try {
               Constructor constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
               handler = (Handler)constructor.newInstance(Looper.getMainLooper(), null, true);
            } catch (IllegalAccessException e) {
               Log.w(tag, XorCodec.decode("",""), e);
               handler = new Handler(Looper.getMainLooper());
            } catch (InstantiationException e) {
               Log.w(tag, XorCodec.decode("",""), e);
               handler = new Handler(Looper.getMainLooper());
            } catch (NoSuchMethodException e) {
               Log.w(tag, XorCodec.decode("",""), e);
               handler = new Handler(Looper.getMainLooper());
            } catch (InvocationTargetException e) {
               // Here the constructor itself threw: unchecked causes are rethrown as they are and
               // checked ones are wrapped, so no fallback handler is made.
               Throwable cause = e.getCause();
               if (cause instanceof RuntimeException) {
                  throw (RuntimeException)cause;
               }

               if (cause instanceof Error) {
                  throw (Error)cause;
               }

               throw new RuntimeException(cause);
            }
         }

         this.value = handler;
         return;
      case 4:
         this.value = new Object();
         return;
      case 5:
         this.value = new HashMap<>();
         return;
      case 7:
         return;
      case 13:
         // A count of one means the first call to run, onSuccess or onFailure(Exception) releases
         // all waiters; later countDown calls change nothing.
         this.value = new CountDownLatch(1);
         return;
      case 15:
         Preconditions.checkParameter(TimeUnit.MINUTES, XorCodec.decode("",""));
         // Five idle connections kept for five minutes, the same pool the three-argument
         // constructor builds when given (5, 5, MINUTES).
         RealConnectionPool executor = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
         XorCodec.decode("","");
         this.value = executor;
         return;

      default:
         this.value = new ArrayDeque();
      }
   }

   /**
    * Builds the same pool role as id 15 but with caller-chosen idle limit and keep-alive.
    */
   public TypedHolder(int maxIdle, long keepAlive, TimeUnit unit) {
      this.id = 15;
      Preconditions.checkParameter(unit, XorCodec.decode("",""));
      RealConnectionPool executor = new RealConnectionPool(TaskRunner.INSTANCE, maxIdle, keepAlive, unit);
      XorCodec.decode("","");
      this.value = executor;
   }

   /**
    * Wraps a pool the caller already built under role 15.
    */
   public TypedHolder(RealConnectionPool executor) {
      this.id = 15;
      XorCodec.decode("","");
      this.value = executor;
   }

   public TypedHolder(List list) {
      this.id = 3;
      this.value = list;
   }

   public TypedHolder(Context context) {
      this.id = 12;
      this.value = context;
   }

   public TypedHolder(NativeAdView view) {
      this.id = 8;
      this.value = view;
   }

   public TypedHolder(AdClickHandler handler) {
      this.id = 9;
      this.value = handler;
   }

   public TypedHolder(Field field) {
      this.id = 14;
      this.value = field;
   }

   public TypedHolder(com.google.android.gms.common.internal.u3007oO_2 request) {
      this.id = 10;
      this.value = request;
   }

   public TypedHolder(LottieNetworkCacheProvider source) {
      this.id = 0;
      this.value = source;
   }

   public TypedHolder(DualClient client) {
      this.id = 11;
      this.value = client;
   }

   public TypedHolder(AdOverlayActivity activity) {
      this.id = 6;
      this.value = activity;
   }

   /**
    * Joins a fixed prefix, the name with every match of a fixed pattern removed, and the
    * extension, putting a separator before the extension only when withSeparator is true. Both
    * branches read type.extension, so type must not be null.
    */
   public static String buildFileName(String name, FileExtension type, boolean withSeparator) {
      StringBuilder builder = new StringBuilder()
              .append(XorCodec.decode("",""))
              .append(name.replaceAll(XorCodec.decode("",""), ""));
      String suffix;
      if (withSeparator) {
         Objects.requireNonNull(type);
         suffix = XorCodec.decode("","") + type.extension;
      } else {
         suffix = type.extension;
      }
      return builder.append(suffix).toString();
   }

   /**
    * Id 7 returns whatever setValue stored; every other id treats value as a Context and looks for
    * a flag override file.
    */
   public Object get() {
      switch(this.id) {
      case 7:
         return this.value;
      default: {
         Context context = (Context)this.value;
         String buildType = Build.TYPE;
         String buildTags = Build.TAGS;
         BooleanSupplier result;
         // The file is looked at only when Build.TYPE equals one of two values and Build.TAGS
         // contains one of two markers; on any other build the result is absent without touching
         // the disk.
         if (!buildType.equals(XorCodec.decode("","")) && !buildType.equals(XorCodec.decode("",""))
                 || !buildTags.contains(XorCodec.decode("","")) && !buildTags.contains(XorCodec.decode("",""))) {
            result = AbsentOptional.INSTANCE;
         } else {
            // On Nougat and later, device-protected storage is used so the same file is found
            // through either kind of context.
            if (SdkVersion.isAtLeastNougat() && !context.isDeviceProtectedStorage()) {
               context = context.createDeviceProtectedStorageContext();
            }
            // The policy saved here is the one from before both relaxations, so restoring it in
            // the finally undoes the read and the write allowance together.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
               StrictMode.allowThreadDiskWrites();
               BooleanSupplier sourceFile;
               File candidate = null;
               // A RuntimeException from getDir is logged and treated as no file rather than
               // passed up.
               try {
                  candidate = new File(context.getDir(XorCodec.decode("",""), 0), XorCodec.decode("",""));
               } catch (RuntimeException e) {
                  Log.e(XorCodec.decode("",""), XorCodec.decode("",""), e);
               }
               if (candidate == null) {
                  sourceFile = AbsentOptional.INSTANCE;
               } else if (candidate.exists()) {
                  sourceFile = new ConstantSupplier(candidate);
               } else {
                  sourceFile = AbsentOptional.INSTANCE;
               }

               if (!sourceFile.isPresent()) {
                  result = AbsentOptional.INSTANCE;
               } else {
                  File file = (File)sourceFile.get();
                  BufferedReader reader;
                  try {
                     // The file was seen to exist just above, yet opening it can still fail; that
                     // failure is wrapped unchecked.
                     reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                  } catch (IOException e) {
                     throw new RuntimeException(e);
                  }

                  MapHolder entries;
                  try {
                     // Each line holds three space-separated fields; the second and third are URI-decoded.
                     HashMap map = new HashMap<>();
                     HashMap decodedValues = new HashMap<>();
                     while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                           break;
                        }
                        // The limit of 3 keeps any spaces after the second split inside the value,
                        // so "g k a b" gives group g, key k and value "a b". Lines with fewer
                        // fields are logged and skipped.
                        String[] parts = line.split(" ", 3);
                        if (parts.length != 3) {
                           String message = XorCodec.decode("","");
                           Log.e(XorCodec.decode("",""), message + line);
                           continue;
                        }
                        String group = new String(parts[0]);
                        String key = Uri.decode(new String(parts[1]));
                        // Decoded values are cached by their raw text, so a value repeated on many
                        // lines is decoded once and shares one string.
                        String decoded = (String)decodedValues.get(parts[2]);
                        if (decoded == null) {
                           String raw = new String(parts[2]);
                           decoded = Uri.decode(raw);
                           // Only decoded values shorter than 1024 characters, or ones where
                           // decoding gave back the very same instance, go into the cache, which
                           // keeps long values out of it.
                           if (decoded.length() < 1024 || decoded == raw) {
                              decodedValues.put(raw, decoded);
                           }
                        }
                        // Each group gets its own inner map. A later line with the same group and
                        // key replaces the earlier value, so "a x 1" then "a x 2" leaves a mapped
                        // to {x=2}.
                        if (!map.containsKey(group)) {
                           map.put(group, new HashMap<>());
                        }
                        ((Map)map.get(group)).put(key, decoded);
                     }
                     String path = file.toString();
                     String message = XorCodec.decode("","");
                     Log.i(XorCodec.decode("",""), message + path);
                     entries = new MapHolder(map);
                  } catch (Throwable e) {
                     try {
                        reader.close();
                     } catch (Throwable closeError) {
                        // The close failure is handed to the original error by reflection.
                        try {
                           Throwable.class.getDeclaredMethod(XorCodec.decode("",""), Throwable.class).invoke(e, closeError);
                        } catch (Exception ignored) {
                        }
                     }
                     if (e instanceof IOException) {
                        throw new RuntimeException(e);
                     }
                     if (e instanceof RuntimeException) {
                        throw (RuntimeException)e;
                     }
                     throw (Error)e;
                  }

                  // The success path closes the reader on its own; a close failure here also ends
                  // in an unchecked exception.
                  try {
                     reader.close();
                  } catch (IOException e) {
                     throw new RuntimeException(e);
                  }
                  // Present result wrapping the group-to-key-to-value map.
                  result = new ConstantSupplier(entries);
               }
            } finally {
               // Runs whether the file was found, missing or failed to parse.
               StrictMode.setThreadPolicy(policy);
            }
         }
         return result;
      }
      }
   }

   /**
    * Id 7 stores the value for get to return later; every other id expects a ParsedResponse and
    * only logs.
    */
   public void setValue(Object value) {
      switch(this.id) {
      case 7:
         this.value = value;
         return;
      default:
         ParsedResponse response = (ParsedResponse)value;
         AppLog.debug(XorCodec.decode("",""));
      }
   }

   /**
    * Writes the interface token, then a flag of 0 for no request or 1 followed by the request's
    * parcel form, and sends transaction code 1 with IBinder.FLAG_ONEWAY and no reply parcel. The
    * completion gets a null result as soon as the send returns.
    */
   @Override
   public void transactRequest(Object client, Object completion) {
      try {
         com.google.android.gms.common.internal.u3007oO_2 request = (com.google.android.gms.common.internal.u3007oO_2)this.value;
         com.google.android.gms.common.internal.O8u3007oO8u300788_2 apiClient = (com.google.android.gms.common.internal.O8u3007oO8u300788_2)client;
         TaskCompletionSource source = (TaskCompletionSource)completion;
         RemoteInvoker proxy = (RemoteInvoker)apiClient.o8o0();
         Parcel parcel = Parcel.obtain();
         parcel.writeInterfaceToken(proxy.descriptor);
         if (request == null) {
            parcel.writeInt(0);
         } else {
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
         }

         try {
            // The parcel is recycled in the finally whether or not transact throws.
            proxy.binder.transact(1, parcel, null, 1);
         } finally {
            parcel.recycle();
         }

         source.task.setResult(null);
      } catch (RemoteException e) {
         // sneakyThrow never returns normally; the throw keyword only satisfies the compiler while
         // the RemoteException escapes unchecked.
         throw sneakyThrow(e);
      }
   }

   @Override
   public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
      // The keyframe list must not be empty. A static first keyframe picks the plain point
      // animation, and any other first keyframe picks the path-following one.
      if (((Keyframe)((List)this.value).get(0)).isStatic()) {
         return new PointKeyframeAnimation((List)this.value);
      }
      return new PathKeyframeAnimation((List)this.value);
   }

   @Override
   public List<Keyframe<PointF>> getKeyframes() {
      return (List)this.value;
   }

   @Override
   public boolean isStatic() {
      // True only for exactly one keyframe that is itself static; two static keyframes still count
      // as animated.
      return ((List)this.value).size() == 1 && ((Keyframe)((List)this.value).get(0)).isStatic();
   }

   /**
    * Releases the latch from role 13; onSuccess and onFailure(Exception) do the same, so success,
    * failure or a direct run all unblock a waiter.
    */
   @Override
   public void run() {
      ((CountDownLatch)this.value).countDown();
   }

   /**
    * Successful or cancelled tasks pass through unchanged, and so do failures that are not
    * StatusException. Status codes 43001, 43002, 43003 and 17 start the client's fallback config
    * fetch. Codes 43000 and 15 become new failed tasks with fixed messages, and any other code
    * passes through. Example: status 17 returns client.fallback.fetchConfig().
    */
   @Override
   public Object then(Task task) {
      DualClient client = (DualClient)this.value;
      if (!task.isSuccessful() && !task.isCanceled()) {
         Exception exception = task.getException();
         if (exception instanceof StatusException) {
            StatusException statusException = (StatusException)exception;
            if (statusException.status.getStatusCode() != 43001 && statusException.status.getStatusCode() != 43002 && statusException.status.getStatusCode() != 43003 && statusException.status.getStatusCode() != 17) {
               Exception failure;
               if (statusException.status.getStatusCode() == 43000) {
                  failure = new Exception(XorCodec.decode("",""));
                  return Tasks.forException(failure);
               } else {
                  if (statusException.status.getStatusCode() == 15) {
                     failure = new Exception(XorCodec.decode("",""));
                     return Tasks.forException(failure);
                  } else {
                     return task;
                  }
               }
            } else {
               return client.fallback.fetchConfig();
            }
         } else {
            return task;
         }
      } else {
         return task;
      }
   }

   @Override
   public void log(int priority, String tag, String msg) {
      // Only checks that the payload is present; the output goes to standard output, not to the
      // payload.
      Objects.requireNonNull((Preconditions)this.value);
      long now = System.currentTimeMillis();
      String line = Long.toString(now);
      String level = "";
      // Priorities 2 to 6 map to fixed labels. Below 2 a label is suffixed with 2 - priority, so 0
      // gives 2; above 6 another label is suffixed with priority - 6, so 7 gives 1.
      switch(priority) {
      case 2:
         level = XorCodec.decode("","");
         break;
      case 3:
         level = XorCodec.decode("","");
         break;
      case 4:
         level = XorCodec.decode("","");
         break;
      case 5:
         level = XorCodec.decode("","");
         break;
      case 6:
         level = XorCodec.decode("","");
         break;
      default:
         if (priority < 2) {
            level = XorCodec.decode("","") + (2 - priority);
         } else {
            level = XorCodec.decode("","") + (priority - 6);
         }
      }

      // Output has the form millis|level|tag|msg on a single line.
      line = line + '|' + level + '|' + tag + '|' + msg;
      System.out.println(line.toString());
   }

   /**
    * Reports the throwable through the shared signal services' cache provider, records a click
    * signal that carries the exception message, then logs the error.
    */
   @Override
   public void onFailure(Throwable e) {
      OO0O_2 provider = SignalServices.instance.cacheProvider;
      String message = XorCodec.decode("","");
      u300708O_2.〇o0〇o0(provider.〇oO, provider.Oo0).O8〇oO8〇88(e, message);

      AdClickHandler.recordClickSignal((AdClickHandler)this.value, XorCodec.decode("",""), XorCodec.decode("",""), e.getMessage());
      AppLog.error(XorCodec.decode("",""), e);
   }

   @Override
   public void onFailure(Exception e) {
      ((CountDownLatch)this.value).countDown();
   }

   /**
    * The boolean is ignored; the overlay's web view, if it has one, is told to act whatever the
    * result.
    */
   @Override
   public void onResult(boolean result) {
      AdOverlayActivity activity = (AdOverlayActivity)this.value;
      if (activity.webView != null) {
         Oo8Ou3007u3007_2 view = activity.webView;
         view.〇08O();
      }

   }

   @Override
   public void onSuccess(Object result) {
      ((CountDownLatch)this.value).countDown();
   }

   /**
    * Holds the instance lock for the whole merge. A null argument does nothing. For each key the
    * state is fetched or created, keys whose state cannot be created are skipped, and a key with
    * no event list stops the merge with IllegalStateException. Once CrashShieldHandler has marked
    * the features as crashing, the reads give null instead of calling into it.
    */
   public synchronized void mergeFeatures(PersistedEvents features) {
      if (features == null) {
         return;
      }

      Set<AccessTokenAppIdPair> keys;
      if (!CrashShieldHandler.isObjectCrashing(features)) {
         try {
            keys = features.keySet();
            Preconditions.checkValue(keys, XorCodec.decode("",""));
         } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, features);
            keys = null;
         }
      } else {
         keys = null;
      }

      for(AccessTokenAppIdPair key : keys) {
         SessionEventsState entry = this.getOrCreateEntry(key);
         if (entry != null) {
            List<AppEvent> items;
            if (!CrashShieldHandler.isObjectCrashing(features)) {
               try {
                  Preconditions.checkParameter(key, XorCodec.decode("",""));
                  items = features.get(key);
               } catch (Throwable e) {
                  CrashShieldHandler.handleThrowable(e, features);
                  items = null;
               }
            } else {
               items = null;
            }

            if (items == null) {
               String message = XorCodec.decode("","");
               throw new IllegalStateException(message.toString());
            }

            for(AppEvent item : items) {
               entry.addEvent(item);
            }
         }
      }

   }

   /**
    * Adds up the accumulated event counts of all states, locking each state while it is read. A
    * state marked as crashing, or one whose count throws, adds 0.
    */
   public synchronized int getItemCount() {
      int total = 0;
      for (SessionEventsState entry : (Collection<SessionEventsState>)((HashMap)this.value).values()) {
         int size;
         synchronized (entry) {
            if (!CrashShieldHandler.isObjectCrashing(entry)) {
               try {
                  size = entry.getAccumulatedEventCount();
               } catch (Throwable e) {
                  CrashShieldHandler.handleThrowable(e, entry);
                  size = 0;
               }
            } else {
               size = 0;
            }
         }
         total += size;
      }
      return total;
   }

   public synchronized SessionEventsState getEntry(AccessTokenAppIdPair key) {
      Preconditions.checkParameter(key, XorCodec.decode("",""));
      return (SessionEventsState)((HashMap)this.value).get(key);
   }

   public synchronized Set<AccessTokenAppIdPair> getKeys() {
      // The key set is the map's live view, so later additions and removals show through it.
      Set keys = ((HashMap)this.value).keySet();
      Preconditions.checkValue(keys, XorCodec.decode("",""));
      return keys;
   }

   /**
    * The directory sits under the context's cache dir. A plain file with the same name is deleted
    * first so mkdirs can create the directory in its place.
    */
   public File getCacheDir() {
      CacheDirOwner owner = (CacheDirOwner)(LottieNetworkCacheProvider)this.value;
      Objects.requireNonNull(owner);
      File dir = new File(owner.context.getCacheDir(), XorCodec.decode("",""));
      if (dir.isFile()) {
         dir.delete();
      }
      if (!dir.exists()) {
         dir.mkdirs();
      }
      return dir;
   }

   /**
    * Returns the stored state, or builds one from the attribution identifiers and the anonymous
    * device GUID. Returns null without touching the map when the identifiers are unavailable;
    * otherwise the state is put into the map under key.
    */
   public synchronized SessionEventsState getOrCreateEntry(AccessTokenAppIdPair key) {
      SessionEventsState entry = (SessionEventsState)((HashMap)this.value).get(key);
      if (entry == null) {
         Context context = FacebookSdk.getApplicationContext();
         AttributionIdentifiers locator = AttributionIdentifiers.Companion.getAttributionIdentifiers(context);
         if (locator != null) {
            entry = new SessionEventsState(locator, AppEventsLogger.Companion.getAnonymousAppDeviceGUID(context));
         } else {
            entry = null;
         }
      }
      if (entry == null) {
         return null;
      }
      ((HashMap)this.value).put(key, entry);
      return entry;
   }

   /**
    * Copies the stream in 1024-byte chunks into a file named by buildFileName with a separator,
    * replacing any existing file of that name. The output stream is closed in the inner finally
    * and the input stream in the outer one, even if the copy fails.
    */
   public File writeToCache(String name, InputStream stream, FileExtension type) throws IOException {
      String fileName = buildFileName(name, type, true);
      File file = new File(getCacheDir(), fileName);
      try {
         OutputStream output = new FileOutputStream(file);
         try {
            byte[] buffer = new byte[1024];
            while (true) {
               int read = stream.read(buffer);
               if (read == -1) {
                  break;
               }
               output.write(buffer, 0, read);
            }
            output.flush();
         } finally {
            output.close();
         }
      } finally {
         stream.close();
      }
      return file;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is not enforced because of erasure, so any Throwable, checked ones
      // included, is thrown as it is.
      throw (T)thrown;
   }
}
