package ads.mediation.listener;

/**
 * What an older-style mediation adapter reports its ad's events to.
 */
public interface MediationListener {
}
