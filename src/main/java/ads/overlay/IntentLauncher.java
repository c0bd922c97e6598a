/*
 * Turns an AdOpenRequest into a started activity and reports the outcome to the optional
 * callbacks. openAd checks the request, reads feature flags after initializing FlagKeys, and
 * either uses the request's own Intent or builds one from its URL, MIME type, package, component
 * and flags. Both routes end in startIntent, which launches either by URI alone (direct) or with
 * the full Intent. The class also turns a ParsedConfig into nested JSON and creates Signature
 * objects. Its track-output methods all throw UnsupportedOperationException.
 */
package ads.overlay;

import static app.strings.Strings.decode;

import ads.core.CipherFactory2;
import ads.core.ExtractorOutput;
import ads.core.FlagKeys;
import ads.core.FlagStore;
import ads.core.JsonConverter;
import ads.core.ParsedConfig;
import ads.core.PlaybackControl;
import ads.core.TrackOutputSink;
import ads.webview.SignalServices;
import app.util3.AppLog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import org.json.JSONException;
import org.json.JSONObject;

public class IntentLauncher implements JsonConverter, CipherFactory2, ExtractorOutput {

  public IntentLauncher(int variant) {}

  public static final boolean openAd(Context context, AdOpenRequest request,
                                      IntentCallback callback, OverlayCallback listener) {
    if (request == null) {
      AppLog.warn(decode("", ""));
      return false;
    }

    // Must run before the FlagStore lookups below, which read flags through FlagKeys.
    FlagKeys.initialize(context);

    Intent intent = request.intent;
    if (intent != null) {
      // A prebuilt Intent takes priority: the request's string fields are ignored entirely in this
      // case.
      return startIntent(context, intent, callback, listener, request.directLaunch);
    }

    intent = new Intent();

    // Validate URL
    if (TextUtils.isEmpty(request.url)) {
      AppLog.warn(decode("", ""));
      return false;
    }

    // Setup data URI
    if (!TextUtils.isEmpty(request.mimeType)) {
      // Android's setData clears any type and setType clears any data, so setting both needs this
      // combined call.
      intent.setDataAndType(Uri.parse(request.url), request.mimeType);
    } else {
      intent.setData(Uri.parse(request.url));
    }

    // Set action
    intent.setAction(decode("", ""));

    // Setup package restriction
    if (!TextUtils.isEmpty(request.packageName)) {
      intent.setPackage(request.packageName);
    }

    // Setup component restriction (package and class name)
    if (!TextUtils.isEmpty(request.componentName)) {
      // The split limit of 2 keeps any later separators inside the class-name part; input with no
      // separator yields one part and is rejected below.
      String[] parts = request.componentName.split(decode("", ""), 2);
      if (parts.length < 2) {
        AppLog.warn(decode("", "") + request.componentName);
        return false;
      }
      intent.setClassName(parts[0], parts[1]);
    }

    // Apply custom flags
    String flagsStr = request.intentFlags;
    if (!TextUtils.isEmpty(flagsStr)) {
      int flags = 0;
      try {
        // A non-numeric string leaves flags at 0, so the addFlags call below then adds nothing.
        flags = Integer.parseInt(flagsStr);
      } catch (NumberFormatException e) {
        AppLog.warn(decode("", ""));
      }
      intent.addFlags(flags);
    }

    // Add new task flag if configured
    if (FlagStore.instance.reader.get(FlagKeys.boolFlag189).booleanValue()) {
      intent.addFlags(268435456); // NEW_TASK
      intent.putExtra(decode("", ""), true);
    } else if (FlagStore.instance.reader.get(FlagKeys.boolFlag188).booleanValue()) {
      SignalServices.instance.viewReporter.〇8o00〇(context, intent);
    }

    return startIntent(context, intent, callback, listener, request.directLaunch);
  }

  public static final boolean startIntent(Context context, Intent intent,
                                      IntentCallback callback, OverlayCallback listener,
                                      boolean direct) {
    if (direct) {
      Uri uri = intent.getData();
      // Direct mode uses only the intent's data URI; action, type, package, component and flags
      // set by openAd are not passed on.
      int result;
      try {
        result = SignalServices.instance.viewReporter.o〇0〇OoO(context, uri);
        if (callback != null) {
          // onStarted fires only when the launch call returns without ActivityNotFoundException.
          callback.onStarted();
        }
      } catch (ActivityNotFoundException e) {
        AppLog.warn(e.getMessage());
        // Records the failure as result 6, so the listener still receives a code and the method
        // returns false.
        result = 6;
      }
      if (listener != null) {
        listener.onResult(result);
      }
      // Only a result of exactly 5 counts as success; any other code, including 6, yields false.
      return result == 5;
    }

    // Only ActivityNotFoundException is caught; any other exception from the launch propagates to
    // the caller without notifying the listener.
    try {
      AppLog.verbose(decode("", "") + intent.toURI());
      SignalServices.instance.viewReporter.Oo(context, intent);
      if (callback != null) {
        callback.onStarted();
      }
      if (listener != null) {
        // The listener hears true on a successful start and false on failure, so it learns the
        // outcome either way.
        listener.onCloseChanged(true);
      }
      return true;
    } catch (ActivityNotFoundException e) {
      AppLog.warn(e.getMessage());
      if (listener != null) {
        listener.onCloseChanged(false);
      }
      return false;
    }
  }

  @Override
  public JSONObject toJson(Object obj) throws JSONException {
    // The argument must be a ParsedConfig; anything else throws ClassCastException.
    ParsedConfig config = (ParsedConfig) obj;
    JSONObject root = new JSONObject();
    JSONObject section = new JSONObject();
    JSONObject fields = new JSONObject();

    section.put(decode("", ""), config.meta.keywords);
    section.put(decode("", ""), config.json);

    fields.put(decode("", ""), config.source.statusCode);
    // Headers go through the view reporter's conversion before being stored, while the other
    // source values are put in unchanged.
    fields.put(decode("", ""), SignalServices.instance.viewReporter.O〇oO(config.source.headers));
    fields.put(decode("", ""), config.source.body);
    fields.put(decode("", ""), config.source.timestamp);

    root.put(decode("", ""), section);
    root.put(decode("", ""), fields);
    root.put(decode("", ""), config.meta.extras);

    return root;
  }

  @Override
  public Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    // A null provider falls back to the default provider lookup for the algorithm.
    return provider == null
        ? Signature.getInstance(algorithm)
        : Signature.getInstance(algorithm, provider);
  }

  // === Unsupported operations ===

  @Override
  public TrackOutputSink track(int id, int type) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void endTracks() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setSeekMap(PlaybackControl seekMap) {
    throw new UnsupportedOperationException();
  }
}
