/*
 * Records analytics events, user properties and consent state for a measurement service, checking
 * input and then posting work to the service's worker or, when already on it, serializing records
 * into a local EventStore and enqueuing upload tasks on an UploadController. Events go through
 * logEvent and queueEvent, which deep-copies bundles before posting a ProcessEventTask, while
 * logEventInternal does validation, screen tagging, forwarding to an interceptor, marshalling and
 * listener notification. Consent updates are merged under lock by applyConsent and handed to
 * tasks; storeConsent and onConsentChanged are static helpers that take the manager explicitly.
 * The startEnabled flag controls whether onAppStart runs the start path through handleAppUpgrade,
 * which clears it.
 */
package app.upload;

import app.flags.DefaultHolder;
import app.flags.RemoteConfig;

import ads.core.SwitchTask;
import ads.core.TaskRunnable5;

import ads.overlay.MultiTaskRunnable;

import app.dispatch.TaggedDispatcher;

import app.metadata.ParserUtils;

import app.text.StringCipher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Strings;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.O8u3007oO8u300788_2;
import com.google.android.gms.measurement.internal.Oo0_2;
import com.google.android.gms.measurement.internal.u3007O_2;
import com.google.android.gms.measurement.internal.u3007o0u3007o0_2;
import com.google.android.gms.measurement.internal.u3007oO_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * shouldRun always returns false. Methods that call checkThread must run on the service worker,
 * and most of them also call requireExecuted before touching shared state.
 */
public final class EventManager extends SingleUseCheckedTask {
  /**
   * Only unregistered here. A null value means there is nothing to remove.
   */
  public ActivityLifecycleListener activityCallbacks;
  /**
   * A CopyOnWriteArraySet, so logEventInternal can iterate it while other threads add or remove
   * listeners without locking. It is a raw Set, and its elements are cast to EventListener when
   * iterated.
   */
  public final Set eventListeners;
  /**
   * Built from the same measurement service that is passed to the constructor.
   */
  public final EventLogger eventHelper;
  /**
   * When non-null, events from the app whose name is not excluded by u3007O_2.O0o〇〇 are forwarded
   * here instead of being stored. setEventInterceptor allows only one non-null instance.
   */
  public TaggedDispatcher eventInterceptor;
  /**
   * Guards the read-compare-write of consentSettings and consentBits in applyConsent.
   */
  public final Object lock;
  /**
   * Starts true. handleAppUpgrade clears it and resetData sets it to the inverse of the enabled
   * state, so onAppStart runs its start path only while it is true.
   */
  public boolean startEnabled;
  /**
   * Passed as the target for validation error reports sent through 〇o8OOoO0.
   */
  public final AnalyticsCallback eventSink;
  /**
   * Read by getScreenName and set to null when a consent update is stricter than the current one.
   */
  public final AtomicReference screenName;
  /**
   * The merged consent currently in effect. It starts empty and is replaced only by accepted
   * updates in applyConsent.
   */
  public ConsentSettings consentSettings;
  /**
   * Priority of the source of consentSettings, starting at 100.
   * ConsentSettings.isAtMost(newPriority, consentBits) decides whether a new update may replace
   * it.
   */
  public int consentBits;
  /**
   * Timestamp of the last persisted consent, or -1 if none. storeConsent uses it together with
   * lastConsentBits to reject stale writes.
   */
  public long lastSetTimestamp;
  public int lastConsentBits;
  /**
   * Each accepted consent update takes the next value, starting at 0, and passes it to its task.
   */
  public final AtomicLong sequenceNumber;
  /**
   * Set on the first logEventInternal call so that the reflective load below is tried once per
   * instance, whether it succeeds or fails.
   */
  public boolean proxyLoading;

  @Override
  public final boolean shouldRun() {
    return false;
  }

  /**
   * Every field gets its initial value here. Consent starts empty with priority 100, and
   * lastSetTimestamp starts at -1, so the first storeConsent call is compared against -1.
   */
  public EventManager(u3007oO_2 measurementService) {
    super(measurementService);
    this.eventListeners = new CopyOnWriteArraySet();
    this.lock = new Object();
    this.startEnabled = true;
    this.eventSink = new LogDispatcher(this);
    this.screenName = new AtomicReference();
    this.consentSettings = new ConsentSettings(null, null);
    this.consentBits = 100;
    this.lastSetTimestamp = -1L;
    this.lastConsentBits = 100;
    this.sequenceNumber = new AtomicLong(0L);
    this.eventHelper = new EventLogger(measurementService);
  }

  /**
   * Persists a consent setting when it is newer, or when it comes from a source that isAtMost does
   * not rank below the last persisted one. It writes the policy string and priority to shared
   * preferences, updates the last-set fields, clears stored events if asked, sends an upload when
   * connected, and refreshes the app instance id if asked. If prefs.o〇0〇8o〇 refuses the priority,
   * it only logs.
   */
  public static void storeConsent(EventManager manager, ConsentSettings settings, int priority, long timestamp,
      boolean clearData, boolean refreshId) {
    manager.checkThread();
    manager.requireExecuted();
    // An older or lower-priority setting does not replace the stored one
    if (timestamp <= manager.lastSetTimestamp && ConsentSettings.isAtMost(manager.lastConsentBits, priority)) {
      manager.measurement.O〇〇〇o().oo0〇OO〇O8.log(StringCipher.decrypt("", ""), settings);
      return;
    }
    // prefs.〇o〇0O〇0O() runs before any preference access here and elsewhere in this class.
    u3007o0u3007o0_2 prefs = manager.measurement.〇oO00O();
    prefs.〇o〇0O〇0O();
    if (prefs.o〇0〇8o〇(priority)) {
      SharedPreferences.Editor editor = prefs.o0o8〇().edit();
      editor.putString(StringCipher.decrypt("", ""), settings.toPolicyString());
      editor.putInt(StringCipher.decrypt("", ""), priority);
      editor.apply();
      // Recorded only after the write. For example, with lastSetTimestamp 500, a later call
      // stamped 400 is rejected whenever isAtMost(lastConsentBits, priority) holds.
      manager.lastSetTimestamp = timestamp;
      manager.lastConsentBits = priority;
      UploadController controller = manager.measurement.O〇8O08OOo();
      controller.checkThread();
      controller.requireExecuted();
      // canUpload runs before clearEvents, the same order that resetData uses before it clears
      // events.
      if (clearData) {
        controller.canUpload();
        controller.measurement.〇8〇0().clearEvents();
      }
      // The request is built with false, the same argument that resetData uses when it clears
      // data.
      if (controller.isConnected()) {
        UploadRequest request = controller.buildRequest(false);
        controller.enqueue(new CallbackTask2(controller, request, 1));
      }
      if (refreshId) {
        // A fresh AtomicReference is passed and not read afterwards, so only the side effect of
        // getAppInstanceId matters here.
        manager.measurement.O〇8O08OOo().getAppInstanceId(new AtomicReference<>());
      }
      return;
    }
    manager.measurement.O〇〇〇o().oo0〇OO〇O8.log(StringCipher.decrypt("", ""), priority);
  }

