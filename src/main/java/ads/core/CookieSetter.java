/*
 * Writes values from an event map into one of two targets, chosen by the constructor. One target
 * is a settings object, whose 〇Ooo call gets its argument order from a boolean string. The other
 * is the platform cookie store. In cookie mode the code either rewrites each existing cookie for
 * the configured host as its name plus a configured suffix, or sets a supplied cookie string on
 * that host. Both the host and the suffix come from FlagProvider flags.
 */
package ads.core;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import ads.webview.SignalServices;

import androidx.appcompat.widget.o0o8u3007_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Applies values from an event map either to a settings object or to the cookie store. */
public final class CookieSetter implements MapCallback {

  /** 0 when {@link #target} is the settings object, 1 when it is a {@link CookieManager}. */
  public final int mode;

  /**
   * Either the settings object or a CookieManager, which may be null when the helper returns none;
   * mode says which cast is valid.
   */
  public final Object target;

  /**
   * Settings mode: the object is stored as given and cast back on each onMap call.
   */
  public CookieSetter(final com.google.android.gms.internal.ads.o8O8oo0_2 settings) {
    mode = 0;
    target = settings;
  }

  @Override
  public final void onMap(final Map args) {
    switch (mode) {
      case 0:
        {
          // A missing or empty value makes the whole call a no-op.
          final String value = (String) args.get(StringTable.StringDecoder.decode("", ""));
          if (!TextUtils.isEmpty(value)) {
            try {
              final com.google.android.gms.internal.ads.o8O8oo0_2 settings =
                  (com.google.android.gms.internal.ads.o8O8oo0_2) target;
              // Only a case-insensitive "true" picks (1, 2); any other text, such as "yes", takes
              // the (2, 1) branch.
              if (Boolean.parseBoolean(value)) {
                settings.〇Ooo(1, 2);
              } else {
                settings.〇Ooo(2, 1);
              }
            } catch (Exception e) {
              // A failure of either the cast or the call surfaces as IllegalStateException, and
              // the original exception is not attached.
              throw new IllegalStateException(StringTable.StringDecoder.decode("", ""));
            }
          }
          return;
        }
      default:
        // A null cookie store skips the whole map.
        if ((CookieManager) target != null) {
          final CookieManager cookieManager = (CookieManager) target;
          // The presence of this key, even with an empty value, selects the rewrite path; only its
          // absence leads to the plain set below.
          if ((String) args.get(StringTable.StringDecoder.decode("", "")) != null) {
            final String hostname = FlagProvider.instance.store.get(ConfigFlags.stringFlag75);

            final String allCookies = cookieManager.getCookie(hostname);
            // No cookies for the host means there is nothing to rewrite.
            if (allCookies != null) {
              // Split the cookie header into its single cookies.
              final o0o8u3007_2 splitter = o0o8u3007_2.O〇o8ooOo〇(new SingleCharMatcher(';'));
              final Iterator<String> parts = splitter.〇oO00O(allCookies);
              final ArrayList<String> list = new ArrayList<>();
              while (parts.hasNext()) {
                list.add(parts.next());
              }
              final List<String> cookies = Collections.unmodifiableList(list);
              for (int i = 0; i < cookies.size(); i++) {
                final String cookie = cookies.get(i);
                final Iterator<String> nameParts =
                    (o0o8u3007_2.O〇o8ooOo〇(new SingleCharMatcher('='))
                            .O〇〇〇o(cookie))
                        .iterator();
                Objects.requireNonNull(nameParts);
                // A cookie that yields no pieces at all aborts the loop with an exception, and
                // cookies already rewritten stay set.
                if (!nameParts.hasNext()) {
                  throw new IndexOutOfBoundsException(
                      new StringBuilder(91)
                          .append(StringTable.StringDecoder.decode("", ""))
                          .append(0)
                          .append(StringTable.StringDecoder.decode("", ""))
                          .toString());
                }
                final String name = String.valueOf(nameParts.next());
                final String suffix =
                    String.valueOf(FlagProvider.instance.store.get(ConfigFlags.stringFlag66));
                // Only the first '=' piece plus the suffix is written, so a part "id=5" is stored
                // as "id" followed by the suffix, or as just "id" when the suffix is empty.
                cookieManager.setCookie(
                    hostname, suffix.length() != 0 ? name.concat(suffix) : new String(name));
              }
            }
          } else {
            final String cookies = (String) args.get(StringTable.StringDecoder.decode("", ""));
            // Empty or missing cookie text leaves the store untouched.
            if (!TextUtils.isEmpty(cookies)) {
              cookieManager.setCookie(
                  FlagProvider.instance.store.get(ConfigFlags.stringFlag75), cookies);
            }
          }
        }
        return;
    }
  }

  /**
   * Cookie mode: the manager comes from the SDK helper and may be null, which onMap checks before
   * use.
   */
  public CookieSetter(final Context context) {
    mode = 1;
    target = SignalServices.instance.sdkHelper.getCookieManager(context);
  }
}
