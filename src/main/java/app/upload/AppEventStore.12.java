package app.upload;

import app.flags.InitializerProvider;
import app.text.Strings;
import app.util3.EventSink;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.android.gms.common.internal.Preconditions;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppEventStore implements ServiceContext {
  public final com.google.android.gms.measurement.internal.u3007oO_2 appService;
  public AudienceFilterEvaluator helper;
  public final Map pendingCallbacks;
  public final BundleHelper bundleHelper;
  public EventStore2 database;
  public NoopTaskRunner backoffs;
  public final NetworkChecker connectivity;
  public String appId;
  public final ConfigSource appConfig;
  public StateTracker stateTracker;
  public FileLock fileLock;
  public int retryCount;
  public final ConfigStore sessionTracker;
  public PropertyRecord lastPropertyRecord;

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public final void processEvent2(EventParcel event, UploadRequest request) {
      Preconditions.checkNotNull(request);
      Preconditions.checkNotEmpty(request.appId);
      getTaskExecutor().verifyThread();
      this.checkInitialized();
      String requestAppId = request.appId;
      EventParcel current = event;
      long timestamp = event.timestamp;
      InitializerProvider.initialize();
      Settings settings = this.getSettings();
      FlagConfig flag = CacheConfigs.trueFlagConfigN;
      PropertyRecord record = null;
      if (settings.getBooleanFlag(null, flag)) {
         EventWrapper wrapper = EventWrapper.wrap(event);
         getTaskExecutor().verifyThread();
         if (this.lastPropertyRecord != null) {
            String lastAppId = this.appId;
            if (lastAppId != null && lastAppId.equals(requestAppId)) {
               record = this.lastPropertyRecord;
            }
         }

         com.google.android.gms.measurement.internal.u3007O_2.O〇8O08OOo(record, wrapper.params, false);
         current = wrapper.unwrap();
      }

      requireInitialized(this.bundleHelper);
      if (BundleHelper.hasIdentifier(current, request)) {
         if (!request.filterEnabled) {
            this.upsertUserRecord(request);
         } else {
            List eventNames = request.eventNames;
            if (eventNames != null) {
               if (eventNames.contains(current.name)) {
                  Bundle bundle = current.params.getBundle();
                  bundle.putLong(Strings.decode("", ""), 1L);
                  current = new EventParcel(current.name, new ParcelableBundle(bundle), current.origin, current.timestamp);
               } else {
                  this.getLogger().O〇80Oo0O.Oo0(Strings.decode("", ""), requestAppId, current.name, current.origin);
                  return;
               }
            }

            EventStore2 store = this.database;
            requireInitialized(store);
            store.beginTransaction2();

            try {
               // Stored trigger events of the matching conditional properties are fired, then the rows are deleted.
               EventStore2 triggerStore = this.database;
               requireInitialized(triggerStore);
               Preconditions.checkNotEmpty(requestAppId);
               triggerStore.clearStale();
               triggerStore.prepare();
               List<ConditionalPropertyParcel> triggered;
               if (timestamp < 0L) {
                  triggerStore.owner.O〇〇〇o().〇〇.〇oO(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(requestAppId), timestamp);
                  triggered = Collections.emptyList();
               } else {
                  String[] args = new String[]{requestAppId, String.valueOf(timestamp)};
                  triggered = triggerStore.queryConditionalProperties(Strings.decode("", ""), args);
               }

               for (ConditionalPropertyParcel property : triggered) {
                  if (property != null) {
                     this.getLogger().Oo.Oo0(Strings.decode("", ""), property.name, this.appService.O〇80Oo0O.Oo0(property.value.name), property.value.getValue());
                     EventParcel triggerEvent = property.triggerParams;
                     if (triggerEvent != null) {
                        this.processEvent(new EventParcel(triggerEvent, timestamp), request);
                     }

                     EventStore2 deleteStore = this.database;
                     requireInitialized(deleteStore);
                     deleteStore.deleteRows(requestAppId, property.value.name);
                  }
               }

               // Expired properties are removed and their expiry events collected.
               EventStore2 expiredStore = this.database;
               requireInitialized(expiredStore);
               Preconditions.checkNotEmpty(requestAppId);
               expiredStore.clearStale();
               expiredStore.prepare();
               List<ConditionalPropertyParcel> expired;
               if (timestamp < 0L) {
                  expiredStore.owner.O〇〇〇o().〇〇.〇oO(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(requestAppId), timestamp);
                  expired = Collections.emptyList();
               } else {
                  String[] args = new String[]{requestAppId, String.valueOf(timestamp)};
                  expired = expiredStore.queryConditionalProperties(Strings.decode("", ""), args);
               }

               ArrayList<EventParcel> expiredEvents = new ArrayList<>(expired.size());

               for (ConditionalPropertyParcel property : expired) {
                  if (property != null) {
                     this.getLogger().Oo.Oo0(Strings.decode("", ""), property.name, this.appService.O〇80Oo0O.Oo0(property.value.name), property.value.getValue());
                     EventStore2 attributeStore = this.database;
                     requireInitialized(attributeStore);
                     attributeStore.deleteRows2(requestAppId, property.value.name);
                     EventParcel expiredEvent = property.expiredParams;
                     if (expiredEvent != null) {
                        expiredEvents.add(expiredEvent);
                     }

                     EventStore2 deleteStore = this.database;
                     requireInitialized(deleteStore);
                     deleteStore.deleteRows(requestAppId, property.value.name);
                  }
               }

               for (EventParcel expiredEvent : expiredEvents) {
                  this.processEvent(new EventParcel(expiredEvent, timestamp), request);
               }

               // Properties waiting for this event become active user attributes.
               EventStore2 activeStore = this.database;
               requireInitialized(activeStore);
               String eventName = current.name;
               Preconditions.checkNotEmpty(requestAppId);
               Preconditions.checkNotEmpty(eventName);
               activeStore.clearStale();
               activeStore.prepare();
               List<ConditionalPropertyParcel> waiting;
               if (timestamp < 0L) {
                  activeStore.owner.O〇〇〇o().〇〇.Oo0(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(requestAppId), activeStore.owner.O〇80Oo0O.〇o0〇o0(eventName), timestamp);
                  waiting = Collections.emptyList();
               } else {
                  String[] args = new String[]{requestAppId, eventName, String.valueOf(timestamp)};
                  waiting = activeStore.queryConditionalProperties(Strings.decode("", ""), args);
               }

               ArrayList<EventParcel> timedOutEvents = new ArrayList<>(waiting.size());

               for (ConditionalPropertyParcel property : waiting) {
                  if (property != null) {
                     ValueParcel valueParcel = property.value;
                     String name = property.name;
                     Preconditions.checkNotNull(name);
                     String origin = property.origin;
                     String valueName = valueParcel.name;
                     Object value = valueParcel.getValue();
                     Preconditions.checkNotNull(value);
                     UserAttribute attribute = new UserAttribute(name, origin, valueName, timestamp, value);
                     EventStore2 insertStore = this.database;
                     requireInitialized(insertStore);
                     if (insertStore.insertUserAttribute(attribute)) {
                        this.getLogger().Oo.Oo0(Strings.decode("", ""), property.name, this.appService.O〇80Oo0O.Oo0(attribute.valueType), attribute.value);
                     } else {
                        this.getLogger().Oo0.Oo0(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(property.name), this.appService.O〇80Oo0O.Oo0(attribute.valueType), attribute.value);
                     }

                     EventParcel timedOutEvent = property.timedOutParams;
                     if (timedOutEvent != null) {
                        timedOutEvents.add(timedOutEvent);
                     }

                     property.value = new ValueParcel(attribute);
                     property.active = true;
                     EventStore2 saveStore = this.database;
                     requireInitialized(saveStore);
                     saveStore.saveConditionalProperty(property);
                  }
               }

               this.processEvent(current, request);

               for (EventParcel timedOutEvent : timedOutEvents) {
                  this.processEvent(new EventParcel(timedOutEvent, timestamp), request);
               }

               EventStore2 commitStore = this.database;
               requireInitialized(commitStore);
               commitStore.markTransactionSuccessful();
            } finally {
               EventStore2 endStore = this.database;
               requireInitialized(endStore);
               endStore.endTransaction2();
            }

         }
      }
   }

   public final void reportPropertyEvent(EventParcel event, String appId) {
      EventStore2 store = this.database;
      requireInitialized(store);
      AppRecord record = store.queryAppMetadata(appId);
      if (record != null && !TextUtils.isEmpty(record.getGmpAppId())) {
         Boolean matches = this.matchesInstalledVersion(record);
         if (matches == null) {
            if (!Strings.decode("", "").equals(event.name)) {
               this.getLogger().〇〇.〇o0〇o0(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId));
            }
         } else if (!matches) {
            this.getLogger().Oo0.〇o0〇o0(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId));
            return;
         }

         Object creator = UploadRequest.CREATOR;
         String appName = record.getAppName();
         String gmpAppId = record.getGmpAppId();
         long creationTime = record.getCreationTime();
         String origin = record.getOrigin();
         long lastUpdateTime = record.getLastUpdateTime();
         long installedVersion = record.getInstalledVersion();
         boolean trackingEnabled = record.isTrackingEnabled();
         String appVersion = record.getAppVersion();
         long timeToLive = record.getTimeToLive();
         boolean firstRun = record.isFirstRun();
         String sessionId = record.getSessionId();
         record.owner.O8〇oO8〇88().〇o〇0O〇0O();
         Boolean enabledOverride = record.enabledOverride;
         long eventCount = record.getEventCount();
         List filters = record.getFilters();
         String policy = this.getOrLoadType(appId).toPolicyString();
         this.handleEvent(event, new UploadRequest(appId, appName, gmpAppId, creationTime, origin, lastUpdateTime, installedVersion, null, trackingEnabled, false, appVersion, timeToLive, 0L, 0, firstRun, false, sessionId, enabledOverride, eventCount, filters, policy, "", null));
      } else {
         this.getLogger().O〇80Oo0O.〇o0〇o0(Strings.decode("", ""), appId);
      }
   }

   @Override
   public final EventSink getEventSink() {
      throw null;
   }
}
