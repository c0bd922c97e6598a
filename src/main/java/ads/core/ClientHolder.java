package ads.core;

public final class ClientHolder extends FileDescriptorStub {
  public final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 client;

  public ClientHolder(com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 client) {
    this.client = client;
  }
}
