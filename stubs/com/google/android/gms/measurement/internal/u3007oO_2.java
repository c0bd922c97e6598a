// Stand-in for an obfuscated class of the measurement client (measurement.internal): the measurement
// hub. One per process (o8o0); it holds the context, the clock, the logger, the preferences, the
// configuration, the worker and the other measurement components, under the names callers use.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import app.upload.AccountCheck;
import app.upload.AppConfig;
import app.upload.EventLogFormatter;
import app.upload.EventManager;
import app.upload.EventParcel;
import app.upload.EventStore;
import app.upload.MainThreadHandler;
import app.upload.NonRepeatingTask;
import app.upload.ScreenTracker;
import app.upload.ServiceContext;
import app.util3.EventSink;
import app.upload.TimingTracker;
import app.upload.TaskExecutor;
import app.upload.UploadController;
import app.util5.NativeClock;

public class u3007oO_2 implements ServiceContext {
    private static volatile u3007oO_2 instance;

    /** Device facts (model, OS version, time zone, locale) that go into uploads. */
    public final class DeviceInfo extends Oo0_2 {
        public DeviceInfo() {
            super(u3007oO_2.this, 0);
        }

        /** Checks that the component may be used (any thread). */
        public final void OO〇8() {
        }

        /** Checks that the component is ready (worker thread). */
        public final void 〇O8O00oo〇() {
            〇o〇0O〇0O();
        }

        /** Time zone offset in minutes. */
        public final long O〇o8ooOo〇() {
            return TimeZone.getDefault().getOffset(O8〇oO8〇88.Oo.currentTimeMillis()) / 60000;
        }

        /** Language and country of the device. */
        public final String 〇8〇0() {
            Locale locale = Locale.getDefault();
            return locale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
        }

        public final String model() {
            return Build.MODEL;
        }

        /** Whether the platform has the newer privacy features the app record can ask to be reported (Android 11+). */
        public final boolean 〇oO00O() {
            return Build.VERSION.SDK_INT >= 30;
        }

        /** The wall time the device fact is stamped with. */
        public final long o0o8〇() {
            return O8〇oO8〇88.Oo.currentTimeMillis();
        }
    }

    /** The system clock; 〇Ooo() is its wall time. */
    public static final class SystemClock extends NativeClock {
        public long 〇Ooo() {
            return currentTimeMillis();
        }

        public long 〇O8() {
            return currentTimeMillis();
        }
    }

    /** The name formatter of the logs, under the method names callers use. */
    public static final class Names {
        public final EventLogFormatter formatter;

        public Names(EventLogFormatter formatter) {
            this.formatter = formatter;
        }

        public String 〇o0〇o0(String eventName) { return formatter.formatEventName(eventName); }
        public String encode(String eventName) { return formatter.formatEventName(eventName); }
        public String format(String eventName) { return formatter.formatEventName(eventName); }
        public String formatEventName(String eventName) { return formatter.formatEventName(eventName); }
        public String sanitize(String eventName) { return formatter.formatEventName(eventName); }
        public String encodeName(String paramName) { return formatter.formatParamName(paramName); }
        public String encodeTitle(String eventName) { return formatter.formatEventName(eventName); }
        public String encodeValue(String propertyName) { return formatter.formatUserProperty(propertyName); }
        public String Oo0(String propertyName) { return formatter.formatUserProperty(propertyName); }
        public String formatPropertyName(String propertyName) { return formatter.formatUserProperty(propertyName); }
        public String formatAttributeName(String propertyName) { return formatter.formatUserProperty(propertyName); }
        public String formatUserProperty(String propertyName) { return formatter.formatUserProperty(propertyName); }
        public String formatParamName(String paramName) { return formatter.formatParamName(paramName); }
        public String 〇O8(EventParcel event) { return formatter.formatEvent(event); }
        public String formatEvent(EventParcel event) { return formatter.formatEvent(event); }
        public String formatBundle(Bundle params) { return formatter.formatBundle(params); }
    }

    public final Context O8〇oO8〇88;
    public final Context context;
    public final Context appContext;
    public final SystemClock Oo;
    public final SystemClock clock;
    public final long O〇oO;
    public int O8;
    public final AtomicInteger 〇8〇〇00 = new AtomicInteger();
    public final u3007O8_2 logger;
    public final u3007O8_2 〇〇;
    public final u3007o0u3007o0_2 prefs;
    public final AppConfig 〇O;
    public final AppConfig appConfig;
    public final AppConfig config;
    public final AppConfig featureConfig;
    public final AppConfig configFlags;
    public final AppConfig flags;
    public final TaskExecutor executor;
    public final Names O〇80Oo0O;
    public final Names encoder;
    public final Names formatter;
    public final Names sanitizer;
    public final Names codec;
    public final u3007O_2 utils;
    /** The utilities and the preferences under the names the hub's start-up (DispatchRunnable) initializes them by. */
    public final u3007O_2 oo0〇OO〇O8;
    public final u3007o0u3007o0_2 〇o〇0O〇0O;
    public final DeviceInfo deviceInfo;
    public final NonRepeatingTask network;
    public final EventManager eventManager;
    public final EventManager O〇o8ooOo〇;
    public final ScreenTracker screenTracker;
    public final TimingTracker timingTracker;
    public final MainThreadHandler mainHandler;
    /** Whether measurement was switched on by the app (set while running). */
    public boolean O〇;
    /** Whether the hub runs inside the measurement service rather than in the app. */
    public boolean 〇oO;
    /** Set while the hub starts up. */
    public u3007Ooo_2 OoO08o;
    public UploadController o8o0;
    public EventStore 〇oO00O;
    public AccountCheck o〇0〇8o〇;
    public String 〇Ooo;
    public boolean O〇0O8Oo;
    public boolean enabled = true;

