package ads.core;

public final class ClientHolder extends FileDescriptorStub {
  public final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 client;

  public ClientHolder(com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 client) {
    this.client = client;
  }

  /** The app-wide client that ad messages update; it keeps the latest message it was given. */
  public static final class Client {
    public final android.content.Context context;
    public org.json.JSONObject latest;

    public Client(android.content.Context context) {
      this.context = context;
    }

    public synchronized void update(org.json.JSONObject message) {
      this.latest = message;
    }
  }
}
