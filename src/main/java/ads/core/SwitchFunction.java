/*
 * A single Transformer type whose apply does one of several unrelated jobs, chosen by an id that
 * each constructor fixes together with its target. apply casts the target, and usually the input,
 * to the types that id implies. Cases 0, 2 and 9 pass on or store the input, 1 persists fetched
 * flags, and 3 assembles an AdViewEntry. Cases 4 and 10 create sessions, 5 builds a ConfigBundle
 * of ad size and display data, 6 reads a secure setting, and 7 and 8 report an exception. An input
 * of the wrong type for the id throws ClassCastException.
 */
package ads.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Objects;

import org.json.JSONObject;

import ads.core.StringTable;

public final class SwitchFunction implements Transformer {
   // Selects which operation apply() performs on the wrapped target.
   public final int internalBinderId;
   /**
    * Held as Object, so only the id set alongside it tells apply which cast is valid. Both fields
    * are final, so that pairing never changes.
    */
   public final Object target;

   /**
    * Each constructor pairs one target type with one id from 0 to 10, and this is the only place
    * ids are assigned.
    */
   public SwitchFunction(FragmentedMp4Extractor extractor) {
      this.internalBinderId = 0;
      this.target = extractor;
   }

   public SwitchFunction(SignalInfoCollector collector) {
      this.internalBinderId = 1;
      this.target = collector;
   }

   public SwitchFunction(RemoteConfigManager manager) {
      this.internalBinderId = 2;
      this.target = manager;
   }

   public SwitchFunction(AbstractSignalTask task) {
      this.internalBinderId = 3;
      this.target = task;
   }

   public SwitchFunction(AbstractSessionFactory factory) {
      this.internalBinderId = 4;
      this.target = factory;
   }

   public SwitchFunction(AdLoaderProvider provider) {
      this.internalBinderId = 5;
      this.target = provider;
   }

   public SwitchFunction(ContextHolder holder) {
      this.internalBinderId = 6;
      this.target = holder;
   }

   public SwitchFunction(TimedFutureSupplier supplier) {
      this.internalBinderId = 7;
      this.target = supplier;
   }

   public SwitchFunction(AdSignalTask task) {
      this.internalBinderId = 8;
      this.target = task;
   }

   public SwitchFunction(AdLoadResult result) {
      this.internalBinderId = 9;
      this.target = result;
   }