    public u3007oO_2(Context context) {
        Context app = context.getApplicationContext();
        this.O8〇oO8〇88 = app == null ? context : app;
        this.context = this.O8〇oO8〇88;
        this.appContext = this.O8〇oO8〇88;
        this.Oo = new SystemClock();
        this.clock = Oo;
        this.O〇oO = Oo.currentTimeMillis();
        this.〇O = new AppConfig(this);
        this.appConfig = 〇O;
        this.config = 〇O;
        this.featureConfig = 〇O;
        this.configFlags = 〇O;
        this.flags = 〇O;
        this.logger = new u3007O8_2(this);
        this.〇〇 = logger;
        this.prefs = new u3007o0u3007o0_2(this);
        this.executor = new TaskExecutor(this);
        this.O〇80Oo0O = new Names(new EventLogFormatter(this.〇O));
        this.encoder = this.O〇80Oo0O;
        this.formatter = this.O〇80Oo0O;
        this.sanitizer = this.O〇80Oo0O;
        this.codec = this.O〇80Oo0O;
        this.utils = new u3007O_2(this);
        this.oo0〇OO〇O8 = utils;
        this.〇o〇0O〇0O = prefs;
        this.deviceInfo = new DeviceInfo();
        this.network = new NonRepeatingTask(this);
        this.eventManager = new EventManager(this);
        this.O〇o8ooOo〇 = eventManager;
        this.screenTracker = new ScreenTracker(this);
        this.timingTracker = new TimingTracker(this);
        this.mainHandler = new MainThreadHandler(this);
        // Start the components that run once
        executor.tryExecute();
        network.tryExecute();
        eventManager.runOnce();
        screenTracker.runOnce();
        mainHandler.runOnce();
    }

    /** The hub of this process, made on first use. */
    public static u3007oO_2 o8o0(Context context, Object initParams, Long initTime) {
        if (instance == null) {
            synchronized (u3007oO_2.class) {
                if (instance == null) {
                    instance = new u3007oO_2(context);
                    instance.executor.execute(new app.util3.DispatchRunnable(instance, new app.measurement.InitParams((app.flags.SessionParcel) initParams)));
                }
            }
        }
        return instance;
    }

    /** Reached only where the caller has no hub to hand on: fails. */
    public static void 〇〇() {
        throw new IllegalStateException("measurement hub not available here");
    }

    /** Checks that a component has been started. */
    public static void OO〇8(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public final u3007O8_2 O〇〇〇o() { return logger; }
    public final u3007O8_2 getLogger() { return logger; }
    public final u3007O8_2 getLog() { return logger; }
    public final u3007O8_2 getInstance() { return logger; }
    public final u3007O8_2 logger() { return logger; }
    /** The clock (ServiceContext); the configuration is the field 〇O. */
    public final SystemClock getConfig() { return Oo; }
    public final Context getContext() { return O8〇oO8〇88; }
    public final TaskExecutor getTaskExecutor() { return executor; }
    /** The hub keeps no event sink of its own. */
    public final EventSink getEventSink() { return null; }
    public final Names getFormatter() { return O〇80Oo0O; }
    public final ScreenTracker O〇0O8Oo() { return screenTracker; }
    public final TimingTracker O〇80Oo0O() { return timingTracker; }
    public final SystemClock 〇o0〇o0() { return Oo; }
    public final MainThreadHandler 〇O〇() { return mainHandler; }
    public final u3007o0u3007o0_2 〇oO00O() { return prefs; }
    public final u3007o0u3007o0_2 getPreferences() { return prefs; }
    public final TaskExecutor O8〇oO8〇88() { return executor; }
    public final TaskExecutor getExecutor() { return executor; }
    public final TaskExecutor getScheduler() { return executor; }
    public final u3007O_2 〇o08o() { return utils; }
    public final Names 〇O8O00oo〇() { return O〇80Oo0O; }
    public final DeviceInfo o0o8〇() { return deviceInfo; }
    public final NonRepeatingTask OoO08o() { return network; }
    public final EventManager o〇0〇8o〇() { return eventManager; }
    public final EventManager getAppMeasurement() { return eventManager; }
    public final Context 〇O8() { return O8〇oO8〇88; }

    public final u3007Ooo_2 O〇o8ooOo〇() {
        OO〇8(OoO08o);
        return OoO08o;
    }

    /** The app's identity (package name, app id). */
    public final u3007Ooo_2 getIdentity() {
        return O〇o8ooOo〇();
    }

    /** The local store of events kept while the service is away. */
    public final EventStore getStats() {
        return 〇8〇0();
    }

    public final UploadController O〇8O08OOo() {
        OO〇8(o8o0);
        return o8o0;
    }

    public final EventStore 〇8〇0() {
        OO〇8(〇oO00O);
        return 〇oO00O;
    }

    /** Whether measurement (data collection) is switched on; callers log nothing while it is off. */
    public final boolean Oo0() {
        return enabled;
    }

    /** Whether measurement is switched on. */
    public final boolean 〇o〇0O〇0O() {
        return enabled;
    }
}
