/*
 * Pairs a ClientTarget with a MediationAdapterHolder in final fields, set once and never
 * null-checked.
 */
package ads.core;

public final class ComponentPair {
  public final ClientTarget first;
  public final MediationAdapterHolder second;

  public ComponentPair(ClientTarget clientTarget, MediationAdapterHolder mediationAdapterHolder) {
    this.first = clientTarget;
    this.second = mediationAdapterHolder;
  }
}
