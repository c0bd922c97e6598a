/*
 * Writes its captured Bundle into whatever object onResult receives, with the mode chosen by kind.
 * Kinds 0, 1 and 4 put it under a key, with kind 0 skipping an empty bundle. Kind 2 nests it one
 * bundle deeper. Kind 3 merges its entries. Every other kind, including negatives and 5 and up,
 * treats the argument as a JSONObject and stores a converted form two objects deep.
 */
package ads.core;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import ads.webview.SignalServices;
import app.strings.XorCodec;
import app.util3.AppLog;
import app.util3.BundleJsonUtils;

public final class BundleAction implements ValueCallback2 {
  public final Bundle bundle;
  public final int kind;

  /**
   * Every branch stores the same bundle, so kind only matters in onResult.
   */
  public BundleAction(Bundle bundle, int kind) {
    this.kind = kind;
    if (kind != 1) {
      if (kind != 2) {
        if (kind != 3) {
          if (kind != 4) {
            if (kind != 5) {
              this.bundle = bundle;
              return;
            } else {
              this.bundle = bundle;
              return;
            }
          } else {
            this.bundle = bundle;
            return;
          }
        } else {
          this.bundle = bundle;
          return;
        }
      } else {
        this.bundle = bundle;
        return;
      }
    }
    this.bundle = bundle;
  }

  @Override
  public final void onResult(Object obj) {
    switch (this.kind) {
      case 0:
        Bundle bundle = (Bundle) obj;
        // An empty captured bundle adds nothing in kind 0, while kinds 1 and 4 put it even when
        // empty.
        if (!this.bundle.isEmpty()) {
          bundle.putBundle(XorCodec.decode("", ""), this.bundle);
          return;
        }
        return;
      case 1:
        ((Bundle) obj).putBundle(XorCodec.decode("", ""), this.bundle);
        return;
      case 2:
        Bundle outer = (Bundle) obj;
        Bundle inner = BundleUtils.getOrCreateBundle(outer, XorCodec.decode("", ""));
        inner.putBundle(XorCodec.decode("", ""), this.bundle);
        // Inner is written back into outer after the put, so outer ends up holding the updated
        // nested bundle.
        outer.putBundle(XorCodec.decode("", ""), inner);
        return;
      case 3:
        Bundle destination = (Bundle) obj;
        Bundle source = this.bundle;
        // A null captured bundle leaves the destination unchanged. Otherwise putAll copies every
        // entry, overwriting values under keys already present.
        if (source != null) {
          destination.putAll(source);
          return;
        }
        return;
      case 4:
        ((Bundle) obj).putBundle(XorCodec.decode("", ""), this.bundle);
        return;
      default:
        JSONObject json = (JSONObject) obj;
        // A null captured bundle returns before any lookup, leaving the JSON untouched.
        if (this.bundle == null) {
          return;
        }
        try {
          BundleJsonUtils.getOrCreateObject(
                  BundleJsonUtils.getOrCreateObject(
                      json, XorCodec.decode("", "")),
                  XorCodec.decode("", ""))
              .put(
                  XorCodec.decode("", ""),
                  SignalServices.instance.viewReporter.fromBundle(this.bundle));
          return;
        } catch (JSONException e) {
          AppLog.verbose(XorCodec.decode("", ""));
          return;
        }
    }
  }
}