  /**
   * Calls O〇o8ooOo〇().o0o8〇() when either of the two consent types became granted, or when
   * isStricterIn reports a change for them. Example: previous denies the first type and updated
   * grants it, so newlyGranted is true and the call happens.
   */
  public static void onConsentChanged(EventManager manager, ConsentSettings updated, ConsentSettings previous) {
    O8u3007oO8u300788_2[] types = {O8u3007oO8u300788_2.〇oO00O, O8u3007oO8u300788_2.〇O8O00oo〇};
    boolean newlyGranted = false;
    // The bound of 2 matches the length of types. The loop stops at the first type found newly
    // granted.
    for (int i = 0; i < 2; i++) {
      O8u3007oO8u300788_2 type = types[i];
      if (!previous.isGranted(type) && updated.isGranted(type)) {
        newlyGranted = true;
        break;
      }
    }
    boolean changed = updated.isStricterIn(previous, O8u3007oO8u300788_2.〇oO00O, O8u3007oO8u300788_2.〇O8O00oo〇);
    if (!newlyGranted && !changed) {
      return;
    }
    manager.measurement.O〇o8ooOo〇().o0o8〇();
  }

  /**
   * Applies the bundle with priority 0 only when measurement.O〇o8ooOo〇().Oo() is empty. Otherwise
   * the update is logged and dropped.
   */
  public final void setConsent(Bundle bundle, long timestamp) {
    if (TextUtils.isEmpty(measurement.O〇o8ooOo〇().Oo())) {
      setConsentFromBundle(bundle, 0, timestamp);
      return;
    }
    measurement.O〇〇〇o().OO〇8.log(StringCipher.decrypt("", ""));
  }

  /**
   * Scans every enum value whose key is in the bundle and stops at the first present value that
   * parseStatus cannot read.
   */
  public final void setConsentFromBundle(Bundle bundle, int priority, long timestamp) {
    requireExecuted();
    String invalidValue = null;
    for (O8u3007oO8u300788_2 type : O8u3007oO8u300788_2.values()) {
      if (bundle.containsKey(type.〇8〇0)) {
        String value = bundle.getString(type.〇8〇0);
        if (value != null && ConsentSettings.parseStatus(value) == null) {
          invalidValue = value;
          break;
        }
      }
    }
    // An unreadable value is only logged. The bundle is still converted by fromBundle and applied,
    // so a caller cannot rely on bad input being rejected.
    if (invalidValue != null) {
      measurement.O〇〇〇o().OO〇8.log(StringCipher.decrypt("", ""), invalidValue);
      measurement.O〇〇〇o().OO〇8.log(StringCipher.decrypt("", ""));
    }
    applyConsent(ConsentSettings.fromBundle(bundle), priority, timestamp);
  }

  public final void unregisterLifecycleCallbacks() {
    // Unregisters only when the application context really is an Application and callbacks were
    // registered.
    if (measurement.O8〇oO8〇88.getApplicationContext() instanceof Application && activityCallbacks != null) {
      ((Application) measurement.O8〇oO8〇88.getApplicationContext())
          .unregisterActivityLifecycleCallbacks(activityCallbacks);
    }
  }

  /**
   * Rejects updates that set neither of the two consent types, unless the priority is -10.
   * Accepted updates are merged with the current settings via withDefaultsFrom. A stricter update
   * clears screenName and runs ConsentUpdateTask urgently. Otherwise an ActivityEventTask is run
   * urgently for priorities 30 and -10 and posted normally for any other priority.
   */
  public final void applyConsent(ConsentSettings settings, int priority, long timestamp) {
    ConsentSettings merged = settings;
    requireExecuted();
    if (priority != -10
        && (Boolean) settings.settings.get(O8u3007oO8u300788_2.〇O8O00oo〇) == null
        && (Boolean) settings.settings.get(O8u3007oO8u300788_2.〇oO00O) == null) {
      measurement.O〇〇〇o().OO〇8.log(StringCipher.decrypt("", ""));
      return;
    }
    ConsentSettings previous;
    boolean accepted;
    boolean restricted;
    boolean newlyGranted;
    // Held only while comparing and swapping, so concurrent callers cannot both accept against the
    // same old priority. The logging and task posting happen after the lock is released.
    synchronized (lock) {
      previous = consentSettings;
      // Example: with consentBits 100 from startup, an update with priority 0 from setConsent is
      // accepted only if isAtMost(0, 100) holds.
      accepted = ConsentSettings.isAtMost(priority, consentBits);
      restricted = false;
      newlyGranted = false;
      if (accepted) {
        restricted = settings.hasStricterKeyThan(consentSettings);
        O8u3007oO8u300788_2 type = O8u3007oO8u300788_2.〇oO00O;
        if (settings.isGranted(type) && !consentSettings.isGranted(type)) {
          newlyGranted = true;
        }
        // The stored and forwarded value is this merged object, not the raw input. consentBits
        // then takes the new priority, which controls which later updates win.
        merged = settings.withDefaultsFrom(consentSettings);
        consentSettings = merged;
        consentBits = priority;
      }
    }
    // When rejected, merged still equals the input settings, and that is the value logged.
    if (!accepted) {
      measurement.O〇〇〇o().oo0〇OO〇O8.log(StringCipher.decrypt("", ""), merged);
      return;
    }
    // Incremented only for accepted updates, so rejected calls leave no gap in the sequence.
    long sequence = sequenceNumber.getAndIncrement();
    if (restricted) {
      screenName.set(null);
      measurement.O8〇oO8〇88().executeUrgent(new ConsentUpdateTask(this, merged, timestamp, priority, sequence, newlyGranted, previous));
      return;
    }
    ActivityEventTask task = new ActivityEventTask(this, merged, priority, sequence, newlyGranted, previous);
    // Example: priority 0 goes through 〇O8O00oo〇, while priority 30 or -10 goes through
    // executeUrgent.
    if (priority != 30 && priority != -10) {
      measurement.O8〇oO8〇88().〇O8O00oo〇(task);
      return;
    }
    measurement.O8〇oO8〇88().executeUrgent(task);
  }

  /**
   * Returns null until something sets the reference, and again after a stricter consent update
   * clears it.
   */
  public final String getScreenName() {
    return (String) this.screenName.get();
  }

