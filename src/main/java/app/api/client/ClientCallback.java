/*
 * Stores one u3007o0u3007o0_2 reference for the interface it implements; ExceptionLogTask reads
 * that reference through its owner field.
 */
package app.api.client;

public final class ClientCallback implements com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007oO_2 {
  public final com.google.android.gms.common.api.internal.u3007o0u3007o0_2 callback;

  public ClientCallback(com.google.android.gms.common.api.internal.u3007o0u3007o0_2 callback) {
    this.callback = callback;
  }
}
