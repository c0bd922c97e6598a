/*
 * Joins ReadyListener and Callback2 into one type and adds no members.
 */
package ads.core;

public interface ResponseListener extends ReadyListener, Callback2 {

}
