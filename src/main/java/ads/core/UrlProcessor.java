/*
 * Expands macros in ad URL templates by substituting fixed patterns with values from the ad
 * response, remote config, event log and constructor fields. Each template passes through the same
 * chain of substitutions in a fixed order, then may get extra query parameters. Only URLs that the
 * ClickUrlHelper2 check accepts receive them.
 */
package ads.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.strings.Strings;
import app.util5.Clock;

import java.util.ArrayList;
import java.util.List;

public final class UrlProcessor {
  public final EventLog config;
  public final StringPair macros;
  public final String appId;
  public final Clock clock;
  public final String trackingId;
  public final Context context;
  public final String clickId;
  public final ClickUrlHelper2 uriChecker;

  /**
   * Null or empty input, or a disabled EntryTable, returns the input unchanged; otherwise a
   * codec-produced value replaces it.
   */
  public static String sanitizeIfEnabled(String input) {
    if (TextUtils.isEmpty(input)) {
      return input;
    }
    if (!EntryTable.isEnabled()) {
      return input;
    }
    return  Strings.XorCodec.apply("", "");
  }

  /**
   * replaceAll treats target as a regular expression, and '$' or '\' in replacement act as group
   * references and escapes. A null or empty replacement removes each match instead of failing, but
   * a null source throws.
   */
  public static String replaceWith(String source, String target, String replacement) {
    return source.replaceAll(target, (TextUtils.isEmpty(replacement)) ? "" : replacement);
  }

  /**
   * Passes false and empty signal strings, so no signal parameters are ever appended on this path.
   */
  public final List<String> processUrls(
      ComponentPair adComponents, RemoteConfig2 remoteConfig, List<String> nativeUrls) {
    return processUrlList(adComponents, remoteConfig, false, "", "", nativeUrls);
  }

  public final List<String> processUrlList(
      ComponentPair adComponents,
      RemoteConfig2 remoteConfig,
      boolean isClickUrl,
      String clickSignals,
      String viewSignals,
      List<String> nativeUrls) {
    // The result keeps input order and size: two templates in give two URLs out.
    ArrayList<String> urls = new ArrayList<>();
    String expandedClickUrl = (!isClickUrl) ?  Strings.XorCodec.apply("", "") :  Strings.XorCodec.apply("", "");
    for (String url : nativeUrls) {
      String updatedUrl = replaceWith(url,  Strings.XorCodec.apply("", ""), ((AdResponseParams) adComponents.first.params).adUnitId);
      
      updatedUrl = replaceWith(updatedUrl,  Strings.XorCodec.apply("", ""), expandedClickUrl);
      updatedUrl = replaceWith(updatedUrl,  Strings.XorCodec.apply("", ""), appId);
      
      // A null remoteConfig skips these three substitutions and the appendSignals step; their
      // patterns stay in the URL.
      if (null != remoteConfig) {
        updatedUrl =
            replaceWith(updatedUrl,  Strings.XorCodec.apply("", ""), remoteConfig.endpoint);
        updatedUrl = replaceWith(updatedUrl,  Strings.XorCodec.apply("", ""), remoteConfig.host);
        updatedUrl = replaceWith(updatedUrl,  Strings.XorCodec.apply("", ""), remoteConfig.title);
        updatedUrl =
            SignalHelper.appendSignals(updatedUrl, context, remoteConfig.optionalA);
      }
      updatedUrl = replaceWith(updatedUrl,
           Strings.XorCodec.apply("", ""), TextUtils.join( Strings.XorCodec.apply("", ""), config.entries));
      updatedUrl = replaceWith(updatedUrl,  Strings.XorCodec.apply("", ""), clickId);
      updatedUrl = replaceWith(updatedUrl,  Strings.XorCodec.apply("", ""), trackingId);
      String finalUrl = updatedUrl;
      // Click signals need both the flag and a non-empty value; view signals need only a non-empty
      // value.
      boolean useClickSignals =
          (FlagProvider.flags.store.getValue(ConfigFlags.boolFlag152) && !TextUtils.isEmpty(clickSignals));
      boolean addViewSignals = (!TextUtils.isEmpty(viewSignals));
      if ((useClickSignals) || (addViewSignals)) {
        // If the checker rejects the URI, finalUrl keeps its substituted form without any added
        // parameters.
        Uri modifiedUrl = Uri.parse(finalUrl);
        // Signal parameters are only appended for URLs the checker accepts.
        if (uriChecker.isTrustedHost(modifiedUrl)) {
          Uri.Builder builder = Uri.parse(finalUrl).buildUpon();
          if (useClickSignals) {
            builder =
                builder.appendQueryParameter( Strings.XorCodec.apply("", ""), clickSignals);
          }
          if (addViewSignals) {
            builder =
                builder.appendQueryParameter( Strings.XorCodec.apply("", ""), viewSignals);
          }
          finalUrl = builder.build().toString();
        }
      }
      urls.add(finalUrl);
    }
    return urls;
  }

  /**
   * appId is taken from params.description; macros and clock are stored but processUrlList does
   * not read them.
   */
  public UrlProcessor(EventLog eventLog, AdConfigParcel params, String clickId, String trackingId, Context context, StringPair macros, Clock clock, ClickUrlHelper2 uriChecker) {
    this.config = eventLog;
    this.appId = params.description;
    this.clickId = clickId;
    this.trackingId = trackingId;
    this.context = context;
    this.macros = macros;
    this.clock = clock;
    this.uriChecker = uriChecker;
  }

}
