/*
 * Empty marker interface that declares no methods.
 */
package ads.core;

public interface Tag2 {
}
