package ads.core;

public final class SignalsBundle {

    public final ServiceProxy3 first;

    public final RemoteServiceProxy9 second;
    public final SignalSource third;

    public SignalsBundle(ServiceProxy3 first, RemoteServiceProxy9 second, SignalSource third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
