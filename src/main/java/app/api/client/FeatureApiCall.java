package app.api.client;

import app.availability.Feature;

/** An API call that declares the features it requires. */
public abstract class FeatureApiCall extends ApiCall {
  public FeatureApiCall(int i) {
    super(i);
  }

  public abstract Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.u3007o0u3007o0_2 apiCall);

  public abstract boolean canRun(com.google.android.gms.common.api.internal.u3007o0u3007o0_2<?> apiCall);
}