  /**
   * A null origin becomes a fixed default and null params become an empty Bundle. The name matched
   * by the first comparison is handled in place by the ScreenTracker. Every other name goes to
   * queueEvent.
   */
  public final void logEvent(String origin, String name, Bundle params, boolean trusted, boolean fromApp, long timestamp) {
    String eventOrigin = origin == null ? StringCipher.decrypt("", "") : origin;
    Bundle bundle;
    if (params == null) {
      bundle = new Bundle();
    } else {
      bundle = params;
    }
    if (u3007O_2.o〇〇oo〇o(name, StringCipher.decrypt("", ""))) {
      ScreenTracker tracker = measurement.O〇0O8Oo();
      String reportedName;
      String reportedClass;
      synchronized (tracker.lock) {
        // While the tracker is not resumed the event is logged and dropped.
        if (!tracker.resumed) {
          tracker.measurement.O〇〇〇o().OO〇8.log(StringCipher.decrypt("", ""));
          return;
        }
        reportedName = bundle.getString(StringCipher.decrypt("", ""));
        if (reportedName != null) {
          // Reached only for an empty string. Name and class must each be 1 to 100 characters
          // long, so length 100 passes and length 101 is dropped.
          if (reportedName.length() <= 0) {
            tracker.measurement.O〇〇〇o().OO〇8.log(StringCipher.decrypt("", ""), reportedName.length());
            return;
          }
          if (reportedName.length() > 100) {
            tracker.measurement.O〇〇〇o().OO〇8.log(StringCipher.decrypt("", ""), reportedName.length());
            return;
          }
        }
        reportedClass = bundle.getString(StringCipher.decrypt("", ""));
        if (reportedClass != null) {
          if (reportedClass.length() <= 0) {
            tracker.measurement.O〇〇〇o().OO〇8.log(StringCipher.decrypt("", ""), reportedClass.length());
            return;
          }
          if (reportedClass.length() > 100) {
            tracker.measurement.O〇〇〇o().OO〇8.log(StringCipher.decrypt("", ""), reportedClass.length());
            return;
          }
        }
        // With no class in the bundle, the current activity's name from getActivityName is used,
        // or a fixed fallback when there is no activity.
        if (reportedClass == null) {
          Activity activity = tracker.currentActivity;
          reportedClass = activity != null
              ? tracker.getActivityName(activity.getClass(), StringCipher.decrypt("", ""))
              : StringCipher.decrypt("", "");
        }
        PropertyRecord current = tracker.currentScreen;
        // The paused flag is consumed by the first event after it is set, even when that event is
        // not a duplicate. Only when both class and name match currentScreen is the event dropped.
        if (tracker.paused && current != null) {
          tracker.paused = false;
          boolean sameClass = u3007O_2.o〇〇oo〇o(current.origin, reportedClass);
          boolean sameName = u3007O_2.o〇〇oo〇o(current.name, reportedName);
          if (sameClass && sameName) {
            tracker.measurement.O〇〇〇o().OO〇8.log(StringCipher.decrypt("", ""));
            return;
          }
        }
      }
      // Logging and the record swap below run after the tracker lock is released.
      com.google.android.gms.measurement.internal.u3007O8_2.Channel channel = tracker.measurement.O〇〇〇o().Oo;
      String nameForLog = reportedName == null ? StringCipher.decrypt("", "") : reportedName;
      String classForLog = reportedClass == null ? StringCipher.decrypt("", "") : reportedClass;
      channel.log(StringCipher.decrypt("", ""), nameForLog, classForLog);
      PropertyRecord previousScreen;
      // If there is no current screen, the old previous screen is kept rather than replaced with
      // null.
      if (tracker.currentScreen == null) {
        previousScreen = tracker.previousScreen;
      } else {
        previousScreen = tracker.currentScreen;
      }
      // The new record becomes both currentScreen and overrideScreen.
      PropertyRecord currentScreen = new PropertyRecord(reportedName, reportedClass,
          tracker.measurement.〇o08o().〇〇0(), true, timestamp);
      tracker.currentScreen = currentScreen;
      tracker.previousScreen = previousScreen;
      tracker.overrideScreen = currentScreen;
      // realtime is captured now, before the TaskRunnable5 is posted.
      long realtime = tracker.measurement.Oo.〇O8();
      tracker.measurement.O8〇oO8〇88()
          .〇O8O00oo〇(new TaskRunnable5(tracker, bundle, currentScreen, previousScreen, realtime));
      return;
    }
    // copyBundle is false only when the event comes from the app, an interceptor is set, and the
    // name is not excluded by O0o〇〇. For example, fromApp false always gives true.
    queueEvent(eventOrigin, name, timestamp, bundle, fromApp,
        !fromApp || eventInterceptor == null || u3007O_2.O0o〇〇(name), trusted, null);
  }

  /**
   * Must run on the worker. The timestamp is taken from measurement.Oo.〇Ooo() at call time.
   */
  public final void logAppEvent(String origin, String name, Bundle params) {
    this.checkThread();
    this.logEventFromClient(origin, name, this.measurement.Oo.〇Ooo(), params);
  }

  /**
   * Treats the event as app-origin and trusted, with a null callerId. copyBundle follows the same
   * interceptor rule as logEvent.
   */
  public final void logEventFromClient(String origin, String name, long timestamp, Bundle params) {
    checkThread();
    logEventInternal(origin, name, timestamp, params, true,
        eventInterceptor == null || u3007O_2.O0o〇〇(name), true, null);
  }

