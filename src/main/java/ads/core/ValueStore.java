/*
 * Read-only contract of four string getters, one value per call, with no method to change any of
 * them.
 */
package ads.core;

/** The analytics client that the ads SDK reaches measurement through: its ids and the current screen. */
public interface ValueStore {
    /** The app-instance id. */
    String getId();

    /** The current screen's name. */
    String getValue();

    /** The current screen's class. */
    String getLabel();

    String getGmpAppId();
}
