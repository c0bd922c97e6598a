package ads.core;

/** Holds a shared {@link Constants} instance. */
public final class ConstantsHolder3 {

	public static final Constants defaultInstance = new Constants(0);
}
