/*
 * Runs as a task that fetches the object returned by 〇0o0o〇8O〇() from the held Oo8Ou3007u3007_2
 * and, when it is not null, casts it to ou3007u3007_2 and calls its o8o0(). The kind passed to the
 * constructor is stored and switched on in both the constructor and run, but each case there,
 * default included, does the same work.
 */
package ads.core;

public final class CallbackDispatcher implements Task {
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 ad;

    public final int kind;

    public CallbackDispatcher(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 ad, int kind) {
        this.kind = kind;
        // Every branch, the default included, stores the same target, so any int value of kind is
        // accepted.
        switch (kind) {
            case 1:
                this.ad = ad;
                break;
            case 2:
                this.ad = ad;
                break;
            case 3:
                this.ad = ad;
                break;
            case 4:
                this.ad = ad;
                break;
            default:
                this.ad = ad;
                break;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 ad = this.ad;
                // The getter is called twice, once for the check and once for the call. A null
                // result makes run do nothing, and a non-null result of another type makes the
                // cast throw ClassCastException.
                if (ad.〇0o0o〇8O〇() != null) ((com.google.android.gms.internal.ads.ou3007u3007_2) ad.〇0o0o〇8O〇()).o8o0();
                return;
            case 2:
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 ad1 = this.ad;
                if (ad1.〇0o0o〇8O〇() != null) ((com.google.android.gms.internal.ads.ou3007u3007_2) ad1.〇0o0o〇8O〇()).o8o0();
                return;
            case 3:
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 ad2 = this.ad;
                if (ad2.〇0o0o〇8O〇() != null) ((com.google.android.gms.internal.ads.ou3007u3007_2) ad2.〇0o0o〇8O〇()).o8o0();
                return;
            case 4:
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 ad3 = this.ad;
                if (ad3.〇0o0o〇8O〇() != null) ((com.google.android.gms.internal.ads.ou3007u3007_2) ad3.〇0o0o〇8O〇()).o8o0();
                return;
            default:
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 ad4 = this.ad;
                if (ad4.〇0o0o〇8O〇() != null) ((com.google.android.gms.internal.ads.ou3007u3007_2) ad4.〇0o0o〇8O〇()).o8o0();
        }
    }
}
