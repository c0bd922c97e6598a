package ads.core;

/** Marks the holders through which a mediation adapter's load is reported. */
public interface MediationAdLoader {
}
