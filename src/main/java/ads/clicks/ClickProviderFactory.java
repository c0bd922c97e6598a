package ads.clicks;

import ads.core.Provider3;
import ads.core.TypedCallback;

import android.content.Context;

// Builds the root component's click-side objects from ten of its providers; kind selects which:
// 0 the click handler, 1 the mediation adapters' initializer.
public final class ClickProviderFactory implements TypedCallback {
    public final Provider3 p0, p1, p2, p3, p4, p5, p6, p7, p8, p9;
    public final int kind;

    public ClickProviderFactory(Provider3 p0, Provider3 p1, Provider3 p2, Provider3 p3, Provider3 p4,
            Provider3 p5, Provider3 p6, Provider3 p7, Provider3 p8, Provider3 p9, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AdClickHandler((com.google.android.gms.internal.ads.oOo8O_2) p0.get(), (Context) p1.get(),
                        (ads.core.ClickUrlHelper2) p2.get(),
                        (com.google.android.gms.internal.ads.ou30078OOo_2) p3.get(),
                        (OOOu30078Ou300780.u300780u30078u30078) p4.get(),
                        (java.util.concurrent.ScheduledExecutorService) p5.get(), (ads.core.RequestFactory2) p6.get(),
                        (ads.core.StatusCallback) p7.get(), (ads.core.MessageDispatcher3) p8.get(),
                        (ads.core.AdConfigParcel) p9.get());
            case 1:
                return new com.google.android.gms.internal.ads.o080u30078O0o_2((Context) p0.get(), p1.get(), p2.get(),
                        p3.get(), p4.get(), p5.get(), (com.google.android.gms.internal.ads.O80_2) p6.get(), p7.get(),
                        p8.get(), p9.get());
            default:
                // Kind 3 (the root component's event logger) has no recipe known from the callers.
                throw new AssertionError(this.kind);
        }
    }
}
