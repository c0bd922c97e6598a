/*
 * Runs one of two jobs for an EventManager. Mode 0 counts attempts in persistent preferences and
 * gives up after five. It loads or refreshes a cached advertising id. When measurement is enabled,
 * ad tracking is not limited and the network is connected, it builds a request URL and hands it,
 * with a callback, to an UploadTask on the service executor. Any other mode turns a stored upload
 * URL, or a rate-limited state, into an app event through the EventLogger, then clears the stored
 * URL and upload time.
 */
package app.upload;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import app.info.ServiceInfoClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public final class MeasurementUploadTask implements Runnable
{
    public final EventManager owner;
    public final int mode;

    public MeasurementUploadTask(EventManager owner, int mode)
    {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run()
    {
        URL url = null;
        switch (this.mode)
        {
            case 0:
                EventManager manager = this.owner;
                manager.checkInitialized();

                // A stored done flag stops every further attempt; it is set below once five
                // attempts have been counted.
                if (manager.service.〇oO00O().O〇〇〇o.get())
                {
                    manager.service.O〇〇〇o().error.log(Strings.KeyStrings.decode("", ""));
                    return;
                }

                // The attempt counter is read and incremented before any other check, so failed
                // attempts count too.
                long l = manager.service.〇oO00O().〇8〇0.get();
                manager.service.〇oO00O().〇8〇0.set(l + 1);
                com.google.android.gms.measurement.internal.u3007oO_2 service = manager.service;
                Objects.requireNonNull(service);

                // Example: runs that read 0 through 4 proceed; the run that reads 5 sets the flag,
                // so it and all later runs stop early.
                if (l >= 5)
                {
                    manager.service.O〇〇〇o().warning.log(Strings.KeyStrings.decode("", ""));
                    manager.service.〇oO00O().O〇〇〇o.set(true);
                    return;
                }

                service = manager.service;
                service.O8〇oO8〇88().checkInitialized();
                com.google.android.gms.measurement.internal.u3007oO_2.OO〇8(service.OoO08o());
                String appId = service.O〇o8ooOo〇().getAppId();
                com.google.android.gms.measurement.internal.u3007o0u3007o0_2 prefs = service.〇oO00O();
                Pair<String, Boolean> info = null;
                prefs.〇o〇0O〇0O();
                long adjustedTimeMs = prefs.O8〇oO8〇88.clock.currentTimeMillis();
                // The cached id info is reused until it is missing or its fetch time has passed
                if (prefs.〇O == null || adjustedTimeMs >= prefs.〇〇)
                {
                    // The next refresh time is now plus an app-specific duration read with
                    // shortTimeoutConfig.
                    prefs.〇〇 = (adjustedTimeMs + prefs.O8〇oO8〇88.appConfig.getLongFlag(appId, CacheConfigs.shortTimeoutConfig));

                    try
                    {
                        ServiceInfoClient.IdInfo info2 = ServiceInfoClient.getAdvertisingIdInfo(prefs.O8〇oO8〇88.context);
                        // The id is reset to empty before being read, so a null id from the
                        // service leaves an empty string rather than the old value.
                        prefs.〇O = "";
                        String id = info2.id;
                        if (id != null)
                        {
                            prefs.〇O = id;
                        }

                        prefs.limitAdTracking = info2.limitAdTracking;
                    }
                    catch (Exception e)
                    {
                        prefs.O8〇oO8〇88.getLogger().error.log(Strings.KeyStrings.decode("",""), e);
                        // On failure the id becomes empty, which fails the non-empty check below,
                        // while the refresh time already set still delays the next fetch.
                        prefs.〇O = "";
                    }

                    info = new Pair(prefs.〇O, prefs.limitAdTracking);
                }
                else
                {
                    info = new Pair(prefs.〇O, prefs.limitAdTracking);
                }

                Pair<String, Boolean> appIdAndStateOfLatLimitedAdTrackingPair = info;

                // Upload proceeds only when measurement is enabled, limit-ad-tracking is off and
                // the id is non-empty; otherwise an error is logged.
                if (service.〇O.isMeasurementEnabled() && !appIdAndStateOfLatLimitedAdTrackingPair.second && !TextUtils.isEmpty(appIdAndStateOfLatLimitedAdTrackingPair.first))
                {
                    NonRepeatingTask scheduler = service.OoO08o();
                    scheduler.checkExecuted();
                    ConnectivityManager cm = (ConnectivityManager) scheduler.service.context.getSystemService(Strings.KeyStrings.decode("",""));
                    NetworkInfo networkInfo = null;
                    if (cm != null)
                    {
                        try
                        {
                            // A SecurityException here is swallowed, leaving networkInfo null, so
                            // the disconnected path is taken.
                            networkInfo = cm.getActiveNetworkInfo();
                        }
                        catch (SecurityException ignored) {}
                    }

                    if (networkInfo == null || !networkInfo.isConnected())
                    {
                        service.O〇〇〇o().warning.log(Strings.KeyStrings.decode("", ""));
                        return;
                    }

                    com.google.android.gms.measurement.internal.u3007O_2 uploader = service.〇o08o();
                    service.O〇o8ooOo〇().service.appConfig.getVersionCode();
                    String app2 = appIdAndStateOfLatLimitedAdTrackingPair.first;
                    // The counter was already incremented above, so subtracting one gives this
                    // attempt's zero-based count, e.g. 0 on the first run.
                    long l2 = service.〇oO00O().〇8〇0.get() + -1;
                    Objects.requireNonNull(uploader);
                    try
                    {
                        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(app2);
                        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
                        Object[] formatArgs = new Object[4];
                        // 61000L and a value from the uploader fill the first format string, whose
                        // result becomes the first of four arguments to the URL format.
                        Object[] versionArgs = {61000L, uploader.O〇o88O0()};
                        formatArgs[0] = String.format(Strings.KeyStrings.decode("", ""), versionArgs);
                        formatArgs[1] = app2;
                        formatArgs[2] = appId;
                        formatArgs[3] = l2;
                        String str = String.format(Strings.KeyStrings.decode("", ""), formatArgs);

                        AppConfig appConfig = uploader.O8〇oO8〇88.appConfig;
                        Objects.requireNonNull(appConfig);
                        // When appId equals the value read through invokeProviderMethod, a decoded
                        // suffix is appended to the URL.
                        if (appId.equals(appConfig.invokeProviderMethod(Strings.KeyStrings.decode("", ""), "")))
                        {
                            str = str.concat(Strings.KeyStrings.decode("",""));
                        }

                        URL urltmp = new URL(str);
                        url = urltmp;
                    }
                    catch (MalformedURLException | IllegalArgumentException exception)
                    {
                        // A bad format or URL is only logged; url stays null, and the run ends
                        // without scheduling anything.
                        uploader.O8〇oO8〇88.getLogger().info.log(Strings.KeyStrings.decode("",""), exception.getMessage());
                    }

                    if (url != null)
                    {
                        NonRepeatingTask scheduler2 = service.OoO08o();
                        com.google.android.gms.measurement.internal.Oo0_2 callback = new com.google.android.gms.measurement.internal.Oo0_2(service, 1);
                        scheduler2.checkInitialized();
                        scheduler2.checkExecuted();
                        // The UploadTask runs on the service executor, with a callback built from
                        // the service and mode 1.
                        scheduler2.service.getExecutor().execute(new UploadTask(scheduler2, appId, url, callback));
                        return;
                    }
                    return;
                }
                service.O〇〇〇o().error.log(Strings.KeyStrings.decode("",""));
                return;

            default:
                EventLogger eventLogger = this.owner.eventHelper;
                eventLogger.measurement.getExecutor().checkInitialized();
                // Nothing happens unless an event has been recorded.
                if (!eventLogger.hasRecordedEvent())
                {
                    return;
                }

                // When rate limited, the saved URL is dropped and a fixed app event is logged
                // instead, with three string parameters and one long parameter set to 1.
                if (eventLogger.isRateLimited())
                {
                    eventLogger.measurement.getPreferences().uploadUrl.set(null);
                    Bundle bundle = new Bundle();
                    bundle.putString(Strings.KeyStrings.decode("", ""), Strings.KeyStrings.decode("", ""));
                    bundle.putString(Strings.KeyStrings.decode("", ""), Strings.KeyStrings.decode("", ""));
                    bundle.putString(Strings.KeyStrings.decode("", ""), Strings.KeyStrings.decode("", ""));
                    bundle.putLong(Strings.KeyStrings.decode("",""), 1);
                    eventLogger.measurement.getAppMeasurement().logAppEvent(Strings.KeyStrings.decode("",""), Strings.KeyStrings.decode("",""), bundle);
                }
                else
                {
                    String savedUrl = eventLogger.measurement.getPreferences().uploadUrl.get();
                    if (TextUtils.isEmpty(savedUrl))
                    {
                        // An empty saved URL is only logged at debug level, but it is still
                        // cleared below.
                        eventLogger.measurement.getLogger().debug.log(Strings.KeyStrings.decode("",""));
                    }
                    else
                    {
                        // Round the last upload time down to a whole hour, then step back one hour
                        long hourBefore = (eventLogger.measurement.getPreferences().lastUpload.get() / 3600000L + -1) * 3600000L;
                        // Example for hourBefore: a lastUpload of 7,200,500 ms gives 7,200,500 /
                        // 3,600,000 = 2, minus 1 is 1, so 3,600,000.
                        Uri uri = Uri.parse(savedUrl);
                        Bundle params = new Bundle();
                        Pair<String, Bundle> pathAndParams = new Pair<>(uri.getPath(), params);


                        // Each query parameter of the saved URL is copied as a string into the
                        // event bundle, next to the hour value added below.
                        for (String key : uri.getQueryParameterNames())
                        {
                            params.putString(key, uri.getQueryParameter(key));
                        }

                        ((Bundle) pathAndParams.second).putLong(Strings.KeyStrings.decode("", ""), hourBefore);
                        // The URL path becomes the event name, with a decoded default used when
                        // the path is null.
                        Object first = pathAndParams.first;
                        String eventName = first == null
                                ? Strings.KeyStrings.decode("", "")
                                : (String) first;
                        eventLogger.measurement.getAppMeasurement().logAppEvent(eventName, Strings.KeyStrings.decode("", ""), (Bundle) pathAndParams.second);
                    }

                    eventLogger.measurement.getPreferences().uploadUrl.set(null);
                }
                // Every run that passes the recorded-event check ends with lastUpload reset to
                // zero.
                eventLogger.measurement.getPreferences().lastUpload.set(0L);
        }
    }
}
