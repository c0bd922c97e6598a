/*
 * Holds one ForwardingAdListener, created with each instance and never reassigned.
 */
package ads.core;

public final class ResultHolder2 {
    public final ForwardingAdListener defaultRegistry = new ForwardingAdListener();
}
