package ads.mediation.adapter;

@Deprecated
public interface NativeAdListener {
}
