/*
 * Declares a single callback method, run2, that takes no arguments and returns nothing.
 */
package ads.core;

public interface ActionCallback2 {

	void run2();
}
