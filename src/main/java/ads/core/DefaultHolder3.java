/*
 * Interface whose shared DEFAULT instance is a KeyFactoryProvider built with argument 0.
 */
package ads.core;

public interface DefaultHolder3 {
   DefaultHolder3 DEFAULT = new KeyFactoryProvider(0);
}
