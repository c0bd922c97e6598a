package ads.core;

public interface AppOpenAdLoader<AppOpenAd extends BaseHolder> extends AdSource<AppOpenAd> {
    LoaderResult loader();
}
