package ads.mediation.callback;

import ads.mediation.listener.MediationListener;

/**
 * The mediation listener of an adapter's native ads.
 */
public interface NativeMediationListener extends MediationListener {
}
