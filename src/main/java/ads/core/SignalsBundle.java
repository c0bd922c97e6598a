package ads.core;

public final class SignalsBundle {

    public final ServiceProxy3 first;

    public final RemoteServiceProxy9 second;
    public final IPlaybackService third;

    public SignalsBundle(ServiceProxy3 first, RemoteServiceProxy9 second, IPlaybackService third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
