/*
 * The handler needs its target to be both an ActivityContextProvider (for the PackageManager) and
 * an EventSink (for the reply). A parameter string is parsed into a JSONObject and then an array,
 * and one intent is built and resolved per array entry. If either parse step fails, it emits an
 * empty JSONObject and stops. Otherwise it emits one response object after the loop.
 */
package ads.core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util3.AppLog;
import app.strings.Strings;

/**
 * Builds an intent for each request in the given JSON, checks whether an installed activity can
 * handle it and sends back a JSON object mapping each request's id to the result.
 */
public final class IntentResolverHandler implements ActionHandler {
  /**
   * Shared instance. The handler keeps no fields, so one instance serves every call.
   */
  public static final IntentResolverHandler INSTANCE = new IntentResolverHandler();

  @Override
  public void handle(final Object obj, Map params) {
    // A ClassCastException results if obj is not an ActivityContextProvider. It is later also cast
    // to EventSink.
    final ActivityContextProvider target = (ActivityContextProvider) obj;
    // Read of the shared handler; the value itself is not used here.
    ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> futureHandler = ClickUrlHelper.defaultUrlHandler;
    PackageManager packageManager = target.getContext().getPackageManager();
    final JSONArray requests;
    {
      final JSONObject requestsObj;
      try {
        requestsObj = new JSONObject((String) params.get(
            Strings.decode("", "")));
      } catch (JSONException exception) {
        ((EventSink) target).emitJson(
            Strings.decode("", ""),
            new JSONObject());
        // Returning here means no per-request results are sent, only the empty object.
        return;
      }
      try {
        requests = requestsObj.getJSONArray(Strings.decode("", ""));
      } catch (JSONException exception) {
        ((EventSink) target).emitJson(
            Strings.decode("", ""),
            new JSONObject());
        return;
      }
    }
    JSONObject response = new JSONObject();
    for (int i = 0; i < requests.length(); ++i) {
      JSONObject request;
      try {
        request = requests.getJSONObject(i);
      } catch (JSONException e) {
        AppLog.errorThrowable(Strings.decode("", ""), e);
        // A malformed entry is logged and skipped, so its id never appears in the response.
        continue;
      }
      // optString gives "" for a missing key, so absent fields count as empty. Two entries with
      // the same id leave only the later result, because put replaces the earlier value.
      String id = request.optString(Strings.decode("", ""));
      String streamingUrl = request.optString(Strings.decode("", ""));
      String action = request.optString(Strings.decode("", ""));
      String mimeType = request.optString(Strings.decode("", ""));
      String packageName = request.optString(Strings.decode("", ""));
      String componentName = request.optString(Strings.decode("", ""));
      String intentUrl = request.optString(Strings.decode("", ""));
      Intent intent;
      // A parsable intent URI takes precedence, and then the separate data, action, type, package
      // and component fields are ignored.
      if (!TextUtils.isEmpty(intentUrl)) {
        try {
          intent = Intent.parseUri(intentUrl, 0);
        } catch (URISyntaxException e) {
          AppLog.errorThrowable(Strings.decode("", "") +
              String.valueOf(intentUrl), e);
          intent = null;
        }
      } else {
        intent = null;
      }
      // Reached when the URI was empty or failed to parse.
      if (intent == null) {
        intent = new Intent();
        if (!TextUtils.isEmpty(streamingUrl)) {
          intent.setData(Uri.parse(streamingUrl));
        }
        if (!TextUtils.isEmpty(action)) {
          intent.setAction(action);
        }
        if (!TextUtils.isEmpty(mimeType)) {
          intent.setType(mimeType);
        }
        if (!TextUtils.isEmpty(packageName)) {
          intent.setPackage(packageName);
        }
        if (!TextUtils.isEmpty(componentName)) {
          // The limit of 2 splits only at the first separator. A value without the separator gives
          // one part, and no component is set.
          String[] components = componentName.split(Strings.decode("", ""), 2);
          if (components.length == 2) {
            intent.setComponent(new ComponentName(components[0], components[1]));
          }
        }
      }
      // MATCH_DEFAULT_ONLY restricts matches to activities that accept CATEGORY_DEFAULT. Only
      // whether a match exists is recorded, not which activity.
      boolean intentResolution = packageManager.resolveActivity(intent,
          PackageManager.MATCH_DEFAULT_ONLY) != null;
      try {
        response.put(id, intentResolution);
      } catch (JSONException e) {
        // A failed put is logged and that entry is left out of the response.
        AppLog.errorThrowable(Strings.decode("", ""), e);
      }
    }
    ((EventSink) target).emitJson(
        Strings.decode("", ""),
        response);
  }
}
