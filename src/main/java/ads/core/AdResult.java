package ads.core;

/** The result of an ad load as a response hands it over; its users pass it on to futures and sources. */
public class AdResult {
}
