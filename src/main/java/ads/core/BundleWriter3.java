/*
 * Stores an enabled flag and an amount two bundle levels below the Bundle passed to onResult. Each
 * level is reused if present or created if not, then put back into its parent.
 */
package ads.core;

import android.os.Bundle;

public final class BundleWriter3 implements ValueCallback2 {

  public final double amount;
  public final boolean enabled;

  public BundleWriter3(double value, boolean true1) {
    this.amount = value;
    this.enabled = true1;
  }

  @Override
  public final void onResult(Object outnamespace) {
    // Throws ClassCastException if the argument is not a Bundle.
    Bundle bundle = (Bundle) outnamespace;
    Bundle vulkanbundle = BundleUtils.getOrCreateBundle(bundle, OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""));
    bundle.putBundle(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), vulkanbundle);
    Bundle output = vulkanbundle.getBundle(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""));
    if (output == null) {
      output = new Bundle();
    }
    vulkanbundle.putBundle(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), output);
    output.putBoolean(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), this.enabled);
    output.putDouble(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), this.amount);
  }
}