  /**
   * Runs on the worker and takes a non-empty origin and non-null params. It checks the enabled
   * state and the allow list, loads a class once, applies user-property side effects, validates
   * untrusted names, and attaches screen data. It may then forward the event to the interceptor
   * and return. Otherwise it checks the name again, filters the params, marshals the event into
   * EventStore, enqueues a BatchTask and may notify listeners.
   */
  public final void logEventInternal(String origin, String name, long timestamp, Bundle params, boolean fromApp,
      boolean copyBundle, boolean trusted, String callerId) {
    Preconditions.checkNotEmpty(origin);
    Preconditions.checkNotNull(params);
    checkThread();
    requireExecuted();
    // When measurement.Oo0() is false the event is logged and discarded, and nothing is stored.
    if (!measurement.Oo0()) {
      measurement.O〇〇〇o().O〇80Oo0O.log(StringCipher.decrypt("", ""));
      return;
    }
    // A null list allows every name. A non-null list drops any name it does not contain.
    List allowedEvents = measurement.O〇o8ooOo〇().〇〇;
    if (allowedEvents != null && !allowedEvents.contains(name)) {
      measurement.O〇〇〇o().O〇80Oo0O.log(StringCipher.decrypt("", ""), name, origin);
      return;
    }
    // Load an optional class once and call its static method with the application context
    if (!proxyLoading) {
      proxyLoading = true;
      try {
        // The flag measurement.〇oO chooses between loading through the context's class loader with
        // initialization and loading with the default Class.forName.
        Class loadedClass = !measurement.〇oO
            ? Class.forName(StringCipher.decrypt("", ""), true, measurement.O8〇oO8〇88.getClassLoader())
            : Class.forName(StringCipher.decrypt("", ""));
        try {
          loadedClass.getDeclaredMethod(StringCipher.decrypt("", ""), Context.class)
              .invoke(null, measurement.O8〇oO8〇88);
        } catch (Exception e) {
          measurement.O〇〇〇o().〇〇.log(StringCipher.decrypt("", ""), e);
        }
      } catch (ClassNotFoundException e) {
        measurement.O〇〇〇o().oo0〇OO〇O8.log(StringCipher.decrypt("", ""));
      }
    }
    // For one specific event name carrying a specific key, that parameter's string value is also
    // recorded as a user property with the current timestamp.
    if (StringCipher.decrypt("", "").equals(name) && params.containsKey(StringCipher.decrypt("", ""))) {
      setUserPropertyInternal(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""),
          params.getString(StringCipher.decrypt("", "")), measurement.Oo.〇Ooo());
    }
    // App events other than the first entry of u3007O_2.〇o〇0O〇0O are passed to 〇O〇 together with a
    // stored preference value.
    if (fromApp && !u3007O_2.〇o〇0O〇0O[0].equals(name)) {
      measurement.〇o08o().〇O〇(params, measurement.〇oO00O().o〇0〇8o〇.O8〇oO8〇88());
    }
    // Untrusted names are checked first. Failing O8〇 gives error 2, failing 〇8o00〇 against the
    // ParamNames lists gives 13, and failing 〇8OOO with limit 40 gives 2. Any non-zero error is
    // reported through eventSink with the name truncated to 40 characters and its original length,
    // and the event is dropped. One fixed name skips this check.
    if (!trusted) {
      if (!StringCipher.decrypt("", "").equals(name)) {
        u3007O_2 utils = measurement.〇o08o();
        int error;
        if (utils.O8〇(StringCipher.decrypt("", ""), name)) {
          if (!utils.〇8o00〇(StringCipher.decrypt("", ""), ParamNames.primaryStrings, ParamNames.secondaryStrings, name)) {
            error = 13;
          } else if (utils.〇8OOO(StringCipher.decrypt("", ""), 40, name)) {
            error = 0;
          } else {
            error = 2;
          }
        } else {
          error = 2;
        }
        if (error != 0) {
          measurement.O〇〇〇o().〇o〇0O〇0O.log(StringCipher.decrypt("", ""), measurement.O〇80Oo0O.〇o0〇o0(name));
          u3007O_2 nameUtils = measurement.〇o08o();
          String truncated = nameUtils.〇O8O00oo〇(name, 40, true);
          int length = name != null ? name.length() : 0;
          measurement.〇o08o().〇o8OOoO0(eventSink, null, error, StringCipher.decrypt("", ""), truncated, length);
          return;
        }
      }
    }
    DefaultHolder.ensureInitialized();
    if (measurement.〇O.getBooleanFlag(null, CacheConfigs.screenFlag)) {
      // The current screen is marked active when params lack a specific key, and O〇8O08OOo then
      // attaches it. The last argument is true only for untrusted app events.
      PropertyRecord screen = measurement.O〇0O8Oo().getCurrentScreen(false);
      if (screen != null && !params.containsKey(StringCipher.decrypt("", ""))) {
        screen.active = true;
      }
      u3007O_2.O〇8O08OOo(screen, params, fromApp && !trusted);
    } else {
      PropertyRecord screen = measurement.O〇0O8Oo().getCurrentScreen(false);
      if (screen != null && !params.containsKey(StringCipher.decrypt("", ""))) {
        screen.active = true;
      }
      u3007O_2.O〇8O08OOo(screen, params, fromApp && !trusted);
    }
    // Decides later whether listeners are notified. They are notified only when the origin differs
    // from this fixed value.
    boolean matchesOrigin = StringCipher.decrypt("", "").equals(origin);
    boolean excluded = u3007O_2.O0o〇〇(name);
    // An app event with an interceptor and a non-excluded name is, for a non-matching origin,
    // handed to the interceptor's primary via putValue and not stored. A RemoteException is logged
    // through the secondary's service when one exists. For the matching origin the event falls
    // through to storage, and listeners are skipped.
    if (fromApp && eventInterceptor != null && !excluded) {
      if (!matchesOrigin) {
        measurement.O〇〇〇o().O〇80Oo0O.log(StringCipher.decrypt("", ""), measurement.O〇80Oo0O.〇o0〇o0(name),
            measurement.O〇80Oo0O.formatBundle(params));
        Preconditions.checkNotNull(eventInterceptor);
        TaggedDispatcher interceptor = eventInterceptor;
        try {
          ((RemoteConfig) interceptor.primary).putValue(origin, name, params, timestamp);
        } catch (RemoteException e) {
          u3007oO_2 service = ((AppMeasurementDynamiteService) interceptor.secondary).〇8〇0;
          if (service != null) {
            service.O〇〇〇o().〇〇.log(StringCipher.decrypt("", ""), e);
          }
        }
        return;
      }
      matchesOrigin = true;
    }
    // Returns silently when measurement.〇o〇0O〇0O() is false.
    if (!measurement.〇o〇0O〇0O()) {
      return;
    }
    // This check applies to every event, trusted ones included, and its error report carries
    // callerId.
    int error = measurement.〇o08o().O〇0880(name);
    if (error != 0) {
      measurement.O〇〇〇o().〇o〇0O〇0O.log(StringCipher.decrypt("", ""), measurement.O〇80Oo0O.〇o0〇o0(name));
      u3007O_2 utils = measurement.〇o08o();
      String truncated = utils.〇O8O00oo〇(name, 40, true);
      int length = name != null ? name.length() : 0;
      measurement.〇o08o().〇o8OOoO0(eventSink, callerId, error, StringCipher.decrypt("", ""), truncated, length);
      return;
    }
    // These four keys are passed to 〇0o as an exclusion list while the event params are built.
    List excludedKeys = Collections.unmodifiableList(Arrays.asList(new String[]{StringCipher.decrypt("", ""),
        StringCipher.decrypt("", ""), StringCipher.decrypt("", ""), StringCipher.decrypt("", "")}));
    Bundle eventParams = measurement.〇o08o().〇0o(callerId, name, params, excludedKeys, trusted);
    Preconditions.checkNotNull(eventParams);
    // For one event name while a current screen exists, the time since record.endTime is added to
    // the params and endTime moves to now. Example: endTime 1000 and now 1600 adds 600. If now is
    // earlier, nothing is added but endTime is still reset.
    if (measurement.O〇0O8Oo().getCurrentScreen(false) != null && StringCipher.decrypt("", "").equals(name)) {
      ServiceRecord record = measurement.〇O〇().uploadTask;
      long now = ((MainThreadHandler) record.owner).measurement.Oo.currentTimeMillis();
      long elapsed = now - record.endTime;
      record.endTime = now;
      if (elapsed > 0L) {
        measurement.〇o08o().OoO08o(eventParams, elapsed);
      }
    }
    DefaultHolder.ensureInitialized();
    // Behind a flag. For the first-checked name from an origin other than the fixed one, the
    // parameter is trimmed, and blank or whitespace-only becomes null. The event is dropped if
    // that equals the stored value, and otherwise the value is stored. For the else-branch name, a
    // non-empty stored value is copied into the params.
    if (measurement.〇O.getBooleanFlag(null, CacheConfigs.originFlag)) {
      if (!StringCipher.decrypt("", "").equals(origin) && StringCipher.decrypt("", "").equals(name)) {
        Oo0_2 helper = measurement.〇o08o();
        String value = eventParams.getString(StringCipher.decrypt("", ""));
        if (Strings.isEmptyOrWhitespace(value)) {
          value = null;
        } else if (value != null) {
          value = value.trim();
        }
        if (u3007O_2.o〇〇oo〇o(value, helper.O8〇oO8〇88.〇oO00O().〇O8O00oo〇.O8〇oO8〇88())) {
          helper.O8〇oO8〇88.O〇〇〇o().O〇80Oo0O.log(StringCipher.decrypt("", ""));
          return;
        }
        helper.O8〇oO8〇88.〇oO00O().〇O8O00oo〇.〇Ooo(value);
      } else if (StringCipher.decrypt("", "").equals(name)) {
        String stored = measurement.〇o08o().O8〇oO8〇88.〇oO00O().〇O8O00oo〇.O8〇oO8〇88();
        if (!TextUtils.isEmpty(stored)) {
          eventParams.putString(StringCipher.decrypt("", ""), stored);
        }
      }
    }
    ArrayList events = new ArrayList<>();
    events.add(eventParams);
    // When a stored value is positive, o8o0(timestamp) holds and a stored flag is set, three user
    // properties are cleared by writing null before the event is stored.
    if (measurement.〇oO00O().Oo.O8〇oO8〇88() > 0L && measurement.〇oO00O().o8o0(timestamp)
        && measurement.〇oO00O().O〇o8ooOo〇.〇Ooo()) {
      measurement.O〇〇〇o().Oo.log(StringCipher.decrypt("", ""));
      setUserPropertyInternal(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""), null,
          measurement.Oo.〇Ooo());
      setUserPropertyInternal(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""), null,
          measurement.Oo.〇Ooo());
      setUserPropertyInternal(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""), null,
          measurement.Oo.〇Ooo());
    }
    // A parameter equal to exactly 1 starts a session on backgroundTask at the event's timestamp.
    if (eventParams.getLong(StringCipher.decrypt("", ""), 0L) == 1L) {
      measurement.O〇〇〇o().Oo.log(StringCipher.decrypt("", ""));
      measurement.〇O〇().backgroundTask.onSessionStart(timestamp, true);
    }
    // Store nested bundles, bundle arrays and bundle lists as parcelable arrays
    ArrayList keys = new ArrayList<>(eventParams.keySet());
    // Sorting makes the order of conversion the same for a given key set. A single Bundle becomes
    // a one-element array. Every element of a Parcelable[] or ArrayList must be a Bundle,
    // otherwise Arrays.copyOf or toArray throws ArrayStoreException.
    Collections.sort(keys);
    int size = keys.size();
    for (int i = 0; i < size; i++) {
      String key = (String) keys.get(i);
      if (key != null) {
        measurement.〇o08o();
        Object entry = eventParams.get(key);
        Bundle[] bundles;
        if (entry instanceof Bundle) {
          bundles = new Bundle[]{(Bundle) entry};
        } else if (entry instanceof Parcelable[]) {
          Parcelable[] parcelables = (Parcelable[]) entry;
          bundles = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
        } else if (entry instanceof ArrayList) {
          ArrayList list = (ArrayList) entry;
          bundles = (Bundle[]) list.toArray(new Bundle[list.size()]);
        } else {
          bundles = null;
        }
        if (bundles != null) {
          eventParams.putParcelableArray(key, bundles);
        }
      }
    }
    for (int i = 0; i < events.size(); i++) {
      Bundle event = (Bundle) events.get(i);
      // The first entry keeps the caller's name.
      String eventName = i != 0 ? StringCipher.decrypt("", "") : name;
      // The origin is written into each event bundle before the optional copy, so the copy carries
      // it too.
      event.putString(StringCipher.decrypt("", ""), origin);
      if (copyBundle) {
        event = measurement.〇o08o().O80(event);
      }
      EventParcel parcelEvent = new EventParcel(eventName, new ParcelableBundle(event), origin, timestamp);
      UploadController controller = measurement.O〇8O08OOo();
      controller.checkThread();
      controller.requireExecuted();
      controller.canUpload();
      EventStore store = controller.measurement.〇8〇0();
      Parcel parcel = Parcel.obtain();
      // The event is flattened through a Parcel and the Parcel is recycled right after marshall,
      // so only the byte array is kept.
      parcelEvent.writeToParcel(parcel, 0);
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      boolean written;
      // Payloads above 128 KiB are not written to the local store
      if (bytes.length > 131072) {
        store.measurement.O〇〇〇o().〇O.log(StringCipher.decrypt("", ""));
        written = false;
      } else {
        // Type 0 marks events. User properties use type 1, and handleAppUpgrade writes type 3 with
        // an empty payload.
        written = store.storeEvent(0, bytes);
      }
      // The BatchTask is enqueued even when the local write failed or was skipped. It carries the
      // written flag so the upload side knows.
      UploadRequest request = controller.buildRequest(true);
      controller.enqueue(new BatchTask(controller, request, written, parcelEvent, callerId));
      if (!matchesOrigin) {
        // Each listener gets its own Bundle copy, so one listener changing it does not affect the
        // others or the queued event.
        for (EventListener listener : (Set<EventListener>) eventListeners) {
          listener.onEvent(origin, name, new Bundle(event), timestamp);
        }
      }
    }
    // After storing one specific event while a screen exists, the upload record is published with
    // the current time.
    if (measurement.O〇0O8Oo().getCurrentScreen(false) != null && StringCipher.decrypt("", "").equals(name)) {
      MainThreadHandler owner = measurement.〇O〇();
      long now = measurement.Oo.〇O8();
      owner.uploadTask.publish(true, true, now);
    }
  }

  /**
   * Runs on the worker. It first turns a stored preference into a user property. Then, if
   * measurement.Oo0() holds and startEnabled is still true, it runs handleAppUpgrade and posts
   * MeasurementUploadTask(1). Otherwise it logs and enqueues CallbackTask2 with mode 0.
   */
  public final void onAppStart() {
    this.checkThread();
    String stored = this.measurement.〇oO00O().oo0〇OO〇O8.O8〇oO8〇88();
    if (stored != null) {
      // One stored value clears the property by writing null. Any other value becomes 1 if it
      // equals a second fixed string and 0 otherwise.
      if (StringCipher.decrypt("", "").equals(stored)) {
        this.setUserPropertyInternal(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""), null,
            this.measurement.Oo.〇Ooo());
      } else {
        long value = StringCipher.decrypt("", "").equals(stored) ? 1L : 0L;
        this.setUserPropertyInternal(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""), value,
            this.measurement.Oo.〇Ooo());
      }
    }

    // handleAppUpgrade clears startEnabled when measurement.〇o〇0O〇0O() holds, so in that case a
    // second call goes to the fallback path.
    if (this.measurement.Oo0() && this.startEnabled) {
      this.measurement.O〇〇〇o().O〇80Oo0O.log(StringCipher.decrypt("", ""));
      this.handleAppUpgrade();
      DefaultHolder.ensureInitialized();
      if (this.measurement.〇O.getBooleanFlag(null, CacheConfigs.trueFlagConfig)) {
        this.measurement.〇O〇().backgroundTask.cancel();
      }

      this.measurement.O8〇oO8〇88().〇O8O00oo〇(new MeasurementUploadTask(this, 1));
      return;
    }
    this.measurement.O〇〇〇o().O〇80Oo0O.log(StringCipher.decrypt("", ""));
    UploadController dispatch = this.measurement.O〇8O08OOo();
    dispatch.checkThread();
    dispatch.requireExecuted();
    UploadRequest task = dispatch.buildRequest(true);
    dispatch.enqueue(new CallbackTask2(dispatch, task, 0));
  }

  /**
   * Shorthand for a trusted app event stamped with the current time from measurement.Oo.〇Ooo().
   */
  public final void logEvent(String origin, String name, Bundle params) {
    this.logEvent(origin, name, params, true, true, this.measurement.Oo.〇Ooo());
  }

  /**
   * Works on a copy so the caller's bundle is never changed. The name, value and origin are
   * required, and any missing one makes Preconditions throw. The name and value must pass 〇08O and
   * OO880, and the value is normalized. A timeout, checked only when a specific string key is set,
   * and a lifetime must both lie in 1 to 15552000000 ms (180 days). Only then is MultiTaskRunnable
   * posted.
   */
  public final void setConditionalUserProperty(Bundle bundle, long creationTimestamp) {
    Preconditions.checkNotNull(bundle);
    Bundle copy = new Bundle(bundle);
    if (!TextUtils.isEmpty(copy.getString(StringCipher.decrypt("", "")))) {
      this.measurement.O〇〇〇o().〇〇.log(StringCipher.decrypt("", ""));
    }
    // The key is logged if non-empty and then removed in every case.
    copy.remove(StringCipher.decrypt("", ""));
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), String.class, null);
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), String.class, null);
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), String.class, null);
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), Object.class, null);
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), String.class, null);
    Long zero = 0L;
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), Long.class, zero);
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), String.class, null);
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), Bundle.class, null);
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), String.class, null);
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), Bundle.class, null);
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), Long.class, zero);
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), String.class, null);
    ParserUtils.getTypedOrDefault(copy, StringCipher.decrypt("", ""), Bundle.class, null);
    Preconditions.checkNotEmpty(copy.getString(StringCipher.decrypt("", "")));
    Preconditions.checkNotEmpty(copy.getString(StringCipher.decrypt("", "")));
    Preconditions.checkNotNull(copy.get(StringCipher.decrypt("", "")));
    // The caller's creation timestamp overwrites whatever the bundle held.
    copy.putLong(StringCipher.decrypt("", ""), creationTimestamp);
    String name = copy.getString(StringCipher.decrypt("", ""));
    Object value = copy.get(StringCipher.decrypt("", ""));
    if (this.measurement.〇o08o().〇08O(name) == 0) {
      if (this.measurement.〇o08o().OO880(name, value) == 0) {
        Object normalized = this.measurement.〇o08o().O〇o8ooOo〇(name, value);
        // A null from normalization means the value could not be converted, so the property is
        // logged and not set.
        if (normalized == null) {
          this.measurement.O〇〇〇o().Oo0.log(StringCipher.decrypt("", ""), this.measurement.O〇80Oo0O.Oo0(name), value);
          return;
        }
        ParserUtils.putTypedValue(copy, normalized);
        long timeout = copy.getLong(StringCipher.decrypt("", ""));
        if (!TextUtils.isEmpty(copy.getString(StringCipher.decrypt("", "")))) {
          // Example: a timeout of 0 or 15552000001 is rejected, while 86400000 passes.
          if (timeout > 15552000000L || timeout < 1L) {
            this.measurement.O〇〇〇o().Oo0.log(StringCipher.decrypt("", ""), this.measurement.O〇80Oo0O.Oo0(name), timeout);
            return;
          }
        }

        long lifetime = copy.getLong(StringCipher.decrypt("", ""));
        // The lifetime is checked whether or not the timeout was. A missing key reads as 0 and is
        // rejected.
        if (lifetime <= 15552000000L && lifetime >= 1L) {
          this.measurement.O8〇oO8〇88().〇O8O00oo〇(new MultiTaskRunnable(this, copy));
          return;
        }
        this.measurement.O〇〇〇o().Oo0.log(StringCipher.decrypt("", ""), this.measurement.O〇80Oo0O.Oo0(name), lifetime);
        return;
      }
      this.measurement.O〇〇〇o().Oo0.log(StringCipher.decrypt("", ""), this.measurement.O〇80Oo0O.Oo0(name), value);
      return;
    }
    this.measurement.O〇〇〇o().Oo0.log(StringCipher.decrypt("", ""), this.measurement.O〇80Oo0O.Oo0(name));
  }

  /**
   * Needs a non-empty name. Event name and params are added only when eventName is non-null, and
   * the params are stored as given even if null. Work is posted as a SwitchTask.
   */
  public final void clearConditionalUserProperty(String name, String eventName, Bundle eventParams) {
    long timestamp = this.measurement.Oo.〇Ooo();
    Preconditions.checkNotEmpty(name);
    Bundle bundle = new Bundle();
    bundle.putString(StringCipher.decrypt("", ""), name);
    bundle.putLong(StringCipher.decrypt("", ""), timestamp);
    if (eventName != null) {
      bundle.putString(StringCipher.decrypt("", ""), eventName);
      bundle.putBundle(StringCipher.decrypt("", ""), eventParams);
    }
    this.measurement.O8〇oO8〇88().〇O8O00oo〇(new SwitchTask(this, bundle));
  }

  /**
   * Uses a fixed origin and name with the API validation path and the current timestamp.
   */
  public final void setUserPropertyValue(Object value) {
    validateAndSetUserProperty(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""), value, true,
        measurement.Oo.〇Ooo());
  }

  /**
   * Runs on the worker with a non-empty origin and name. For one special name, a non-empty string
   * becomes Long 1 or 0, the choice is saved to preferences and the name is replaced. A null value
   * saves a fixed string and also replaces the name. An empty string is left unchanged. The
   * property is then marshalled, stored as type 1, and a CallbackTask is enqueued whether or not
   * the write succeeded.
   */
  public final void setUserPropertyInternal(String origin, String name, Object value, long timestamp) {
    Preconditions.checkNotEmpty(origin);
    Preconditions.checkNotEmpty(name);
    checkThread();
    requireExecuted();
    if (StringCipher.decrypt("", "").equals(name)) {
      if (value instanceof String && !TextUtils.isEmpty((String) value)) {
        String text = (String) value;
        // Locale.ENGLISH keeps the lowercase comparison independent of the device locale, for
        // example Turkish dotted and dotless i.
        Long flag = StringCipher.decrypt("", "").equals(text.toLowerCase(Locale.ENGLISH)) ? 1L : 0L;
        value = flag;
        measurement.〇oO00O().oo0〇OO〇O8.〇Ooo(flag.longValue() == 1L
            ? StringCipher.decrypt("", "")
            : StringCipher.decrypt("", ""));
        name = StringCipher.decrypt("", "");
      } else if (value == null) {
        measurement.〇oO00O().oo0〇OO〇O8.〇Ooo(StringCipher.decrypt("", ""));
        name = StringCipher.decrypt("", "");
      }
    }
    // A disabled service logs and drops the property. If measurement.〇o〇0O〇0O() is false, it is
    // dropped silently.
    if (!measurement.Oo0()) {
      measurement.O〇〇〇o().Oo.log(StringCipher.decrypt("", ""));
      return;
    }
    if (!measurement.〇o〇0O〇0O()) {
      return;
    }
    ValueParcel property = new ValueParcel(name, timestamp, value, origin);
    UploadController controller = measurement.O〇8O08OOo();
    controller.checkThread();
    controller.requireExecuted();
    controller.canUpload();
    EventStore store = controller.measurement.〇8〇0();
    Parcel parcel = Parcel.obtain();
    boolean written = false;
    property.writeToParcel(parcel, 0);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    // Payloads above 128 KiB are not written to the local store
    if (bytes.length > 131072) {
      store.measurement.O〇〇〇o().〇O.log(StringCipher.decrypt("", ""));
    } else {
      written = store.storeEvent(1, bytes);
    }
    UploadRequest request = controller.buildRequest(true);
    controller.enqueue(new CallbackTask(controller, request, written, property));
  }

  /**
   * Acts only when measurement.〇o〇0O〇0O() holds. It may post MeasurementUploadTask(0) when a
   * manifest metadata flag is true, stores an empty type-3 record, enqueues a SwitchTask and
   * clears startEnabled. It then compares Build.VERSION.RELEASE with the stored value. Example:
   * stored 13 and current 14 saves 14 and logs an app event carrying 13. On first run nothing is
   * stored, so the value is saved and no event is logged.
   */
  public final void handleAppUpgrade() {
    checkThread();
    requireExecuted();
    if (measurement.〇o〇0O〇0O()) {
      if (measurement.〇O.getBooleanFlag(null, CacheConfigs.upgradeFlag)) {
        AppConfig config = measurement.〇O;
        Boolean enabled = config.readBooleanMetaData(StringCipher.decrypt("", ""));
        // A null or false metadata value skips the extra task.
        if (enabled != null && enabled) {
          measurement.O〇〇〇o().O〇80Oo0O.log(StringCipher.decrypt("", ""));
          measurement.O8〇oO8〇88().〇O8O00oo〇(new MeasurementUploadTask(this, 0));
        }
      }
      UploadController controller = measurement.O〇8O08OOo();
      controller.checkThread();
      controller.requireExecuted();
      UploadRequest request = controller.buildRequest(true);
      controller.measurement.〇8〇0().storeEvent(3, new byte[0]);
      controller.enqueue(new SwitchTask(controller, request));
      startEnabled = false;
      u3007o0u3007o0_2 prefs = measurement.〇oO00O();
      prefs.〇o〇0O〇0O();
      String storedOsVersion = prefs.o0o8〇().getString(StringCipher.decrypt("", ""), null);
      prefs.O8〇oO8〇88.o0o8〇().OO〇8();
      String osVersion = Build.VERSION.RELEASE;
      if (!TextUtils.isEmpty(osVersion) && !osVersion.equals(storedOsVersion)) {
        SharedPreferences.Editor editor = prefs.o0o8〇().edit();
        editor.putString(StringCipher.decrypt("", ""), osVersion);
        editor.apply();
      }
      if (!TextUtils.isEmpty(storedOsVersion)) {
        measurement.o0o8〇().OO〇8();
        if (!storedOsVersion.equals(osVersion)) {
          Bundle bundle = new Bundle();
          bundle.putString(StringCipher.decrypt("", ""), storedOsVersion);
          logAppEvent(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""), bundle);
        }
      }
    }
  }

  /**
   * Runs on the worker. It cancels the pending upload task, zeroes its start and end times,
   * records the reset timestamp and clears several stored values. If clearData is set, it wipes
   * local events and enqueues CallbackTask2 with mode 0. Example: with the service enabled,
   * startEnabled ends false. With it disabled, startEnabled ends true.
   */
  public final void resetData(long timestamp, boolean clearData) {
    this.checkThread();
    this.requireExecuted();
    this.measurement.O〇〇〇o().O〇80Oo0O.log(StringCipher.decrypt("", ""));
    MainThreadHandler owner = this.measurement.〇O〇();
    owner.checkThread();
    ServiceRecord record = owner.uploadTask;
    ((DelayedTask) record.task).cancel();
    record.startTime = 0L;
    record.endTime = 0L;
    boolean enabled = this.measurement.Oo0();
    u3007o0u3007o0_2 prefs = this.measurement.〇oO00O();
    prefs.〇oO.〇Ooo(timestamp);
    // The stored value is cleared only when it is non-empty.
    if (!TextUtils.isEmpty(prefs.O8〇oO8〇88.〇oO00O().〇O8O00oo〇.O8〇oO8〇88())) {
      prefs.〇O8O00oo〇.〇Ooo(null);
    }

    DefaultHolder.ensureInitialized();
    AppConfig config = prefs.O8〇oO8〇88.〇O;
    LazyValue flag = CacheConfigs.trueFlagConfig;
    if (config.getBooleanFlag(null, flag)) {
      prefs.Oo.〇Ooo(0L);
    }

    // The enabled state is written into preferences only when isMetadataFlagTrue is false.
    if (!prefs.O8〇oO8〇88.〇O.isMetadataFlagTrue()) {
      prefs.〇oO00O(!enabled);
    }

    prefs.〇oO00O.〇Ooo(null);
    prefs.o8o0.〇Ooo(0L);
    prefs.o〇0〇8o〇.〇Ooo(null);
    if (clearData) {
      UploadController controller = this.measurement.O〇8O08OOo();
      controller.checkThread();
      controller.requireExecuted();
      UploadRequest request = controller.buildRequest(false);
      controller.canUpload();
      controller.measurement.〇8〇0().clearEvents();
      controller.enqueue(new CallbackTask2(controller, request, 0));
    }

    DefaultHolder.ensureInitialized();
    // The same flag that controls clearing the stored counter also controls cancelling
    // backgroundTask.
    if (this.measurement.〇O.getBooleanFlag(null, flag)) {
      this.measurement.〇O〇().backgroundTask.cancel();
    }

    this.startEnabled = !enabled;
  }

  /**
   * Updates the in-memory enabled value and, if persist is set, stores it, where null removes the
   * key. onAppStart then runs unless measurement.O〇 is true and the value is null or true.
   * Example: O〇 true with value false runs it. With O〇 false it always runs.
   */
  public final void setMeasurementEnabled(Boolean measurementEnabled, boolean persist) {
    this.checkThread();
    this.requireExecuted();
    this.measurement.O〇〇〇o().O〇80Oo0O.log(StringCipher.decrypt("", ""), measurementEnabled);
    this.measurement.〇oO00O().〇O8O00oo〇(measurementEnabled);
    if (persist) {
      u3007o0u3007o0_2 prefs = this.measurement.〇oO00O();
      prefs.〇o〇0O〇0O();
      SharedPreferences.Editor editor = prefs.o0o8〇().edit();
      if (measurementEnabled != null) {
        editor.putBoolean(StringCipher.decrypt("", ""), measurementEnabled);
      } else {
        editor.remove(StringCipher.decrypt("", ""));
      }

      editor.apply();
    }

    this.measurement.O8〇oO8〇88().〇o〇0O〇0O();
    if (!this.measurement.O〇 && (measurementEnabled == null || measurementEnabled)) {
      return;
    }
    this.onAppStart();
  }

  /**
   * Derives the enabled state from consent: on if both types are granted or the controller is
   * connected. Nothing happens if this matches measurement.O〇. Example: when turning it on while
   * the stored preference is false, setMeasurementEnabled is skipped, so an explicit stored
   * opt-out is kept.
   */
  public final void applyConsentToMeasurement(ConsentSettings settings) {
    checkThread();
    boolean enabled;
    if (settings.isGranted(O8u3007oO8u300788_2.〇oO00O) && settings.isGranted(O8u3007oO8u300788_2.〇O8O00oo〇)
        || measurement.O〇8O08OOo().isConnected()) {
      enabled = true;
    } else {
      enabled = false;
    }
    measurement.O8〇oO8〇88().〇o〇0O〇0O();
    if (enabled != measurement.O〇) {
      measurement.O8〇oO8〇88().〇o〇0O〇0O();
      measurement.O〇 = enabled;
      u3007o0u3007o0_2 prefs = measurement.〇oO00O();
      prefs.〇o〇0O〇0O();
      Boolean stored;
      if (prefs.o0o8〇().contains(StringCipher.decrypt("", ""))) {
        stored = prefs.o0o8〇().getBoolean(StringCipher.decrypt("", ""), true);
      } else {
        stored = null;
      }
      // Disabling always goes through. Enabling goes through only when the preference is missing
      // or true. persist is false so the stored choice stays untouched.
      if (!enabled || stored == null || stored) {
        setMeasurementEnabled(enabled, false);
      }
    }
  }

  /**
   * Null clears the interceptor and the same instance may be set again. Setting a different
   * non-null interceptor while one exists makes checkState throw IllegalStateException.
   */
  public final void setEventInterceptor(TaggedDispatcher interceptor) {
    checkThread();
    requireExecuted();
    if (interceptor != null) {
      TaggedDispatcher current = eventInterceptor;
      if (interceptor != current) {
        Preconditions.checkState(current == null, StringCipher.decrypt("", ""));
      }
    }
    eventInterceptor = interceptor;
  }

  /**
   * A null packageName falls back to a fixed default. The error starts at 6. The API path uses
   * 〇08O. Otherwise failing O8〇 keeps 6, failing 〇8o00〇 against LookupStrings gives 15, and
   * passing 〇8OOO with limit 24 gives 0. Errors are reported with the name truncated to 24
   * characters. A non-null value must also pass OO880, and a value that normalizes to null is
   * dropped silently. A null value posts null.
   */
  public final void validateAndSetUserProperty(String packageName, String name, Object value, boolean useApiValidation,
      long timestamp) {
    if (packageName == null) {
      packageName = StringCipher.decrypt("", "");
    }

    int error = 6;
    if (useApiValidation) {
      error = this.measurement.〇o08o().〇08O(name);
    } else {
      u3007O_2 utils = this.measurement.〇o08o();
      if (utils.O8〇(StringCipher.decrypt("", ""), name)) {
        if (!utils.〇8o00〇(StringCipher.decrypt("", ""), LookupStrings.keys, null, name)) {
          error = 15;
        } else if (utils.〇8OOO(StringCipher.decrypt("", ""), 24, name)) {
          error = 0;
        }
      }
    }

    if (error != 0) {
      u3007O_2 utils = this.measurement.〇o08o();
      String truncated = utils.〇O8O00oo〇(name, 24, true);
      int length = name != null ? name.length() : 0;
      this.measurement.〇o08o().〇o8OOoO0(this.eventSink, null, error, StringCipher.decrypt("", ""), truncated, length);
      return;
    }
    if (value != null) {
      int valueError = this.measurement.〇o08o().OO880(name, value);
      if (valueError != 0) {
        u3007O_2 utils = this.measurement.〇o08o();
        String truncated = utils.〇O8O00oo〇(name, 24, true);
        int length;
        // Only string-like values report a length. Other types report 0.
        if (value instanceof String || value instanceof CharSequence) {
          length = value.toString().length();
        } else {
          length = 0;
        }

        this.measurement.〇o08o().〇o8OOoO0(this.eventSink, null, valueError, StringCipher.decrypt("", ""), truncated,
            length);
        return;
      }
      Object normalized = this.measurement.〇o08o().O〇o8ooOo〇(name, value);
      if (normalized != null) {
        this.postUserProperty(packageName, name, timestamp, normalized);
      }
      return;
    }
    this.postUserProperty(packageName, name, timestamp, null);
  }

  /**
   * Makes a shallow copy of params and replaces nested Bundles, Bundles inside Parcelable arrays
   * and Bundles inside lists with copies, element by element. It then posts a ProcessEventTask,
   * whose last argument is null whatever callerId was passed.
   */
  public final void queueEvent(String origin, String name, long timestamp, Bundle params, boolean fromApp,
      boolean copyBundle, boolean trusted, String callerId) {
    // Copy nested bundles so that later changes by the caller do not reach the queued event
    Bundle bundle = new Bundle(params);
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof Bundle) {
        bundle.putBundle(key, new Bundle((Bundle) value));
      } else if (value instanceof Parcelable[]) {
        Parcelable[] parcelables = (Parcelable[]) value;

        for (int i = 0; i < parcelables.length; ++i) {
          Parcelable parcelable = parcelables[i];
          if (parcelable instanceof Bundle) {
            parcelables[i] = new Bundle((Bundle) parcelable);
          }
        }
      } else if (value instanceof List) {
        List elements = (List) value;

        for (int i = 0; i < elements.size(); ++i) {
          Object element = elements.get(i);
          if (element instanceof Bundle) {
            elements.set(i, new Bundle((Bundle) element));
          }
        }
      }
    }

    this.measurement.O8〇oO8〇88()
        .〇O8O00oo〇(new ProcessEventTask(this, origin, name, timestamp, bundle, fromApp, copyBundle, trusted, null));
  }

  /**
   * Does no validation itself. Callers such as validateAndSetUserProperty must check and normalize
   * the value first, and a null value is posted as is.
   */
  public final void postUserProperty(String origin, String name, long timestamp, Object value) {
    this.measurement.O8〇oO8〇88().〇O8O00oo〇(new TaskRunnable5(this, origin, name, value, timestamp));
  }
}
