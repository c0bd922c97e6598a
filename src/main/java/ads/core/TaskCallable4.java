/*
 * Callable that builds one kind of ad service, chosen by a mode fixed at construction. For every
 * mode, get initializes ClientFactories with the stored context and returns an InitResult. loadAd
 * and runWithBuilder pass the stored context, size parcel, ad unit id and listener to the creator
 * for that mode. Mode 0 maps to banner, mode 1 to fluid, and any other value, such as the 2 that
 * AdLoader5 uses, to interstitial.
 */
package ads.core;

import android.content.Context;

public final class TaskCallable4 extends AbstractTaskCallable {
    public final int mode;
    public final ClientFactories service;
    public final Context appContext;
    public final AdSizeParcel requestInfo;
    public final String adUnitId;
    public final FlagService listener;

    /**
     * Both constructor branches store the same five fields; only the mode changes later behaviour.
     */
    public TaskCallable4(ClientFactories sessionContext, Context context, AdSizeParcel requestInfo, String unitId, FlagService listener2, int i) {
        this.mode = i;
        switch (i) {
            case 0:
            default:
                this.service = sessionContext;
                this.appContext = context;
                this.requestInfo = requestInfo;
                this.adUnitId = unitId;
                this.listener = listener2;
                return;
            case 1:
                this.service = sessionContext;
                this.appContext = context;
                this.requestInfo = requestInfo;
                this.adUnitId = unitId;
                this.listener = listener2;
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 1:
                ClientFactories.initialize(this.appContext, StringTable.StringDecoder.decode("", ""));
                return new InitResult();
            case 0:
                ClientFactories.initialize(this.appContext, StringTable.StringDecoder.decode("", ""));
                return new InitResult();
            default:
                ClientFactories.initialize(this.appContext, StringTable.StringDecoder.decode("", ""));
                return new InitResult();
        }
    }

    @Override
    public final Object loadAd() {
        switch (this.mode) {
            case 1:
                // Loader type codes: mode 1 sends 4, mode 0 sends 1, and any other mode sends 2.
                // For example, mode 7 falls to the default branch and sends 2.
                return ((ClientCreator) this.service.clientCreator).createAdLoader(this.appContext, this.requestInfo, this.adUnitId, this.listener, 4);
            case 0:
                return ((ClientCreator) this.service.clientCreator).createAdLoader(this.appContext, this.requestInfo, this.adUnitId, this.listener, 1);
            default:
                return ((ClientCreator) this.service.clientCreator).createAdLoader(this.appContext, this.requestInfo, this.adUnitId, this.listener, 2);
        }
    }

    @Override
    public final Object runWithBuilder(AppServiceInterface appService) {
        switch (this.mode) {
            case 1:
                // The context is wrapped in a CallbackHolder, and the same constant is passed in
                // every branch.
                return appService.createFluidService(new CallbackHolder<>(this.appContext), this.requestInfo, this.adUnitId, this.listener, 214106000);
            case 0:
                return appService.createBannerService(new CallbackHolder<>(this.appContext), this.requestInfo, this.adUnitId, this.listener, 214106000);
            default:
                return appService.createInterstitialService(new CallbackHolder<>(this.appContext), this.requestInfo, this.adUnitId, this.listener, 214106000);
        }
    }
}
