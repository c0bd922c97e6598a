/*
 * Both constructors seed MessageBuilderBase with the CurveParams default instance, and the second
 * constructor ignores its argument.
 */
package ads.core;

/** Builder for {@link CurveParams}. */
public final class ViewBuilder
    extends MessageBuilderBase<CurveParams, ViewBuilder> {
  public ViewBuilder() {
    super(CurveParams.getDefaultInstance());
  }

  public ViewBuilder(final com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2 unused) {
    super(CurveParams.getDefaultInstance());
  }
}
