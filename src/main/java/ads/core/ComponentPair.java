package ads.core;

public final class ComponentPair {
  public final TaskWrapper2 first;
  public final MediationAdapterHolder second;

  public ComponentPair(TaskWrapper2 taskWrapper2, MediationAdapterHolder mediationAdapterHolder) {
    this.first = taskWrapper2;
    this.second = mediationAdapterHolder;
  }
}
