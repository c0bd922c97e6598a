package ads.core;

public interface AppOpenAdLoader<AppOpenAd extends BasePlaybackSession> extends AdSource<AppOpenAd> {
    LoaderResult loader();

    /** The listeners told when the ad fails. */
    ResultCallbacks getCallbacks();
}
