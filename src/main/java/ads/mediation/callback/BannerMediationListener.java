package ads.mediation.callback;

import ads.mediation.listener.MediationListener;

/**
 * The mediation listener of an adapter's banner ads.
 */
public interface BannerMediationListener extends MediationListener {
}