   public SwitchFunction(NativeIxroLinBase component) {
      this.internalBinderId = 10;
      this.target = component;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.internalBinderId) {
         case 0:
            // Case 0 only checks that the input is an ExtractionResult, or null, and returns it
            // unchanged.
            input = (ExtractionResult) input;
            break;
         case 1: {
            SignalInfoCollector collector = (SignalInfoCollector) this.target;
            // Case 1 expects a JSON object and writes selected flags from it into
            // SharedPreferences through a single editor.
            JSONObject json = (JSONObject) input;
            Context context = collector.appContext;
            FlagProvider manager = FlagProvider.instance;
            FlagProvider unusedStore = manager.store;
            SharedPreferences.Editor editor = context.getSharedPreferences(StringTable.get("", ""), 0).edit();
            FlagProvider registry = manager.registry;
            // Only flags whose source is 1 are copied into the preferences.
            for (FlagKey flag : FlagProvider.allFlags) {
               if (flag.type == 1) {
                  flag.writeToEditor(editor, flag.readFromJson(json));
               }
            }
            // A null object is not stored and only a warning is logged, but the flag loop above
            // has already run with it.
            if (json != null) {
               editor.putString(StringTable.get("", ""), json.toString());
            } else {
               app.util3.AppLog.warn(StringTable.get("", ""));
            }
            FlagProvider unusedStoreAgain = FlagProvider.instance.store;
            // commit writes synchronously, so the flags are persisted before the timestamp below
            // is queued with the asynchronous apply.
            editor.commit();
            collector.prefs.edit()
               .putLong(StringTable.get("", ""), ads.webview.SignalServices.instance.buildInfo.currentTimeMillis())
               .apply();
            // This case produces no value for the next stage.
            input = null;
            break;
         }
         case 2: {
            RemoteConfigManager configManager = (RemoteConfigManager) this.target;
            com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) input;
            Objects.requireNonNull(configManager);
            // The callbacks are registered under a StringTable name, and then the web view's
            // client is configured with the manager's event bus in four argument slots, along with
            // its timer, retry, cache and listener.
            webView.OO0O(StringTable.get("", ""), configManager.pendingCallbacks);
            ((com.google.android.gms.internal.ads.ou3007u3007_2) webView.〇0o0o〇8O〇()).〇O8(
               null,
               configManager.eventBus,
               configManager.eventBus,
               configManager.eventBus,
               configManager.eventBus,
               false,
               null,
               new com.google.android.gms.ads.internal.O8u3007oO8u300788_2(configManager.context, null),
               null,
               null,
               configManager.timer,
               configManager.retry,
               configManager.cache,
               configManager.listener,
               null,
               null
            );
            // The same web view is passed on, so later stages keep working on the configured
            // instance.
            input = webView;
            break;
         }
         case 3: {
            // Case 3 builds a SessionContext from app and ad module values, a
            // MediationAdapterHolder from the interaction module, and combines them with the view
            // module's fields into an AdViewEntry. Each provider's get() is called once per apply.
            SignalTaskComponent component = (SignalTaskComponent) this.target;
            ComponentPair requestContext = component.appModule.requestContext;
            com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(requestContext);
            RemoteConfig2 executor = component.appModule.executor;
            com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
            ListenerRegistry4 state = component.stateProvider.get();
            RunnableAction listeners = component.listenersProvider.get();
            RequestInfo adSize = component.adModule.config.adSize;
            RemoteConfig2 infoExecutor = component.appModule.executor;
            com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(infoExecutor);
            String sessionId = (String) component.appModule.sessionId;
            TaskRegistry metrics = component.adModule.metricsProvider.get();
            ResponseConfig tracker = component.appModule.createTracker();
            ExceptionInfo requestInfo = new ExceptionInfo(infoExecutor, sessionId, metrics, tracker);
            com.google.android.gms.internal.ads.u300700Oou3007_2 client = component.clientProvider.get();
            int unusedSize = com.google.android.gms.internal.ads.ou3007u3007oO_2.〇oO00O;
            com.google.android.gms.internal.ads.oOu3007u30070u3007o_2 builder = new com.google.android.gms.internal.ads.oOu3007u30070u3007o_2<>(2);
            builder.〇〇(component.adModule.config.extraListeners);
            AdEventHandler eventHandler = component.adModule.eventHandlerProvider.get();
            java.util.concurrent.Executor callbackExecutor = ExecutorPool.defaultExecutor;
            com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(callbackExecutor);
            // The event handler, paired with the default executor, is added after the config's
            // extra listeners, so the broadcaster receives both.
            builder.〇o〇0O〇0O(new ListenerEntry<>(eventHandler, callbackExecutor));
            com.google.android.gms.internal.ads.ou3007u3007oO_2 entries = builder.〇00oOOo();
            ListenerSetBroadcaster registry = new ListenerSetBroadcaster(entries);
            SessionContext core = new SessionContext(requestContext, executor, state, listeners, adSize,
               requestInfo, client, registry);
            ViewModule viewModule = component.viewModule;
            View view = viewModule.view;
            com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView = viewModule.webView;
            ReadRecord layout = viewModule.layout;
            int position = viewModule.position;
            boolean interactive = viewModule.interactive;
            boolean visible = viewModule.visible;
            AdCache cache = component.interactionModule.cacheProvider.get();
            ComponentPair interactionContext = component.appModule.requestContext;
            com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(interactionContext);
            AdEventListener listener = component.interactionModule.listenerProvider.get();
            MediationAdapterHolder interaction = new MediationAdapterHolder(cache, interactionContext, listener);
            input = new AdViewEntry(core, view, webView, layout, position, interactive, visible, interaction);
            break;
         }
         case 4:
            // Case 4 ignores the input and returns a new session from the factory.
            input = ((AbstractSessionFactory) this.target).createSession();
            break;
         case 5: {
            AdLoaderProvider provider = (AdLoaderProvider) this.target;
            com.google.android.gms.internal.ads.u3007u3007O8000u3007O_2 request = (com.google.android.gms.internal.ads.u3007u3007O8000u3007O_2) input;
            AdSizeParcel adSize = provider.adLoader.context;
            AdSizeParcel[] sizes = adSize.subSizes;
            String format;
            boolean fluid;
            // Example: for sub-sizes [fluid F, A, B], F sets fluid, A supplies the format, and the
            // loop stops before B. If all sizes are fluid, format stays null. If none is fluid,
            // the loop runs to the end.
            if (sizes != null) {
               format = null;
               boolean foundFormat = false;
               boolean foundFluid = false;
               fluid = false;
               // Takes the format of the first non-fluid size and notes whether any size is fluid.
               for (AdSizeParcel size : sizes) {
                  boolean sizeFluid = size.isFluid;
                  if (!sizeFluid && !foundFormat) {
                     format = size.tag;
                     foundFormat = true;
                  }
                  if (sizeFluid && !foundFluid) {
                     foundFluid = true;
                     fluid = true;
                  }
                  if (foundFormat && foundFluid) {
                     break;
                  }
               }
            } else {
               // Without sub-sizes, the top-level size supplies both the format and the fluid
               // flag.
               format = adSize.tag;
               fluid = adSize.isFluid;
            }
            Resources resources = provider.context.getResources();
            DisplayMetrics displayMetrics;
            int heightPixels;
            int widthPixels;
            String displayInfo;
            float density;
            // When resources or metrics are missing, density stays 0, and the size loop below
            // reads that as "cannot convert".
            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null) {
               density = displayMetrics.density;
               widthPixels = displayMetrics.widthPixels;
               heightPixels = displayMetrics.heightPixels;
               displayInfo = ((com.google.android.gms.ads.internal.util.Oo0_2) provider.requestInfo.get()).O〇8O08OOo();
            } else {
               displayInfo = null;
               density = 0.0F;
               widthPixels = 0;
               heightPixels = 0;
            }
            StringBuilder builder = new StringBuilder();
            AdSizeParcel[] formatSizes = adSize.subSizes;
            // Builds a text of the non-fluid sizes as width, separator and height, with a
            // separator between entries. Fluid entries add no text but cause a marker to be
            // prepended afterwards.
            if (formatSizes != null) {
               boolean hasFluid = false;
               for (AdSizeParcel size : formatSizes) {
                  if (size.isFluid) {
                     hasFluid = true;
                  } else {
                     if (builder.length() != 0) {
                        builder.append(StringTable.get("", ""));
                     }
                     // -1 width and -2 height are resolved from pixels and density.
                     int width = size.width;
                     if (width == -1) {
                        if (density != 0.0F) {
                           // Example: pixelWidth 1080 at density 2.75 gives 392.7, which the cast
                           // truncates to 392.
                           width = (int) (size.pixelWidth / density);
                        } else {
                           // With no density, the -1 is kept as is, which avoids a division by
                           // zero.
                           width = -1;
                        }
                     }
                     builder.append(width);
                     builder.append(StringTable.get("", ""));
                     int height = size.height;
                     if (height == -2) {
                        if (density != 0.0F) {
                           // Example: pixelHeight 300 at density 2.0 gives a height of 150.
                           height = (int) (size.pixelHeight / density);
                        } else {
                           height = -2;
                        }
                     }
                     builder.append(height);
                  }
               }
               if (hasFluid) {
                  if (builder.length() != 0) {
                     // Both inserts go to index 0, so the final text is marker, separator, sizes.
                     // If every size is fluid, the builder is empty and only the marker is
                     // written.
                     builder.insert(0, StringTable.get("", ""));
                  }
                  builder.insert(0, StringTable.get("", ""));
               }
            }
            // The text is empty when there are no sub-sizes.
            String sizesText = builder.toString();
            boolean isInline = provider.adLoader.isTest;
            input = new ConfigBundle(adSize, format, fluid, sizesText, density, widthPixels, heightPixels, displayInfo, isInline);
            break;
         }
         case 6: {
            ContextHolder holder = (ContextHolder) this.target;
            Throwable error = (Throwable) input;
            Objects.requireNonNull(holder);
            SharedValue unusedValue = SharedValues.value;
            // Case 6 reads a secure setting keyed by a StringTable string. A null ContentResolver
            // gives a null setting instead of a lookup.
            ContentResolver contentResolver = holder.context.getContentResolver();
            String setting = contentResolver == null ? null
               : Settings.Secure.getString(contentResolver, StringTable.get("", ""));
            // The setting goes in the second slot, with null in the first.
            input = new BundleWriter2(null, setting);
            break;
         }
         case 7: {
            TimedFutureSupplier supplier = (TimedFutureSupplier) this.target;
            Exception exception = (Exception) input;
            com.google.android.gms.internal.ads.OO0O_2 config = supplier.dataSource;
            String message = StringTable.get("", "");
            // Case 7 reports the exception with a StringTable message through an object built from
            // the supplier's data source, then produces no value.
            com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(config.〇oO, config.Oo0).O8〇oO8〇88(exception, message);
            input = null;
            break;
         }
         case 8: {
            AdSignalTask task = (AdSignalTask) this.target;
            Exception exception = (Exception) input;
            com.google.android.gms.internal.ads.OO0O_2 config = task.signalProvider;
            String message = StringTable.get("", "");
            // Case 8 does the same as case 7, but uses the task's signal provider.
            com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(config.〇oO, config.Oo0).O8〇oO8〇88(exception, message);
            input = null;
            break;
         }
         case 10:
            // A native ad's graph, once its page is loaded: the ad is the renderer it makes.
            input = ((NativeIxroLinBase) this.target).createSession();
            break;
         // Id 9 has no case label and is the only constructor-assigned id that reaches here. The
         // input becomes the AdLoadResult's ad, and the result object itself is passed on.
         default:
            ((AdLoadResult) this.target).ad = (BaseHolder) input;
            input = this.target;
            break;
      }

      // The input variable is reused to hold each case's result.
      return input;
   }
}
