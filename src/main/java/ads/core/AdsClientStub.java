/*
 * Receives binder transactions for an ads client interface and turns each transaction code into a
 * call that creates and returns a service object. handleTransaction reads the arguments from the
 * data parcel in a fixed order and unwraps binder-wrapped objects, such as the Context, through
 * CallbackHolder. It then either calls one of the abstract create methods or builds the object
 * through an oOo8O_2 instance made from the context, flag service and client version. Each handled
 * case writes an empty exception header and then the result into the reply.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import ads.clicks.AdClickHandler;
import ads.strings.StringDecoder;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.O8u3007o0_2;
import com.google.android.gms.internal.ads.Oo808o_2;
import com.google.android.gms.internal.ads.Ou30070880_2;
import com.google.android.gms.internal.ads.o080u30078O0o_2;
import com.google.android.gms.internal.ads.oOo8O_2;
import com.google.android.gms.internal.ads.u30070u3007oo00_2;
import com.google.android.gms.internal.ads.u3007u3007ou3007808_2;

import java.util.HashMap;
import java.util.Objects;

public abstract class AdsClientStub extends RemoteInterfaceStub implements AppServiceInterface {
    /**
     * The decoded descriptor passed to the base stub identifies this interface to callers.
     */
    public AdsClientStub() {
        super(StringDecoder.decode("",
                ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                {
                    // Codes 1, 2 and 13 share one layout: callback binder, AdSizeParcel, process
                    // name, flag service binder, client version. They differ only in which create
                    // method receives these values. Code 10 uses the same layout without the flag
                    // service.
                    CallbackBinder solicitedCallback = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                    String processName = data.readString();
                    FlagService flagService = BinderStub2.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    RemoteService adResponse = createBannerService(solicitedCallback, adSizeParcel, processName, flagService, clientVersion);
                    // writeNoException comes before the result because the caller reads the
                    // exception header first and only then the parcelable.
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, adResponse);
                    break;
                }
            case 2:
                {
                    CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                    String processName = data.readString();
                    FlagService flagService = BinderStub2.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    RemoteService adResponse = createInterstitialService(callbackBinder, adSizeParcel, processName, flagService, clientVersion);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, adResponse);
                    break;
                }
            case 3:
                {
                    CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    String adKey = data.readString();
                    FlagService flagService = BinderStub2.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    // CallbackHolder.get yields the object behind the wrapped binder, cast here to
                    // Context; any other object type fails with ClassCastException.
                    Context context = (Context) CallbackHolder.get(callbackBinder);
                    // The provider is built from context, flag service and client version. Its
                    // result is wrapped together with the adKey string in a RequestBuilder2.
                    oOo8O_2 apiProviderImpl = oOo8O_2.Oo0(context, flagService, clientVersion);
                    RequestBuilder2 requestBuilder2 = new RequestBuilder2(apiProviderImpl, context, adKey);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, requestBuilder2);
                    break;
                }
            case 4:
                {
                    // Codes 4 and 7 still read their binder argument so the parcel is consumed as
                    // sent, then always reply with a null interface.
                    CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, (IInterface) null);
                    break;
                }
            case 5:
                {
                    CallbackBinder callbackBinder1 = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    CallbackBinder callbackBinder2 = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    FrameLayout frameLayout1 = (FrameLayout) CallbackHolder.get(callbackBinder1);
                    FrameLayout frameLayout2 = (FrameLayout) CallbackHolder.get(callbackBinder2);
                    // Both binders must wrap FrameLayout objects, which are passed with the fixed
                    // value 214106000 as the third constructor argument.
                    u3007u3007ou3007808_2 widgetCache = new u3007u3007ou3007808_2(frameLayout1, frameLayout2, 214106000);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, widgetCache);
                    break;
                }
            case 6:
                {
                    CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    FlagService flagService = BinderStub2.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    Context context = (Context) CallbackHolder.get(callbackBinder);
                    oOo8O_2 apiProviderImpl = oOo8O_2.Oo0(context, flagService, clientVersion);
                    // Codes 6 and 12 take a CacheBuilder from the provider and fail with
                    // NullPointerException if the builder or context is null. They set the
                    // context, build an AdsManager and return what its loaderProvider supplies,
                    // cast to the type each case expects.
                    CacheBuilder cacheModuleBuilder = apiProviderImpl.〇O〇();
                    Objects.requireNonNull(cacheModuleBuilder);
                    Objects.requireNonNull(context);
                    cacheModuleBuilder.context = context;
                    AdsManager cacheModule = cacheModuleBuilder.build();
                    O8u3007o0_2 pageCache2 = (O8u3007o0_2) ((Provider3) cacheModule.loaderProvider).get();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, pageCache2);
                    break;
                }
            case 7:
                {
                    CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, (IInterface) null);
                    break;
                }
            case 8:
                {
                    CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    AdOverlayCallback adOverlayCallback = createOverlayCallback(callbackBinder);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, adOverlayCallback);
                    break;
                }
            case 9:
                {
                    CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    Context context = (Context) CallbackHolder.get(callbackBinder);
                    // Unlike the other provider cases, code 9 reads no flag service binder and
                    // creates the provider through oOo8O_2.〇oO from context and client version
                    // only.
                    oOo8O_2 apiProviderImpl = oOo8O_2.〇oO(context, clientVersion);
                    o080u30078O0o_2 analyticsService2 = apiProviderImpl.〇O();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, analyticsService2);
                    break;
                }
            case 10:
                {
                    CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                    String processName = data.readString();
                    int clientVersion = data.readInt();
                    RemoteService adResponse = createSearchService(callbackBinder, adSizeParcel, processName, clientVersion);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, adResponse);
                    break;
                }
            case 11:
                {
                    CallbackBinder callbackBinder1 = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    CallbackBinder callbackBinder2 = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    CallbackBinder callbackBinder3 = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    View view = (View) CallbackHolder.get(callbackBinder1);
                    // The second and third binders must wrap HashMap instances. They are passed as
                    // raw maps, together with the view, to the Oo808o_2 constructor.
                    HashMap clickViews = (HashMap) CallbackHolder.get(callbackBinder2);
                    HashMap hiddenViews = (HashMap) CallbackHolder.get(callbackBinder3);
                    Oo808o_2 viewCache = new Oo808o_2(view, clickViews, hiddenViews);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, viewCache);
                    break;
                }
            case 12:
                {
                    CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    // Code 12 differs from code 6 only in this extra label string, which is set on
                    // the builder before build().
                    String label = data.readString();
                    FlagService flagService = BinderStub2.asInterface(data.readStrongBinder());

                    int clientVersion = data.readInt();
                    Context context = (Context) CallbackHolder.get(callbackBinder);
                    oOo8O_2 apiProviderImpl = oOo8O_2.Oo0(context, flagService, clientVersion);
                    CacheBuilder cacheModuleBuilder = apiProviderImpl.〇O〇();
                    Objects.requireNonNull(cacheModuleBuilder);
                    Objects.requireNonNull(context);
                    cacheModuleBuilder.context = context;
                    cacheModuleBuilder.label = label;
                    AdsManager cacheModule = cacheModuleBuilder.build();
                    u30070u3007oo00_2 scopeProvider = (u30070u3007oo00_2) ((Provider3) cacheModule.loaderProvider).get();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, scopeProvider);
                    break;
                }
            case 13:
                {
                    CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                    String processName = data.readString();
                    FlagService flagService = BinderStub2.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    RemoteService adResponse = createFluidService(callbackBinder, adSizeParcel, processName, flagService, clientVersion);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, adResponse);
                    break;
                }
            case 14:
                {
                    CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    FlagService flagService = BinderStub2.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    Context context = (Context) CallbackHolder.get(callbackBinder);
                    oOo8O_2 apiProviderImpl = oOo8O_2.Oo0(context, flagService, clientVersion);
                    // Codes 14 and 15 return the object the provider hands back directly, with no
                    // further setup.
                    AdClickHandler adClickHandler = apiProviderImpl.o8o0();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, adClickHandler);
                    break;
                }
            case 15:
                {
                    CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    FlagService flagService = BinderStub2.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    Context context = (Context) CallbackHolder.get(callbackBinder);
                    oOo8O_2 apiProviderImpl = oOo8O_2.Oo0(context, flagService, clientVersion);
                    OfflineOptInHandler offlineOptInHandler = apiProviderImpl.〇8〇0();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, offlineOptInHandler);
                    break;
                }
            case 16:
                {
                    CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    FlagService flagService = BinderStub2.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    StringCallback stringCallback;
                    // The fourth argument is an optional binder. A null binder gives a null
                    // callback, an in-process binder returns its local StringCallback, and a
                    // remote one is wrapped in a StringCallbackProxy.
                    IBinder binder = data.readStrongBinder();
                    if (binder == null) {
                        stringCallback = null;
                    } else {
                        IInterface queriedInterface = binder.queryLocalInterface(StringDecoder.decode("",
                                ""));
                        if (queriedInterface instanceof StringCallback) {
                            stringCallback = (StringCallback) queriedInterface;
                        } else {
                            stringCallback = new StringCallbackProxy(binder);
                        }
                    }
                    Context context = (Context) CallbackHolder.get(callbackBinder);
                    oOo8O_2 apiProviderImpl = oOo8O_2.Oo0(context, flagService, clientVersion);
                    Ou30070880_2 appBuilder = apiProviderImpl.O〇o8ooOo〇();
                    Objects.requireNonNull(appBuilder);
                    Objects.requireNonNull(context);
                    appBuilder.〇O8O00oo〇 = context;
                    // Although a null binder is handled above, this check makes a null callback
                    // fail with NullPointerException before the container is built.
                    Objects.requireNonNull(stringCallback);
                    appBuilder.o8o0 = stringCallback;
                    // Both builder fields are passed to O8oOou3007u3007O_2.〇O with their expected
                    // class before being read back for the container.
                    O8oOou3007u3007O_2.〇O((Context) appBuilder.〇O8O00oo〇, Context.class);
                    O8oOou3007u3007O_2.〇O((StringCallback) appBuilder.o8o0, StringCallback.class);
                    // The container combines the builder's 〇oO00O component with the context and
                    // callback, and the returned service comes from its lazyProvider.
                    AppServiceContainer appServiceContainer = new AppServiceContainer((AppComponent2) appBuilder.〇oO00O,
                            (Context) appBuilder.〇O8O00oo〇, (StringCallback) appBuilder.o8o0);
                    CacheServiceStub2 cacheService = appServiceContainer.lazyProvider.get();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, cacheService);
                    break;
                }
            default:
                // Unknown codes write nothing to the reply and return false.
                return false;
        }
        return true;
    }
}
