package ads.core;

/** Told the outcome of an ad request: the error or result parcel. */
public interface ResultListener {
    void onResult(ParcelableInfo info);
}
