/*
 * An empty class with no fields or methods; its instances carry no state.
 */
package ads.core;

public class LooperProvider {
}
