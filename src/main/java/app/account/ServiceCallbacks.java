/*
 * Empty interface that declares no methods for implementers.
 */
package app.account;

public interface ServiceCallbacks {
}
